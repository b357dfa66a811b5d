package com.velvimex.cheyipaitrade.adapter;

import com.velvimex.cheyipaitrade.widgets.CountDownTimer;

/**
 * A row countdown of the car list; the list cancels it when the row is rebound or the list goes.
 */
public abstract class CountDown extends CountDownTimer {

    public CountDown(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
