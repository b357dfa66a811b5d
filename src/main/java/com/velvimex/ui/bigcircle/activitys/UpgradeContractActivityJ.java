/*
 * Shows a web page full screen: startThisActivity puts the address in the intent under
 * INTENT_KEY_URL, and onCreate reads it back and loads it into a WebView built in code rather than
 * from a layout.
 */
package com.velvimex.ui.bigcircle.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the big-circle service contract at the address the upgrade-contract dialog passes.
 */
public class UpgradeContractActivityJ extends Activity {

    public static final String INTENT_KEY_URL = "url";

    private WebView uiContract;

    public static void startThisActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, UpgradeContractActivityJ.class);
        intent.putExtra(INTENT_KEY_URL, url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uiContract = new WebView(this);
        // With a WebViewClient set, pages the contract links to open inside this WebView instead
        // of being handed to another app.
        uiContract.setWebViewClient(new WebViewClient());
        setContentView(uiContract);
        String url = getIntent().getStringExtra(INTENT_KEY_URL);
        // A missing or empty address leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            uiContract.loadUrl(url);
        }
    }
}
