/*
 * Shows the car-dealer seller agreement page in the inherited web view, either for reading only or
 * with an agree button, depending on an intent flag. initData fills isShowAgreeBtn and versionNum
 * from the extras. setButton then reads them, so the agree button appears only if the base class
 * calls initData first. Tapping agree sends versionNum to MyCarShopModel.signSellerAgreement. When
 * its callback fires, the page opens MyCarShopActivity and closes itself. The lifecycle overrides
 * only report the class name to the NetworkBench agent around the normal super calls.
 */
package com.velvimex.ui.mycyp.activitys;

import android.os.Bundle;
import android.view.View;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.mycyp.models.MyCarShopModel;
import com.velvimex.ui.publicbusiness.BaseWebViewActivity;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

/**
 * Describe：我的车商卖家协议页面（同意协议页/查看协议页）
 */
@NBSInstrumented
public class CarShopSellerAgreementActivity extends BaseWebViewActivity implements TraceFieldInterface {

    /**
     * 是否显示同意协议按钮
     **/
    private boolean isShowAgreeBtn = false;

    /**
     * 卖家协议版本号
     */
    private String versionNum = "";

    @Override
    protected void setTitle() {
        super.setTitle();
        setTvTitleContent(getString(R.string.cyp_seller_agreement));
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Bundle.getBoolean returns false for an absent key, so a caller that omits
        // "isShowAgreeBtn" gets the view-only page.
        isShowAgreeBtn = bundle.getBoolean("isShowAgreeBtn");
        // An absent "versionNum" key yields null here, which replaces the "" default and is passed
        // on unchanged when signing.
        versionNum = bundle.getString("versionNum");
    }

    @Override
    protected void setButton() {
        super.setButton();
        if (isShowAgreeBtn) {
            // The first argument true makes the title-bar button visible with the label "同意", and
            // this listener is its click handler.
            setButtonContent(true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    //签署或同意协议
                    MyCarShopModel.getInstance().signSellerAgreement(CarShopSellerAgreementActivity.this, versionNum, new InterfaceManage.CallBackCommon() {
                        @Override
                        public void getCallBackCommon(Object mData) {
                            //同意协议成功
                            IntentUtil.startIntent(CarShopSellerAgreementActivity.this, MyCarShopActivity.class);
                            // Finishing after starting MyCarShopActivity takes the agreement page
                            // off the back stack, so Back does not return to it once it has been
                            // signed.
                            finish();
                        }
                    });
                    NBSEventTraceEngine.onClickEventExit();
                }
            }, "同意");
        } else {
            // In view-only mode the button is hidden, with no listener and no text.
            setButtonContent(false, null, null);
        }
    }

    @Override
    protected void loadUrl() {
        super.loadUrl();
        // The same fixed page is loaded in both modes. versionNum does not affect which document
        // is shown.
        String url = "http://market.example/CarMarket/agreement.html";
        loadWebView(url);
    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts only after super.onCreate has run the base class setup.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Each lifecycle hook below reports the event to the agent before delegating to super.
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
