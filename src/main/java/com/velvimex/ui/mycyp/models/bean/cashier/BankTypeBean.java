package com.velvimex.ui.mycyp.models.bean.cashier;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

/**
 * Answer of matching a card number to its bank: data's code 200 with a pay item whose group names
 * a pay organisation means the card's bank was found.
 */
public class BankTypeBean extends CYPBaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private int code;
        private List<PayItemBean> payItemList;

        public int getCode() {
            return code;
        }

        public List<PayItemBean> getPayItemList() {
            return payItemList;
        }

        public static class PayItemBean {
            private List<PayItemGroupBean> payItemGroupList;

            public List<PayItemGroupBean> getPayItemGroupList() {
                return payItemGroupList;
            }
        }

        public static class PayItemGroupBean {
            private List<PayItemGroupItemBean> payItemList;

            public List<PayItemGroupItemBean> getPayItemList() {
                return payItemList;
            }
        }

        public static class PayItemGroupItemBean {
            private String payOrg;

            public String getPayOrg() {
                return payOrg;
            }
        }
    }
}
