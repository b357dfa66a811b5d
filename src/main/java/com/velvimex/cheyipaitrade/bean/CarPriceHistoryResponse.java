/*
 * Response payload for a car's bid history: CYPBaseEntity is typed with the nested DataBean, which
 * carries the highest price as text, an int buyerBidHistoryClose tag and the list of
 * CarPriceHistoryBean bids.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.ArrayList;
import java.util.List;

public class CarPriceHistoryResponse extends CYPBaseEntity<CarPriceHistoryResponse.DataBean> {
    public static class DataBean {

        private String highestPrice;

        public String getHighestPrice() {
            // Returns "" when unset, so callers never receive null for the highest price.
            return highestPrice == null ? "" : highestPrice;
        }

        public void setHighestPrice(String highestPrice) {
            this.highestPrice = highestPrice;
        }

        public int getBuyerBidHistoryClose() {
            return buyerBidHistoryClose;
        }

        public void setBuyerBidHistoryClose(int buyerBidHistoryClose) {
            this.buyerBidHistoryClose = buyerBidHistoryClose;
        }

        private int buyerBidHistoryClose;
        private List<CarPriceHistoryBean> auctionBidVOS;

        public List<CarPriceHistoryBean> getAuctionBidVOS() {
            // A missing list yields a new empty list on each call that is not stored, so adding to
            // it has no effect on the bean.
            return auctionBidVOS == null ? new ArrayList<CarPriceHistoryBean>() : auctionBidVOS;
        }

        public void setAuctionBidVOS(List<CarPriceHistoryBean> auctionBidVOS) {
            this.auctionBidVOS = auctionBidVOS;
        }

    }
}
