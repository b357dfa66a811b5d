package com.velvimex.filter.models.bean;

import java.util.List;

/**
 * The quick-filter labels above the trading hall list: video conditions, auction models, auction
 * statuses and enquiry conditions, each a key and the text shown for it.
 */
public class TableHeaderConditionBean {

    private List<AuctionStatusesBean> videoConditions;
    private List<AuctionModelBean> auctionModel;
    private List<AuctionStatusesBean> auctionStatuses;
    private List<AuctionStatusesBean> enquiryCondition;

    public List<AuctionStatusesBean> getVideoConditions() {
        return videoConditions;
    }

    public List<AuctionModelBean> getAuctionModel() {
        return auctionModel;
    }

    public List<AuctionStatusesBean> getAuctionStatuses() {
        return auctionStatuses;
    }

    public List<AuctionStatusesBean> getEnquiryCondition() {
        return enquiryCondition;
    }

    public static class AuctionStatusesBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public static class AuctionModelBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
