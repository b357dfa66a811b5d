/*
 * Holds the result of a car cost calculation as a response payload. The outer class only sets the
 * generic payload type of CYPBaseEntity to the nested DataBean. DataBean stores offers,
 * commissions, brokerage, price step data and display tags as plain fields behind getters and
 * setters. Most amounts come in three forms, a number plus W and Y strings, and each form is set
 * and read on its own, so nothing here keeps the three in step. No method computes or converts a
 * value; a few getters replace null with a default.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.velvimex.cheyipaicommon.base.beans.carinfo.PriceStepBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds no members of its own; its only role is to supply DataBean as the type argument of
 * CYPBaseEntity.
 */
public class CarCalculateCostBean extends CYPBaseEntity<CarCalculateCostBean.DataBean> {


    /**
     * Static nested, so it can be built without an outer instance. No constructor is declared, so
     * the implicit no-argument one applies, and every field starts at zero or null until a setter
     * runs.
     */
    public static class DataBean {

        private String code;
        /**
         * finalOffer and priorityOffer are long while the commission and brokerage figures are
         * int, so only these two offers can hold values above the int limit of 2,147,483,647.
         */
        private long finalOffer;
        private String finalOfferW;
        private String finalOfferY;
        /**
         * Stored and returned as given; nothing in this class checks it against the entries held
         * in priceStepVOS.
         */
        private int minimumPriceStep;
        private int platformCommission;
        private String platformCommissionW;
        private String platformCommissionY;
        private long priorityOffer;
        private String priorityOfferW;
        private String priorityOfferY;
        private String showContent;
        /**
         * showPlatformCommission, showStoreCommission, canBid and updatePriceButtonTag are int
         * tags rather than booleans and are passed through unchanged; only canBid has its values
         * described in a comment.
         */
        private int showPlatformCommission;
        private int showStoreCommission;
        private int storeBrokerage;
        private String storeBrokerageW;
        private String storeBrokerageY;
        private int storeCommission;
        private String storeCommissionW;
        private String storeCommissionY;
        private int updatePriceButtonTag;

        public int getCanBid() {
            return canBid;
        }

        public void setCanBid(int canBid) {
            this.canBid = canBid;
        }

        private int canBid; //是否可出价，0-不可出价，1-可出价

        public String getShowContent() {
            return showContent;
        }



        public void setShowContent(String showContent) {
            this.showContent = showContent;
        }

        public int getStoreBrokerage() {
            return storeBrokerage;
        }

        public void setStoreBrokerage(int storeBrokerage) {
            this.storeBrokerage = storeBrokerage;
        }

        public String getStoreBrokerageY() {
            return storeBrokerageY;
        }

        public void setStoreBrokerageY(String storeBrokerageY) {
            this.storeBrokerageY = storeBrokerageY;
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

        /**
         * Falls back to the string "0" when unset, unlike getStoreCommissionW, which can return
         * null. The Y getters for platformCommission, finalOffer and priorityOffer use the same
         * "0" fallback, but those for storeBrokerage and the two domain commission groups do not.
         */
        public String getStoreCommissionY() {
            return storeCommissionY == null ? "0" : storeCommissionY;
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

        public int getPlatformCommission() {
            return platformCommission;
        }

        public void setPlatformCommission(int platformCommission) {
            this.platformCommission = platformCommission;
        }

        public String getPlatformCommissionY() {
            return platformCommissionY == null ? "0" : platformCommissionY;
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

        public long getFinalOffer() {
            return finalOffer;
        }

        public void setFinalOffer(long finalOffer) {
            this.finalOffer = finalOffer;
        }

        /**
         * Example: a bean never given setFinalOfferY returns "0" here while getFinalOffer returns
         * 0L, so both defaults agree; after setFinalOfferY(null) this still returns "0".
         */
        public String getFinalOfferY() {
            return finalOfferY == null ? "0" : finalOfferY;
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

        public long getPriorityOffer() {
            return priorityOffer;
        }

        public void setPriorityOffer(long priorityOffer) {
            this.priorityOffer = priorityOffer;
        }

        public String getPriorityOfferY() {
            return priorityOfferY == null ? "0" : priorityOfferY;
        }

        public void setPriorityOfferY(String priorityOfferY) {
            this.priorityOfferY = priorityOfferY;
        }

        public String getPriorityOfferW() {
            return priorityOfferW;
        }

        public void setPriorityOfferW(String priorityOfferW) {
            this.priorityOfferW = priorityOfferW;
        }

        /**
         * The domainPlatformCommission and noDomainPlatformCommission groups are stored apart from
         * platformCommission and returned unchanged, so getDomainPlatformCommissionY can return
         * null where getPlatformCommissionY would give "0".
         */
        public int getDomainPlatformCommission() {
            return domainPlatformCommission;
        }

        public void setDomainPlatformCommission(int domainPlatformCommission) {
            this.domainPlatformCommission = domainPlatformCommission;
        }

        private int domainPlatformCommission;


        public String getDomainPlatformCommissionY() {
            return domainPlatformCommissionY;
        }

        public void setDomainPlatformCommissionY(String domainPlatformCommissionY) {
            this.domainPlatformCommissionY = domainPlatformCommissionY;
        }
        private String domainPlatformCommissionY;

        public String getDomainPlatformCommissionW() {
            return domainPlatformCommissionW;
        }

        public void setDomainPlatformCommissionW(String domainPlatformCommissionW) {
            this.domainPlatformCommissionW = domainPlatformCommissionW;
        }
        private String domainPlatformCommissionW;

        public int getNoDomainPlatformCommission() {
            return noDomainPlatformCommission;
        }

        public void setNoDomainPlatformCommission(int noDomainPlatformCommission) {
            this.noDomainPlatformCommission = noDomainPlatformCommission;
        }

        private int noDomainPlatformCommission;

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

        private String noDomainPlatformCommissionY;
        private String noDomainPlatformCommissionW;

        public String getCode() {
            // Returns "" instead of null, so callers can call String methods on the result without
            // a null check; an unset code and one set to "" look the same here.
            return code == null ? "" : code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getShowStoreCommission() {
            return showStoreCommission;
        }

        public void setShowStoreCommission(int showStoreCommission) {
            this.showStoreCommission = showStoreCommission;
        }

        public int getShowPlatformCommission() {
            return showPlatformCommission;
        }

        public void setShowPlatformCommission(int showPlatformCommission) {
            this.showPlatformCommission = showPlatformCommission;
        }

        public int getMinimumPriceStep() {
            return minimumPriceStep;
        }

        public void setMinimumPriceStep(int minimumPriceStep) {
            this.minimumPriceStep = minimumPriceStep;
        }

        public List<PriceStepBean> getPriceStepVOS() {
            // When the list is unset, each call returns a new empty list that is not stored, so
            // items added to it never reach the bean; use setPriceStepVOS to keep a list.
            return priceStepVOS == null ? new ArrayList<PriceStepBean>() : priceStepVOS;
        }

        public void setPriceStepVOS(List<PriceStepBean> priceStepVOS) {
            // Keeps the caller's list reference as is, so later changes the caller makes to that
            // list show through getPriceStepVOS.
            this.priceStepVOS = priceStepVOS;
        }

        private List<PriceStepBean> priceStepVOS;


        public int getUpdatePriceButtonTag() {
            return updatePriceButtonTag;
        }

        public void setUpdatePriceButtonTag(int updatePriceButtonTag) {
            this.updatePriceButtonTag = updatePriceButtonTag;
        }

    }

}
