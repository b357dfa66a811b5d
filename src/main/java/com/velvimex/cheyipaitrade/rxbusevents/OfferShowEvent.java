/*
 * Wraps one int flag, set only by the constructor and read by its getter.
 */
package com.velvimex.cheyipaitrade.rxbusevents;

public class OfferShowEvent {
    private int isShowOffer;//是否显示出价

    public OfferShowEvent(int isShowOffer) {
        this.isShowOffer = isShowOffer;
    }

    public int getIsShowOffer() {
        return isShowOffer;
    }
}
