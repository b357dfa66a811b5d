/*
 * Holds the credit products answer. getData gives two lists, productList and sxtList, whose items
 * have the same eight fields: user and product ids, product name, the usable, engrossed and credit
 * limits, the company phone and a status. ProductListBean has a setter for each field, while
 * SxtListBean has getters only.
 */
package com.velvimex.ui.mycyp.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

/**
 * Answer of the credit products list: the user's credit products and, apart, the SXT products;
 * each with its limits (used, usable, total), the company's phone and its status (the row type).
 */
public class CreditListBean extends CYPBaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        /**
         * Neither list is initialized, so each stays null until it is set when the answer is
         * filled in.
         */
        private List<ProductListBean> productList;
        private List<SxtListBean> sxtList;

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public List<SxtListBean> getSxtList() {
            return sxtList;
        }

        /**
         * Its setters let code change a product after the answer is read; SxtListBean, with the
         * same fields, cannot be changed that way.
         */
        public static class ProductListBean {
            /**
             * The int ids read 0 when they were never set.
             */
            private int userId;
            private int productId;
            private String productName;
            /**
             * The three limits are strings, so any sum or comparison of them needs parsing first.
             */
            private String usableLimit;
            private String engrossLimit;
            private String creditLimit;
            private String companyPhone;
            /**
             * No status values are named in this class.
             */
            private int status;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getUsableLimit() {
                return usableLimit;
            }

            public void setUsableLimit(String usableLimit) {
                this.usableLimit = usableLimit;
            }

            public String getEngrossLimit() {
                return engrossLimit;
            }

            public void setEngrossLimit(String engrossLimit) {
                this.engrossLimit = engrossLimit;
            }

            public String getCreditLimit() {
                return creditLimit;
            }

            public void setCreditLimit(String creditLimit) {
                this.creditLimit = creditLimit;
            }

            public String getCompanyPhone() {
                return companyPhone;
            }

            public void setCompanyPhone(String companyPhone) {
                this.companyPhone = companyPhone;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Same fields and types as ProductListBean, but a separate type, so code written for one
         * list cannot take items of the other without copying them.
         */
        public static class SxtListBean {
            private int userId;
            private int productId;
            private String productName;
            private String usableLimit;
            private String engrossLimit;
            private String creditLimit;
            private String companyPhone;
            private int status;

            public int getUserId() {
                return userId;
            }

            public int getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getUsableLimit() {
                return usableLimit;
            }

            public String getEngrossLimit() {
                return engrossLimit;
            }

            public String getCreditLimit() {
                return creditLimit;
            }

            public String getCompanyPhone() {
                return companyPhone;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
