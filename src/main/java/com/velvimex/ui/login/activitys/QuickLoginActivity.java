/*
 * Runs a phone-number quick-login screen. The user enters a phone number and an image captcha,
 * asks for an SMS or voice code, then submits the phone and the received code along with the
 * device's last known location. Text watchers keep the SMS button and the voice-code link
 * clickable only while the phone passes DisplayUtil.checkPhoneNum and the captcha field is
 * non-empty. The login reply is dispatched on its result code, and one code opens a dialog whose
 * confirm repeats the request in forced mode. The activity registers with EventBus once its
 * content view is set and unregisters in onDestroy, where the resend countdown is also cancelled.
 */
package com.velvimex.ui.login.activitys;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.login.models.MessageApiHelper;
import com.velvimex.ui.login.models.bean.LoginCyp;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.ui.login.utils.RegisterFinishEvent;
import com.velvimex.ui.publicbusiness.NewViewTools;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.ypy.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
public class QuickLoginActivity extends CYPActivity implements TraceFieldInterface {
    private static final String TAG = "QuickLoginActivity";
    /**
     * Phone number input. Its text feeds the login request, the SMS and voice requests, and the
     * enable check in editStatus.
     */
    @ViewInject(id = R.id.login_username_et)
    EditText loginUsernameEt;
    /**
     * Image-captcha answer. It must be non-empty before the code buttons enable, and it is sent
     * with each SMS or voice request.
     */
    @ViewInject(id = R.id.quicklogin_verification_et)
    EditText quickLoginVerificationEt;
    /**
     * Its clickability and colour are set by both text watchers, by init and by TimeCount.
     */
    @ViewInject(click = "onClick", id = R.id.quick_login_get_sms_btn)
    Button quickLoginGetSmsBtn;
    @ViewInject(id = R.id.login_delete_user_iv)
    ImageView loginDeleteUserIv;
    /**
     * Received SMS or voice code, sent as phoneCode on login.
     */
    @ViewInject(id = R.id.login_sms_et)
    EditText loginSmsEt;
    @ViewInject(id = R.id.login_delete_sms_iv)
    ImageView loginDeletesmsIv;
    @ViewInject(click = "onClick", id = R.id.quick_login_btn)
    Button quick_loginBtn;
    @ViewInject(click = "onClick", id = R.id.quick_login_agree_tv)
    TextView quickLoginAgreeTv;
    @ViewInject(click = "onClick", id = R.id.commom_gray_header_right_tv)
    TextView commom_gray_header_right_tv;
    @ViewInject(click = "onClick", id = R.id.quicklogin_verification_iv)
    ImageView quickloginVerificationIv;
    @ViewInject(id = R.id.tv_title)
    TextView title;
    @ViewInject(click = "onClick", id = R.id.ll_back)
    LinearLayout ll_back;
    /**
     * 倒计时时长
     */
    private static final int MAX_TIME = 60000;
    /**
     * 倒计时最小间隔
     */
    private static final int MIN_TIME = 1000;
    /**
     * 快捷登陆失败
     */
    static final String QUICK_LOGIN_ERROR = "00000";
    /**
     * 验证码错误
     */
    static final String QUICK_LOGIN_VALIDCODE_ERROR = "00001";
    /**
     * 快捷登陆成功
     */
    static final String QUICK_LOGIN_SUCCUSS = "10000";
    /**
     * 已登录，是否强制登陆
     */
    static final String LOGIN_LOGIN_OTHER = "10004";
    /**
     * Phone passed in the launching intent's extras. When non-empty it prefills the phone field.
     */
    private String intentPhone;
    /**
     * 模块标识
     */
    private int MODULE_FLAG;
    /**
     * Taken from the "loginflag" extra, 0 when the key is absent, and handed with MODULE_FLAG to
     * the success handler.
     */
    private int mLoginflag;
    /**
     * 计时器
     */
    private TimeCount mTime;
    /**
     * Stays -1 when the intent has no extras; otherwise it holds the "phoneType" extra, defaulting
     * to 0.
     */
    private int intentType = -1;
    /**
     * Launching intent's extras. When this is null, init reads nothing from it.
     */
    private Bundle mQuickLoginBundle;

