/*
 * Callbacks that drive the offer section of a car-detail screen. The caller fetches auction info,
 * refreshes the top fragment, and then renders the base price, countdowns, bid buttons, tips,
 * barrage messages and the error or skeleton states through these methods. The price and label
 * arguments arrive as strings for the view to display.
 */
package com.velvimex.cheyipaitrade.views;

import android.text.SpannableString;

import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;

public interface ICarOfferView {
    void getAuctionInfo(String flag);
    /**
     * Variant of getAuctionInfo that also says whether the offer area should be refreshed.
     */
    void getAuctionInfo(String showType, boolean refreshOffer);
    void updateTopFragment(String auctionState, AuctionInfoBean totalBean);
    void reSetOfferView();
    void showBasePrice(boolean flag, String price, int carState);
    void showHistoryBid(boolean flag,int currNum);
    void showPrice(boolean flag, String text, String price, int pos, int carState);
    void showAutoBid(boolean enableAuto, boolean showAutoBidBtn);
    void showLeftTime(boolean flag, String time);
    /**
     * Overload that adds a needUpload flag alongside the countdown text.
     */
    void showLeftTime(boolean flag, String time, boolean needUpload);

    void showFinalPrice(String price, String auctionState);
    void showFrozenTip(String states);
    void openBidActivity();
    void stopSignR(boolean overTime);
    void hideTimeOutLeftTime();
    void showTimeOutLeftTime(String time, String auctionState);
    void bottomOfferShow(boolean flag);
    void showOfferLeftTip(String tipMsg);
    void showOfferRightTip(String tipMsg);
    void showOfferSignleBtn(boolean leftBtn, String btnPrice);
    /**
     * There are two double-button overloads: this one takes a styled SpannableString label, and
     * the one below takes a plain String.
     */
    void showOfferDoubleBtn(boolean leftBtn, String btnPrice, SpannableString btnName);
    void showOfferSignleSuccessBtn(String btnPrice);
    void showOfferDoubleBtn(boolean leftBtn, String btnPrice, String btnName);
    void showOfferDoubleSuccessBtn(String btnPrice, String btnName);
    void showBarrage(String barrageMsg, boolean showBarrage, String type);
    /**
     * The car state is passed as a String here, whereas showPrice and showBasePrice take an int.
     */
    void showOfferBusinessBtn(String btnPrice, String btnName, String carState);
    void showPriceInquiry(boolean flag, String price, String carState);
    void showNoIntelligenceRight(String message);
    void destroyTimer();
    void setDefaultErrorView();
    void hideSkeleton();

}
