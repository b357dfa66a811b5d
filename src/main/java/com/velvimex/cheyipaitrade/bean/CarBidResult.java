/*
 * Carries the reply to a car bid as plain data: CarBidResult only fixes the payload type of
 * CYPBaseEntity to its nested DataBean, and DataBean holds every value as a field with a getter
 * and setter. There is no logic beyond storage, except that several getters swap a null field for
 * a default: an empty string, the string "0", or a new empty list. Reads and writes go straight to
 * the fields, and nothing here checks values or keeps related fields in step. toString reads the
 * raw fields, so it can show null where the matching getter would return a default.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.velvimex.cheyipaicommon.base.beans.carinfo.PriceStepBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no members of its own; everything it carries lives in DataBean, which it passes as the
 * type argument of CYPBaseEntity.
 */
public class CarBidResult extends CYPBaseEntity<CarBidResult.DataBean> {


    /**
     * Plain mutable holder with no constructor, so every field starts at the Java default (null, 0
     * or false) until a setter runs. Amounts are kept as String, and no arithmetic or parsing
     * happens in this class.
     */
    public static class DataBean {
        /**
         * Fields with Y and W suffixes form separate pairs. Each is stored and returned on its
         * own, so setting one member of a pair leaves the other as it was.
         */
        private String storeBrokerageY;
        private String storeBrokerageW;
        /**
         * An int, unlike the String storeCommissionY and storeCommissionW beside it, so an unset
         * value reads as 0 rather than null.
         */
        private int storeCommission;
        private String storeCommissionY;
        private String storeCommissionW;
        private String platformCommissionY;
        private String platformCommissionW;
        private String finalOfferW;
        private String priorityOfferW;
        private String domainPlatformCommissionY;
        private String domainPlatformCommissionW;
        private String noDomainPlatformCommissionY;
        private String noDomainPlatformCommissionW;
        /**
         * code is defaulted to an empty string by its getter, but toString omits it, so it never
         * shows up in printed output.
         */
        private String code;
        /**
         * success and errMsg are set independently; nothing stops success from being true while
         * errMsg also holds text.
         */
        private boolean success;
        private String errMsg;
        private boolean priceHighest;
        private int exceedBasePrice;
        private int moreRiskPrice;
        private boolean depositNotWorth;
        private String auctionId;
        private String needDeposit;
        private String needDepositY;
        private boolean userCertificate;
        private boolean userLock;
        private int backTime;
        private String auctionLeftTime;
        private String bidDepositY;
        private String bidDepositNoDomainY;
        private int countNum;
        private int moreHighestLimit;
        private String discountCurrentAmountY;
        private String discountCurrentAmountW;
        private String discountTotalAmountY;
        private String discountTotalAmountW;
        /**
         * These int status fields read 0 when never set, so a caller cannot tell an absent value
         * from a real 0.
         */
        private int myBidEffectiveStatus;
        private int myBidStatus;
        private int carDetailStatus;
        private String roundDeposit;
        private String userDeposit;
        private String buyerCode;
        private int residueBidCount;
        /**
         * Kept as given by the setter; only the getter replaces null, and only on the returned
         * value, not in the field.
         */
        private List<String> bidRecords;
        private String myBidPriceY;
        private String myBidPriceW;
        private String nextAuctionId;
        private int nextAuctionTime;
        private int theLastCar;
        private int status;
        private String myIntelligenceBidPriceW;
        private int myIntelligenceBidStatus;
        private String domainStoreCommissionY;
        private String noDomainStoreCommissionY;
        private String ykjDealContent;
        /**
         * The element type PriceStepBean comes from the common beans package; this field,
         * haveCustomMarkup and remainPreviewQuoteCount are all left out of toString.
         */
        private List<PriceStepBean>priceStepVOS;
        private int haveCustomMarkup;
        private int remainPreviewQuoteCount;

        /**
         * Getter and setter order does not follow field order; this pair comes first even though
         * the field is declared last.
         */
        public int getRemainPreviewQuoteCount() {
            return remainPreviewQuoteCount;
        }

        public void setRemainPreviewQuoteCount(int remainPreviewQuoteCount) {
            this.remainPreviewQuoteCount = remainPreviewQuoteCount;
        }

