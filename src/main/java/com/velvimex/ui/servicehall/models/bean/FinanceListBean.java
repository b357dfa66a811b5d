/*
 * Gson target for the finance product list. Data holds productInfoList, with one
 * ProductInfoListBean per product. Every product field except id is a String, so rates, limits and
 * terms are kept as the server sent them, with no parsing here. The classes are Serializable, so
 * they can be placed in an Intent or Bundle.
 */
package com.velvimex.ui.servicehall.models.bean;

/**
 * The finance products on offer, under Data.productInfoList.
 */
public class FinanceListBean extends com.velvimex.ui.businesscomponents.api.CYPBaseEntity {
    /**
     * Capitalised to match the JSON key. It is null when the answer has no Data, so callers must
     * check it before reading the list.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean implements java.io.Serializable {
        /**
         * Null when the key is missing from the answer.
         */
        private java.util.List<ProductInfoListBean> productInfoList;

        public java.util.List<ProductInfoListBean> getProductInfoList() {
            return productInfoList;
        }

        public void setProductInfoList(java.util.List<ProductInfoListBean> productInfoList) {
            this.productInfoList = productInfoList;
        }

        public static class ProductInfoListBean implements java.io.Serializable {
            /**
             * Reads as 0 when the key is missing.
             */
            private int id;
            private String productName;
            private String creditObject;
            private String guaranteedMortgage;
            private String creditLimit;
            private String repaymentTimeLimit;
            /**
             * Kept as text; no numeric form is derived here.
             */
            private String rateAmt;

            public int getId() {
                return id;
            }

            public String getProductName() {
                return productName;
            }

            public String getCreditObject() {
                return creditObject;
            }

            public String getGuaranteedMortgage() {
                return guaranteedMortgage;
            }

            public String getCreditLimit() {
                return creditLimit;
            }

            public String getRepaymentTimeLimit() {
                return repaymentTimeLimit;
            }

            public String getRateAmt() {
                return rateAmt;
            }
        }
    }
}
