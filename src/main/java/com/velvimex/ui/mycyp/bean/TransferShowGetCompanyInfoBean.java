package com.velvimex.ui.mycyp.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

/**
 * Answer of the company info for a transfer (offline payment): the account to pay into and the
 * amount due.
 */
public class TransferShowGetCompanyInfoBean extends CYPBaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String BankId;
        private int PayMoney;

        public String getBankId() {
            return BankId;
        }

        public int getPayMoney() {
            return PayMoney;
        }
    }
}
