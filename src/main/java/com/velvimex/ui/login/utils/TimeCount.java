/*
 * Counts down the resend delay for a send-message control. On each tick the container is
 * unclickable and the label shows the whole seconds left on one background colour. On finish the
 * container is clickable again and the label changes to the resend text on another colour.
 */
package com.velvimex.ui.login.utils;

import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TimeCount extends CountDownTimer {
    private LinearLayout sendMessageLlyt;
    private TextView timeTv;

    public TimeCount(long millisInFuture, long countDownInterval,
                     LinearLayout sendMessageLlyt, TextView timeTv) {
        super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        this.sendMessageLlyt = sendMessageLlyt;
        this.timeTv = timeTv;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        sendMessageLlyt.setClickable(false);
        // Integer division truncates, so 59999 ms remaining shows 59 and the last partial second
        // shows 0.
        timeTv.setText(millisUntilFinished / 1000 + "s后重新发送");//设置倒计时时间
        timeTv.setBackgroundColor(0xFFDDDDDD);
    }

    @Override
    public void onFinish() {//计时完毕时触发
        sendMessageLlyt.setClickable(true);
        timeTv.setText("重新发送");
        timeTv.setBackgroundColor(0xFF6D9BFF);
    }

}
