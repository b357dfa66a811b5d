/*
 * A full-width, bottom-aligned dialog for entering an SMS verification code. On creation it binds
 * its views and forwards every PasswordView event to the listener given in the constructor. It
 * also requests a code for the logged-in user's phone straight away. A successful send starts a
 * 60-second countdown that blocks the resend text; a send failure or the end of the countdown
 * unblocks it. Dismissing the dialog closes the keyboard and stops any countdown. Only the
 * two-argument constructor sets mContext and the listener, and init, sendmsg and the dismiss
 * handler all rely on both.
 */
package com.velvimex.ui.mycyp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvimex.core.base.modules.app.BaseApplication;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.KeyBoardUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.basecomponents.view.PasswordView;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.login.models.MessageApiHelper;
import com.velvimex.ui.login.models.bean.LoginUserInfo;
import com.velvimex.ui.publicbusiness.interfaces.ICommonDataCallBack;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
    public class PassWordDialog extends Dialog {
        private final static String TAG = "PassWordDialog";
        /**
         * ButterKnife.bind fills these through PassWordDialog_ViewBinding in onCreate; they are
         * null before then and after unbind.
         */
        @BindView(R.id.order_security_dialog_close_iv)
        ImageView orderSecurityDialogCloseTv;
        @BindView(R.id.order_security_dialog_title_tv)
        TextView orderSecurityDialogTitleTv;
        @BindView(R.id.order_security_timecounter_tv)
        TextView orderSecurityTimecounterTv;
        @BindView(R.id.order_security_getsms_tv)
        TextView orderSecurityGetsmsTv;
        @BindView(R.id.order_security_hint_tv)
        TextView orderSecurityHintTv;
        @BindView(R.id.passwordView)
        PasswordView passwordView;
        Window dialogWindow;
        private String mPhone;
        /**
         * Receives every password event unconditionally from init, so it must be non-null by the
         * time the dialog is created.
         */
        private PasswordView.PasswordListener mOnClickListener;

        /**
         * Used for strings and the SMS request, and cast to Activity on dismiss, so it must be an
         * Activity.
         */
        private Context mContext;
        /**
         * This constructor leaves mContext and mOnClickListener null.
         */
        public PassWordDialog(@NonNull Context context) {
            super(context, R.style.PasswordDialogStyle);


        }


        public PassWordDialog(@NonNull Context mContext, PasswordView.PasswordListener mOnClickListener) {
            super(mContext, R.style.PasswordDialogStyle);
            this.mContext = mContext;
            this.mOnClickListener = mOnClickListener;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.order_security_code_dialog);
            // Binding must follow setContentView so the views exist, and must come before init,
            // which uses them.
            ButterKnife.bind(this);
            dialogWindow = this.getWindow();
            // Called after setContentView so the window's layout width is full-screen and its
            // height wraps the content.
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            // 设置弹出的位置
            dialogWindow.setGravity(Gravity.BOTTOM);
            init();

        }

        /**
         * Wires the listeners, sends the first code and fills the hint; it runs once per onCreate.
         */
        private void init(){
            // Wraps the external listener instead of passing it directly, so every change,
            // completion and enter press reaches the caller.
            passwordView.setPasswordListener(new PasswordView.PasswordListener() {
                @Override
                public void passwordChange(String password) {

                    mOnClickListener.passwordChange(password);
                }

                @Override
                public void passwordComplete(String password) {
                    mOnClickListener.passwordComplete(password);
                }

                @Override
                public void keyEnterPress(String password,  boolean isComplete) {
                    mOnClickListener.keyEnterPress(password,isComplete);
                }
            });
            // The resend tap reads the user info at click time, so it uses the phone number
            // current at that moment.
            orderSecurityGetsmsTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    LoginUserInfo userInfo = GlobalConfigHelper.getInstance().getUserInfo();
                    sendmsg(userInfo.getPhone());
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
                // A code is requested every time the dialog is created, without waiting for a tap.
                LoginUserInfo userInfo = GlobalConfigHelper.getInstance().getUserInfo();
                sendmsg(userInfo.getPhone());
                // The hint shows the masked phone returned by DisplayUtil.hidePhone in place of
                // the full number.
                String hintText =String.format(mContext.getString(R.string.order_security_code_dialog_hint),
                                 DisplayUtil.hidePhone(userInfo.getPhone()));
                orderSecurityHintTv.setText(hintText);
            // Dismissal, including close-icon cancel, closes the keyboard and stops the countdown.
            setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    KeyBoardUtils.closeKeybord((Activity) mContext);
                    if (mCountDownTime != null) {
                        mCountDownTime.cancel();
                        // CountDownTimer.cancel does not call onFinish, so it is called directly
                        // to reset the counter text and make resend clickable again.
                        mCountDownTime.onFinish();
                        // Cleared so a second dismiss skips this block.
                        mCountDownTime = null;
                    }
                    CYPLogger.i(TAG,"onDismiss: ");
                }
            });
        }
        /**
         * Only the close icon is routed here; cancel() also dismisses the dialog, which fires the
         * dismiss listener above.
         */
        @OnClick(R.id.order_security_dialog_close_iv)
        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            switch (view.getId()) {
                case R.id.order_security_dialog_close_iv:
                    cancel();
                    break;

            }
            NBSEventTraceEngine.onClickEventExit();
        }
        /**
         * Does nothing when mContext is null; otherwise success starts the countdown and failure
         * restores the resend state.
         */
        private void sendmsg(String phone) {
            if (mContext!=null){
                MessageApiHelper.sendSMSCode(mContext, phone, MessageApiHelper.APP_REFUND_ACCOUNT_AUTHORIZE, new ICommonDataCallBack() {
                    @Override
                    public void onSuccess(Object msg) {
                        updateTime();
                    }

                    @Override
                    public void onFailure(String errCode, Exception msg) {
                        // The toast shows the error code, and the resend text is reset to its
                        // clickable orange state as at countdown end.
                        DialogUtils.showToast(errCode);
                        orderSecurityTimecounterTv.setText("");
                        orderSecurityGetsmsTv.setTextColor(BaseApplication.getApplication().getResources().getColor(R.color.orange_ff6600));
                        orderSecurityGetsmsTv.setClickable(true);
                    }
                });
            }

        }
    /**
     * The running timer, kept so dismissal can stop it; it is null when no countdown is active.
     */
    private CountDownTimer mCountDownTime;

    /**
     * Counts down 60 000 ms in 1 000 ms steps; integer division means 45 500 ms left shows "45s".
     */
    public void updateTime() {
            long time = 1000 * 60;
            mCountDownTime = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    orderSecurityTimecounterTv.setText(millisUntilFinished / 1000 + "s");
                    // Set on every tick, so resend stays blocked for the whole countdown.
                    orderSecurityGetsmsTv.setClickable(false);
                }

                @Override
                public void onFinish() {
                    orderSecurityTimecounterTv.setText("");
                    orderSecurityGetsmsTv.setTextColor(BaseApplication.getApplication().getResources().getColor(R.color.orange_ff6600));
                    orderSecurityGetsmsTv.setClickable(true);
                }
            };
            mCountDownTime.start();
        }
    }
