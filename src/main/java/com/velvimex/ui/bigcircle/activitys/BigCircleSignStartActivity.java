package com.velvimex.ui.bigcircle.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Start of the big-circle (BVIP) service agreement signing once the user's identity is sent: shows
 * the agreement at the address given, with the user's signing and identity-check states.
 */
public class BigCircleSignStartActivity extends Activity {

    public static final String INTENT_KEY_URL = "sign_contract_url";
    public static final String INTENT_KEY_SIGN_STATUS = "sign_status";
    public static final String INTENT_KEY_AUDIT_STATUS = "audit_status";

    private WebView uiContract;

    public static void startSignStartActivity(Activity activity, String url, int signStatus, int auditStatus) {
        Intent intent = new Intent(activity, BigCircleSignStartActivity.class);
        intent.putExtra(INTENT_KEY_URL, url);
        intent.putExtra(INTENT_KEY_SIGN_STATUS, signStatus);
        intent.putExtra(INTENT_KEY_AUDIT_STATUS, auditStatus);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uiContract = new WebView(this);
        uiContract.setWebViewClient(new WebViewClient());
        setContentView(uiContract);
        String url = getIntent().getStringExtra(INTENT_KEY_URL);
        if (!TextUtils.isEmpty(url)) {
            uiContract.loadUrl(url);
        }
    }
}
