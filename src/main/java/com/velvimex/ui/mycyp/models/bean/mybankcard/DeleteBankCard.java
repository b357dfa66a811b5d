package com.velvimex.ui.mycyp.models.bean.mybankcard;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

/**
 * Answer of deleting a quick-payment card: data's code (210 when the card was deleted) and the
 * message to show.
 */
public class DeleteBankCard extends CYPBaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
