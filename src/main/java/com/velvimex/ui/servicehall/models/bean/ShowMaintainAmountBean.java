/*
 * Holds a DataBean of four int amounts and a discount string, plus a TraceId, on top of
 * CYPBaseEntity. The sample comment below lists DataBean's fields, not those of this outer class.
 */
package com.velvimex.ui.servicehall.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

public class ShowMaintainAmountBean extends CYPBaseEntity {

    /**
     * preferentialAmount : 1200
     * yfAmount : 200
     * sfAmount : 300
     * pointNum : 100
     * discount : “打八折”
     */

    private DataBean Data;
    private String TraceId;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getTraceId() {
        return TraceId;
    }

    public void setTraceId(String TraceId) {
        this.TraceId = TraceId;
    }

    /**
     * No relation between the amounts is enforced. In the sample preferentialAmount is 1200,
     * yfAmount 200 and sfAmount 300, and none of them is computed from the others here.
     */
    public static class DataBean {
        private int preferentialAmount;
        private int yfAmount;
        private int sfAmount;
        private int pointNum;
        /**
         * discount is free text, not a rate; the sample value includes its own quotation marks, so
         * no price can be computed from it here.
         */
        private String discount;

        public int getPreferentialAmount() {
            return preferentialAmount;
        }

        public void setPreferentialAmount(int preferentialAmount) {
            this.preferentialAmount = preferentialAmount;
        }

        public int getYfAmount() {
            return yfAmount;
        }

        public void setYfAmount(int yfAmount) {
            this.yfAmount = yfAmount;
        }

        public int getSfAmount() {
            return sfAmount;
        }

        public void setSfAmount(int sfAmount) {
            this.sfAmount = sfAmount;
        }

        public int getPointNum() {
            return pointNum;
        }

        public void setPointNum(int pointNum) {
            this.pointNum = pointNum;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }
    }
}
