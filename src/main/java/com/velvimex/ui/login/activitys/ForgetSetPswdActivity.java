/*
 * Runs the second password-recovery step: it reads the phone number, SMS code and regisType from
 * the intent, takes a new password, and posts all three with a signature to Login/ForgetPwdInfo. A
 * watcher on the password field drops just-typed text that DisplayUtil.checkEnterSpecials rejects.
 * It shows the light finish button only while DisplayUtil.checkPassword accepts the trimmed text.
 * The server's resultCode decides the outcome: 0 and 1 only show its message, and 10000 shows it
 * and opens CYPLoginActivity. An eye icon switches the field between shown and masked text, and an
 * agreement link appears only for one regisType value.
 */
package com.velvimex.ui.login.activitys;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.cheyipaicommon.utils.NetworkUtils;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description 忘记密码-设置密码
 */
@NBSInstrumented
public class ForgetSetPswdActivity extends CYPActivity {
    private static final String TAG = "ForgetSetPswdActivity";
    @ViewInject(id = R.id.tv_title)
    TextView title;
    @ViewInject(click = "onBack", id = R.id.ll_back)
    LinearLayout ll_back;
    @ViewInject(id = R.id.forget_pwd_et)
    EditText pwdEt;
    @ViewInject(click = "onClick", id = R.id.forget_pwd_delete_img)
    ImageView deletePwdImg;
    @ViewInject(click = "onClick", id = R.id.forget_pwd_express_img)
    ImageView eyeImg;
    @ViewInject(click = "onClick", id = R.id.forget_finish_light_btn)
    Button lightBtn;
    @ViewInject(id = R.id.forget_finish_gray_btn)
    Button grayBtn;
    @ViewInject(click = "onClick", id = R.id.forget_cyp_agree)
    TextView cypAgreeTv;


    /**
     * resultCode values handled in the response; any other value shows nothing.
     */
    public static final int MESSAGE_STATE_00000 = 0;
    public static final int MESSAGE_STATE_00001 = 1;
    public static final int MESSAGE_STATE_10000 = 10000;

