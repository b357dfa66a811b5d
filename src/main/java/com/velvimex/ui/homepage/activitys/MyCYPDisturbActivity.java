/*
 * Lets the user switch night-time message do-not-disturb on or off with a single checkbox that
 * mirrors a server setting. On start, init binds the view, registers this activity as the
 * checkbox's click listener and asks the server for the current setting. The box is checked only
 * when a non-empty begin time other than "0" comes back. Each tap then either posts the fixed time
 * window or requests cancellation, depending on the box's new state, and a failed request puts the
 * box back where it was before the tap. The lifecycle, key and touch overrides only wrap the base
 * behaviour with monitoring hooks.
 */
package com.velvimex.ui.homepage.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.cheyipaicommon.base.activitys.BaseActivity;
import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.beans.GetUpPopTime;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.HashMap;

@NBSInstrumented
public class MyCYPDisturbActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Left package-private because the binding class assigns it directly; it is null until
     * ButterKnife.bind runs and again after unbinding.
     */
    @BindView(R.id.setting_disturb_switch)
    CheckBox setting_disturb_switch;
    private static final String TAG = "MyCYPDisturbActivity";

    @Override
    protected void init() {
        // Binding must come first: the next two lines dereference setting_disturb_switch, which is
        // still null before this call.
        ButterKnife.bind(this);
        setToolBarTitle("夜间消息免打扰");
        setting_disturb_switch.setOnClickListener(this);
        // The query is asynchronous, so the box keeps whatever state it already has until the
        // reply arrives.
        getUnPopTime();
    }

    /**
     * Entry point used by the settings screen, both directly and from its login callback.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MyCYPDisturbActivity.class));
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.mycyp_disturb;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Same toggle handling as onClick, keyed on the checkbox id and on the checkbox's own
        // checked state rather than on the isChecked argument.
        if (buttonView.getId() == R.id.setting_disturb_switch) {
            CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_WD_SZ_XXMDR_KG");
            if (setting_disturb_switch.isChecked()) {
//                打开开关
                setUnPopTime();
            } else {
//                关闭开关
                cancelUnPopTimeSet();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    //    设置免打扰时间
    private void setUnPopTime() {
        // The fixed window sent is beginTime "22" to endTime "7", both as strings in a JSON body.
        HashMap<String, String> params = new HashMap<>();
        params.put("beginTime", "22");
        params.put("endTime", "7");
        RetrofitClinetImpl
                .getInstance(MyCYPDisturbActivity.this)
                .setRetrofitLoading(false)
                .newRetrofitClient()
                .postJson(getString(R.string.setUnPopTime), params, new CoreRetrofitClient.ResponseCallBack<GetUpPopTime>() {
                    @Override
                    public void onSucceess(GetUpPopTime responseModel) {
                        // A reply only produces a log line. If the call fails, the checkbox goes
                        // back to off.
                        if (responseModel.data != null) {
                            CYPLogger.i(TAG, "ddd: " + responseModel.msg + ",设置成功");
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // setChecked changes the state without going through the click listener,
                        // so this revert does not send the cancel request.
                        setting_disturb_switch.setChecked(false);
                    }
                });
    }

    //    取消免打扰时间设置
    private void cancelUnPopTimeSet() {
        // The cancel request carries no parameters, only the endpoint, as an empty-map GET.
        HashMap<String, String> params = new HashMap<>();
        RetrofitClinetImpl
                .getInstance(MyCYPDisturbActivity.this)
                .setRetrofitLoading(false)
                .newRetrofitClient()
                .executeGet(getString(R.string.cancelUnPopTimeSet), params, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {
                    @Override
                    public void onSucceess(CYPBaseEntity responseModel) {
                        if (responseModel.data != null) {
                            // Only a data value equal to "success" is logged; any other reply
                            // changes nothing, and the box keeps the unchecked state the tap gave
                            // it.
                            if ("success".equals(responseModel.data)) {
                                CYPLogger.i(TAG, "ddd: " + responseModel.msg + ",取消成功");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Restores the checked state the box had before the tap; as with the set
                        // failure, no new request follows.
                        setting_disturb_switch.setChecked(true);
                    }
                });
    }

    //    查询是否打开过消息免打扰，初始化状态
    private void getUnPopTime() {
        HashMap<String, String> params = new HashMap<>();
        RetrofitClinetImpl
                .getInstance(MyCYPDisturbActivity.this)
                .setRetrofitLoading(false)
                .newRetrofitClient()
                .executeGet(getString(R.string.getUnPopTime), params, new CoreRetrofitClient.ResponseCallBack<GetUpPopTime>() {
                    @Override
                    public void onSucceess(GetUpPopTime responseModel) {
                        // Three outcomes: a begin time that is non-empty and not "0" checks the
                        // box; an empty or "0" begin time leaves it unchanged; a null reply or
                        // null data unchecks it and logs.
                        if (responseModel != null && responseModel.data != null) {
                            GetUpPopTime.DataBean dataBean = responseModel.data;
                            if (!TextUtils.isEmpty(dataBean.getBeginTime()) && !"0".equals(dataBean.getBeginTime())) {
//                                    已设置免打扰时间，免打扰开关打开
                                setting_disturb_switch.setChecked(true);
                            }
                        } else {
//                            免打扰开关关闭
                            setting_disturb_switch.setChecked(false);
                            CYPLogger.i(TAG, ": " + (responseModel == null ? null : responseModel.data));
                        }
                    }

                    // A failed query is ignored, so the box stays in whatever state it already
                    // had.
                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // A CheckBox toggles itself before calling its click listener, so isChecked is already the
        // new state: a tap from unchecked to checked reads true here and sends setUnPopTime.
        if (v.getId() == R.id.setting_disturb_switch) {
            CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_WD_SZ_XXMDR_KG");
            if (setting_disturb_switch.isChecked()) {
//                打开开关
                setUnPopTime();
            } else {
//                关闭开关
                cancelUnPopTimeSet();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the touch to the monitoring agent before normal dispatch; the return value is
        // unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Each lifecycle override brackets the super call with the agent's begin and end hooks, so
        // the timed span covers only the base behaviour.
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

    @Override
    public void onStop() {
        // Stop is reported with a single hook before the super call rather than a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
