package com.velvimex.ui.mycyp.models.bean.cashier;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

/**
 * Answer of a finance product's detail (ResultCode 0 on success): the text to show.
 */
public class FinanceDetailBean extends CYPBaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String contentStr;

        public String getContentStr() {
            return contentStr;
        }
    }
}
