/*
 * Holds one page of trading hall car listings: paging counters, focus and info counts, a hub
 * section, user info, two lists of AuctionGoodsRoundVOListBean, dislike reasons, price text and
 * coupon details. DataBean is bound as the type argument of CYPBaseEntity. Every accessor stores
 * and returns its value unchanged, and list fields are held by reference.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.UserInfo;
import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;

import java.util.List;

/**
 * The type argument is one DataBean that holds a whole page, not a list of pages.
 */
public class TradingHallCarEntity extends CYPBaseEntity<TradingHallCarEntity.DataBean> {

    /**
     * data : {"totalNumber":l,"nextIndex":l,"isHaveNextPage":l,"auctionFocusCount":l,"auctionInfoCount":l,"HubVO":{"hubList":[{"hubId":"hubId","hubName":"hubName","cityName":"cityName","hubAddress":"hubAddress","basePrice":l,"gapPrice":l}]},"UserInfo":{"userCode":"userCode","userName":"userName","logoUrl":"logoUrl"},"auctionGoodsRoundVOList":[{"tradeCode":"tradeCode","carSourceCode":"carSourceCode","reportCode":"reportCode","primaryGoodsState":l,"lowestPrice":l,"topPrice":l}]}
     */

    /**
     * totalNumber : l
     * nextIndex : l
     * isHaveNextPage : l
     * auctionFocusCount : l
     * auctionInfoCount : l
     * HubVO : {"hubList":[{"hubId":"hubId","hubName":"hubName","cityName":"cityName","hubAddress":"hubAddress","basePrice":l,"gapPrice":l}]}
     * UserInfo : {"userCode":"userCode","userName":"userName","logoUrl":"logoUrl"}
     * auctionGoodsRoundVOList : [{"tradeCode":"tradeCode","carSourceCode":"carSourceCode","reportCode":"reportCode","primaryGoodsState":l,"lowestPrice":l,"topPrice":l}]
     */

    public static class DataBean {
        /**
         * Paging state is held in plain ints, so totalNumber, nextIndex and isHaveNextPage all
         * read as 0 when never set. A missing isHaveNextPage therefore looks the same as an
         * explicit 0.
         */
        private int totalNumber;
        private int nextIndex;
        private int isHaveNextPage;
        /**
         * focusCount sits alongside auctionFocusCount but is not among the keys in the sample
         * comment above. The two are separate fields with separate accessors.
         */
        private int focusCount;
        private int auctionFocusCount;
        private int auctionInfoCount;
        /**
         * HubVOBean is used here without an import, so it resolves from this same package.
         */
        private HubVOBean hubVO;
        private UserInfo userInfo;
        /**
         * items and auctionGoodsRoundVOList share an element type but are independent fields.
         * Setting one leaves the other untouched, so callers must read whichever list was filled.
         */
        private List<AuctionGoodsRoundVOListBean> items;
        private List<AuctionGoodsRoundVOListBean> auctionGoodsRoundVOList;
        private List<DislikeReasonBean> reasonList;
        /**
         * priceText is free text, and nothing here formats or parses it.
         */
        private String priceText;
        /**
         * couponType is an int, so an unset style reads as 0.
         */
        private int couponType;//代金券样式
        private String couponTypeDesc;//代金券描述

        /**
         * reason is a single String, separate from reasonList, which holds DislikeReasonBean
         * pairs.
         */
        private String reason;//推荐理由

        public int getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
        }

        public int getNextIndex() {
            return nextIndex;
        }

        public void setNextIndex(int nextIndex) {
            this.nextIndex = nextIndex;
        }

        public int getIsHaveNextPage() {
            return isHaveNextPage;
        }

        public void setIsHaveNextPage(int isHaveNextPage) {
            this.isHaveNextPage = isHaveNextPage;
        }

        /**
         * couponList is declared further down, after these accessors. Both accessors pass the same
         * list reference in and out.
         */
        public List<String> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<String> couponList) {
            this.couponList = couponList;
        }

        private List<String> couponList;

        public int getFocusCount() {
            return focusCount;
        }

        public void setFocusCount(int focusCount) {
            this.focusCount = focusCount;
        }

        public int getAuctionFocusCount() {
            return auctionFocusCount;
        }

        public void setAuctionFocusCount(int auctionFocusCount) {
            this.auctionFocusCount = auctionFocusCount;
        }

        public int getAuctionInfoCount() {
            return auctionInfoCount;
        }

        public void setAuctionInfoCount(int auctionInfoCount) {
            this.auctionInfoCount = auctionInfoCount;
        }

        public HubVOBean getHubVO() {
            return hubVO;
        }

        public void setHubVO(HubVOBean hubVO) {
            this.hubVO = hubVO;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        public List<AuctionGoodsRoundVOListBean> getItems() {
            return items;
        }

        public void setItems(List<AuctionGoodsRoundVOListBean> items) {
            this.items = items;
        }

        public List<AuctionGoodsRoundVOListBean> getAuctionGoodsRoundVOList() {
            return auctionGoodsRoundVOList;
        }

        public void setAuctionGoodsRoundVOList(List<AuctionGoodsRoundVOListBean> auctionGoodsRoundVOList) {
            this.auctionGoodsRoundVOList = auctionGoodsRoundVOList;
        }

        public List<DislikeReasonBean> getReasonList() {
            return reasonList;
        }

        public void setReasonList(List<DislikeReasonBean> reasonList) {
            this.reasonList = reasonList;
        }

        /**
         * Each reason is a key/value pair of public Strings with no accessors, and instances are
         * reached through getReasonList.
         */
        public static class DislikeReasonBean {
            public String value;
            public String key;
        }

        public String getPriceText() {
            return priceText;
        }

        public void setPriceText(String priceText) {
            this.priceText = priceText;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public String getCouponTypeDesc() {
            return couponTypeDesc;
        }

        public void setCouponTypeDesc(String couponTypeDesc) {
            this.couponTypeDesc = couponTypeDesc;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
