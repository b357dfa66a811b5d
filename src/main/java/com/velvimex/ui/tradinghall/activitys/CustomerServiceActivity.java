/*
 * Shows a fixed web page in a WebView under a fixed title, but only if the device has a network
 * connection when the screen is set up. onAfterSetContentView sets the title and URL, enables
 * JavaScript, then calls isNoNetWork. isNoNetWork either calls setSettings, which loads the page
 * and keeps link navigation inside the same WebView, or shows a toast. The lifecycle overrides
 * report create, resume, start and stop to the NBS tracing agent.
 */
package com.velvimex.ui.tradinghall.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.core.base.log.L;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cheyipaicommon.utils.NetworkUtils;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

/**
 * 售后信息页面
 */
@NBSInstrumented
public class CustomerServiceActivity extends CYPActivity implements TraceFieldInterface {
    /**
     * Assigned in onAfterSetContentView before isNoNetWork runs, so setSettings always sees it set
     * on this path.
     */
    private String url;

    @ViewInject(id = R.id.customer_webview)
    WebView customerWv;

    @ViewInject(id = R.id.tv_title)
    TextView title;

    /**
     * The click value "onBack" matches the public method below that takes a View, so renaming that
     * method means changing this string too.
     */
    @ViewInject(id = R.id.ll_back, click = "onBack")
    LinearLayout ll_back;

    public void onBack(View view) {
        finish();
    }

    @Override
    protected void onAfterSetContentView() {
        super.onAfterSetContentView();
        title.setText("售后信息");
        url = "http://baidu.com";
        // JavaScript is switched on before any load, so scripts work from the first page.
        customerWv.getSettings().setJavaScriptEnabled(true);
        // The network is checked only once, here; if the device is offline, the WebView stays
        // empty until the screen is opened again.
        isNoNetWork();
    }

    /**
     * 判断Activity启动时有没有网络，如果有网络则加载页面，如果没有网络则提示用户
     */
    private void isNoNetWork() {
        if (NetworkUtils.isNetworkAvailable(CustomerServiceActivity.this)) {
            setSettings();
        } else {
            DialogUtils.showToast(this, "无网络，请连接网络后再试");
        }
    }

    private void setSettings() {
        // An empty or null URL skips loading and only logs it.
        if (! TextUtils.isEmpty(url)) {
            customerWv.loadUrl(url);
            NBSWebViewClient webViewClient = new NBSWebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    //加载url
                    view.loadUrl(url);
                    // The link is loaded in the same view and true is returned, so navigation
                    // stays in this WebView and is not handed to another app.
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

            };
            // The client is attached through the agent's helper rather than directly on the
            // WebView.
            NBSWebLoadInstrument.setWebViewClient(customerWv, webViewClient);
        } else {
            //Url为空
            L.i("logo:Url:" + url);
        }
    }

    /**
     * No extras are passed, because the URL is fixed inside the activity.
     */
    public static void startCustomerServiceActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CustomerServiceActivity.class);
        context.startActivity(intent);
    }

    /**
     * Each lifecycle override calls the matching tracing or state-monitor hook: after super in
     * onCreate, before super in the others.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
