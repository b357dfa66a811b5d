package com.velvimex.ui.mycyp.utils;

import com.velvimex.core.base.event.IBaseEvent;

/**
 * Posted when a bond privilege coupon has been exchanged (BondUseCouponDialog); carries the
 * Integer given at construction.
 */
public class UseBondCouponEvent implements IBaseEvent<Integer> {
    private Integer data;

    public UseBondCouponEvent(Integer data) {
        this.data = data;
    }

    @Override
    public Integer getData() {
        return data;
    }

    @Override
    public void setData(Integer data) {
        this.data = data;
    }
}
