/*
 * Opens whatever address arrives in the "url" extra in a JavaScript-enabled WebView that keeps
 * link navigation inside itself; back just finishes.
 */
package com.velvimex.ui.mycyp.activitys.carsource;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;

/**
 * The web page that the route "/webview/cypwv" names in its "url" extra.
 */
public class XWebViewActivity extends CYPActivity {

    @ViewInject(id = R.id.ll_back, click = "back")
    LinearLayout ll_back;
    @ViewInject(id = R.id.webview)
    WebView webview;

    @Override
    protected String getModuleName() {
        return "activity_car_source_car_report";
    }

    @Override
    protected void onAfterSetContentView() {
        // The extra is read first, but the page is loaded only after JavaScript and the client are
        // in place, so the first page already runs its scripts in this view.
        String url = getIntent().getStringExtra("url");
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        // A null or empty "url" leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }

    public void back(View view) {
        finish();
    }
}
