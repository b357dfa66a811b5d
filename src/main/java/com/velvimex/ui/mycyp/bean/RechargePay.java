/*
 * Holds a recharge payment reply with three fields named exactly like the sample keys. All three
 * are strings, even where the sample value looks numeric or boolean.
 */
package com.velvimex.ui.mycyp.bean;

public class RechargePay {

    /**
     * ResId : 2
     * ResMsg : true
     * OrderId : 18040965109339
     */

    private String ResId;
    private String ResMsg;
    private String OrderId;

    public String getResId() {
        return ResId;
    }

    public void setResId(String ResId) {
        this.ResId = ResId;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public void setResMsg(String ResMsg) {
        this.ResMsg = ResMsg;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }
}
