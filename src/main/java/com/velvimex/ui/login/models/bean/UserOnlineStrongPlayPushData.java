package com.velvimex.ui.login.models.bean;

/**
 * A strong-play push of the real-time channel: the message to show, its id, and whether the
 * server wants a receipt (IsCallBack 1).
 */
public class UserOnlineStrongPlayPushData {
    private String MessageId;
    private String Message;
    private int IsCallBack;

    public String getMessageId() {
        return MessageId;
    }

    public void setMessageId(String messageId) {
        MessageId = messageId;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getIsCallBack() {
        return IsCallBack;
    }

    public void setIsCallBack(int isCallBack) {
        IsCallBack = isCallBack;
    }
}
