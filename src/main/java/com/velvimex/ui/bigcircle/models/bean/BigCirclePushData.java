/*
 * Holds one pushed message: a message type, a call-back flag, two identifiers and a car item. Data
 * reuses BigCircleBean's car bean, so a pushed car brings the same LeftTime countdown and AucId
 * key as a car from the list reply.
 */
package com.velvimex.ui.bigcircle.models.bean;

/**
 * 大圈推送的车信息
 */
public class BigCirclePushData {

    /**
     * MessageType : -9
     * Data : null
     * Guid : null
     * MessageId : null
     * IsCallBack : 0
     */

    private int MessageType;
    /**
     * Null when the push carries no car, as in the sample payload.
     */
    private BigCircleBean.DataBean.AppAuctionCarInfoBean Data;
    private String Guid;
    private String MessageId;
    private int IsCallBack;

    public int getMessageType() {
        return MessageType;
    }

    public void setMessageType(int MessageType) {
        this.MessageType = MessageType;
    }

    public BigCircleBean.DataBean.AppAuctionCarInfoBean getData() {
        return Data;
    }

    public void setData(BigCircleBean.DataBean.AppAuctionCarInfoBean Data) {
        this.Data = Data;
    }

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public String getMessageId() {
        return MessageId;
    }

    public void setMessageId(String MessageId) {
        this.MessageId = MessageId;
    }

    public int getIsCallBack() {
        return IsCallBack;
    }

    public void setIsCallBack(int IsCallBack) {
        this.IsCallBack = IsCallBack;
    }
}
