/*
 * Holds the voucher list answer. getData gives the page and getDataList gives its coupons. Each
 * coupon carries its type name, value, valid dates, tips, the products and area it suits, its use
 * type name and its state. Every field has a getter only.
 */
package com.velvimex.ui.mycyp.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

/**
 * Answer of the voucher list: data holds the page's list of coupons. A coupon's state 30 means
 * used, 40 expired.
 */
public class CouponBean extends CYPBaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {
            private String typeName;
            /**
             * The coupon's value, held as a whole number.
             */
            private int value;
            /**
             * The start and end dates are kept as text; nothing here parses or compares them.
             */
            private String startDate;
            private String endDate;
            private String tips;
            private String suitProduct;
            private String suitArea;
            private String useTypeName;
            /**
             * No state values other than 30 and 40 are given a meaning here.
             */
            private int state;

            public String getTypeName() {
                return typeName;
            }

            public int getValue() {
                return value;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getTips() {
                return tips;
            }

            public String getSuitProduct() {
                return suitProduct;
            }

            public String getSuitArea() {
                return suitArea;
            }

            public String getUseTypeName() {
                return useTypeName;
            }

            public int getState() {
                return state;
            }
        }
    }
}