    @Override
    protected void onAfterSetContentView() {
        super.onAfterSetContentView();
        // Pairs with the unregister in onDestroy and lets onEvent receive RegisterFinishEvent.
        EventBus.getDefault().register(this);
        // The timer is built before init so that countDown can start it any time after this. Each
        // tick is 1000 ms and the whole countdown lasts 60000 ms.
        mTime = new TimeCount(MAX_TIME, MIN_TIME);
        // init runs before initEvent, so prefilling the phone field does not fire the watchers
        // that editStatus adds.
        init();
        initEvent();
    }

    private void init() {
        title.setText(getString(R.string.quick_login_title));
        commom_gray_header_right_tv.setText(getString(R.string.register_immediately));
        commom_gray_header_right_tv.setVisibility(View.VISIBLE);
        // Extras are read only when present. An intent without extras leaves intentPhone null and
        // intentType at -1.
        mQuickLoginBundle = getIntent().getExtras();
        if (mQuickLoginBundle != null) {
            intentPhone = mQuickLoginBundle.getString("phoneNum");
            intentType = mQuickLoginBundle.getInt("phoneType", 0);
            mLoginflag = mQuickLoginBundle.getInt("loginflag");
        }
        // A prefilled phone still leaves the SMS button greyed and unclickable, because no captcha
        // has been typed yet. In either branch the voice-code link starts disabled.
        if (!TextUtils.isEmpty(intentPhone)) {
            loginUsernameEt.setText(intentPhone);
            quickLoginGetSmsBtn.setClickable(false);
            quickLoginGetSmsBtn.setBackgroundColor(CYPApplication.getApplication()
                    .getResources().getColor(R.color.grey7));
            tv_get_voice_code.setClickable(false);
            tv_get_voice_code.setTextColor(getResources().getColor(R.color.hall_text_light_grey));
        } else {
            tv_get_voice_code.setClickable(false);
            tv_get_voice_code.setTextColor(getResources().getColor(R.color.hall_text_light_grey));
        }
        // Login starts disabled. The button is then passed to NewViewTools.setEdittext in
        // initEvent together with both input fields.
        quick_loginBtn.setEnabled(false);
        // Defaults to 1 when the extra is missing.
        MODULE_FLAG = getIntent().getIntExtra("CYP_TAB_GROUP_INDEX", 1);
        // Loads the first captcha image into quickloginVerificationIv.
        refreshValidCode();
    }

    private void refreshValidCode() {
        MessageApiHelper.requestPicCode(this, quickloginVerificationIv);
    }

    /**
     * Makes the same request as refreshValidCode. It runs when the captcha image is tapped, to
     * fetch a new image.
     */
    private void loadPicCode() {
        MessageApiHelper.requestPicCode(this, quickloginVerificationIv);
    }

