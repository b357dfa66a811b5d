/*
 * Carries one BigCircleBean.DataBean.AppAuctionCarInfoBean entry as an event object. Unlike the
 * IBaseEvent classes beside it, it implements no interface and exposes the entry only through
 * getCarInfoBean and setCarInfoBean.
 */
package com.velvimex.ui.bigcircle.models.event;

import com.velvimex.ui.bigcircle.models.bean.BigCircleBean;

public class RxBusBigCircleEvent {

    private BigCircleBean.DataBean.AppAuctionCarInfoBean carInfoBean;

    public RxBusBigCircleEvent(BigCircleBean.DataBean.AppAuctionCarInfoBean carInfoBean){
        this.carInfoBean = carInfoBean;
    }


    public void setCarInfoBean(BigCircleBean.DataBean.AppAuctionCarInfoBean carInfoBean) {
        this.carInfoBean = carInfoBean;
    }

    public BigCircleBean.DataBean.AppAuctionCarInfoBean getCarInfoBean() {
        return carInfoBean;
    }
}
