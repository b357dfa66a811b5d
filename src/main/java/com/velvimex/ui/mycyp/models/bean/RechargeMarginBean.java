package com.velvimex.ui.mycyp.models.bean;

/**
 * Answer of the margin recharge order: status 1 means the order was made, chargeNO is its number
 * for the cashier; otherwise msg says why not.
 */
public class RechargeMarginBean {
    private int status;
    private String msg;
    private String chargeNO;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getChargeNO() {
        return chargeNO;
    }
}
