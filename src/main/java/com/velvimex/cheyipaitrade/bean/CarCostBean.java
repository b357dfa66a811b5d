/*
 * Pairs a cost name with its value as two strings; the getters turn null into "", but the public
 * fields can still be read raw.
 */
package com.velvimex.cheyipaitrade.bean;

/**
 * 车辆详情费用项
 */
public class CarCostBean  {
    public String costName;
    public String costValue;

    public String getCostName() {
        return costName == null ? "" : costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public String getCostValue() {
        return costValue == null ? "" : costValue;
    }

    public void setCostValue(String costValue) {
        this.costValue = costValue;
    }
}
