package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

/**
 * Answer of the wallet: one entry per asset (guarantee, coin, voucher, debit card, credit card),
 * each with its name, amount and unit; an asset the user lacks is null.
 */
public class WalletBean extends CYPBaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private WalletCommonBean guarantee;
        private WalletCommonBean coin;
        private WalletCommonBean voucher;
        private WalletCommonBean debitCard;
        private WalletCommonBean creditCard;

        public WalletCommonBean getGuarantee() {
            return guarantee;
        }

        public WalletCommonBean getCoin() {
            return coin;
        }

        public WalletCommonBean getVoucher() {
            return voucher;
        }

        public WalletCommonBean getDebitCard() {
            return debitCard;
        }

        public WalletCommonBean getCreditCard() {
            return creditCard;
        }

        public static class WalletCommonBean {
            private String name;
            private String number;
            private String unit;

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
