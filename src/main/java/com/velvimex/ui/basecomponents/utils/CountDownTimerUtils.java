/*
 * Countdown timer that makes a view unclickable while counting and shows the remaining whole
 * seconds plus a suffix on a TextView. When done, it makes the view clickable again and shows
 * finish text. All settings come from the nested Builder and are copied into the timer by build().
 * Null texts become empty strings, and a color of 0 selects a fixed fallback color. Either view
 * may be null, and then its updates are skipped. Counting begins only when start(), inherited from
 * CountDownTimer, is called.
 */
package com.velvimex.ui.basecomponents.utils;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

public class CountDownTimerUtils extends CountDownTimer {

    private View mClickLayout; // 按钮布局
    private TextView mTimeTv; // 显示时间的TextView
    private String mInfo;
    private String mFinishInfo;
    private int mBackgroundColor;
    private int mFinishBackgroundColor;

    private CountDownTimerUtils(Builder builder) {
        // The total time and the interval are both in milliseconds, and each is 0 if its setter
        // was never called.
        super(builder.millisInFuture, builder.countDownInterval);
        this.mClickLayout = builder.mClickLayout;
        this.mTimeTv = builder.mTimeTv;
        this.mInfo = builder.mInfo != null ? builder.mInfo : "";
        this.mFinishInfo = builder.mFinishInfo != null ? builder.mFinishInfo : "";
        this.mBackgroundColor = builder.mBackgroundColor;
        this.mFinishBackgroundColor = builder.mFinishBackgroundColor;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mClickLayout != null) {
            // Clickable is set off on every tick, so the view stays disabled even if something
            // enables it between ticks.
            mClickLayout.setClickable(false);
        }
        if (mTimeTv != null) {
            // The integer division truncates, so 59,999 ms with an info of "s" shows "59s".
            mTimeTv.setText(millisUntilFinished / 1000 + mInfo);
            // Any nonzero value is applied, and 0, the unset value, uses the fixed fallback
            // below. An ARGB int whose alpha is 0x80 or more is negative.
            if (mBackgroundColor != 0) {
                mTimeTv.setBackgroundColor(mBackgroundColor);
            } else {
                mTimeTv.setBackgroundColor(-2236963);
            }
        }
    }

    @Override
    public void onFinish() {
        if (mClickLayout != null) {
            mClickLayout.setClickable(true);
        }
        if (mTimeTv != null) {
            // Concatenating with "" passes a String to setText. The constructor has already
            // replaced a null mFinishInfo with "".
            mTimeTv.setText("" + mFinishInfo);
            if (mFinishBackgroundColor != 0) {
                mTimeTv.setBackgroundColor(mFinishBackgroundColor);
            } else {
                mTimeTv.setBackgroundColor(-9593857);
            }
        }
    }

    public static class Builder {

        private View mClickLayout; // 按钮布局
        private TextView mTimeTv; // 显示时间的TextView
        private String mInfo; //倒计时时候出现文字信息
        private String mFinishInfo; //倒计时完毕显示的文字信息
        private int mBackgroundColor; //倒计时时候的背景色
        private int mFinishBackgroundColor; //倒计时完毕后背景色
        private long millisInFuture; // 总时间
        private long countDownInterval;//间隔时间


        public Builder setClickLayout(View clickLayout) {
            mClickLayout = clickLayout;
            return this;
        }

        public Builder setTimeTv(TextView timeTv) {
            mTimeTv = timeTv;
            return this;
        }

        public Builder setInfo(String info) {
            mInfo = info;
            return this;
        }

        public Builder setFinishInfo(String finishInfo) {
            mFinishInfo = finishInfo;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            mBackgroundColor = backgroundColor;
            return this;
        }

        public Builder setFinishBackgroundColor(int finishBackgroundColor) {
            mFinishBackgroundColor = finishBackgroundColor;
            return this;
        }

        public Builder setTotalTime(long totalTime) {
            millisInFuture = totalTime;
            return this;
        }

        public Builder setIntervals(long intervals) {
            countDownInterval = intervals;
            return this;
        }

        /**
         * Each build makes a new timer from the builder's current values, so one builder can
         * produce several timers.
         */
        public CountDownTimerUtils build() {
            return new CountDownTimerUtils(this);
        }
    }
}
