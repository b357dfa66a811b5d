/*
 * Callbacks a car-detail bid screen implements so its driver can push price, countdown, top-tip
 * and button-state updates into the view.
 */
package com.velvimex.cheyipaitrade.views;

import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;

public interface ICarDetailBidView {
    void finishDefine();
    void goBack();
    void refreshCost(AuctionInfoBean auctionInfoBean);
    void showTopTip(AuctionInfoBean auctionInfoBean);
    void showBasePrice(boolean flag, String price, int type);
    void showLeftTime(boolean flag, String time, int type);
    void showPrice(boolean flag, String text, String price, int pos, int carstate);
    void showFinalOffer(String leaderPrice);
    void setButtonGray();
    /**
     * Overload of showLeftTime that takes a visibility flag and a car state instead of a type
     * code.
     */
    void showLeftTime(boolean flag, String time, boolean isShow, int carstate);
    void showPriceFg(boolean flag);
}
