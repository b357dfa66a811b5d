package com.velvimex.ui.servicehall.models.bean;

/**
 * What the online payment screen shows before paying: the report's price (yfAmount), the discount
 * (preferentialAmount) and the amount to pay (sfAmount), in yuan.
 */
public class FourSShowInfo implements java.io.Serializable {
    private int yfAmount;
    private int preferentialAmount;
    private int sfAmount;

    public int getYfAmount() {
        return yfAmount;
    }

    public int getPreferentialAmount() {
        return preferentialAmount;
    }

    public int getSfAmount() {
        return sfAmount;
    }
}
