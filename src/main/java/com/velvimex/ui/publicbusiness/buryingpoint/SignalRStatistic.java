/*
 * Serializable holder for one real-time message statistic: a message id, a connection id, an
 * operation time and a user operation. All four are plain strings with getters and setters, and
 * toString prints them for logging.
 */
package com.velvimex.ui.publicbusiness.buryingpoint;

import java.io.Serializable;

public class SignalRStatistic implements Serializable {
    private String MessageId;
    private String ConnectionId;
    private String OptTime;
    private String UserOpt;

    public String getMessageId() {
        return MessageId;
    }

    public void setMessageId(String messageId) {
        MessageId = messageId;
    }

    public String getConnectionId() {
        return ConnectionId;
    }

    public void setConnectionId(String connectionId) {
        ConnectionId = connectionId;
    }

    public String getOptTime() {
        return OptTime;
    }

    public void setOptTime(String optTime) {
        OptTime = optTime;
    }

    public String getUserOpt() {
        return UserOpt;
    }

    public void setUserOpt(String userOpt) {
        UserOpt = userOpt;
    }

    @Override
    public String toString() {
        // Each field is printed inside single quotes, so a null value shows as 'null'.
        return "SignalRStatistic{" +
                "MessageId='" + MessageId + '\'' +
                ", ConnectionId='" + ConnectionId + '\'' +
                ", OptTime='" + OptTime + '\'' +
                ", UserOpt='" + UserOpt + '\'' +
                '}';
    }
}
