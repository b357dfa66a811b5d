/*
 * Holds a response whose payload is the nested DataBean, a snapshot of one auction's state: status
 * and countdown flags, buyer, next-auction link, timing, prices, fees and deposits. Several
 * quantities appear three times, as an int plus Y and W strings, and nothing here converts between
 * those forms or keeps them in step. Nine string getters turn null into "" and all the others
 * return fields as stored, so check each getter before relying on a non-null result. Unlike
 * BiddingPrice, no getter here defaults to "0".
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

/**
 * Adds no members of its own; the type argument fixes the inherited payload type to DataBean.
 */
public class CarAuctionEnd extends CYPBaseEntity<CarAuctionEnd.DataBean> {


    /**
     * Static nested, so it can be built without a CarAuctionEnd. It declares no constructor, so
     * the implicit no-arg one leaves ints at 0 and strings null until setters run.
     */
    public static class DataBean {

        /**
         * Int fields that were never set read 0, and their getters cannot tell that apart from a
         * real 0 value.
         */
        private String auctionId;
        private int carDetailStatus;
        private int status;
        private int countDownStatus;
        private String buyerCode;
        private String buyerName;
        private int myBidStatus;
        /**
         * nextAuctionTime is an int while auctionLeftTime below is a String, so comparing the two
         * needs a conversion.
         */
        private int nextAuctionTime;
        private String nextAuctionId;
        private String priorityOfferW;
        private int myBidPosition;
        private String auctionLeftTime;
        /**
         * inquiryPrice, inquiryPriceY and inquiryPriceW are three independent fields. Setting one
         * leaves the others unchanged, so a writer must set every form it wants read back.
         */
        private int inquiryPrice;
        private String inquiryPriceY;
        private String inquiryPriceW;
        /**
         * The lower-case b is part of the name in this field and in all six of its accessors, so
         * any rename has to change them together.
         */
        private int storebrokerage;
        private String storebrokerageY;
        private String storebrokerageW;
        private int storeCommission;
        private String storeCommissionY;
        private String storeCommissionW;
        private int platformCommission;
        private String platformCommissionY;
        private String platformCommissionW;
        /**
         * The domain and noDomain platform and store commission strings are the only fee fields
         * here whose getters default null to "".
         */
        private String domainPlatformCommissionY;
        private String noDomainPlatformCommissionY;

        private int finalOffer;
        private String finalOfferY;
        private String finalOfferW;
        private int countNum;
        private int totalBidCount;
        private int auctionBidCount;
        private String domainStoreCommissionY;
        private String noDomainStoreCommissionY;
        /**
         * pauseLeftTime, stoppingTag, auctionMode and auctionBidModel are plain ints, and their
         * setters do no range checks.
         */
        private int pauseLeftTime;
        private int stoppingTag;
        private int auctionMode;
        private String ykjDealContent;
        private String bidDepositNoDomainY;
        private String bidDepositY;
        private int auctionBidModel;

        /**
         * Never returns null: after setAuctionId(null), getAuctionId() gives "" while toString
         * still shows auctionId='null'.
         */
        public String getAuctionId() {
            if (auctionId == null) {
                return "";
            } else {
                return auctionId;
            }
        }

        public void setAuctionId(String auctionId) {
            this.auctionId = auctionId;
        }

        public int getCarDetailStatus() {
            return carDetailStatus;
        }

