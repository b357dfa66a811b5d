/*
 * Wraps a single nested bank account record of a shop. Readers go through getShopBankInfo(), which
 * returns null when no account was filled in.
 */
package com.velvimex.cheyipaitrade.bean;

/**
 * Offline payment account of a shop, as getAccountByMemberCode answers it.
 */
public class NoboldOffLineInfoBean {

    private ShopBankInfoBean shopBankInfo;

    public ShopBankInfoBean getShopBankInfo() {
        return shopBankInfo;
    }

    /**
     * All five fields are strings with getters only, so the bank number and the phone are kept
     * exactly as given, with no formatting.
     */
    public static class ShopBankInfoBean {
        private String accountName;
        private String bankName;
        private String accountSource;
        private String bankNumber;
        private String contactPhone;

        public String getAccountName() {
            return accountName;
        }

        public String getBankName() {
            return bankName;
        }

        public String getAccountSource() {
            return accountSource;
        }

        public String getBankNumber() {
            return bankNumber;
        }

        public String getContactPhone() {
            return contactPhone;
        }
    }
}
