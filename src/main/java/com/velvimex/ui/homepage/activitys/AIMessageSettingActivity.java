/*
 * Runs a settings screen with one checkbox that shows and changes the AI phone-reminder push mode.
 * init binds the views, gets a MycypModel scoped to this activity, attaches the change listener,
 * and then asks the model for the current mode. The loaded DataBean is kept in dataBean, and each
 * later toggle writes 1 or 0 into it and sends it back through updateMessagePushMode. The
 * remaining lifecycle, touch and key overrides only wrap the super calls with NBS instrumentation
 * hooks.
 */
package com.velvimex.ui.homepage.activitys;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.cheyipaicommon.base.activitys.BaseActivity;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.beans.MessageModeBean;
import com.velvimex.ui.homepage.models.MycypModel;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

/**
 * AI设置中心
 */
@NBSInstrumented
public class AIMessageSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {


    /**
     * Filled in by ButterKnife.bind in init; every other use of the switch depends on that binding
     * having run.
     */
    @BindView(R.id.setting_push_switch)
    CheckBox setting_push;
    private MycypModel myCYPModel;
    /**
     * Stays null until the load callback succeeds with a non-empty list. After that the same
     * object is edited in place and sent on each toggle, so it holds the last state sent.
     */
    private MessageModeBean.DataBean dataBean;

    @Override
    protected void init() {
        // Must come before initView, which uses setting_push right away.
        ButterKnife.bind(this);
        // ViewModelProviders.of(this) ties the model to this activity, so repeated calls return
        // the same instance while the activity lives.
        myCYPModel = ViewModelProviders.of(this).get(MycypModel.class);
        initView();
        // Only the first entry of data is used. On a null or empty result dataBean stays null and
        // the switch stays unchecked; a failure disables the switch.
        myCYPModel.getAIMessagePushMode(this, new GenericCallback<MessageModeBean>() {

            @Override
            public void onSuccess(MessageModeBean s) {
                if (s!=null&&s.data!=null&&s.data.size()>0){
                    dataBean = s.data.get(0);
                    // A value of 1 shows as checked; any other value shows as unchecked.
                    int open = dataBean.getOpen();
                    CYPLogger.i("AIMessageSetting",open+"");
                    // Runs after dataBean is set. The listener attached by initView is detached
                    // while the loaded state is applied, so no bury point or update is sent.
                    setting_push.setOnCheckedChangeListener(null);
                    setting_push.setChecked(open==1);
                    setting_push.setOnCheckedChangeListener(AIMessageSettingActivity.this);
                }
            }

            @Override
            public void onFailure(Throwable t, String msg) {
                // Disabling stops the user from toggling a switch whose server state was never
                // loaded.
                setting_push.setEnabled(false);
            }
        });
    }

    private void initView() {
        setToolBarTitle("AI电话提醒");
        // This is attached before the load finishes. A toggle in that window still sends the bury
        // point, but no update, because dataBean is still null.
        setting_push.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.mycyp_setting_ai;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only this switch triggers the bury point and the update; the tracking call below runs
        // for any button that reaches this listener.
        if (compoundButton.getId() == R.id.setting_push_switch){
            CheNiuBuryPointUtils.buryPoint("CYP_SET_INFORMATIONSETTING_PUSHSOUND");
            // Before the mode has loaded, the checkbox changes on screen but nothing is sent and
            // the change is not reverted.
            if (dataBean!=null){
                // For example, checking the switch gives b=true, so open becomes 1; unchecking it
                // gives 0.
                dataBean.setOpen(b?1:0);
                myCYPModel.updateMessagePushMode(this,dataBean);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
