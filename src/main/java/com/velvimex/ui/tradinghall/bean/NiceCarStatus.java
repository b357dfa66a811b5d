/*
 * Holds one auction's result message: auction id, result status, winner id, a message id and a
 * callback flag, each stored and returned unchanged.
 */
package com.velvimex.ui.tradinghall.bean;

public class NiceCarStatus {

    private int AucId;
    private int ResultStatus;
    private int WinnerId;
    private String MessageId;
    private int IsCallBack;

    public int getAucId() {
        return AucId;
    }

    public void setAucId(int aucId) {
        AucId = aucId;
    }

    public int getResultStatus() {
        return ResultStatus;
    }

    public void setResultStatus(int resultStatus) {
        ResultStatus = resultStatus;
    }

    public int getWinnerId() {
        return WinnerId;
    }

    public void setWinnerId(int winnerId) {
        WinnerId = winnerId;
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
     * Prints only AucId, ResultStatus and WinnerId, so two statuses that differ only in MessageId
     * or IsCallBack print the same text.
     */
    @Override
    public String toString() {
        return "NiceCarStatus{" +
                "AucId=" + AucId +
                ", ResultStatus=" + ResultStatus +
                ", WinnerId=" + WinnerId +
                '}';
    }
}
