package com.velvimex.ui.mycyp.models.bean.cashier;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

/**
 * Answer of the cashier's data (ResultCode 0 on success); data is what the cashier page shows.
 */
public class NewCashierBean extends CYPBaseEntity {
    private CashiesDataBean.DataBean Data;

    public CashiesDataBean.DataBean getData() {
        return Data;
    }
}
