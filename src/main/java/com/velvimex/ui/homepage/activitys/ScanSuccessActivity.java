/*
 * Runs the confirm step after a successful scan, using the url and corrId that ScanActivity puts
 * in the launching Intent. The confirm text, cancel text, toolbar back and back key all call
 * MycypModel.getSubmitScanResult with the same two values; confirm sends code 02 and all the
 * others send 00. A successful reply opens the same router address before the screen finishes.
 */
package com.velvimex.ui.homepage.activitys;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.velvimex.cheyipaicommon.base.activitys.BaseActivity;
import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.models.MycypModel;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

/**
 * Confirmation screen after a valid scan. Confirm and cancel each send url and corrId back with
 * their own action code. A confirm closes the screen only on a successful reply; a cancel always
 * closes it.
 */
@NBSInstrumented
public class ScanSuccessActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.login_cancel_tv)
    TextView loginCancelTv;
    /**
     * url and corrId are read once in init from the "url" and "corrId" extras and passed unchanged
     * to every submit; each is null if the Intent lacks that extra.
     */
    private String url;
    private MycypModel mViewModel;
    private String corrId;

    @Override
    protected void init() {
        setToolBarTitle("扫码二维码登录");
        loginTv.setOnClickListener(this);
        loginCancelTv.setOnClickListener(this);
        mViewModel = ViewModelProviders.of(this).get(MycypModel.class);
        url = getIntent().getStringExtra("url");
        corrId = getIntent().getStringExtra("corrId");
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {
            case R.id.login_tv:
                // Action 02. On a successful reply it shows a toast, opens the route and finishes;
                // otherwise the screen stays open and cancel remains available.
                mViewModel.getSubmitScanResult(this, url, "02", corrId, new GenericCallback<CYPBaseEntity>() {
                            @Override
                            public void onSuccess(CYPBaseEntity entity) {
                                if(entity.success){
                                    CYP_ToastUtil.showToast("确认成功");
                                    Router.start(ScanSuccessActivity.this, "velvimex://table/cyptable?index=3");
                                    finish();
                                }
                            }

                            @Override
                            public void onFailure(Throwable e, String errorMessage) {

                            }
                        }
                );

                break ;
            case R.id.login_cancel_tv:
                cancel();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Every way out (cancel text, toolbar back, back key) comes through here, so leaving always
     * submits the cancel code first. The screen closes on any reply; a failed cancel request also
     * shows a message.
     */
    private void cancel() {
        mViewModel.getSubmitScanResult(this, url, "00", corrId, new GenericCallback<CYPBaseEntity>() {
            @Override
            public void onSuccess(CYPBaseEntity entity) {
                if(entity.success){
                    // The route is opened only on a successful cancel reply, but finish runs
                    // either way.
                    Router.start(ScanSuccessActivity.this, "velvimex://table/cyptable?index=3");
                }
                finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                CYP_ToastUtil.showToast("取消失败");
                finish();
            }
        });
    }

    /**
     * Sends the toolbar back action through cancel, so leaving this way submits 00 instead of just
     * closing.
     */
    @Override
    protected void onClickToolbarLeft() {
        cancel();
    }

    /**
     * Consumes back on ACTION_DOWN and returns true, so super does not close the screen at once;
     * cancel finishes it after the reply. Every other key goes to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                cancel();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_scan_success;
    }

    /**
     * Passes each touch to the NBS gesture agent before normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * NBS begin and end calls bracket super here and in the lifecycle overrides below, so the
     * agent times the base class's work.
     */
    @Override
    public void onCreate(Bundle bundle) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Reports the stop to NBS before the base class stops.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
