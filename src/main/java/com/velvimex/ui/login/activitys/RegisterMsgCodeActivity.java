/*
 * Registration screen where the user types a picture code, asks for an SMS or voice code for the
 * phone number passed in the launching Intent, and then submits the received code.
 * onAfterSetContentView wires everything in order: it builds the resend timer, reads the phone
 * number, attaches text watchers, disables the send controls and loads the first picture code. The
 * two text watchers drive button state: a non-empty picture code enables sending, and a non-empty
 * SMS code swaps the grey submit button for the active one. onClick dispatches each tap to
 * MessageApiHelper, and lifecycle overrides report to the tracing engine.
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
import com.velvimex.ui.login.models.MessageApiHelper;
import com.velvimex.ui.login.utils.TimeCount;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

/**
 * 注册输入短信验证码的填写界面
 */
@NBSInstrumented
public class RegisterMsgCodeActivity extends CYPActivity implements TraceFieldInterface {

    /**
     * Code type passed with the phone number and SMS code when the code is checked on submit.
     */
    public static final int MESSAGE_CODE_TYPE = 3;

    /**
     * Trimmed SMS code, refreshed on every edit of msgCodeEt and sent as-is on submit.
     */
    private String mMessageCode;

    /**
     * Both are public and not final, so changing them before onAfterSetContentView changes the
     * timer that gets built; the values here are 60 * 1000 = 60000 and 1 * 1000 = 1000.
     */
    public static int MAX_TIME = 60 * 1000;

    public static int MIN_TIME = 1 * 1000;
    /**
     * Comes from the "phoneNum" Intent extra and is sent with every SMS, voice and check request.
     */
    private String mPhoneNum;
    @ViewInject(id =  R.id.register_telephone)
    TextView phoneNumTv;
    @ViewInject(id = R.id.register_time_tv)
    public TextView timeTv;


    /**
     * Built once per screen from MAX_TIME, MIN_TIME, the send layout and its label; countDown
     * starts it.
     */
    private TimeCount mTime;
    @ViewInject(click = "onClick" ,id = R.id.register_send_msg)
    public LinearLayout sendMessageLlyt;
    @ViewInject(id =R.id.tv_title)
    TextView title;


    @Override
    protected void onAfterSetContentView() {
        super.onAfterSetContentView();

        // The timer is created before any click can reach countDown, which calls start on it.
        mTime=new TimeCount(MAX_TIME, MIN_TIME, sendMessageLlyt,timeTv);
        timeTv.setText(getString(R.string.get_sms_code));
        title.setText("注册");
        // The phone number has to be read before any request can use it.
        getIntentData();
        textListener();
        // Sending stays disabled until the picture-code watcher sees text, so no SMS or voice
        // request can go out with an empty picture code.
        setBtnStatus(false);
        refreshValidCode();
    }

    /**
     * Toggles the clickability and colour of both send controls together, the voice-code text and
     * the SMS layout, so the two always share one state.
     */
    private void setBtnStatus(boolean isEnable) {
        if (isEnable){
            tv_get_voice_code.setClickable(true);
            tv_get_voice_code.setTextColor(getResources().getColor(R.color.blue4));
            sendMessageLlyt.setClickable(true);
            sendMessageLlyt.setBackgroundResource(R.color.blue4);
        }else {
            tv_get_voice_code.setClickable(false);
            tv_get_voice_code.setTextColor(getResources().getColor(R.color.hall_text_light_grey));
            sendMessageLlyt.setClickable(false);
            sendMessageLlyt.setBackgroundResource(R.color.hall_text_light_grey);
        }
    }

    /**
     * 刷新验证码
     */
    private void refreshValidCode() {
        // Loads a fresh picture code into registerVerificationIv; loadPicCode makes the identical
        // call when the image is tapped.
        MessageApiHelper.requestPicCode(this,registerVerificationIv);
    }

    private void loadPicCode() {
        MessageApiHelper.requestPicCode(this,registerVerificationIv);
    }

    @ViewInject(id = R.id.register_message_code_et)
    EditText msgCodeEt;
    @ViewInject(click = "onClick",id = R.id.register_pwd_delete_img)
    ImageView deletePwdImg;
    @ViewInject(click = "onBack",id = R.id.ll_back)
    LinearLayout ll_back;
    @ViewInject(click = "onClick",id = R.id.register_set_pwd)
    Button setLightPwdBtn;

