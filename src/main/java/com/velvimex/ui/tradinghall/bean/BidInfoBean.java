/*
 * Holds the state of one bid: auction id, offered amount and its text, bids made and left, time
 * left, highest bidder id, EggsPrefer, error type and reason, and IsZgOffer. Only setLeftTime
 * filters its input; every other setter stores the value unchanged.
 */
package com.velvimex.ui.tradinghall.bean;

import android.text.TextUtils;

public class BidInfoBean {

    /**
     * Fields are package-private, so code in this package that writes LeftTime directly skips the
     * filter in setLeftTime.
     */
    int AucId;

    int FinalOffer;

    String FinalOfferDesc;

    int HasBidTimes;

    int LeftBidTimes;
    // HH : mm : ss
    String LeftTime;

    int HigHestId;
    //彩蛋
    int EggsPrefer;

    int ErrorType;

    String ErrorReason;

    int IsZgOffer;

    public int getIsZgOffer() {
        return IsZgOffer;
    }

    public void setIsZgOffer(int isZgOffer) {
        IsZgOffer = isZgOffer;
    }

    public int getAucId() {
        return AucId;
    }

    public void setAucId(int aucId) {
        AucId = aucId;
    }

    public int getFinalOffer() {
        return FinalOffer;
    }

    public void setFinalOffer(int finalOffer) {
        FinalOffer = finalOffer;
    }

    public String getFinalOfferDesc() {
        return FinalOfferDesc;
    }

    public void setFinalOfferDesc(String finalOfferDesc) {
        FinalOfferDesc = finalOfferDesc;
    }

    public int getHasBidTimes() {
        return HasBidTimes;
    }

    public void setHasBidTimes(int hasBidTimes) {
        HasBidTimes = hasBidTimes;
    }

    public int getLeftBidTimes() {
        return LeftBidTimes;
    }

    public void setLeftBidTimes(int leftBidTimes) {
        LeftBidTimes = leftBidTimes;
    }

    public String getLeftTime() {
        return LeftTime;
    }

    public void setLeftTime(String leftTime) {
        // Empty input and the literal text null, in any letter case, are ignored and the previous
        // value is kept. For example, after "00:05:10" a call with "NULL" leaves "00:05:10"; if no
        // valid value was ever set, getLeftTime returns null.
        if (!TextUtils.isEmpty(leftTime) && !leftTime.equalsIgnoreCase("null")) {
            LeftTime = leftTime;
        }
    }

    public int getHigHestId() {
        return HigHestId;
    }

    public void setHigHestId(int higHestId) {
        HigHestId = higHestId;
    }

    public int getEggsPrefer() {
        return EggsPrefer;
    }

    public void setEggsPrefer(int eggsPrefer) {
        EggsPrefer = eggsPrefer;
    }

    public int getErrorType() {
        return ErrorType;
    }

    public void setErrorType(int errorType) {
        ErrorType = errorType;
    }

    public String getErrorReason() {
        return ErrorReason;
    }

    public void setErrorReason(String errorReason) {
        ErrorReason = errorReason;
    }
}