    /**
     * Trimmed field text; null until the first edit, so the delete icon does nothing before the
     * user types.
     */
    private String pwd;
    private String phoneNum;
    private String messageCode;
    /**
     * True matches the shown (unmasked) state set up in onAfterSetContentView; isCYPShow flips it.
     */
    private boolean isShow = true;
    private int type;
    public void onBack(View v) {
        finish();
    }
    @Override
    protected void onAfterSetContentView() {
        super.onAfterSetContentView();
        title.setText("重新设置密码");
        // The password starts readable; the eye icon must agree with isShow.
        pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        //注册协议文字处理
        cypAgreeTv.setText(Html.fromHtml("<font color='#858585'>温馨提示：未注册示例平台账号的手机号，设置密码时将自动注册示例平台账号，且代表您已同意</font>" +
                "<font color='#6f9dff'>《示例平台用户协议》</font>"));
        getIntentData();
        textListener();
    }
    private void getIntentData() {

        phoneNum = getIntent().getStringExtra("phoneNum");
        messageCode = getIntent().getStringExtra("FORGET_PHONECODE");
        // Defaults to 0 when the extra is absent, which hides the agreement text.
        type = getIntent().getIntExtra("regisType",0);
        CYPLogger.i(TAG,"logo:接收的regisType："+ type);
        // Only this exact value shows the agreement link; every other value, 0 included, hides it.
        if(type == 10006){
            cypAgreeTv.setVisibility(View.VISIBLE);
            CYPLogger.i(TAG,"logo:协议显示");
        }else{
            cypAgreeTv.setVisibility(View.GONE);
            CYPLogger.i(TAG,"logo:协议隐藏");
        }
    }
    //输入框监听
    private void textListener() {
        //密码输入框监听
        pwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // In this watcher i is the edit start, i1 the replaced length and i2 the inserted
                // length.
                pwd = pwdEt.getText().toString().trim();
                deletePwdImg.setVisibility(View.VISIBLE);

                //输入了特殊字符时，去掉最后输入的字符
                if (DisplayUtil.checkEnterSpecials(ForgetSetPswdActivity.this, pwd)) {
                    String raw = charSequence.toString();
                    // Removes just the inserted span. Example: typing "#" after "abc" gives raw
                    // "abc#" with i=3 and i2=1, so substring(0,3)+substring(4) = "abc". A pasted
                    // chunk is removed whole the same way.
                    pwd = (raw.substring(0, i) + raw.substring(i + i2)).trim();
                    // setText re-enters this watcher with the cleaned text; after that nested run
                    // returns, the lines below leave the gray button showing. The cursor is then
                    // moved to the end.
                    pwdEt.setText(pwd);
                    pwdEt.setSelection(pwd.length());
                    lightBtn.setVisibility(View.GONE);
                    grayBtn.setVisibility(View.VISIBLE);
                } else if (DisplayUtil.checkPassword(pwd)) {
                    lightBtn.setVisibility(View.VISIBLE);
                    grayBtn.setVisibility(View.GONE);
                } else {
                    lightBtn.setVisibility(View.GONE);
                    grayBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.forget_pwd_delete_img:
                if (pwd != null && !pwd.equals("")) {
                    pwdEt.setText("");
                    deletePwdImg.setVisibility(View.GONE);
                }
                break;
            case R.id.forget_pwd_express_img:
                isCYPShow();
                break;
            case R.id.forget_finish_light_btn:
                // The gray button has no handler, so a request is only sent while checkPassword
                // accepted the last edit.
                requestRegisterFinishApi();
                break;
            case R.id.forget_cyp_agree:
                CYPLogger.i(TAG, "logo:示例平台协议点击事件........");
                IntentUtil.startIntent(ForgetSetPswdActivity.this, UserRegistAgreementActivity.class);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    //重新设置密码
    private void requestRegisterFinishApi() {
        // Only logged; the request below builds its address from the base URL and a relative path.
        String tempUrl = "https://uniapi.example/Login/ForgetPwdInfo";
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        // The shared ParameterUtils instance needs this context before it builds the base
        // parameter map.
        mParameterUtils.setmContext(this);
        Map<String, String> source = mParameterUtils.mapParames();
        source.put("phone",phoneNum);
        source.put("password",pwd);
        source.put("phoneCode",messageCode);
        // The signature is computed over the map before "sig" is added, so it covers phone,
        // password, phoneCode and the base parameters, but not itself. Any later put would not be
        // signed.
        String sig = mParameterUtils.getSig(source);
        source.put("sig", sig);
        CYPLogger.i("CodeUrl",tempUrl);


        RetrofitClinetImpl.getInstance(this).setRetrofitBaseURL("https://uniapi.example/")
                .newRetrofitClient().postL("Login/ForgetPwdInfo",
                source, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody responseBody) {
                        //获取json字符串类型的数据
                        String result = null;
                        try {
                            if (responseBody != null) {
                                // Reads the whole body and decodes it with the platform default
                                // charset.
                                byte[] bs = responseBody.bytes();
                                result = new String(bs);
                            }
                        } catch (
                                IOException e) {
                            e.printStackTrace();
                        }
                        CYPLogger.i("Code",result);
                        // Result is null when the body was null or reading it failed; both cases
                        // show "服务不可用".
                        if (result == null) {
                            DialogUtils.showToast(ForgetSetPswdActivity.this, "服务不可用");
                        } else {
                            try {
                                // Malformed JSON throws JSONException, which is printed and ends
                                // the callback with no message to the user.
                                JSONObject jsonObject = NBSJSONObjectInstrumentation.init(result);
                                // optInt returns 0 when "resultCode" is missing, so such a reply
                                // falls into the first case and shows the description, or "" if
                                // that is missing too.
                                int status = jsonObject.optInt("resultCode");
                                String message = jsonObject.optString("StateDescription");
                                switch(status){
                                    case MESSAGE_STATE_00000:
                                        DialogUtils.showToast(ForgetSetPswdActivity.this,message);
                                        break;
                                    case MESSAGE_STATE_00001:
                                        DialogUtils.showToast(ForgetSetPswdActivity.this,message);
                                        break;
                                    case MESSAGE_STATE_10000://成功后回到登录页
                                        DialogUtils.showToast(ForgetSetPswdActivity.this,message);
                                        // Only this code leaves the screen; after codes 0 and 1
                                        // the user stays and can retry.
                                        doActivity(CYPLoginActivity.class);
                                        break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // The failure message depends on network state: no network shows
                        // network_access_err, and any other failure shows require_network_err.
                        if (!NetworkUtils.isNetworkAvailable(ForgetSetPswdActivity.this)) {
                            Toast.makeText(ForgetSetPswdActivity.this, R.string.network_access_err, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ForgetSetPswdActivity.this, R.string.require_network_err, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    private void isCYPShow() {
      // Each tap flips the state first, then sets the icon and transformation to match. Starting
      // from true, the first tap masks the password.
      isShow = !isShow;
       if(isShow){
           eyeImg.setImageResource(R.mipmap.input_icon_eye);
           pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
       }else {
           //隐藏密码
           eyeImg.setImageResource(R.mipmap.input_icon_eye_close);
           pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
       }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tracing starts after the base onCreate; the following lifecycle hooks report to the same
        // instrumentation.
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
        // The state monitor is told before the framework onStart; onStop uses the same order.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
