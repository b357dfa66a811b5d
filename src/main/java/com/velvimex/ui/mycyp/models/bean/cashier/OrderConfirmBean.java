package com.velvimex.ui.mycyp.models.bean.cashier;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

/**
 * Answer of the order settlement: data's status 1 means settled, else msg says why not.
 */
public class OrderConfirmBean extends CYPBaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private int status;
        private String msg;

        public int getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }
    }
}