    @ViewInject(id = R.id.register_set_gray_pwd)
    Button setGrayPwdBtn;

    @ViewInject(id = R.id.register_verification_et)
    EditText registerVerificationEt;

    public void onBack(View v){
        finish();
    }

    /**
     * Adds one watcher to the SMS-code field, which picks between the two submit buttons, and one
     * to the picture-code field, which enables or disables sending.
     */
    private void textListener() {
        msgCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Trimming means input of only spaces, for example "  ", counts as empty, so the
                // grey button stays shown.
                mMessageCode=msgCodeEt.getText().toString().trim();
                // The delete icon is shown on every change, even when the field becomes empty.
                deletePwdImg.setVisibility(View.VISIBLE);
                /**
                 * 判断输入验证是否为空从而能不能点击这个点亮
                 * */
                if (mMessageCode.length()==0){
                    setLightPwdBtn.setVisibility(View.GONE);
                    setGrayPwdBtn.setVisibility(View.VISIBLE);
                }else {
                    setLightPwdBtn.setVisibility(View.VISIBLE);
                    setGrayPwdBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        registerVerificationEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // TextUtils.isEmpty is true for null or zero length; this check does not trim, so
                // a single space enables sending.
                if (!TextUtils.isEmpty(registerVerificationEt.getText())){
                    setBtnStatus(true);
                }else {
                    setBtnStatus(false);
                }
            }
        });
    }



    /**
     * Starts the timer created in onAfterSetContentView, so it must not run before that method.
     */
    public void countDown(){
        mTime.start();
    }
    @ViewInject(click = "onClick",id = R.id.register_verification_iv)
    ImageView registerVerificationIv;
    @ViewInject(click ="onClick" ,id = R.id.tv_get_voice_code )
    private TextView tv_get_voice_code;

    private void getIntentData() {
        // Without an Intent the number stays null and the phone label is left unchanged.
        if (getIntent()!=null){
            mPhoneNum = getIntent().getStringExtra("phoneNum");
            phoneNumTv.setText(mPhoneNum);
        }
    }


    @Override
    public void onClick(View view) {
        // The tracing engine is entered before anything else and exited after the switch, so each
        // click is bracketed on every branch.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        super.onClick(view);
        switch (view.getId()){
            case R.id.register_pwd_delete_img:
                if (!TextUtils.isEmpty(msgCodeEt.getText())){
                    // Clearing the text fires the SMS watcher, which shows the delete icon again;
                    // hiding it on the next line has to come after this call.
                    msgCodeEt.setText("");
                    deletePwdImg.setVisibility(View.GONE);
                }
                break;
            case R.id.register_set_pwd:
                // A tap that comes too soon after the last one is dropped without sending
                // anything.
                if (DisplayUtil.isFastDoubleClick()){
                    // 点击过快
                    break;
                }
                // Sends the Intent phone number, the trimmed SMS code and type 3 for checking.
                MessageApiHelper.requestCheckMessageApi(this,mPhoneNum,mMessageCode, MESSAGE_CODE_TYPE);
                break;
            case R.id.register_send_msg:
                if (DisplayUtil.isFastDoubleClick()){
                    // 点击过快
                    break;
                }
                // Appending "" turns the Editable into a String; the picture code is sent
                // untrimmed.
                String verification = registerVerificationEt.getText() + "";
                MessageApiHelper.requestMessageCode(this,mPhoneNum,MessageApiHelper.APP_REG,verification);
                break;
            case R.id.register_verification_iv:
                loadPicCode();
                break;
            case R.id.tv_get_voice_code:
                sendVioceCode();
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 发送语音验证码
     */
    private void sendVioceCode() {
        // Same rapid-tap guard as the SMS button; a rejected tap does nothing.
        if (!DisplayUtil.isFastDoubleClick()){
            String valiCode = registerVerificationEt.getText() + "";
            MessageApiHelper.requestVoiceCode(this,mPhoneNum,MessageApiHelper.APP_REG,valiCode);
        }
    }

    private void isFastClick() {
        if (DisplayUtil.isFastDoubleClick()){
            // 点击过快
            return;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // In the post-create, post-resume, start and stop hooks, the event is reported before
        // super runs.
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
