package com.velvimex.ui.mycyp.models.bean;

/**
 * Answer of applying for an order change: code "0" means it was taken, msg says why not; data
 * goes back to the caller.
 */
public class ApplyOrderChangeEntity {
    private String code;
    private String msg;
    private Object data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