        public String getStoreBrokerageY() {
            return storeBrokerageY;
        }

        public void setStoreBrokerageY(String storeBrokerageY) {
            this.storeBrokerageY = storeBrokerageY;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStoreBrokerageW() {
            return storeBrokerageW;
        }

        public void setStoreBrokerageW(String storeBrokerageW) {
            this.storeBrokerageW = storeBrokerageW;
        }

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

        public String getFinalOfferW() {
            return finalOfferW;
        }

        public void setFinalOfferW(String finalOfferW) {
            this.finalOfferW = finalOfferW;
        }

        public String getPriorityOfferW() {
            return priorityOfferW;
        }

        public void setPriorityOfferW(String priorityOfferW) {
            this.priorityOfferW = priorityOfferW;
        }

        public String getDomainPlatformCommissionY() {
            return domainPlatformCommissionY;
        }

        public void setDomainPlatformCommissionY(String domainPlatformCommissionY) {
            this.domainPlatformCommissionY = domainPlatformCommissionY;
        }

        public String getDomainPlatformCommissionW() {
            return domainPlatformCommissionW;
        }

        public void setDomainPlatformCommissionW(String domainPlatformCommissionW) {
            this.domainPlatformCommissionW = domainPlatformCommissionW;
        }

        public String getNoDomainPlatformCommissionY() {
            return noDomainPlatformCommissionY;
        }

        public void setNoDomainPlatformCommissionY(String noDomainPlatformCommissionY) {
            this.noDomainPlatformCommissionY = noDomainPlatformCommissionY;
        }

        public String getNoDomainPlatformCommissionW() {
            return noDomainPlatformCommissionW;
        }

        public void setNoDomainPlatformCommissionW(String noDomainPlatformCommissionW) {
            this.noDomainPlatformCommissionW = noDomainPlatformCommissionW;
        }

        /**
         * Returns an empty string instead of null, so callers can call equals or length on the
         * result without a null check. An unset code and an empty code look the same here.
         */
        public String getCode() {
            return code==null?"":code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public boolean isPriceHighest() {
            return priceHighest;
        }

        public void setPriceHighest(boolean priceHighest) {
            this.priceHighest = priceHighest;
        }

        public int getExceedBasePrice() {
            return exceedBasePrice;
        }

        public void setExceedBasePrice(int exceedBasePrice) {
            this.exceedBasePrice = exceedBasePrice;
        }

        public int getMoreRiskPrice() {
            return moreRiskPrice;
        }

        public void setMoreRiskPrice(int moreRiskPrice) {
            this.moreRiskPrice = moreRiskPrice;
        }

        public boolean isDepositNotWorth() {
            return depositNotWorth;
        }

        public void setDepositNotWorth(boolean depositNotWorth) {
            this.depositNotWorth = depositNotWorth;
        }

        /**
         * Same null-to-empty rule as getCode; toString still prints the raw field, so an unset id
         * appears there as null.
         */
        public String getAuctionId() {
            return auctionId==null?"":auctionId;
        }

        public void setAuctionId(String auctionId) {
            this.auctionId = auctionId;
        }

        /**
         * Unlike most String getters here, this one and getNeedDepositY return the field as is, so
         * callers must handle null.
         */
        public String getNeedDeposit() {
            return needDeposit;
        }

        public void setNeedDeposit(String needDeposit) {
            this.needDeposit = needDeposit;
        }

        public String getNeedDepositY() {
            return needDepositY;
        }

        public void setNeedDepositY(String needDepositY) {
            this.needDepositY = needDepositY;
        }

        public boolean isUserCertificate() {
            return userCertificate;
        }

        public void setUserCertificate(boolean userCertificate) {
            this.userCertificate = userCertificate;
        }

        public boolean isUserLock() {
            return userLock;
        }

        public void setUserLock(boolean userLock) {
            this.userLock = userLock;
        }

        public int getBackTime() {
            return backTime;
        }

        public void setBackTime(int backTime) {
            this.backTime = backTime;
        }

        /**
         * Returned raw, so it can be null; being a String, any time arithmetic on it is left to
         * the caller.
         */
        public String getAuctionLeftTime() {
            return auctionLeftTime;
        }

        public void setAuctionLeftTime(String auctionLeftTime) {
            this.auctionLeftTime = auctionLeftTime;
        }

        /**
         * The only getter whose null default is "0" rather than an empty string. For example,
         * Integer.parseInt on the result gives 0 when the field is unset, while the same call on
         * getBidDepositNoDomainY's empty default would throw NumberFormatException.
         */
        public String getBidDepositY() {
            return bidDepositY==null?"0":bidDepositY;
        }

        public void setBidDepositY(String bidDepositY) {
            this.bidDepositY = bidDepositY;
        }

        /**
         * Defaults to an empty string, not "0" as getBidDepositY does. This field is also absent
         * from toString.
         */
        public String getBidDepositNoDomainY() {
            return bidDepositNoDomainY==null?"":bidDepositNoDomainY;
        }

        public void setBidDepositNoDomainY(String bidDepositNoDomainY) {
            this.bidDepositNoDomainY = bidDepositNoDomainY;
        }

        public int getCountNum() {
            return countNum;
        }

        public void setCountNum(int countNum) {
            this.countNum = countNum;
        }

        public int getMoreHighestLimit() {
            return moreHighestLimit;
        }

        public void setMoreHighestLimit(int moreHighestLimit) {
            this.moreHighestLimit = moreHighestLimit;
        }

        /**
         * This getter and the three discount getters below all return an empty string for null;
         * toString prints their raw fields instead.
         */
        public String getDiscountCurrentAmountY() {
            return discountCurrentAmountY==null?"":discountCurrentAmountY;
        }

        public void setDiscountCurrentAmountY(String discountCurrentAmountY) {
            this.discountCurrentAmountY = discountCurrentAmountY;
        }

        public String getDiscountCurrentAmountW() {
            return discountCurrentAmountW==null?"":discountCurrentAmountW;
        }

        public void setDiscountCurrentAmountW(String discountCurrentAmountW) {
            this.discountCurrentAmountW = discountCurrentAmountW;
        }

        public String getDiscountTotalAmountY() {
            return discountTotalAmountY==null?"":discountTotalAmountY;
        }

        public void setDiscountTotalAmountY(String discountTotalAmountY) {
            this.discountTotalAmountY = discountTotalAmountY;
        }

        public String getDiscountTotalAmountW() {
            return discountTotalAmountW==null?"":discountTotalAmountW;
        }

        public void setDiscountTotalAmountW(String discountTotalAmountW) {
            this.discountTotalAmountW = discountTotalAmountW;
        }

        public int getMyBidEffectiveStatus() {
            return myBidEffectiveStatus;
        }

        public void setMyBidEffectiveStatus(int myBidEffectiveStatus) {
            this.myBidEffectiveStatus = myBidEffectiveStatus;
        }

        public int getMyBidStatus() {
            return myBidStatus;
        }

        public void setMyBidStatus(int myBidStatus) {
            this.myBidStatus = myBidStatus;
        }

        public int getCarDetailStatus() {
            return carDetailStatus;
        }

        public void setCarDetailStatus(int carDetailStatus) {
            this.carDetailStatus = carDetailStatus;
        }

        /**
         * roundDeposit, userDeposit and buyerCode share the empty-string default, unlike
         * needDeposit, whose getter can return null.
         */
        public String getRoundDeposit() {
            return roundDeposit==null?"":roundDeposit;
        }

        public void setRoundDeposit(String roundDeposit) {
            this.roundDeposit = roundDeposit;
        }

        public String getUserDeposit() {
            return userDeposit==null?"":userDeposit;
        }

        public void setUserDeposit(String userDeposit) {
            this.userDeposit = userDeposit;
        }

        public String getBuyerCode() {
            return buyerCode==null?"":buyerCode;
        }

        public void setBuyerCode(String buyerCode) {
            this.buyerCode = buyerCode;
        }

        public int getResidueBidCount() {
            return residueBidCount;
        }

        public void setResidueBidCount(int residueBidCount) {
            this.residueBidCount = residueBidCount;
        }

        /**
         * On null, each call builds a new ArrayList, so items added to that list are lost and two
         * calls return different objects. Once a list is set, that same list is returned, and
         * changes made through it change this bean.
         */
        public List<String> getBidRecords() {
            return bidRecords==null?new ArrayList<String>():bidRecords;
        }

        /**
         * Stores the caller's list reference without copying, so later changes to that list show
         * through getBidRecords. Passing null brings back the fresh-empty-list behaviour of the
         * getter.
         */
        public void setBidRecords(List<String> bidRecords) {
            this.bidRecords = bidRecords;
        }

        /**
         * Both myBidPrice getters default to an empty string; an unset price and an empty one
         * cannot be told apart.
         */
        public String getMyBidPriceY() {
            return myBidPriceY==null?"":myBidPriceY;
        }

        public void setMyBidPriceY(String myBidPriceY) {
            this.myBidPriceY = myBidPriceY;
        }

        public String getMyBidPriceW() {
            return myBidPriceW==null?"":myBidPriceW;
        }

        public void setMyBidPriceW(String myBidPriceW) {
            this.myBidPriceW = myBidPriceW;
        }

        /**
         * nextAuctionId defaults to an empty string while nextAuctionTime, an int, defaults to 0
         * when unset.
         */
        public String getNextAuctionId() {
            return nextAuctionId==null?"":nextAuctionId;
        }

        public void setNextAuctionId(String nextAuctionId) {
            this.nextAuctionId = nextAuctionId;
        }

        public int getNextAuctionTime() {
            return nextAuctionTime;
        }

        public void setNextAuctionTime(int nextAuctionTime) {
            this.nextAuctionTime = nextAuctionTime;
        }

        public int getTheLastCar() {
            return theLastCar;
        }

        public void setTheLastCar(int theLastCar) {
            this.theLastCar = theLastCar;
        }

        /**
         * Not defaulted, unlike getMyBidPriceW, so this price string can come back null.
         */
        public String getMyIntelligenceBidPriceW() {
            return myIntelligenceBidPriceW;
        }

        public void setMyIntelligenceBidPriceW(String myIntelligenceBidPriceW) {
            this.myIntelligenceBidPriceW = myIntelligenceBidPriceW;
        }

        public int getMyIntelligenceBidStatus() {
            return myIntelligenceBidStatus;
        }

        public void setMyIntelligenceBidStatus(int myIntelligenceBidStatus) {
            this.myIntelligenceBidStatus = myIntelligenceBidStatus;
        }

        /**
         * Both store commission getters here return an empty string for null. The platform
         * commission getters with the same Domain and NoDomain prefixes return their fields raw.
         */
        public String getDomainStoreCommissionY() {
            return domainStoreCommissionY==null?"":domainStoreCommissionY;
        }

        public void setDomainStoreCommissionY(String domainStoreCommissionY) {
            this.domainStoreCommissionY = domainStoreCommissionY;
        }

        public String getNoDomainStoreCommissionY() {
            return noDomainStoreCommissionY==null?"":noDomainStoreCommissionY;
        }

        public void setNoDomainStoreCommissionY(String noDomainStoreCommissionY) {
            this.noDomainStoreCommissionY = noDomainStoreCommissionY;
        }

        /**
         * Empty-string default on read; in toString this field is printed under the label
         * dealTips, not its own name.
         */
        public String getYkjDealContent() {
            return ykjDealContent==null?"":ykjDealContent;
        }

        public void setYkjDealContent(String ykjDealContent) {
            this.ykjDealContent = ykjDealContent;
        }

        /**
         * Same rule as getBidRecords: on null a fresh empty list per call that is never stored,
         * otherwise the stored list itself.
         */
        public List<PriceStepBean> getPriceStepVOS() {
            return priceStepVOS==null?new ArrayList<PriceStepBean>():priceStepVOS;
        }

        /**
         * Keeps the reference given, with no copy and no null check.
         */
        public void setPriceStepVOS(List<PriceStepBean> priceStepVOS) {
            this.priceStepVOS = priceStepVOS;
        }

        /**
         * An int, so an unset value reads 0, the same as a stored 0.
         */
        public int getHaveCustomMarkup() {
            return haveCustomMarkup;
        }

        public void setHaveCustomMarkup(int haveCustomMarkup) {
            this.haveCustomMarkup = haveCustomMarkup;
        }

        /**
         * Builds the text from the raw fields, not the getters, so nulls print as null rather than
         * the getter defaults. The fields code, needDepositY, bidDepositNoDomainY, priceStepVOS,
         * haveCustomMarkup and remainPreviewQuoteCount are not included.
         */
        @Override
        public String toString() {
            // Field order in the output differs from declaration order. For example, auctionId
            // appears near the end after userDeposit, and ykjDealContent is printed last, labelled
            // dealTips.
            return "DataBean{" +
                    "storeBrokerageY='" + storeBrokerageY + '\'' +
                    ", storeBrokerageW='" + storeBrokerageW + '\'' +
                    ", storeCommission=" + storeCommission +
                    ", storeCommissionY='" + storeCommissionY + '\'' +
                    ", storeCommissionW='" + storeCommissionW + '\'' +
                    ", platformCommissionY='" + platformCommissionY + '\'' +
                    ", platformCommissionW='" + platformCommissionW + '\'' +
                    ", finalOfferW='" + finalOfferW + '\'' +
                    ", priorityOfferW='" + priorityOfferW + '\'' +
                    ", domainPlatformCommissionY='" + domainPlatformCommissionY + '\'' +
                    ", domainPlatformCommissionW='" + domainPlatformCommissionW + '\'' +
                    ", noDomainPlatformCommissionY='" + noDomainPlatformCommissionY + '\'' +
                    ", noDomainPlatformCommissionW='" + noDomainPlatformCommissionW + '\'' +
                    ", success=" + success +
                    ", errMsg='" + errMsg + '\'' +
                    ", priceHighest=" + priceHighest +
                    ", exceedBasePrice=" + exceedBasePrice +
                    ", moreRiskPrice=" + moreRiskPrice +
                    ", depositNotWorth=" + depositNotWorth +
                    ", needDeposit='" + needDeposit + '\'' +
                    ", userCertificate=" + userCertificate +
                    ", userLock=" + userLock +
                    ", backTime=" + backTime +
                    ", auctionLeftTime='" + auctionLeftTime + '\'' +
                    ", bidDepositY='" + bidDepositY + '\'' +
                    ", countNum=" + countNum +
                    ", moreHighestLimit=" + moreHighestLimit +
                    ", discountCurrentAmountY='" + discountCurrentAmountY + '\'' +
                    ", discountCurrentAmountW='" + discountCurrentAmountW + '\'' +
                    ", discountTotalAmountY='" + discountTotalAmountY + '\'' +
                    ", discountTotalAmountW='" + discountTotalAmountW + '\'' +
                    ", buyerCode='" + buyerCode + '\'' +
                    ", residueBidCount=" + residueBidCount +
                    ", bidRecords=" + bidRecords +
                    ", myBidPriceY='" + myBidPriceY + '\'' +
                    ", myBidPriceW='" + myBidPriceW + '\'' +
                    ", myBidEffectiveStatus=" + myBidEffectiveStatus +
                    ", myBidStatus=" + myBidStatus +
                    ", carDetailStatus=" + carDetailStatus +
                    ", roundDeposit='" + roundDeposit + '\'' +
                    ", userDeposit='" + userDeposit + '\'' +
                    ", auctionId='" + auctionId + '\'' +
                    ", nextAuctionId='" + nextAuctionId + '\'' +
                    ", nextAuctionTime=" + nextAuctionTime +
                    ", theLastCar=" + theLastCar +
                    ", status=" + status +
                    ", myIntelligenceBidPriceW='" + myIntelligenceBidPriceW + '\'' +
                    ", myIntelligenceBidStatus=" + myIntelligenceBidStatus +
                    ", domainStoreCommissionY='" + domainStoreCommissionY + '\'' +
                    ", noDomainStoreCommissionY='" + noDomainStoreCommissionY + '\'' +
                    ", dealTips='" + ykjDealContent + '\'' +
                    '}';
        }
    }
}
