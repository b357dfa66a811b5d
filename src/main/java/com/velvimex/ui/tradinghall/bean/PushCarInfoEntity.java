/*
 * Wraps a pushed message whose payload is a single CarInfoBean, together with its message type,
 * Guid, MessageId and IsCallBack value. Every field is set and read through unchecked accessors.
 */
package com.velvimex.ui.tradinghall.bean;

import java.io.Serializable;

public class PushCarInfoEntity implements Serializable {
    private              int         MessageType;
    private              CarInfoBean Data;
    private              String      Guid;
    private              String      MessageId;
    private              int         IsCallBack;
    /**
     * Serialization writes Data as well, so it succeeds only while Data is null or holds a
     * serializable CarInfoBean. Renaming any field changes the serialized form that this UID keeps
     * stable.
     */
    private static final long        serialVersionUID = 59058113333123477L;


    public int getMessageType() {
        return MessageType;
    }

    public void setMessageType(int messageType) {
        MessageType = messageType;
    }

    public CarInfoBean getData() {
        return Data;
    }

    public void setData(CarInfoBean data) {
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
