/*
 * Uses the same message envelope as the car-info push, but its Data payload is a NiceCarInfoBean.
 * MessageType, Guid, MessageId and IsCallBack are stored and returned unchanged.
 */
package com.velvimex.ui.tradinghall.bean;

import java.io.Serializable;

public class PushNiceCarInfoEntity implements Serializable {
    private              int            MessageType;
    private              NiceCarInfoBean Data;
    private              String         Guid;
    private              String         MessageId;
    private              int            IsCallBack;
    /**
     * Shares its UID value with the other car push classes. Serializing writes Data too, so a
     * non-null NiceCarInfoBean there must itself be serializable.
     */
    private static final long           serialVersionUID = 59058113333123477L;


    public int getMessageType() {
        return MessageType;
    }

    public void setMessageType(int messageType) {
        MessageType = messageType;
    }

    public NiceCarInfoBean getData() {
        return Data;
    }

    public void setData(NiceCarInfoBean data) {
        Data = data;
    }

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String guid) {
        Guid = guid;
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
}
