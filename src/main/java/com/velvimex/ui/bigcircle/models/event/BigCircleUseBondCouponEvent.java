/*
 * Wraps one Boolean flag as an IBaseEvent payload: the constructor stores it, and getData and
 * setData read or replace that same field.
 */
package com.velvimex.ui.bigcircle.models.event;

import com.velvimex.core.base.event.IBaseEvent;

/**
 * 履约保证金兑换券成功
 */
public class BigCircleUseBondCouponEvent implements IBaseEvent<Boolean> {

    private Boolean data;


    public BigCircleUseBondCouponEvent(Boolean data){
        this.data = data;
    }
    @Override
    public Boolean getData() {
        return data;
    }

    @Override
    public void setData(Boolean data) {
        this.data = data;
    }
}
