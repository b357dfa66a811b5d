/*
 * Describes one store: codes, names, logo, several integer flags, text documents, a list of main
 * car pictures, location and a rule page URL, all bound through DataBean as the type argument of
 * CYPBaseEntity. StoreFocusListBean reuses DataBean as the element type of both of its lists.
 * Accessors are plain pass-throughs, with two exceptions: getPromotionTag never returns null, and
 * toString prints only part of the state.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.List;

/**
 * The type argument is a single DataBean, so this entity carries one store rather than a list.
 */
public class StoreDetailBean extends CYPBaseEntity<StoreDetailBean.DataBean> {


    /**
     * data : {"userCode":"userCode","storeCode":"storeCode","storeName":"storeName","storeShortName":"storeShortName","logoUrl":"logoUrl","attentionMark":"attentionMark","promotionMark":"promotionMark","promotionTag":"promotionTag","auctionType":"auctionType","auctionDocument":"auctionDocument","carBrandDocument":"carBrandDocument","carMainPicList":["carMainPicList","carMainPicList"]}
     */

    public static class DataBean {
        /**
         * userCode : userCode
         * storeCode : storeCode
         * storeName : storeName
         * storeShortName : storeShortName
         * logoUrl : logoUrl
         * attentionMark : attentionMark
         * promotionMark : promotionMark
         * promotionTag : promotionTag
         * auctionType : auctionType
         * auctionDocument : auctionDocument
         * carBrandDocument : carBrandDocument
         * carMainPicList : ["carMainPicList","carMainPicList"]
         */

        private String userCode;
        /**
         * Codes and names are free-form Strings, and this class applies no format checks to them.
         */
        private String storeCode;
        private String storeName;
        private String storeShortName;
        private String logoUrl;
        /**
         * attentionMark, promotionMark and auctionType are ints, so when never set they read as 0
         * rather than null. That 0 cannot be told apart from an explicit zero.
         */
        private int attentionMark;
        private int promotionMark;
        private String promotionTag;
        private int auctionType;
        private String auctionDocument;
        private String carBrandDocument;
        private String businessLicensePic;
        /**
         * setCarMainPicList keeps the caller's list object, so edits made through either reference
         * are shared. The field is null until set.
         */
        private List<String> carMainPicList;
        private String provinceName;
        private String cityName;
        /**
         * privateDomain, like the other int fields, defaults to 0 when unset.
         */
        private int privateDomain;

        public int getPrivateDomain() {
            return privateDomain;
        }

        public void setPrivateDomain(int privateDomain) {
            this.privateDomain = privateDomain;
        }

        /**
         * ruleH5URL is declared between the accessors rather than with the other fields, and its
         * position has no effect on behaviour.
         */
        private String ruleH5URL;

        public String getRuleH5URL() {
            return ruleH5URL;
        }

        public void setRuleH5URL(String ruleH5URL) {
            this.ruleH5URL = ruleH5URL;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreShortName() {
            return storeShortName;
        }

        public void setStoreShortName(String storeShortName) {
            this.storeShortName = storeShortName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public int getAttentionMark() {
            return attentionMark;
        }

        public void setAttentionMark(int attentionMark) {
            this.attentionMark = attentionMark;
        }

        public int getPromotionMark() {
            return promotionMark;
        }

        public void setPromotionMark(int promotionMark) {
            this.promotionMark = promotionMark;
        }

        /**
         * Maps a missing tag to an empty string: with promotionTag null it returns "", and with
         * "hot" it returns "hot" unchanged. Callers can therefore use the result without a null
         * check.
         */
        public String getPromotionTag() {
            return promotionTag == null ? "" : promotionTag;
        }

        public void setPromotionTag(String promotionTag) {
            this.promotionTag = promotionTag;
        }

        public int getAuctionType() {
            return auctionType;
        }

        public void setAuctionType(int auctionType) {
            this.auctionType = auctionType;
        }

        public String getAuctionDocument() {
            return auctionDocument;
        }

        public void setAuctionDocument(String auctionDocument) {
            this.auctionDocument = auctionDocument;
        }

        public String getCarBrandDocument() {
            return carBrandDocument;
        }

        public void setCarBrandDocument(String carBrandDocument) {
            this.carBrandDocument = carBrandDocument;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that modifies it changes this
         * bean's state.
         */
        public List<String> getCarMainPicList() {
            return carMainPicList;
        }

        public void setCarMainPicList(List<String> carMainPicList) {
            this.carMainPicList = carMainPicList;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getBusinessLicensePic() {
            return businessLicensePic;
        }

        public void setBusinessLicensePic(String businessLicensePic) {
            this.businessLicensePic = businessLicensePic;
        }

        /**
         * Prints twelve fields and leaves out businessLicensePic, provinceName, cityName,
         * privateDomain and ruleH5URL. It reads promotionTag directly, so an unset tag prints as
         * null here even though getPromotionTag gives an empty string.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "userCode='" + userCode + '\'' +
                    ", storeCode='" + storeCode + '\'' +
                    ", storeName='" + storeName + '\'' +
                    ", storeShortName='" + storeShortName + '\'' +
                    ", logoUrl='" + logoUrl + '\'' +
                    ", attentionMark=" + attentionMark +
                    ", promotionMark=" + promotionMark +
                    ", promotionTag='" + promotionTag + '\'' +
                    ", auctionType=" + auctionType +
                    ", auctionDocument='" + auctionDocument + '\'' +
                    ", carBrandDocument='" + carBrandDocument + '\'' +
                    ", carMainPicList=" + carMainPicList +
                    '}';
        }
    }
}
