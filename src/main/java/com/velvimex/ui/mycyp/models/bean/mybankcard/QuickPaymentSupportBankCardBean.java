/*
 * Splits the quick-payment supported banks into a credit-card group and a debit-card group. Each
 * reuses SupportBankBean's PayItemGroupListBean, so the same item and bank-org tree serves both.
 */
package com.velvimex.ui.mycyp.models.bean.mybankcard;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.mycyp.models.bean.cashier.SupportBankBean;

public class QuickPaymentSupportBankCardBean extends CYPBaseEntity{

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * A non-static inner class, so creating one outside an outer instance needs outer.new
     * DataBean(); both groups stay null until set.
     */
    public class DataBean {

        SupportBankBean.DataBean.PayItemGroupListBean creditCards;
        SupportBankBean.DataBean.PayItemGroupListBean debitCards;

        public SupportBankBean.DataBean.PayItemGroupListBean getCreditCards() {
            return creditCards;
        }

        public void setCreditCards(SupportBankBean.DataBean.PayItemGroupListBean creditCards) {
            this.creditCards = creditCards;
        }

        public SupportBankBean.DataBean.PayItemGroupListBean getDebitCards() {
            return debitCards;
        }

        public void setDebitCards(SupportBankBean.DataBean.PayItemGroupListBean debitCards) {
            this.debitCards = debitCards;
        }
    }


}