    private void initEvent() {
        // Each call links one field with its clear icon, whose listener empties that field. It
        // also passes both fields, the login button and two button drawables.
        NewViewTools.setEdittext(this, loginUsernameEt, new EditText[]{loginUsernameEt, loginSmsEt}, loginDeleteUserIv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                loginUsernameEt.setText("");
                NBSEventTraceEngine.onClickEventExit();
            }
        }, quick_loginBtn, R.drawable.btn_grey_shape, R.drawable.btn_message_code_shape);
        NewViewTools.setEdittext(this, loginSmsEt, new EditText[]{loginUsernameEt, loginSmsEt}, loginDeletesmsIv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                loginSmsEt.setText("");
                NBSEventTraceEngine.onClickEventExit();
            }
        }, quick_loginBtn, R.drawable.btn_grey_shape, R.drawable.btn_message_code_shape);
        editStatus();
    }

    private void editStatus() {
        loginUsernameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both code buttons enable only when the trimmed phone passes checkPhoneNum and
                // the captcha is non-empty. For example, a valid phone with an empty captcha
                // leaves both greyed.
                if (DisplayUtil.checkPhoneNum(loginUsernameEt.getText().toString().trim()) && !TextUtils.isEmpty(quickLoginVerificationEt.getText())) {
                    quickLoginGetSmsBtn.setClickable(true);
                    quickLoginGetSmsBtn.setBackgroundColor(CYPApplication.getApplication()
                            .getResources().getColor(R.color.blue_yyb));
                    tv_get_voice_code.setClickable(true);
                    tv_get_voice_code.setTextColor(getResources().getColor(R.color.blue_yyb));

                } else {
                    quickLoginGetSmsBtn.setClickable(false);
                    quickLoginGetSmsBtn.setBackgroundColor(CYPApplication.getApplication()
                            .getResources().getColor(R.color.grey7));
                    tv_get_voice_code.setClickable(false);
                    tv_get_voice_code.setTextColor(getResources().getColor(R.color.hall_text_light_grey));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The same check runs after captcha edits, so whichever field is completed last is the one
        // that enables the buttons.
        quickLoginVerificationEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(quickLoginVerificationEt.getText()) && DisplayUtil.checkPhoneNum(loginUsernameEt.getText().toString().trim())) {
                    quickLoginGetSmsBtn.setClickable(true);
                    quickLoginGetSmsBtn.setBackgroundColor(CYPApplication.getApplication()
                            .getResources().getColor(R.color.blue_yyb));
                    tv_get_voice_code.setClickable(true);
                    tv_get_voice_code.setTextColor(getResources().getColor(R.color.blue_yyb));
                } else {
                    quickLoginGetSmsBtn.setClickable(false);
                    quickLoginGetSmsBtn.setBackgroundColor(CYPApplication.getApplication()
                            .getResources().getColor(R.color.grey7));
                    tv_get_voice_code.setClickable(false);
                    tv_get_voice_code.setTextColor(getResources().getColor(R.color.hall_text_light_grey));
                }
            }
        });
    }

    /**
     * Opens the main login screen rather than only closing this one, then finishes and plays the
     * right-slide transition.
     */
    public void onBack() {
        IntentUtil.startIntent(this, CYPLoginActivity.class);
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Back is routed to onBack and consumed; other keys reach the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.ll_back:
                onBack();
                break;
            case R.id.commom_gray_header_right_tv:
                // Records the register click before opening registration, and this screen then
                // finishes.
                FilePutUtils.writeFile("register_click");
                doActivity(RegisterActivity.class);
                finish();
                break;
            case R.id.tv_get_voice_code:
                // Reached only while the link is clickable, which editStatus allows only for a
                // valid phone with a captcha.
                sendVioceCode();
                break;
            case R.id.quicklogin_verification_iv:
                loadPicCode();
                break;
            case R.id.quick_login_get_sms_btn:
                // A blank phone sends nothing. Phone format and captcha presence are already
                // required by the clickable state that editStatus sets.
                if (!(TextUtils.isEmpty(loginUsernameEt.getText().toString().trim()))) {
                    sendSmsClick();
                }
                break;
            case R.id.quick_login_btn:
                // 0 asks for a normal login. The forced retry from onSuccessCallBack passes 1.
                quickLoginAction(0);
                break;
            case R.id.quick_login_agree_tv:
                IntentUtil.startIntent(this, UserRegistAgreementActivity.class);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }



    /**
     * 快捷登陆请求
     *
     * @param status 1强制登陆 0不用强制登陆
     */
    private void quickLoginAction(int status) {
        // Rapid repeat taps are dropped, and this also applies to the forced retry from the
        // dialog.
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        phone = loginUsernameEt.getText() + "";
        phoneCode = loginSmsEt.getText() + "";
        // Each location part falls back to an empty string when the location or that part is null.
        // This way every location key is present in the request.
        BDLocation location = getCYPApplication().getLocation();
        String ProvinceName = location == null ? "" : location.getProvince() == null ? "" : location.getProvince();
        String CityName = location == null ? "" : location.getCity() == null ? "" : location.getCity();
        String AreaName = location == null ? "" : location.getDistrict() == null ? "" : location.getDistrict();
        String StreetName = location == null ? "" : location.getStreet() == null ? "" : location.getStreet();
        // Location updates are stopped once the values have been read for this request.
        getCYPApplication().stopLocation();
        String url = "https://uniapi.example/" + CYPApplication.getApplication().getString(R.string.quick_login_cyp);
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("focelogin", status + "");
        params.put("ProvinceName", ProvinceName);
        params.put("CityName", CityName);
        params.put("AreaName", AreaName);
        params.put("StreetName", StreetName);
        params.put("phoneCode", phoneCode);
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(this);
        // The signature is computed over every parameter put so far and is added last. A parameter
        // put after this line would not be covered by sig.
        String sig = mParameterUtils.getSig2(params);
        params.put("sig", sig);
        CYPLogger.i("", "quick_login_cyp:" + url);
        //快捷登陆
        CYPLogger.i("Login", url);
        CYPLogger.i("QuickLogin", url);
        // Posts to the quick_login_cyp path relative to the base URL set here. The reply arrives
        // in onSucceess or onFailure.
        RetrofitClinetImpl.getInstance(this)
                .setRetrofitBaseURL("https://uniapi.example/")
                .newRetrofitClient()
                .executePost(
                        getString(R.string.quick_login_cyp),
                        params,
                        new CoreRetrofitClient.ResponseCallBack<LoginCyp>() {
                            @Override
                            public void onSucceess(LoginCyp loginCyp) {
                                CYPLogger.i(TAG, "onSucceess: ");
                                onSuccessCallBack(loginCyp);
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                CYPLogger.i(TAG, "onFailure: ");
                                // Every transport failure shows the same network-unavailable toast
                                // and is not retried.
                                Toast.makeText(QuickLoginActivity.this, getString(R.string.ssl_network_unavailable), Toast.LENGTH_SHORT).show();
                            }


                        }
                );
    }

    /**
     * 登陆请求成功回调
     */
    public void onSuccessCallBack(LoginCyp paramobj) {
        CYPLogger.i(TAG, "onSuccessCallBack: paramObj:" + paramobj);
        {
            // QUICK_LOGIN_ERROR, QUICK_LOGIN_VALIDCODE_ERROR and any unlisted code all show the
            // server's state description. Only QUICK_LOGIN_SUCCUSS and LOGIN_LOGIN_OTHER are
            // handled differently.
            if (QUICK_LOGIN_ERROR.equals(paramobj.getResultCode())) {
                Toast.makeText(QuickLoginActivity.this,
                        paramobj.getStateDescription(),
                        Toast.LENGTH_SHORT).show();

            } else if (QUICK_LOGIN_VALIDCODE_ERROR.equals(paramobj
                    .getResultCode())) {
                Toast.makeText(QuickLoginActivity.this,
                        paramobj.getStateDescription(),
                        Toast.LENGTH_SHORT).show();

            } else if (QUICK_LOGIN_SUCCUSS
                    .equals(paramobj.getResultCode())) {
                // Passes the reply and this activity, with MODULE_FLAG and mLoginflag from the
                // launching intent unchanged.
                QuickLoginM.loginSuccuss(paramobj, QuickLoginActivity.this, MODULE_FLAG, mLoginflag);
            } else if (LOGIN_LOGIN_OTHER.equals(paramobj.getResultCode())) {

                // Cancel only closes the trace scope. Confirm calls quickLoginAction(1), which
                // reads the fields again, so it sends the values as they are now.
                DialogUtils.showMessageDialog(QuickLoginActivity.this, R.layout.common_dialog_layout_with_greybutton,
                        getString(R.string.loginactivity_focelogindialog_title), getString(R.string.loginactivity_focelogindialog_content),
                        getString(R.string.cancel), getString(R.string.confirm),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                NBSEventTraceEngine.onClickEventEnter(view, this);
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                NBSEventTraceEngine.onClickEventEnter(view, this);
                                quickLoginAction(1);
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
            } else {
                Toast.makeText(QuickLoginActivity.this,
                        paramobj.getStateDescription(),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void sendSmsClick() {
        // 防止重复点击
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        // The phone and the typed captcha are sent together, tagged with APP_LOGIN.
        String phone = loginUsernameEt.getText() + "";
        String validation = quickLoginVerificationEt.getText()+"";
        MessageApiHelper.requestMessageCode(this, phone,
                MessageApiHelper.APP_LOGIN,validation);//登陆模块
    }
    /**
     * Works like sendSmsClick but asks for the code through requestVoiceCode, under the same
     * double-tap guard.
     */
    private void sendVioceCode(){
      // 防止重复点击
    if (DisplayUtil.isFastDoubleClick()) {
        return;
    }
    String mobile = loginUsernameEt.getText() + "";
    String validation = quickLoginVerificationEt.getText()+"";
    MessageApiHelper.requestVoiceCode(this,mobile,MessageApiHelper.APP_LOGIN,validation);

    }
    /**
     * Drives the resend countdown on quickLoginGetSmsBtn. onTick keeps the button greyed and shows
     * the seconds left; onFinish re-enables it with the resend label.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            quickLoginGetSmsBtn.setClickable(true);
            // After the first countdown the button no longer shows its original label.
            quickLoginGetSmsBtn.setText("重新发送");
            quickLoginGetSmsBtn.setBackgroundColor(CYPApplication.getApplication()
                    .getResources().getColor(R.color.blue_yyb));
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            quickLoginGetSmsBtn.setClickable(false);
            // Integer division truncates, so 45500 ms left shows 45.
            quickLoginGetSmsBtn.setText(millisUntilFinished / 1000 + "s后重新发送");
            quickLoginGetSmsBtn.setBackgroundColor(CYPApplication.getApplication()
                    .getResources().getColor(R.color.grey7));
        }
    }
    /**
     * Starts the 60-second countdown. The button is disabled at once, before the first onTick
     * runs.
     */
    public void countDown() {
        quickLoginGetSmsBtn.setClickable(false);
        mTime.start();// 开始计时
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records a page view each time the screen returns to the foreground.
        FilePutUtils.writeFile("phoneLogin_pageView");
    }

    /**
     * Last phone and code read by quickLoginAction when it builds the request.
     */
    String phone;
    String phoneCode;
    /**
     * 免费获取语音验证码
     */
    @ViewInject(click = "onClick", id = R.id.tv_get_voice_code)
    private TextView tv_get_voice_code;

    /**
     * 接收注册完成事件
     *
     * @param registerfinishevent
     */
    public void onEvent(RegisterFinishEvent registerfinishevent) {
        // Only an event whose data is "login" closes this screen. Other register-finish events are
        // ignored.
        if (registerfinishevent.getData().equals("login")) {
            CYPLogger.i(TAG, "logo:接收注册完成的事件......");
            finish();
        }
    }

    //NBS add code
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing for this class starts after the base onCreate has run.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // The post-create and post-resume trace events are recorded before the base calls run.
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
        // Start and stop are reported to the state monitor before the base lifecycle calls.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks from touching the button after destroy. The null check
        // covers a destroy that happens before onAfterSetContentView built the timer.
        if (mTime != null) {
            mTime.cancel();
        }
        // Matches the register in onAfterSetContentView, so no further RegisterFinishEvent reaches
        // this instance.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
