package com.velvimex.ui.mycyp.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

/**
 * Answer of the service fee check before paying: data's code says how to go on and msg what to
 * tell the user.
 */
public class CheckServiceFeeBean extends CYPBaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private int Code;
        private String Msg;

        public int getCode() {
            return Code;
        }

        public String getMsg() {
            return Msg;
        }
    }
}
