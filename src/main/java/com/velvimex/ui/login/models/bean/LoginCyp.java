/*
 * Wraps a LoginUserInfo under Data together with three status strings: StatusCode,
 * StateDescription and resultCode. Nothing here checks these codes or derives one from another.
 * Callers read them themselves, and Data stays null until setData runs.
 */
package com.velvimex.ui.login.models.bean;

public class LoginCyp {
    private LoginUserInfo Data;

    private String StatusCode;

    private String StateDescription;

    private String resultCode;

    public LoginUserInfo getData() {
        return Data;
    }

    public void setData(LoginUserInfo Data) {
        this.Data = Data;
    }

    public String getStatusCode() {
        return this.StatusCode;
    }

    public void setStatusCode(String StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getStateDescription() {
        return this.StateDescription;
    }

    public void setStateDescription(String StateDescription) {
        this.StateDescription = StateDescription;
    }

    public String getResultCode() {
        return this.resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
