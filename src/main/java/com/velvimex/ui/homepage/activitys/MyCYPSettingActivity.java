/*
 * Runs the settings screen and routes each row tap to its feature. init binds views, sets the
 * about title and version, and shows the cache size; onResume re-reads the login state on every
 * resume and shows the logout rows only when signed in. onClick switches on the view id, records a
 * tracking point for most rows, then opens a native screen, router URI or web page, sending
 * signed-out users to login first where a row needs an account. Logout unregisters message push
 * and exits either way; the network check pings a host on a worker thread and reports through a
 * main-thread Handler.
 */
package com.velvimex.ui.homepage.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.activitys.BaseActivity;
import com.velvimex.cheyipaicommon.dialog.CYPDialog;
import com.velvimex.cheyipaicommon.eventbeans.RxBusLoginEvent;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.AppManager;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.view.MineView;
import com.velvimex.ui.message.MessageUtil;
import com.velvimex.ui.basecomponents.utils.ClearCacheHelper;
import com.velvimex.ui.utils.ExitManager;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.widget.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.widget.dialog.widget.SCDialog;
import com.lanvitor.sysmsglib.SysMsgSdk;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.Map;

@NBSInstrumented
public class MyCYPSettingActivity extends BaseActivity {

    /**
     * Created in init and used by loginOut to sign the user out once push unregistration answers.
     */
    private ExitManager mExitManager;
    /**
     * Reads the cache size for the subtitle in init; clearing goes through the static
     * clearAllCache instead.
     */
    private ClearCacheHelper mClearCacheHelper;


    @BindView(R.id.miv_about)
    MineView uiAbout;
    @BindView(R.id.miv_check_net)
    MineView uiCheckNet;
    @BindView(R.id.txt_logout)
    TextView uiLogout;

    @BindView(R.id.miv_clear_cache)
    MineView miv_clear_cache;

    @BindView(R.id.logout_rl)
    RelativeLayout logout_rl;

    @BindView(R.id.miv_logout)
    MineView miv_logout;

    /**
     * Refreshed in onResume from the global user info; the click handlers query the user info
     * directly instead of this copy.
     */
    boolean isLogin;

