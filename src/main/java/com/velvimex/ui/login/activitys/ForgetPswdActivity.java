/*
 * Runs the first password-recovery step: the user enters a phone number, a picture verification
 * code and an SMS code, and the screen asks the server, through MessageApiHelper, to send or check
 * that code. Three text watchers write the phone and SMS fields into mPhoneNum and mCodeNum and
 * then re-run the same enable rule. When the phone passes DisplayUtil.checkPhoneNum and the
 * picture code is non-empty, the active send layout and the voice-code link are turned on. The
 * light confirm button also needs a non-empty SMS code. onClick sends each tap to a picture-code
 * refresh, an SMS or voice code request, or the code check, which also carries regisType.
 */
package com.velvimex.ui.login.activitys;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.login.models.MessageApiHelper;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

/**
 * Description 忘记密码——获取短信
 */
@NBSInstrumented
public class ForgetPswdActivity extends CYPActivity {
    private static final String TAG = "ForgetPswdActivity";
    @ViewInject(id = R.id.tv_title)
    TextView title;
    @ViewInject(click = "onBack", id = R.id.ll_back)
    LinearLayout ll_back;
    @ViewInject(id = R.id.forget_phone_num_et)
    EditText phoneNumEt;
    @ViewInject(click = "onClick", id = R.id.forget_delete_img)
    ImageView deleteImg;
    /**
     * Active send-code layout, paired with messageGrayLlyt; the enable logic keeps exactly one of
     * the two visible.
     */
    @ViewInject(click = "onClick", id = R.id.forget_send_msg_llyt)
    public LinearLayout messageLlyt;
    @ViewInject(id = R.id.forget_send_msg_gray_llyt)
    LinearLayout messageGrayLlyt;
    @ViewInject(id = R.id.forget_message_code_et)
    EditText codeEt;
    /**
     * Only this button has a click handler; grayBtn takes its place while the form is incomplete
     * and does nothing when tapped.
     */
    @ViewInject(click = "onClick", id = R.id.forget_set_pwd)
    Button lightBtn;
    @ViewInject(id = R.id.forget_set_gray_pwd)
    Button grayBtn;
    @ViewInject(id = R.id.register_time_tv)
    public TextView timeTv;
    @ViewInject(id = R.id.forgetpswd_verification_et)
    EditText forgetpswdVerificationEt;
    @ViewInject(click = "onClick", id = R.id.forgetpswd_verification_iv)
    ImageView forgetpswdVerificationIv;
    /**
     * Sent as the type of the SMS-code check; the SMS and voice requests use
     * MessageApiHelper.APP_FORGET instead.
     */
    public static final int MESSAGE_CODE_TYPE = 2;
    /**
     * Kept in step with the phone field by its watcher, untrimmed; may be null when no extra was
     * passed and nothing has been typed.
     */
    private String mPhoneNum;
    /**
     * Trimmed SMS code, so input of only spaces counts as empty and keeps the gray confirm button.
     */
    private String mCodeNum;
    /**
     * Stays 0 unless startIntentType is called before the confirm tap.
     */
    private int regisType;
    @ViewInject(click ="onClick", id = R.id.tv_get_voice_code)
    private TextView tv_get_voice_code;
    public void onBack(View v) {
        finish();
    }

    @Override
    protected void onAfterSetContentView() {
        super.onAfterSetContentView();
        title.setText("忘记密码");
        // Starts disabled; phoneNum() or the verification watcher enables it once the phone and
        // picture code are valid.
        tv_get_voice_code.setClickable(false);
        // Must run before textListener(): its setText happens before any watcher is attached, so
        // it calls phoneNum() itself. With the picture field still empty, that call leaves
        // everything gray.
        getIntentData();
        textListener();
        // Loads the first picture code into forgetpswdVerificationIv; tapping that image loads a
        // new one.
        refreshValidCode();
    }

