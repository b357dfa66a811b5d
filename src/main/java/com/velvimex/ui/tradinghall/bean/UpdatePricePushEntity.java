/*
 * Envelope for a pushed batch of price updates: a list of PushPriceInfo entries plus the message
 * type, Guid, MessageId and IsCallBack.
 */
package com.velvimex.ui.tradinghall.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdatePricePushEntity implements Serializable {
    private              int                 MessageType;
    /**
     * Starts as an empty list, so getData on a fresh instance can be iterated without a null
     * check. setData replaces it with the caller's own list reference, null included.
     */
    private              List<PushPriceInfo> Data = new ArrayList<>();
    private              String              Guid;
    private              String              MessageId;
    private              int                 IsCallBack;
    /**
     * Serialization writes the list and each PushPriceInfo in it, and PushPriceInfo is itself
     * Serializable.
     */
    private static final long                serialVersionUID = 59058113203335884L;


    public List<PushPriceInfo> getData() {
        return Data;
    }

    public void setData(List<PushPriceInfo> data) {
        Data = data;
    }

    public int getMessageType() {
        return MessageType;
    }

    public void setMessageType(int messageType) {
        MessageType = messageType;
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