    @Override
    protected void init() {
        ButterKnife.bind(this);

        setToolBarTitle("设置");

        mClearCacheHelper = new ClearCacheHelper(this);
        mExitManager = new ExitManager(this, false);

        uiAbout.setTitle("关于" + CypAppUtils.getContext().getString(R.string.app_tag_name));
        // This version text follows the installed package version.
        uiAbout.setSubTitle("当前版本： " + AppManager.getInstance(this).getVersionName());

        // A failure to measure the cache only prints the stack trace and leaves the subtitle
        // unset, so the screen still opens.
        try {
            String cacheSize = mClearCacheHelper.getTotalCacheSize(this);
            miv_clear_cache.setSubTitle(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // Done here rather than in init so that coming back after logging in or out elsewhere
        // updates both logout rows.
        isLogin = CypGlobalBaseInfo.getUserInfo().isLogin();
        logout_rl.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        miv_logout.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.mycyp_setting;
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * ButterKnife routes taps on all eleven listed ids here; the network-check row starts a ping
     * and returns at once, its result arriving later through the handler.
     */
    @OnClick({R.id.miv_message_settings, R.id.miv_permissionsetting, R.id.miv_not_disturb, R.id.miv_ai_settings, R.id.miv_reset_password, R.id.txt_logout ,R.id.miv_about ,R.id.miv_check_net,R.id.miv_clear_cache,R.id.miv_logout,R.id.miv_export_personal_information})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        switch (view.getId()) {
            case R.id.miv_message_settings:
                CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_MINE_TAB_SHEZHI_XIAOXI");
                Router.start(this, "velvimex://open/msg_setting");
                break;
            case R.id.miv_reset_password:
                //修改密码
                CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_MINE_TAB_SHEZHI_DLMIMA");
                // A signed-in user gets the password web page; a signed-out user only gets the
                // login page, and the reset is not resumed afterwards.
                if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
                    // The resetPassword flag stays true until the page reports resetSuccess, where
                    // it is set back to false.
                    SharedPrefersUtils.putValue(CypAppUtils.getContext(), "resetPassword", true);
                    // The inner page address is URL-encoded so its own ? and & characters stay
                    // inside the url parameter instead of splitting the outer router query.
                    IntellijCall intent = IntellijCall.create("velvimex://open/cypWebTrade?" +
                            "nav[enable]=true&" +
                            "nav[translucentStatusAndTitle]=true&" +
                            "url=" + URLEncoder.encode("https://login.autotrade.example/#/login/phone?" +
                            "loginFromStatus=" + 3 + "&&userPhone=" + CypGlobalBaseInfo.getUserInfo().getUserPhone())
                    )[0];
                    intent.call(this, new Callback() {
                        @Override
                        public void onResult(Map<String, Object> map) {
                            CYPLogger.i("", "onResult: 修改密码后回调");
                            // Only a triggerData map whose type is "resetSuccess" acts: a logout
                            // event is posted on RxBus2, the flag is cleared, this screen
                            // finishes, stored user info is cleared and the tab at index 0 opens.
                            if (map != null && map.get("triggerData") != null) {
                                CYPLogger.i("TAG", "H5回调 triggerData: " + map.get("triggerData"));
                                String type = (String) ((Map) map.get("triggerData")).get("type");
                                if (type.equals("resetSuccess")) {
                                    RxBusLoginEvent rxBusLoginEvent = new RxBusLoginEvent(RxBusLoginEvent.STATUS_LOGOUT);
                                    RxBus2.get().post(rxBusLoginEvent);
                                    SharedPrefersUtils.putValue(CypAppUtils.getContext(), "resetPassword", false);
                                    if (map == null || map.size() == 0) {
                                        CYPLogger.i("", "onResult: 无数据返回");
                                    } else {
                                        finish();
                                        CypGlobalBaseInfo.clearUserInfo(CypAppUtils.getContext());
                                        Router.start(MyCYPSettingActivity.this, "velvimex://table/cyptable?index=0");
                                    }
                                }
                            }
                        }
                    });
                } else {
                    IntellijCall intent = IntellijCall.create("velvimex://loginopen/login")[0];
                    intent.call(this);
                }
                break;
            case R.id.txt_logout:
                //退出登录
                CheNiuBuryPointUtils.buryPoint("CYP_APP_PERSONAL_SET_LOGOUT");
                // The dialog only asks; loginOut runs from onConfirm, and cancelling does nothing.
                CYPDialog dialog = new CYPDialog.Builder()
                        .setSingleButton(false)
                        .setWithCountDown(false)
                        .setTitle("退出登录")
                        .setContent("确定要退出登录？")
                        .setContentGravity(Gravity.CENTER)
                        .setLeftText("取消")
                        .setRightText("确认")
                        .create();
                dialog.show(getSupportFragmentManager(), "txt_logout");
                dialog.setOnCYPDialogClickListener(new CYPDialog.OnCYPDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        loginOut();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.miv_ai_settings:
                CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_SZ_DHTX");
                // Built before the login check and final so the login callback can start the same
                // screen after login.
                final Intent intent = new Intent(MyCYPSettingActivity.this, AIMessageSettingActivity.class);
                if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
                    startActivity(intent);
                } else {
                    IntellijCall intent1 = IntellijCall.create("velvimex://loginopen/login")[0];
                    intent1.call(this, new Callback() {
                        @Override
                        public void onResult(Map<String, Object> map) {
                            // Only a non-null result map opens the AI settings screen; a null map
                            // leaves the user here.
                            if (map != null)
                                startActivity(intent);
                        }
                    });

                }
                break;
            case R.id.miv_about:
                CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_MINE_TAB_SHEZHI_GUANYU");
                startActivity(new Intent(MyCYPSettingActivity.this, AboutActivity.class));
                break;
            case R.id.miv_clear_cache:
                CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_MINE_TAB_SHEZHI_HUANCUN");

                // The cache is cleared before the dialog appears, but the subtitle only changes to
                // "0.00MB" when the button is tapped, not by measuring again.
                ClearCacheHelper.clearAllCache(this);
                final SCDialog dialog2 = new SCDialog(this);
                dialog2.withTitle("提示").withContent("缓存本地数据清除成功！").withCenterButton("我知道了", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        miv_clear_cache.setSubTitle("0.00MB");
                        dialog2.dismiss();
                    }
                }).show();
                break;
            case R.id.miv_logout:

                // Sets the logoutUser flag before opening the account cancellation web page.
                SharedPrefersUtils.putValue(CypAppUtils.getContext(), "logoutUser", true);
                Router.start(this, "velvimex://open/cypWebview?url=" + URLEncoder.encode("https://h5.autotrade.example/h5Web/cyp-static/#/accountCancellation"));
                break;
            case R.id.miv_check_net:
                // Only the host is passed; isPing builds the full ping command.
                isPing("uniapi.autotrade.example");
                break;
            case R.id.miv_not_disturb:
                CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_WD_SZ_XXMDR");
                if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
                    MyCYPDisturbActivity.startActivity(this);
                } else {
                    IntellijCall intent1 = IntellijCall.create("velvimex://loginopen/login")[0];
                    intent1.call(this, new Callback() {
                        @Override
                        public void onResult(Map<String, Object> map) {
                            // Same pattern as the AI row: the disturb screen opens after login
                            // only when the callback map is non-null.
                            if (map != null) {
                                MyCYPDisturbActivity.startActivity(MyCYPSettingActivity.this);
                            }
                        }
                    });
                }
                break;
            case R.id.miv_export_personal_information://导出个人信息
                CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_WD_SZ_GERENXINXIDAOCHU");
                if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
                    Router.start(this, "velvimex://open/cypWebview?url=" + URLEncoder.encode("https://auction.autotrade.example/#/personalInfoExport"));
                } else {
                    // Signed-out users get the login page only; the export page is not opened
                    // after login.
                    IntellijCall.create("velvimex://loginopen/login")[0].call(this);
                }
                break;
            case R.id.miv_permissionsetting:
                Router.start(this, "velvimex://open/permissionSetting");
                break;
            default:
                break;
        }
        // Runs for every id, including the default case, so each tap reaches the analytics helper
        // and the monitoring exit hook.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }

    private void loginOut() {
        // Both callbacks call ExitLoginUser, so a failed unregistration never blocks logout; the
        // exit only starts once the push SDK answers.
        MessageUtil.unregister(new SysMsgSdk.RegisterCallback() {
            @Override
            public void onSuccess() {
                mExitManager.ExitLoginUser(MyCYPSettingActivity.this);
            }

            @Override
            public void onFail(String error) {
                mExitManager.ExitLoginUser(MyCYPSettingActivity.this);
            }
        });


    }

    /**
     * Runs on a new thread because exec and waitFor block for up to about the one-second deadline;
     * results go to handler, never straight to the views.
     */
    private void isPing(final String ip) {
        new Thread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                Process process = null;

                try {
                    // -c 1 sends one echo request and -w 1 caps the run at one second; an exec
                    // failure leaves process null and the thread returns without a message, so the
                    // subtitle keeps its old text.
                    process = Runtime.getRuntime().exec("ping -c 1 -w 1 " + ip);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (process == null) {
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return;

                }
                InputStream inputStream = process.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuffer stringBuffer = new StringBuffer();
                String content = "";

                try {
                    // Output is read to the end before waitFor, so the child cannot stall writing
                    // to a full pipe while this thread waits on it.
                    while ((content = bufferedReader.readLine()) != null) {
                        stringBuffer.append(content);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                int status = 0;
                try {

                    status = process.waitFor();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // ping exits 0 when a reply arrives: status 0 becomes message 0 ("正常"), any other
                // status becomes message 1 ("异常").
                if (status == 0) {
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = stringBuffer;
                    handler.sendMessage(msg);
                } else {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = stringBuffer;
                    handler.sendMessage(msg);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }).start();
    }

    /**
     * Created with no Looper argument during field initialisation, so it binds to the thread that
     * constructs the activity, the main thread, which is why handleMessage can touch the view.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    uiCheckNet.setSubTitle("正常");
                    return true;
                case 1:
                    uiCheckNet.setSubTitle("异常");
                    return true;
                default:
                    break;
            }

            // Unknown codes return false so the message falls through to Handler's own handling.
            return false;
        }
    });

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports touches to the monitoring agent, then dispatches as usual.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Brackets super.onCreate in the agent's begin and end hooks; the start, restart and
        // resume overrides follow the same pattern.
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
