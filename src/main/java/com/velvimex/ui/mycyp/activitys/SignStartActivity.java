/*
 * Shows a member's trading agreement in a WebView. startSignStartActivity packs the agreement
 * address with the signing and audit states as extras, and once the layout is set the screen sets
 * its title and loads that address. It returns the same module name,
 * "activity_car_source_car_report", as the report and XWebView screens, so all three share one web
 * page layout.
 */
package com.velvimex.ui.mycyp.activitys;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;

/**
 * Start of signing the member's trading agreement: the agreement at the address given, with the
 * member's signing and real-name states.
 */
public class SignStartActivity extends CYPActivity {

    public static final String CONTRACT_URL = "contractUrl";
    public static final String SIGN_STATUS = "signStatus";
    public static final String AUDIT_STATUS = "auditStatus";

    @ViewInject(id = R.id.ll_back, click = "back")
    LinearLayout ll_back;
    @ViewInject(id = R.id.tv_title)
    TextView tv_title;
    @ViewInject(id = R.id.webview)
    WebView webview;

    /**
     * Called from an Activity, so no new-task flag is needed; the two states travel as int extras
     * under SIGN_STATUS and AUDIT_STATUS.
     */
    public static void startSignStartActivity(Activity activity, String contractUrl, int signStatus, int auditStatus) {
        Intent intent = new Intent(activity, SignStartActivity.class);
        intent.putExtra(CONTRACT_URL, contractUrl);
        intent.putExtra(SIGN_STATUS, signStatus);
        intent.putExtra(AUDIT_STATUS, auditStatus);
        activity.startActivity(intent);
    }

    @Override
    protected String getModuleName() {
        return "activity_car_source_car_report";
    }

    @Override
    protected void onAfterSetContentView() {
        tv_title.setText(R.string.sign_start_title);
        webview.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links the agreement follows open inside this WebView instead
        // of an outside browser.
        webview.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(CONTRACT_URL);
        // A null or empty address loads nothing and leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }

    public void back(View view) {
        finish();
    }
}
