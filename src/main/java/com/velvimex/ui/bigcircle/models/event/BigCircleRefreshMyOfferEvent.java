/*
 * Wraps a BigCircleMyOfferBean as an IBaseEvent payload, so a receiver gets the auction id and its
 * formatted quote together through getData.
 */
package com.velvimex.ui.bigcircle.models.event;

import com.velvimex.core.base.event.IBaseEvent;

/**
 *  集团车我的报价
 */

public class BigCircleRefreshMyOfferEvent implements IBaseEvent<BigCircleMyOfferBean> {

    private BigCircleMyOfferBean data;

    public BigCircleRefreshMyOfferEvent(BigCircleMyOfferBean data){
        this.data = data;
    }
    @Override
    public BigCircleMyOfferBean getData() {
        return data;
    }

    @Override
    public void setData(BigCircleMyOfferBean data) {
        this.data = data;
    }
}
