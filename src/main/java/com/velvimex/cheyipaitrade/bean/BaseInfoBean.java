/*
 * Holds a response whose payload is the nested DataBean. The fields success, msg, code, traceId
 * and data come from CYPBaseEntity, and the type argument makes data a DataBean. DataBean carries
 * a store-view flag, a rule URL, two text contents and a remaining bid count as plain get/set
 * pairs with no defaults, so unset strings read null and unset ints read 0.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

public class BaseInfoBean extends CYPBaseEntity<BaseInfoBean.DataBean> {

    /**
     * Reads the inherited fields directly; data prints through DataBean.toString, or as null when
     * no payload was set.
     */
    @Override
    public String toString() {
        return "BaseInfoBean{" +
                "success=" + success +
                ", msg='" + msg + '\'' +
                ", code='" + code + '\'' +
                ", traceId='" + traceId + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static, so it can be created on its own without an enclosing BaseInfoBean instance.
     */
    public static class DataBean {

        private int ifViewStore;
        private String auctionRuleUrl;
        private String tenderBoxContent;
        private String secondPriceDealContent;
        private int residueBidCount;

        /**
         * Prints only ifViewStore, auctionRuleUrl and tenderBoxContent, so secondPriceDealContent
         * and residueBidCount do not appear in this text.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "ifViewStore=" + ifViewStore +
                    ", auctionRuleUrl='" + auctionRuleUrl + '\'' +
                    ", tenderBoxContent='" + tenderBoxContent + '\'' +
                    '}';
        }

        public int getIfViewStore() {
            return ifViewStore;
        }

        public void setIfViewStore(int ifViewStore) {
            this.ifViewStore = ifViewStore;
        }

        public String getAuctionRuleUrl() {
            return auctionRuleUrl;
        }

        public void setAuctionRuleUrl(String auctionRuleUrl) {
            this.auctionRuleUrl = auctionRuleUrl;
        }

        public String getTenderBoxContent() {
            return tenderBoxContent;
        }

        public void setTenderBoxContent(String tenderBoxContent) {
            this.tenderBoxContent = tenderBoxContent;
        }

        public String getSecondPriceDealContent() {
            return secondPriceDealContent;
        }

        public void setSecondPriceDealContent(String secondPriceDealContent) {
            this.secondPriceDealContent = secondPriceDealContent;
        }

        /**
         * The setter keeps no lower bound; any int, including a negative one, is stored and
         * returned as given.
         */
        public int getResidueBidCount() {
            return residueBidCount;
        }

        public void setResidueBidCount(int residueBidCount) {
            this.residueBidCount = residueBidCount;
        }
    }
}