    //获取上个界面传入的默认手机号
    private void getIntentData() {
        // Null when the caller sent no "telephone" extra, which leads to the branch that hides the
        // delete icon.
        mPhoneNum = getIntent().getStringExtra("telephone");
        CYPLogger.i(TAG, "logo:接收登录界面传递的手机号:"+mPhoneNum);
        if (!TextUtils.isEmpty(mPhoneNum)) {
            phoneNumEt.setText(mPhoneNum);
            phoneNum();
            deleteImg.setVisibility(View.VISIBLE);
        } else {
            deleteImg.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新验证码
     */
    private void refreshValidCode() {
        MessageApiHelper.requestPicCode(this, forgetpswdVerificationIv);
    }

    private void loadPicCode() {
        MessageApiHelper.requestPicCode(this, forgetpswdVerificationIv);
    }

    //编辑框监听
    private void textListener() {
        //手机号输入框监听
        phoneNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mPhoneNum = phoneNumEt.getText().toString();
                // Set on every change, including a change to empty text; the delete handler hides
                // the icon again after clearing.
                deleteImg.setVisibility(View.VISIBLE);
                phoneNum();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        forgetpswdVerificationEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the same condition as phoneNum(), but reads the picture field, which this
                // watcher tracks. In its true branch the confirm button is only switched to light,
                // never back to gray.
                if (!TextUtils.isEmpty(forgetpswdVerificationEt.getText()) &&
                        !TextUtils.isEmpty(mPhoneNum) && DisplayUtil.checkPhoneNum(mPhoneNum)) {
                    messageLlyt.setVisibility(View.VISIBLE);
                    messageGrayLlyt.setVisibility(View.GONE);
                    tv_get_voice_code.setClickable(true);
                    tv_get_voice_code.setTextColor(getResources().getColor(R.color.blue_yyb));
                    if (!TextUtils.isEmpty(mCodeNum) && mCodeNum.length() != 0) {
                        lightBtn.setVisibility(View.VISIBLE);
                        grayBtn.setVisibility(View.GONE);
                    }
                } else {
                    messageLlyt.setVisibility(View.GONE);
                    messageGrayLlyt.setVisibility(View.VISIBLE);
                    tv_get_voice_code.setClickable(false);
                    tv_get_voice_code.setTextColor(getResources().getColor(R.color.hall_text_light_grey));
                }
            }
        });
        //验证码输入框改变监听
        codeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mCodeNum = codeEt.getText().toString().trim();
                phoneNum();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Central enable rule, re-run on each phone or SMS edit. Example: a phone that passes
     * checkPhoneNum, picture code "ab" and an empty SMS field give the active send layout, a
     * clickable voice link and the gray confirm button. Typing any SMS digit swaps in the light
     * button.
     */
    private void phoneNum() {
        if (!TextUtils.isEmpty(mPhoneNum) && mPhoneNum.length() != 0 && DisplayUtil.checkPhoneNum(mPhoneNum)
                && !TextUtils.isEmpty(forgetpswdVerificationEt.getText())) {
            messageLlyt.setVisibility(View.VISIBLE);
            messageGrayLlyt.setVisibility(View.GONE);
            tv_get_voice_code.setClickable(true);
            tv_get_voice_code.setTextColor(getResources().getColor(R.color.blue_yyb));
            if (!TextUtils.isEmpty(mCodeNum) && mCodeNum.length() != 0) {
                lightBtn.setVisibility(View.VISIBLE);
                grayBtn.setVisibility(View.GONE);
            } else {
                lightBtn.setVisibility(View.GONE);
                grayBtn.setVisibility(View.VISIBLE);
            }
        } else {
            messageLlyt.setVisibility(View.GONE);
            messageGrayLlyt.setVisibility(View.VISIBLE);
            tv_get_voice_code.setClickable(false);
            tv_get_voice_code.setTextColor(getResources().getColor(R.color.hall_text_light_grey));
        }
    }

    @Override
    public void onClick(View v) {
        // Paired with onClickEventExit below; every case ends in break, not return, so the exit
        // call is always reached.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.forget_delete_img:
                // Clearing an already empty field is skipped. setText("") runs the phone watcher
                // at once, which shows the icon again, so the next line must come after it.
                if (mPhoneNum != null && !mPhoneNum.equals("")) {
                    phoneNumEt.setText("");
                    deleteImg.setVisibility(View.GONE);
                }
                break;
            case R.id.forgetpswd_verification_iv:
                loadPicCode();
                break;
            case R.id.forget_send_msg_llyt:
                // Repeat taps within DisplayUtil's fast-click window are ignored; break still
                // reaches the trace exit.
                if (DisplayUtil.isFastDoubleClick()) {
                    break;
                }
                CYPLogger.i(TAG, "logo:mPhoneNum:" + mPhoneNum + "   type:" + MESSAGE_CODE_TYPE + " codeNum" + mCodeNum);
                // Concatenating with "" turns the Editable into a String; the picture code goes
                // with the SMS request so the server can check it.
                String pic = "" + forgetpswdVerificationEt.getText();

                MessageApiHelper.requestMessageCode(this, mPhoneNum, MessageApiHelper.APP_FORGET,
                        pic);
                break;
            case R.id.forget_set_pwd:
                if (DisplayUtil.isFastDoubleClick()) {
                    break;
                }
                CYPLogger.i(TAG, "logo:mPhoneNum:" + mPhoneNum + "  mCodeNum: " + " type:" + MESSAGE_CODE_TYPE);
                // The server checks the phone and SMS code together with regisType.
                MessageApiHelper.requestCheckMessageApi(this, mPhoneNum, mCodeNum, MESSAGE_CODE_TYPE, regisType);
                break;
            case R.id.tv_get_voice_code:
                // Reached only after phoneNum() or the verification watcher has made the link
                // clickable.
                sendVioceCode();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void sendVioceCode() {
        if (!DisplayUtil.isFastDoubleClick()) {
            // Reads the phone field directly; the watcher keeps this equal to mPhoneNum.
            String mobile = "" + phoneNumEt.getText();
            String pic = "" + forgetpswdVerificationEt.getText();
            MessageApiHelper.requestVoiceCode(this, mobile, MessageApiHelper.APP_FORGET,
                    pic);
        }
    }

    //是否快速点击
    private void isFastClick() {
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
    }

    //接收登录界面传递的登录手段
    public void startIntentType(int regisType) {
        this.regisType = regisType;
        CYPLogger.i(TAG, "logo:regisType"+this.regisType);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tracing starts after the base onCreate, so view setup in the superclass runs before it.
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
        // The lifecycle monitor is told before the framework callbacks run; onStop below follows
        // the same order.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
