/*
 * Settings screen for bid-alert notifications, with three switches: push, sound and shake. init
 * binds the views, obtains the model and calls initView, which shows the locally stored sound and
 * shake values and attaches this class as the checked-change listener. It then fetches the
 * server's modes. Server entries are matched to switches by position: index 0 is push, 1 is sound,
 * 2 is shake. A user toggle goes through onCheckedChanged, which writes the local preference
 * (sound and shake only), flips the matching entry's open flag and sends that entry back through
 * the model. On each resume, showNotice prompts at most once to enable system notifications and
 * shows a bottom bar while they stay disabled.
 */
package com.velvimex.ui.homepage.activitys;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.base.activitys.BaseActivity;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.NoticeUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.beans.MessageModeBean;
import com.velvimex.ui.homepage.models.MycypModel;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.widget.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.widget.dialog.widget.SCDialog;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class MessageSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Starts empty, so toggles made before the server replies, or after it fails, only change
     * local preferences. The size guards in onCheckedChanged skip the server update in that case.
     */
    private List<MessageModeBean.DataBean> dataBeanList = new ArrayList<>();
    SharedPreferences.Editor editor;
    private MycypModel myCYPModel;
    private String buyerCode;
    @BindView(R.id.setting_sound_switch)
    CheckBox setting_sound;
    @BindView(R.id.setting_shake_switch)
    CheckBox setting_shake;
    @BindView(R.id.setting_push_switch)
    CheckBox setting_push;
    /**
     * Snapshot of the stored preferences taken in initView. A missing key defaults to true, so
     * sound and shake start enabled on a fresh install.
     */
    private boolean sound;
    private boolean shake;
    @BindView(R.id.cyp_gather_hall_bottom_tip_tv)
    TextView cyp_gather_hall_bottom_tip_tv;
    @BindView(R.id.cyp_gather_hall_bottom_recharge_tv)
    TextView cypGatherHallBottomRechargeTv;
    @BindView(R.id.cyp_gather_hall_bottom_llyt)
    LinearLayout cypGatherHallBottomLlyt;
    @BindView(R.id.app_close_msg_tv)
    TextView app_close_msg_tv;
    @BindView(R.id.app_opened_msg_tv)
    TextView app_opened_msg_tv;

    @Override
    protected int bindLayoutID() {

        return R.layout.messagesetting;
    }

    @Override
    protected void init() {


        // Must run before initView, because it fills the @BindView fields that initView and the
        // callbacks use.
        ButterKnife.bind(this);
        // The model is scoped to this activity, so rebinding after a configuration change returns
        // the same instance.
        myCYPModel = ViewModelProviders.of(this).get(MycypModel.class);
        initView();
        // The reply arrives asynchronously, after initView has already attached the listeners and
        // shown the local values.
        myCYPModel.getMessagePushMode(this, new GenericCallback<MessageModeBean>() {
            @Override
            public void onSuccess(MessageModeBean result) {
                // A null result or null data leaves the switches showing local values and keeps
                // the list empty.
                if (null != result && null != result.data) {
                    dataBeanList = result.data;
                    setting_push.setOnCheckedChangeListener(null);
                    setting_sound.setOnCheckedChangeListener(null);
                    setting_shake.setOnCheckedChangeListener(null);
                    // Only the first three entries are used, and positions past 2 are ignored.
                    // With data [open=1, open=0], push becomes checked, sound becomes unchecked
                    // with the "sound" pref set to false, and shake keeps its local value.
                    for (int i = 0; i < dataBeanList.size(); i++) {
                        // An open value of 1 means on; any other value counts as off.
                        int anInt = dataBeanList.get(i).getOpen();
                        switch (i) {
                            case 0:
                                // The listeners are detached while the server values are applied,
                                // so nothing is sent back or tracked. The local sound/shake prefs
                                // are written directly.
                                setting_push.setChecked(anInt == 1);
                                break;
                            case 1:
                                setting_sound.setChecked(anInt == 1);
                                SharedPrefersUtils.putValue(CypAppUtils.getContext(), "sound", anInt == 1);
                                break;
                            case 2:
                                setting_shake.setChecked(anInt == 1);
                                SharedPrefersUtils.putValue(CypAppUtils.getContext(), "shake", anInt == 1);
                                break;
                        }
                    }
                    // Listeners are reattached only after every value is applied, so later user
                    // toggles are reported again.
                    setting_push.setOnCheckedChangeListener(MessageSettingActivity.this);
                    setting_sound.setOnCheckedChangeListener(MessageSettingActivity.this);
                    setting_shake.setOnCheckedChangeListener(MessageSettingActivity.this);
                }
            }

            @Override
            public void onFailure(Throwable err, String msg) {
                // Only push is disabled on failure. Sound and shake remain usable but change only
                // local preferences, because the list stays empty.
                setting_push.setEnabled(false);
            }
        });
    }

    private void initView() {
        setToolBarTitle("出价消息提醒");
        cyp_gather_hall_bottom_tip_tv.setText("打开消息通知，出价被超越通知您");
        sound = SharedPrefersUtils.getValue(CypAppUtils.getContext(), "sound", true);
        shake = SharedPrefersUtils.getValue(CypAppUtils.getContext(), "shake", true);
        CYPLogger.i("ttx", "initView: sound：" + sound + "||shake：" + shake);
        // Checked states are set before the listeners are attached, so restoring them does not
        // trigger onCheckedChanged, tracking or a server update.
        setting_sound.setChecked(sound);
        setting_shake.setChecked(shake);
        setting_push.setOnCheckedChangeListener(this);
        setting_sound.setOnCheckedChangeListener(this);
        setting_shake.setOnCheckedChangeListener(this);
        // Both labels are prefixed with the app's display name from resources.
        String app_close_msg = CypAppUtils.getContext().getString(R.string.app_tag_name);
        app_close_msg_tv.setText(app_close_msg + "APP未打开时");
        app_opened_msg_tv.setText(app_close_msg + "APP打开时");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // Runs on every resume, so the bottom bar updates after the user returns from the system
        // notification settings.
        showNotice();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @OnClick({R.id.cyp_gather_hall_bottom_recharge_tv, R.id.cyp_gather_hall_bottom_llyt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cyp_gather_hall_bottom_recharge_tv:
                CheNiuBuryPointUtils.buryPoint("CYP_DINGYUE_KAIQITZ_TURNON");
                // Sends the user to the system notification settings, where the permission is
                // granted. The bar hides on the next resume if notifications are then enabled.
                NoticeUtils.open(this);
                break;
            case R.id.cyp_gather_hall_bottom_llyt:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


        switch (buttonView.getId()) {
            // Sound writes the local pref from the switch's current state. It updates the server
            // only when the list holds an entry at index 1.
            case R.id.setting_sound_switch:
                CYPLogger.i("TAG", "声音设置: " + setting_sound.isChecked());
                CheNiuBuryPointUtils.buryPoint("CYP_SET_INFORMATIONSETTING_BIDSOUND");
                SharedPrefersUtils.putValue(CypAppUtils.getContext(), "sound", setting_sound.isChecked());
                if (null != dataBeanList && dataBeanList.size() > 1) {
                    MessageModeBean.DataBean dataBean = dataBeanList.get(1);
                    // The entry is changed in place inside dataBeanList, so the list keeps the
                    // last state sent for each switch.
                    dataBean.setOpen(isChecked ? 1 : 0);

                    myCYPModel.updateMessagePushMode(this, dataBean);
                }
                break;
            case R.id.setting_shake_switch:

                CheNiuBuryPointUtils.buryPoint("CYP_SET_INFORMATIONSETTING_BIDVIBRATE");
                CYPLogger.i("TAG", "震动设置: " + setting_shake.isChecked());
                SharedPrefersUtils.putValue(CypAppUtils.getContext(), "shake", setting_shake.isChecked());
                if (null != dataBeanList && dataBeanList.size() > 2) {
                    MessageModeBean.DataBean dataBean = dataBeanList.get(2);
                    dataBean.setOpen(isChecked ? 1 : 0);

                    myCYPModel.updateMessagePushMode(this, dataBean);
                }
                break;
            case R.id.setting_push_switch:

                CheNiuBuryPointUtils.buryPoint("CYP_SET_INFORMATIONSETTING_PUSHSOUND");
                if (null != dataBeanList && dataBeanList.size() > 0) {
                    MessageModeBean.DataBean dataBean = dataBeanList.get(0);
                    dataBean.setOpen(isChecked ? 1 : 0);

                    myCYPModel.updateMessagePushMode(this, dataBean);
                }
                break;
        }
        // Runs for every switch change made while the listeners are attached.
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);

    }

    private void showNotice() {
        final boolean isnoticed = SharedPrefersUtils.getValue(CypAppUtils.getContext(), "isnoticed", false);
        // The "isnoticed" flag is written true before the dialog is shown, so the prompt appears
        // at most once per install, whichever button is pressed or if it is dismissed.
        if (!NoticeUtils.isNotificationEnabled(this) &&!isnoticed) {
            SharedPrefersUtils.putValue(CypAppUtils.getContext(), "isnoticed", true);
            final SCDialog SCDialog = new SCDialog(this);
            SCDialog.withTitle("您是否开启订阅消息通知")
                    .withContent("开启后，有新车信息我们才能通知您")
                    .withLeftButton(getResources().getString(R.string.cancel), new OnButtonClickListener() {
                        @Override
                        public void onButtonClick() {
                            SCDialog.dismiss();
                            CheNiuBuryPointUtils.buryPoint("CYP_DETAIL_KAIQITZ_CLOSE");
                        }
                    })
                    .withRightButton("开启", new OnButtonClickListener() {
                        @Override
                        public void onButtonClick() {
                            SCDialog.dismiss();
                            CheNiuBuryPointUtils.buryPoint("CYP_DETAIL_KAIQITZ_TURNON");
                            NoticeUtils.open(MessageSettingActivity.this);
                        }
                    }).show();
        }

        // Notification state is checked again here, so the bar is shown whenever notifications are
        // off, including after the one-time dialog has already been used.
        if (!NoticeUtils.isNotificationEnabled(this)) {
            cypGatherHallBottomLlyt.setVisibility(View.VISIBLE);
        } else {
            cypGatherHallBottomLlyt.setVisibility(View.GONE);
        }

    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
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
