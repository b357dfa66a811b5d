/*
 * Holds a server answer whose payload is a list of activities. Each activity carries its texts,
 * images, a router, an invite flag and a nested list of auction summaries. All fields are read
 * through getters, and only transferRouter can be changed afterwards, through its setter.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.List;

/**
 * Activity (special round) list: each activity with its texts, images, router and the first
 * auctions shown on its card.
 */
public class HomeHotAndActivityBean extends CYPBaseEntity<List<HomeHotAndActivityBean.DataBean>> {

    /**
     * One activity entry, the element type of the answer's list payload.
     */
    public static class DataBean {
        private String activityCode;
        private String activityName;
        private String activityDesc;
        private String defaultActivityImage;
        private String defaultCarImage;
        private String preUrl;
        private String contentType;
        /**
         * 1 when the activity is open only to invited dealers.
         */
        private int invitedActivity;
        private String transferRouter;
        /**
         * Stays null unless it is filled, so readers of getAuctionInfoDTOS must allow for null as
         * well as for an empty list.
         */
        private List<AuctionInfoDTOSBean> auctionInfoDTOS;

        public String getActivityCode() {
            return activityCode;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityDesc() {
            return activityDesc;
        }

        public String getDefaultActivityImage() {
            return defaultActivityImage;
        }

        public String getDefaultCarImage() {
            return defaultCarImage;
        }

        public String getPreUrl() {
            return preUrl;
        }

        public String getContentType() {
            return contentType;
        }

        /**
         * An unfilled int reads 0, so an activity with no value counts as open to everyone, not as
         * invite-only.
         */
        public int getInvitedActivity() {
            return invitedActivity;
        }

        public String getTransferRouter() {
            return transferRouter;
        }

        /**
         * This is the only setter in the bean, so callers can swap the router an activity leads to
         * without touching its other fields.
         */
        public void setTransferRouter(String transferRouter) {
            this.transferRouter = transferRouter;
        }

        public List<AuctionInfoDTOSBean> getAuctionInfoDTOS() {
            return auctionInfoDTOS;
        }

        /**
         * One auction summary on an activity card. Price and begin time stay strings and are shown
         * as given, and the status comes both as an int code and as its display name.
         */
        public static class AuctionInfoDTOSBean {
            private String goodsName;
            private String firstImage;
            private String auctionPrice;
            private int auctionStatus;
            private String auctionStatusName;
            private String beginTimeStr;

            public String getGoodsName() {
                return goodsName;
            }

            public String getFirstImage() {
                return firstImage;
            }

            public String getAuctionPrice() {
                return auctionPrice;
            }

            public int getAuctionStatus() {
                return auctionStatus;
            }

            public String getAuctionStatusName() {
                return auctionStatusName;
            }

            public String getBeginTimeStr() {
                return beginTimeStr;
            }
        }
    }
}
