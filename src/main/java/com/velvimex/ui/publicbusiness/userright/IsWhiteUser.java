/*
 * Holds the whitelist check result: a success flag, and the server message that isWhiteList shows
 * when the check fails.
 */
package com.velvimex.ui.publicbusiness.userright;

public class IsWhiteUser {

    private boolean Success;
    private String ResMsg;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }


    public String getResMsg() {
        return ResMsg;
    }

    public void setResMsg(String resMsg) {
        ResMsg = resMsg;
    }

}
