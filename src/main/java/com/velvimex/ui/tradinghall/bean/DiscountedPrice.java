package com.velvimex.ui.tradinghall.bean;

/**
 * Answer of the red-package (coupon) request after an offer: States 1 is granted, with the count
 * and amount of the coupons and the account they went to.
 */
public class DiscountedPrice {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public static class DataBean {
        private int States;
        private int Count;
        private String Money;
        private String Phone;

        public int getStates() {
            return States;
        }

        public void setStates(int states) {
            States = states;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int count) {
            Count = count;
        }

        public String getMoney() {
            return Money;
        }

        public void setMoney(String money) {
            Money = money;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }
    }
}
