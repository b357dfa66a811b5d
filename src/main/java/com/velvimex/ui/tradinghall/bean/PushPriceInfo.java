/*
 * Describes one auction price update: the auction and highest-bidder ids, the final offer and its
 * text form, time left, price step, commission, a preference value, and the bidder's name and
 * mobile. Values pass through the setters unchanged. toString renders all eleven instance fields,
 * so it is the full picture of an instance when logged.
 */
package com.velvimex.ui.tradinghall.bean;

import java.io.Serializable;

public class PushPriceInfo implements Serializable {
    /**
     * Field names are kept as declared, including the HigHestId casing. Java serialization matches
     * fields by name, so a renamed field would come back as its default when an existing stream is
     * read.
     */
    private              int    AucId;
    private              int    FinalOffer;
    private              String LeftTime;
    private              int    HigHestId;
    private              int MessageType;
    private              String FinalOfferDesc;
    private              int    EggsPrefer;
    private              String RealName;
    private              String UMobile;
    /**
     * Held as a String, while FinalOffer and Commission are ints, so any arithmetic on the step
     * needs the text parsed first.
     */
    private              String PriceStep;
    private              int    Commission;
    private static final long   serialVersionUID = 5905811320333123477L;

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getUMobile() {
        return UMobile;
    }

    public void setUMobile(String UMobile) {
        this.UMobile = UMobile;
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


    public String getLeftTime() {
        return LeftTime;
    }

    public void setLeftTime(String leftTime) {
        LeftTime = leftTime;
    }

    public int getHigHestId() {
        return HigHestId;
    }

    public void setHigHestId(int higHestId) {
        HigHestId = higHestId;
    }

    public String getFinalOfferDesc() {
        return FinalOfferDesc;
    }

    public void setFinalOfferDesc(String finalOfferDesc) {
        FinalOfferDesc = finalOfferDesc;
    }

    public int getMessageType() {
        return MessageType;
    }

    public void setMessageType(int messageType) {
        MessageType = messageType;
    }

    public int getEggsPrefer() {
        return EggsPrefer;
    }

    public void setEggsPrefer(int eggsPrefer) {
        EggsPrefer = eggsPrefer;
    }

    public String getPriceStep() {
        return PriceStep;
    }

    public void setPriceStep(String priceStep) {
        PriceStep = priceStep;
    }

    public int getCommission() {
        return Commission;
    }

    public void setCommission(int commission) {
        Commission = commission;
    }


    /**
     * Lists the fields in a different order from their declarations, with MessageType placed after
     * FinalOfferDesc. A fresh instance prints 0 for each int and 'null' for each string, for
     * example PushPriceInfo{AucId=0, FinalOffer=0, LeftTime='null', HigHestId=0, ...}.
     */
    @Override
    public String toString() {
        return "PushPriceInfo{" +
                "AucId=" + AucId +
                ", FinalOffer=" + FinalOffer +
                ", LeftTime='" + LeftTime + '\'' +
                ", HigHestId=" + HigHestId +
                ", FinalOfferDesc='" + FinalOfferDesc + '\'' +
                ", MessageType=" + MessageType +
                ", EggsPrefer=" + EggsPrefer +
                ", RealName='" + RealName + '\'' +
                ", UMobile='" + UMobile + '\'' +
                ", PriceStep='" + PriceStep + '\'' +
                ", Commission=" + Commission +
                '}';
    }
}
