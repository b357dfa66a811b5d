/*
 * Wraps a lowercase data field that holds a shop name and four int counters, with plain getters
 * and setters and no logic.
 */
package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

public class ShopBaseCoutData extends CYPBaseEntity {
    /**
     * Named data in lowercase, unlike the capitalised Data field in the sibling beans; getData
     * returns null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built without a ShopBaseCoutData instance. The four counts
     * are int and read 0 when never set, so a zero count and a missing value look the same, and
     * nothing here checks them against any total.
     */
    public static class DataBean {
        private String ShopName;

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String shopName) {
            ShopName = shopName;
        }

        /**
         * 待上拍数量
         */
        private int NoAuctionCount;
        /**
         * 已上拍
         */
        private int SaleCount;
        /**
         * 洽谈中数量
         */
        private int TradeCount;
        /**
         * 已成交数量
         */
        private int SoldCount;

        public int getNoAuctionCount() {
            return NoAuctionCount;
        }

        public void setNoAuctionCount(int NoAuctionCount) {
            this.NoAuctionCount = NoAuctionCount;
        }

        public int getSaleCount() {
            return SaleCount;
        }

        public void setSaleCount(int SaleCount) {
            this.SaleCount = SaleCount;
        }

        public int getTradeCount() {
            return TradeCount;
        }

        public void setTradeCount(int TradeCount) {
            this.TradeCount = TradeCount;
        }

        public int getSoldCount() {
            return SoldCount;
        }

        public void setSoldCount(int SoldCount) {
            this.SoldCount = SoldCount;
        }
    }
}
