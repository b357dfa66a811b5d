/*
 * Shows a dialog that cannot be cancelled, where the user enters an SMS code to confirm a cashier
 * quick payment. The constructor inflates the layout, binds the views and starts a 90-second
 * countdown, then wires the listeners. The confirm button sends the code through the shared
 * CashierModel. The result's sub_code decides whether the dialog stays open or closes and opens
 * NewPayResultActivity with a bundle of order data. When the countdown ends, the timer label
 * becomes a resend link; a tap stops the timer and requests a new code, and the countdown restarts
 * only if the resend succeeds.
 */
package com.velvimex.ui.mycyp.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.CommonSimpleDialog;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.mycyp.activitys.cashierpay.NewPayResultActivity;
import com.velvimex.ui.mycyp.models.CashierModel;
import com.velvimex.ui.mycyp.models.bean.cashier.CashierQuickPayBean;
import com.velvimex.ui.mycyp.utils.RefreshCashierDataEvent;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.ypy.eventbus.EventBus;

/**
 * 收银台新版快捷支付验证码dialog
 */

public class NewMessageVerificationDialog extends Dialog {
    /**
     * Used for resources, toasts and model calls, and cast to Activity when the result screen
     * opens, so it must be an Activity on those paths.
     */
    private Context context;
    /**
     * orderId, toPayAmount and rechargeItems are never sent with a request here; they are only
     * copied into the result bundle.
     */
    private String orderId = "";
    private String payNo = "";
    private String tips = "";
    private int toPayAmount = 0;
    private Button message_sure_btn;
    private TextView message_prompt;
    private EditText message_code_et;
    private TextView message_timer_tv;
    /**
     * Replaced by a new instance on each updateTime call; stopTime cancels whichever one is
     * current.
     */
    private CountDownTimer mCountDownTime;
    private ImageView message_code_close_iv;
    /**
     * 收银台支付需要页面
     */
    private int rechargeItems = 0;
    private View view;
    private CashierModel mCashierModel = null;
    /**
     * product, payNo, channelCode and payMethod are passed unchanged to both the confirm request
     * and the resend request.
     */
    private String product = "";
    private String channelCode = "";
    private String payMethod = "";
    /**
     * Created lazily on the first resend failure and reused for later ones.
     */
    private CommonSimpleDialog sendCodeFailedDialog;

    public NewMessageVerificationDialog(Context context, String orderId, int toPayAmount, int rechargeItems,
                                        String product, String payNo, String tips, String channelCode,
                                        String payMethod) {
        super(context, R.style.ProgressHUD1);
        // Inflated before init because init looks up every child view in it.
        view = LayoutInflater.from(context).inflate(R.layout.dialog_message_verification, null);
        this.context = context;
        this.orderId = orderId;
        this.toPayAmount = toPayAmount;
        this.rechargeItems = rechargeItems;
        this.product = product;
        this.payNo = payNo;
        this.tips = tips;
        this.channelCode = channelCode;
        this.payMethod = payMethod;
        // init must run first, because setListener attaches listeners to the views that init
        // assigns.
        init();
        setListener();
    }

    private void init() {
        mCashierModel = CashierModel.getInstance();
        mCashierModel.setContext(context);
        message_sure_btn = (Button) view.findViewById(R.id.message_sure_btn);
        message_prompt = (TextView) view.findViewById(R.id.message_prompt);
        message_code_et = (EditText) view.findViewById(R.id.message_code_et);
        message_timer_tv = (TextView) view.findViewById(R.id.message_timer_tv);
        message_code_close_iv = (ImageView) view.findViewById(R.id.message_code_close_iv);
        message_prompt.setText(tips);
        // Starts disabled; the TextWatcher enables it once the field holds any text.
        message_sure_btn.setEnabled(false);
        setContentView(view);
        // Neither outside taps nor the back key dismiss the dialog, so within this class it closes
        // only through the close icon or a final payment result.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The countdown starts when the dialog is constructed, not when it is shown.
        updateTime();
    }


