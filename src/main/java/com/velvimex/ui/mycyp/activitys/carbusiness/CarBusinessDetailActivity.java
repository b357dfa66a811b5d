/*
 * Shows a car service detail page in the base web view and lets the user share it. childInit reads
 * the picture URL and description extras that CarBusinessActivity's "toDetail" route puts in the
 * bundle, then attaches the share click listener. It also sets a detail title for web type 40010.
 * The static startActivity overloads build the same extras for callers that open the page
 * directly.
 */
package com.velvimex.ui.mycyp.activitys.carbusiness;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.publicbusiness.share.ShareUtil;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

@Route(path = "/order/CarService_OrderDetail")
@NBSInstrumented
public class CarBusinessDetailActivity extends CarBusinessBaseActivity implements TraceFieldInterface {
    private static final String TAG = "CarBusinessDetailActivi";

    @Override
    void childInit() {
        ARouter.getInstance().inject(this);
        // With no extras bundle, neither mPhotoImgUrl nor mDesc is assigned here.
        Bundle extras = getIntent().getExtras();
        if (null != extras){
            mPhotoImgUrl = extras.getString("SubItemPicUrl");
            mDesc = extras.getString("SubItemSubTitle");
        }
        setListener();
        // Only web type 40010, the value CarBusinessActivity's toDetail route sends, gets this
        // title.
        if(mWebType == 40010){
            setWebViewTitle("详情");
        }
    }
    private void setListener(){
        // Without a share icon in the layout, no listener is attached.
        if(null != shareIV){
            shareIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Title and link are read at click time, so they reflect mTitle and mUrl as
                    // they are then.
                    String title = mTitle;
                    String shareUrl = mUrl;
                    CYPLogger.i(TAG, "onClick: mDesc："+mDesc+"title:"+title+" mPhotoImgUrl:"+ mPhotoImgUrl +" shareUrl:"+shareUrl);
                    // An empty description is replaced with a fixed slogan. The slogan stays in
                    // mDesc, so later clicks reuse it.
                    if (TextUtils.isEmpty(mDesc)) {
                        mDesc = "天下好车，一手掌握";
                    }
                    ShareUtil shareUtil = new ShareUtil(CarBusinessDetailActivity.this,
                            title, mDesc, mPhotoImgUrl, shareUrl);
                    shareUtil.setIcon(R.mipmap.push);
                    shareUtil.toShare();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }
    /**
     * Puts the link and title under the keys the routed path also uses, plus the web type. Pass
     * 40010 to get the detail title in childInit.
     */
    public static void startActivity(Activity activity, String url, String title,int type) {
        Intent intent = new Intent();
        intent.setClass(activity, CarBusinessDetailActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("webviewUrl", url);
        mBundle.putString("webviewtitle", title);
        mBundle.putInt("webType", type);
        intent.putExtras(mBundle);
        activity.startActivity(intent);
    }
    /**
     * activity跳转
     */
    public static void startActivity(Activity activity, String url,
                                     String title) {

        // Delegates with web type 0, so childInit does not set the detail title.
        CarBusinessDetailActivity.startActivity(activity, url,title,0);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tracing starts after the base onCreate. The overrides below report the other lifecycle
        // stages to the monitoring agent.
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
