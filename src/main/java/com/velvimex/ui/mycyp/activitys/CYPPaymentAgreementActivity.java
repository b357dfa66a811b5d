/*
 * Shows the payment agreement as a web page inside the shared web-view screen. It overrides the
 * base class's setup hooks to set the title from a string resource, pass empty button content and
 * load a fixed page address. Each override calls the base version first. The lifecycle overrides
 * add tracing calls around the base behavior.
 */
package com.velvimex.ui.mycyp.activitys;

import android.os.Bundle;

import com.velvimex.ui.R;
import com.velvimex.ui.publicbusiness.BaseWebViewActivity;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

/**
 * 描述：付款协议
 */
@NBSInstrumented
public class CYPPaymentAgreementActivity extends BaseWebViewActivity implements TraceFieldInterface {


    /**
     * Lets the base title setup run, then replaces the text with the agreement title.
     */
    @Override
    protected void setTitle() {
        super.setTitle();
        setTvTitleContent(getString(R.string.cyp_payment_agreement));
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Passes false with no text and no listener after the base button setup, so this screen sets
     * no action button content.
     */
    @Override
    protected void setButton() {
        super.setButton();
        setButtonContent(false, null, null);
    }

    /**
     * The base loadUrl runs first, then the fixed agreement page is loaded.
     */
    @Override
    protected void loadUrl() {
        super.loadUrl();
        loadWebView("http://payment.example/agreement/payAgreement.html");
    }

    /**
     * Tracing starts only after the base web-view activity has created itself.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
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

    /**
     * Reports the stop to the monitor before the base onStop runs.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
