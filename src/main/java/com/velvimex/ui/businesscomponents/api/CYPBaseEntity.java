package com.velvimex.ui.businesscomponents.api;

import java.io.Serializable;

/**
 * Envelope of the app server's answers: ResultCode (10000 or 0 for success, depending on the
 * service), StateDescription and Message. Subclasses add their own Data.
 */
public class CYPBaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private int ResultCode;
    private String StateDescription;
    private String Message;

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int resultCode) {
        ResultCode = resultCode;
    }

    public String getStateDescription() {
        return StateDescription;
    }

    public void setStateDescription(String stateDescription) {
        StateDescription = stateDescription;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
