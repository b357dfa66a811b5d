/*
 * Holds one base-price update for an auction: an id, a price difference, remaining time, a modify
 * flag, the new base price and message bookkeeping fields. Each field is read and written only
 * through a plain getter and setter with no checks. Unlike the other push classes here, it does
 * not implement Serializable.
 */
package com.velvimex.ui.tradinghall.bean;

public class PushBasePriceBean {
    private int     Aucid;
    private int     DifferPrice;
    private String  LeftTime;
    /**
     * Boolean, so its getter is isModifyType rather than getModifyType, and a new instance reads
     * false.
     */
    private boolean ModifyType;
    private String  NewBasePrice;
    private String  MessageId;
    private int IsCallBack;



    public int getAucid() {
        return Aucid;
    }

    public void setAucid(int aucid) {
        Aucid = aucid;
    }

    public int getDifferPrice() {
        return DifferPrice;
    }

    public void setDifferPrice(int differPrice) {
        DifferPrice = differPrice;
    }

    public String getLeftTime() {
        return LeftTime;
    }

    public void setLeftTime(String leftTime) {
        LeftTime = leftTime;
    }

    public boolean isModifyType() {
        return ModifyType;
    }

    public void setModifyType(boolean modifyType) {
        ModifyType = modifyType;
    }

    public String getNewBasePrice() {
        return NewBasePrice;
    }

    public void setNewBasePrice(String newBasePrice) {
        NewBasePrice = newBasePrice;
    }

    public String getMessageId() {
        return MessageId;
    }

    public void setMessageId(String messageId) {
        MessageId = messageId;
    }

    public int getIsCallBack() {
        return IsCallBack;
    }

    public void setIsCallBack(int isCallBack) {
        IsCallBack = isCallBack;
    }

    /**
     * Prints five of the seven fields and leaves out MessageId and IsCallBack. Null strings print
     * as null inside quotes, so a fresh instance gives PushBasePriceBean{Aucid=0, DifferPrice=0,
     * LeftTime='null', ModifyType=false, NewBasePrice='null'}.
     */
    @Override
    public String toString() {
        return "PushBasePriceBean{" +
                "Aucid=" + Aucid +
                ", DifferPrice=" + DifferPrice +
                ", LeftTime='" + LeftTime + '\'' +
                ", ModifyType=" + ModifyType +
                ", NewBasePrice='" + NewBasePrice + '\'' +
                '}';
    }
}
