/*
 * Collects the phone number for registration and shows the active SMS-code button only once the
 * number passes DisplayUtil's phone check and the agreement box is ticked; otherwise the grey
 * button shows. A text watcher copies the field into phoneNum and calls phoneNum() to switch the
 * two buttons, and toggling the agreement image flips the agreement flags and runs the same
 * switch. Clicks are routed by view id through onClick. Pressing the active button opens
 * RegisterMsgCodeActivity with the number as the "phoneNum" extra. Lifecycle overrides report the
 * class name to the trace engine and the state monitor.
 */
package com.velvimex.ui.login.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

/**
 *
 * function : 点击立即注册进行短信验证
 */
@NBSInstrumented
public class RegisterActivity extends CYPActivity implements TraceFieldInterface {
    @ViewInject(id = R.id.register_phone_num_et, click = "onClick")
    EditText registerPhoneNumEt;
    @ViewInject(id = R.id.register_msg_code_btn, click = "onClick")
    Button RegisterMsgCodeLightBtn;
    @ViewInject(id = R.id.register_msg_code_gray_btn)
    Button RegisterMsgCodeGrayBtn;
    @ViewInject(id = R.id.register_img, click = "onClick")
    ImageView registerImg;
    @ViewInject(id = R.id.register_agree, click = "onClick")
    TextView agreeTv;
    @ViewInject(id = R.id.register_delete_img, click = "onClick")
    ImageView deleteBtn;
    @ViewInject(id = R.id.tv_title)
    TextView title;
    @ViewInject(id = R.id.ll_back, click = "onBack")
    LinearLayout ll_back;
    /**
     * Rewritten on every text change and every click, so it only holds the value from the latest
     * event.
     */
    private String phoneNum;
    /**
     * Both flags start true, so the agreement starts ticked; isCYPAgree keeps them equal, and only
     * isChecked gates the active button.
     */
    private boolean isAgree = true;
    private boolean isChecked = true;
    public static final int MESSAGE_CODE_TYPE = 0x003;

    /**
     * Attaches the number listeners and sets the title once the layout has been set.
     */
    @Override
    protected void onAfterSetContentView() {
        super.onAfterSetContentView();
        textListener();
        title.setText("注册");
    }

    public void onBack(View v) {
        finish();
    }

    private void textListener() {
        registerPhoneNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the untrimmed text, unlike onClick, which trims it.
                phoneNum = registerPhoneNumEt.getText().toString();
                // The delete icon is shown on every change, even one that empties the field; only
                // the delete click hides it again.
                deleteBtn.setVisibility(View.VISIBLE);
                phoneNum();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //监听软键盘完成触发事件
        registerPhoneNumEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is consumed; returning false for other actions leaves them
                // to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Exactly one of the two SMS buttons is visible after each call. Example: empty text gives
     * grey; a number passing checkPhoneNum with isChecked true gives the active button; the same
     * number after unticking gives grey.
     */
    private void phoneNum() {
        if (TextUtils.isEmpty(phoneNum) || phoneNum.length() == 0) {
            RegisterMsgCodeLightBtn.setVisibility(View.GONE);
            RegisterMsgCodeGrayBtn.setVisibility(View.VISIBLE);
        } else if (DisplayUtil.checkPhoneNum(phoneNum) && isChecked) {
            RegisterMsgCodeLightBtn.setVisibility(View.VISIBLE);
            RegisterMsgCodeGrayBtn.setVisibility(View.GONE);
        } else {
            RegisterMsgCodeLightBtn.setVisibility(View.GONE);
            RegisterMsgCodeGrayBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);//ASM插桩
        super.onClick(view);
        // Trimmed here, so a field of only spaces counts as empty.
        phoneNum = registerPhoneNumEt.getText().toString().trim();
        switch (view.getId()) {
            case R.id.register_img:
                isCYPAgree();
                break;
            case R.id.register_agree:
                IntentUtil.startIntent(this, UserRegistAgreementActivity.class);
                break;
            case R.id.register_delete_img:
                // Clearing the text fires the watcher, which makes the delete icon visible again,
                // so it must be hidden after setText for it to stay gone.
                if (!TextUtils.isEmpty(registerPhoneNumEt.getText())) {
                    registerPhoneNumEt.setText("");
                    deleteBtn.setVisibility(View.GONE);
                }
                break;
            case R.id.register_msg_code_btn:
                // Taps inside DisplayUtil's double-click window are ignored, so a quick double tap
                // opens only one code screen.
                if (DisplayUtil.isFastDoubleClick()) {
                    break;
                }
                // Re-read without trim, so the extra carries the raw field text rather than the
                // trimmed value set above.
                phoneNum = registerPhoneNumEt.getText().toString();
                Intent intent = new Intent(RegisterActivity.this, RegisterMsgCodeActivity.class);
                intent.putExtra("phoneNum", phoneNum);
                startActivity(intent);
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 防止快速点击
     */
    private void isFastClick() {
        if (DisplayUtil.isFastDoubleClick()) return;
    }

    /**
     * Flips the agreement, swaps the check image and re-runs the button switch, so unticking greys
     * out the SMS button at once, even for a valid number.
     */
    private void isCYPAgree() {
        isAgree = !isAgree;
        if (isAgree) {
            registerImg.setImageResource(R.mipmap.btn_chose_s);
            isChecked = true;
            phoneNum();
        } else {
            registerImg.setImageResource(R.mipmap.regist_no);
            isChecked = false;
            phoneNum();
        }
    }

    /**
     * 触摸事件关闭软键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches not handled by a child view reach here; if a view has focus, the keyboard is
        // hidden and the result of that call is returned.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        View currentFocus = getCurrentFocus();
        if (currentFocus == null) {
            return false;
        }
        return imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The lifecycle overrides below report the class name to the trace engine and the
        // application state monitor.
        NBSTraceEngine.startTracing(this.getClass().getName());
        
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        
        super.onStop();
    }
}
