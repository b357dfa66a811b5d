/*
 * Holds the reply to a transfer commit: a state text, an untyped Data payload and an int
 * resultCode, read and written through plain accessors.
 */
package com.velvimex.ui.mycyp.bean;

public class TransferShowCommitBean {


    /**
     * StateDescription : 已创建
     * Data : null
     * resultCode : 1000
     */

    private String StateDescription;
    /**
     * Typed Object because the sample shows Data as null, so callers must cast whatever value is
     * actually present.
     */
    private Object Data;
    private int resultCode;

    public String getStateDescription() {
        return StateDescription;
    }

    public void setStateDescription(String StateDescription) {
        this.StateDescription = StateDescription;
    }

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
        this.Data = Data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