        public void setCarDetailStatus(int carDetailStatus) {
            this.carDetailStatus = carDetailStatus;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * The field is declared further down, after these accessors; Java lets methods refer to a
         * field declared later in the class body.
         */
        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        private String statusName;

        public int getCountDownStatus() {
            return countDownStatus;
        }

        public void setCountDownStatus(int countDownStatus) {
            this.countDownStatus = countDownStatus;
        }

        /**
         * buyerCode has no null default, while buyerName's getter does, so when both are unset the
         * code reads null and the name reads "".
         */
        public String getBuyerCode() {
            return buyerCode;
        }

        public void setBuyerCode(String buyerCode) {
            this.buyerCode = buyerCode;
        }

        public int getMyBidStatus() {
            return myBidStatus;
        }

        public void setMyBidStatus(int myBidStatus) {
            this.myBidStatus = myBidStatus;
        }

        public int getNextAuctionTime() {
            return nextAuctionTime;
        }

        public void setNextAuctionTime(int nextAuctionTime) {
            this.nextAuctionTime = nextAuctionTime;
        }

        /**
         * Returns null when unset, unlike getAuctionId, which returns "".
         */
        public String getNextAuctionId() {
            return nextAuctionId;
        }

        public void setNextAuctionId(String nextAuctionId) {
            this.nextAuctionId = nextAuctionId;
        }

        /**
         * Returns null when unset, whereas BiddingPrice.getPriorityOfferW returns "0" in the same
         * case; code that moves a value between the two classes sees different results.
         */
        public String getPriorityOfferW() {
            return priorityOfferW;
        }

        public void setPriorityOfferW(String priorityOfferW) {
            this.priorityOfferW = priorityOfferW;
        }

        public int getMyBidPosition() {
            return myBidPosition;
        }

        public void setMyBidPosition(int myBidPosition) {
            this.myBidPosition = myBidPosition;
        }

        /**
         * auctionLeftTime also comes back raw here, but BiddingPrice returns it as "0" when null.
         */
        public String getAuctionLeftTime() {
            return auctionLeftTime;
        }

        public void setAuctionLeftTime(String auctionLeftTime) {
            this.auctionLeftTime = auctionLeftTime;
        }

        public int getInquiryPrice() {
            return inquiryPrice;
        }

        public void setInquiryPrice(int inquiryPrice) {
            this.inquiryPrice = inquiryPrice;
        }

        /**
         * The Y and W strings are stored as given, and nothing derives them from the int:
         * setInquiryPrice(5) leaves getInquiryPriceY() null if it was never set.
         */
        public String getInquiryPriceY() {
            return inquiryPriceY;
        }

        public void setInquiryPriceY(String inquiryPriceY) {
            this.inquiryPriceY = inquiryPriceY;
        }

        public String getInquiryPriceW() {
            return inquiryPriceW;
        }

        public void setInquiryPriceW(String inquiryPriceW) {
            this.inquiryPriceW = inquiryPriceW;
        }

        public int getStorebrokerage() {
            return storebrokerage;
        }

        public void setStorebrokerage(int storebrokerage) {
            this.storebrokerage = storebrokerage;
        }

        public String getStorebrokerageY() {
            return storebrokerageY;
        }

        public void setStorebrokerageY(String storebrokerageY) {
            this.storebrokerageY = storebrokerageY;
        }

        public String getStorebrokerageW() {
            return storebrokerageW;
        }

        public void setStorebrokerageW(String storebrokerageW) {
            this.storebrokerageW = storebrokerageW;
        }

        /**
         * storeCommission has int, Y and W forms with no null defaults, while the domain and
         * noDomain store-commission strings below default to "".
         */
        public int getStoreCommission() {
            return storeCommission;
        }

        public void setStoreCommission(int storeCommission) {
            this.storeCommission = storeCommission;
        }

        public String getStoreCommissionY() {
            return storeCommissionY;
        }

        public void setStoreCommissionY(String storeCommissionY) {
            this.storeCommissionY = storeCommissionY;
        }

        public String getStoreCommissionW() {
            return storeCommissionW;
        }

        public void setStoreCommissionW(String storeCommissionW) {
            this.storeCommissionW = storeCommissionW;
        }

        /**
         * platformCommission follows the same pattern: three raw forms here, with "" defaults only
         * on the domain and noDomain variants.
         */
        public int getPlatformCommission() {
            return platformCommission;
        }

        public void setPlatformCommission(int platformCommission) {
            this.platformCommission = platformCommission;
        }

        public String getPlatformCommissionY() {
            return platformCommissionY;
        }

        public void setPlatformCommissionY(String platformCommissionY) {
            this.platformCommissionY = platformCommissionY;
        }

        public String getPlatformCommissionW() {
            return platformCommissionW;
        }

        public void setPlatformCommissionW(String platformCommissionW) {
            this.platformCommissionW = platformCommissionW;
        }

        /**
         * Null becomes "", not "0" as in BiddingPrice for the same field name. A caller that
         * parses this with Double.parseDouble gets NumberFormatException on an unset value here,
         * but 0.0 there.
         */
        public String getDomainPlatformCommissionY() {
            if (domainPlatformCommissionY == null) {
                return "";
            } else {
                return domainPlatformCommissionY;
            }
        }

        public void setDomainPlatformCommissionY(String domainPlatformCommissionY) {
            this.domainPlatformCommissionY = domainPlatformCommissionY;
        }

        public String getNoDomainPlatformCommissionY() {
            if (noDomainPlatformCommissionY == null) {
                return "";
            } else {
                return noDomainPlatformCommissionY;
            }
        }

        public void setNoDomainPlatformCommissionY(String noDomainPlatformCommissionY) {
            this.noDomainPlatformCommissionY = noDomainPlatformCommissionY;
        }

        /**
         * finalOffer, finalOfferY and finalOfferW are independent like the other triples; only the
         * int has a defined unset value, 0.
         */
        public int getFinalOffer() {
            return finalOffer;
        }

        public void setFinalOffer(int finalOffer) {
            this.finalOffer = finalOffer;
        }

        public String getFinalOfferY() {
            return finalOfferY;
        }

        public void setFinalOfferY(String finalOfferY) {
            this.finalOfferY = finalOfferY;
        }

        public String getFinalOfferW() {
            return finalOfferW;
        }

        public void setFinalOfferW(String finalOfferW) {
            this.finalOfferW = finalOfferW;
        }

        /**
         * countNum, totalBidCount and auctionBidCount are separate counters, and no method here
         * keeps any one of them in relation to another.
         */
        public int getCountNum() {
            return countNum;
        }

        public void setCountNum(int countNum) {
            this.countNum = countNum;
        }

        public int getTotalBidCount() {
            return totalBidCount;
        }

        public void setTotalBidCount(int totalBidCount) {
            this.totalBidCount = totalBidCount;
        }

        /**
         * Never null: an unset buyerName reads as "".
         */
        public String getBuyerName() {
            if (buyerName == null) {
                return "";
            } else {
                return buyerName;
            }
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public int getAuctionBidCount() {
            return auctionBidCount;
        }

        public void setAuctionBidCount(int auctionBidCount) {
            this.auctionBidCount = auctionBidCount;
        }

        /**
         * Same "" default as the platform variants above; BiddingPrice also uses "" for these two
         * store fields, so here the two classes agree.
         */
        public String getDomainStoreCommissionY() {
            if (domainStoreCommissionY == null) {
                return "";
            } else {
                return domainStoreCommissionY;
            }
        }

        public void setDomainStoreCommissionY(String domainStoreCommissionY) {
            this.domainStoreCommissionY = domainStoreCommissionY;
        }

        public String getNoDomainStoreCommissionY() {
            if (noDomainStoreCommissionY == null) {
                return "";
            } else {
                return noDomainStoreCommissionY;
            }
        }

        public void setNoDomainStoreCommissionY(String noDomainStoreCommissionY) {
            this.noDomainStoreCommissionY = noDomainStoreCommissionY;
        }

        /**
         * pauseLeftTime is an int, unlike auctionLeftTime, which is a String.
         */
        public int getPauseLeftTime() {
            return pauseLeftTime;
        }

        public void setPauseLeftTime(int pauseLeftTime) {
            this.pauseLeftTime = pauseLeftTime;
        }

        public int getStoppingTag() {
            return stoppingTag;
        }

        public void setStoppingTag(int stoppingTag) {
            this.stoppingTag = stoppingTag;
        }

        public int getAuctionMode() {
            return auctionMode;
        }

        public void setAuctionMode(int auctionMode) {
            this.auctionMode = auctionMode;
        }

        /**
         * Null becomes ""; a non-null value is returned as stored, with no trimming.
         */
        public String getYkjDealContent() {
            if (ykjDealContent == null) {
                return "";
            } else {
                return ykjDealContent;
            }
        }

        public void setYkjDealContent(String ykjDealContent) {
            this.ykjDealContent = ykjDealContent;
        }

        /**
         * Both deposit getters default null to "", matching the other defaulted strings in this
         * class.
         */
        public String getBidDepositNoDomainY() {
            if (bidDepositNoDomainY == null) {
                return "";
            } else {
                return bidDepositNoDomainY;
            }
        }

        public void setBidDepositNoDomainY(String bidDepositNoDomainY) {
            this.bidDepositNoDomainY = bidDepositNoDomainY;
        }

        public String getBidDepositY() {
            if (bidDepositY == null) {
                return "";
            } else {
                return bidDepositY;
            }
        }

        public void setBidDepositY(String bidDepositY) {
            this.bidDepositY = bidDepositY;
        }

        /**
         * auctionBidModel is separate from auctionMode above; each has its own field and setter,
         * and neither is derived from the other.
         */
        public int getAuctionBidModel() {
            return auctionBidModel;
        }

        public void setAuctionBidModel(int auctionBidModel) {
            this.auctionBidModel = auctionBidModel;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "auctionId='" + auctionId + '\'' +
                    ", carDetailStatus=" + carDetailStatus +
                    ", status=" + status +
                    ", countDownStatus=" + countDownStatus +
                    ", buyerCode='" + buyerCode + '\'' +
                    ", buyerName='" + buyerName + '\'' +
                    ", myBidStatus=" + myBidStatus +
                    ", nextAuctionTime=" + nextAuctionTime +
                    ", nextAuctionId='" + nextAuctionId + '\'' +
                    ", priorityOfferW='" + priorityOfferW + '\'' +
                    ", myBidPosition=" + myBidPosition +
                    ", auctionLeftTime='" + auctionLeftTime + '\'' +
                    ", inquiryPrice=" + inquiryPrice +
                    ", inquiryPriceY='" + inquiryPriceY + '\'' +
                    ", inquiryPriceW='" + inquiryPriceW + '\'' +
                    ", storebrokerage=" + storebrokerage +
                    ", storebrokerageY='" + storebrokerageY + '\'' +
                    ", storebrokerageW='" + storebrokerageW + '\'' +
                    ", storeCommission=" + storeCommission +
                    ", storeCommissionY='" + storeCommissionY + '\'' +
                    ", storeCommissionW='" + storeCommissionW + '\'' +
                    ", platformCommission=" + platformCommission +
                    ", platformCommissionY='" + platformCommissionY + '\'' +
                    ", platformCommissionW='" + platformCommissionW + '\'' +
                    ", domainPlatformCommissionY='" + domainPlatformCommissionY + '\'' +
                    ", noDomainPlatformCommissionY='" + noDomainPlatformCommissionY + '\'' +
                    ", finalOffer=" + finalOffer +
                    ", finalOfferY='" + finalOfferY + '\'' +
                    ", finalOfferW='" + finalOfferW + '\'' +
                    ", countNum=" + countNum +
                    ", totalBidCount=" + totalBidCount +
                    ", auctionBidCount=" + auctionBidCount +
                    ", domainStoreCommissionY='" + domainStoreCommissionY + '\'' +
                    ", noDomainStoreCommissionY='" + noDomainStoreCommissionY + '\'' +
                    ", ykjDealContent='" + ykjDealContent + '\'' +
                    ", auctionBidModel='" + auctionBidModel + '\'' +
                    '}';
        }
    }
}