    private void setListener() {
        message_sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Whitespace-only input can enable the button, so the trimmed value is checked
                // again; for example "  " trims to empty and shows the toast instead of calling
                // payConfirm.
                if (!TextUtils.isEmpty(message_code_et.getText().toString().trim())) {
                    payConfirm(message_code_et.getText().toString().trim());
                } else {
                    DialogUtils.showToast(context, context.getString(R.string.please_input_verification_code));
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        //重新获取验证码
        message_timer_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The label holds this text only after onFinish, so taps during the countdown do
                // nothing.
                if (message_timer_tv.getText().equals("重新获取")) {
                    // Cancelling first keeps only one timer alive, because a successful resend
                    // creates a new one in updateTime.
                    stopTime();
                    getSmsCode();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        message_code_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The enabled state and colours follow the raw, untrimmed text.
                if (!TextUtils.isEmpty(message_code_et.getText())) {
                    message_sure_btn.setTextColor(context.getResources().getColor(R.color.white));
                    message_sure_btn.setBackgroundColor(context.getResources().getColor(R.color.orange_ff6600));
                    message_sure_btn.setEnabled(true);
                } else {
                    message_sure_btn.setTextColor(context.getResources().getColor(R.color.grey4));
                    message_sure_btn.setBackgroundColor(context.getResources().getColor(R.color.grey_12));
                    message_sure_btn.setEnabled(false);
                }
            }
        });
        message_code_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Without this the timer would keep updating the label after the dialog closes.
                stopTime();
                // Posts RefreshCashierDataEvent(true) on the default EventBus before dismissing,
                // so subscribers are notified when the user closes the dialog.
                EventBus.getDefault().post(new RefreshCashierDataEvent(true));
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public void updateTime() {
        // 90 seconds, counted down in 1-second steps.
        long totalTime = 90 * 1000;
        mCountDownTime = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 89,600 ms left shows 89秒.
                message_timer_tv.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                // The resend click handler checks for this exact text.
                message_timer_tv.setText("重新获取");
            }
        };
        mCountDownTime.start();
    }

    public void stopTime() {
        // Does nothing when no timer exists yet.
        if (mCountDownTime != null) {
            mCountDownTime.cancel();
        }
    }


    /**
     * 提交短信验证码确认支付
     *
     * @param code 短信验证码
     */
    public void payConfirm(String code) {
        // The callback casts mData straight to CashierQuickPayBean.DataBean, so the model must
        // deliver that type.
        mCashierModel.cashierPaySmsCodeConfirm(context, product, payNo, code, channelCode, payMethod,
                new InterfaceManage.CallBackCommon() {
                    @Override
                    public void getCallBackCommon(Object mData) {
                        CashierQuickPayBean.DataBean quickPayBean = (CashierQuickPayBean.DataBean) mData;
                        // The bundle is filled before sub_code is checked, but only the SUCCESS,
                        // PROCESS and FAIL branches use it.
                        Bundle bundle = new Bundle();
                        bundle.putInt("money", toPayAmount);
                        bundle.putInt("cashierpayfor", rechargeItems);
                        bundle.putString("cashierpayorderId", orderId);
                        bundle.putString("payresultmessage", quickPayBean.getSub_msg());
                        // SUCCESS, PROCESS and FAIL each stop the timer, dismiss, and open the
                        // result screen with payStatus 1001, 1005 or 1002 respectively.
                        if (quickPayBean.getSub_code().equals("SUCCESS")) {
                            stopTime();
                            dismiss();
                            bundle.putInt("payStatus", 1001);
                            NewPayResultActivity.startPayResultActivity((Activity) context, bundle);
                        } else if (quickPayBean.getSub_code().equals("WAITPAY")) {
                            // WAITPAY only shows the server message and leaves the dialog and
                            // countdown running.
                            DialogUtils.showToast(context, quickPayBean.getSub_msg());
                        } else if (quickPayBean.getSub_code().equals("PROCESS")) { //银行支付处理中
                            stopTime();
                            dismiss();
                            bundle.putInt("payStatus", 1005);
                            NewPayResultActivity.startPayResultActivity((Activity) context, bundle);
                        } else if (quickPayBean.getSub_code().equals("FAIL")) {   //支付失败
                            stopTime();
                            dismiss();
                            bundle.putInt("payStatus", 1002);
                            NewPayResultActivity.startPayResultActivity((Activity) context, bundle);
                        }
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void getSmsCode() {
        mCashierModel.regainSmsCode(context, product, payNo, channelCode, payMethod,
                new InterfaceManage.CallBackCommon() {
                    @Override
                    public void getCallBackCommon(Object mData) {
                        // A null result is ignored, which leaves the timer stopped and the label
                        // on 重新获取, so the user can tap again.
                        if (mData != null) {
                            CashierQuickPayBean.DataBean quickPayBean = (CashierQuickPayBean.DataBean) mData;
                            if (!quickPayBean.getSub_code().equals("SUCCESS")) {
                                // On failure the countdown is not restarted, so the resend link
                                // stays available.
                                showSendMessageFailDialog(quickPayBean.getSub_msg());
                            } else {
                                // Only a successful resend starts a new 90-second countdown.
                                resetTime();
                            }
                        }
                    }
                });
    }

    /**
     * 验证码发送失败弹窗
     */
    private void showSendMessageFailDialog(String msg) {
        // The listener reads the field, which is assigned below before the dialog can be shown or
        // clicked.
        View.OnClickListener onRightClick = (new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                sendCodeFailedDialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        if (sendCodeFailedDialog == null) {
            sendCodeFailedDialog = new CommonSimpleDialog(context);
        }
        // onRightClick only closes the failure dialog, so this dialog stays open behind it.
        sendCodeFailedDialog.setContent(msg)
                .setButton(false, null, context.getString(R.string.dialog_btn_yes), null, onRightClick)
                .build()
                .show();
    }

    /**
     * Builds a fresh timer; the previous one should be stopped first, as the resend click does.
     */
    public void resetTime() {
        updateTime();
    }
}
