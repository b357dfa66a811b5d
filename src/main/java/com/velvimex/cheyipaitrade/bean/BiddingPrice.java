/*
 * Holds one auction's live bid figures: offer and fee amounts as strings, a count, status and
 * countdown ints, and two time texts. It is a plain mutable holder with no base class, and its
 * getters differ in how they treat an unset string, which matters most when changing it. Seven
 * getters, the offer, brokerage, commission and platform-commission amounts plus auctionLeftTime,
 * turn null into "0". auctionId and the four store-fee getters turn null into "", and timeStr,
 * timeDesc and statusName return null as stored. toString bypasses these defaults.
 */
package com.velvimex.cheyipaitrade.bean;

public class BiddingPrice {

    private String auctionId;
    private String priorityOfferW;
    private String brokerageY;
    private String commissionY;
    private String storeCommissionY;
    private String storeBrokerageY;
    private String finalOfferW;
    private String domainStoreCommissionY;
    private String noDomainStoreCommissionY;
    /**
     * countNum, status and countDownStatus are ints whose setters do no checks; a field that was
     * never set reads 0.
     */
    private int countNum;
    private int status;
    private String statusName;
    private String domainPlatformCommissionY;
    private String noDomainPlatformCommissionY;
    private String auctionLeftTime;
    private int countDownStatus;
    private String timeStr;
    private String timeDesc;

    /**
     * timeStr and timeDesc have no null default, so callers get null until a setter runs.
     */
    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

    /**
     * Null falls back to "", unlike the amount getters below, which fall back to "0"; the result
     * is never null.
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

    /**
     * Null becomes "0": after setPriorityOfferW(null) this returns "0", and Double.parseDouble of
     * that yields 0.0. A non-null value, even "", is returned untouched.
     */
    public String getPriorityOfferW() {
        if (priorityOfferW == null) {
            return "0";
        } else {
            return priorityOfferW;
        }
    }

    public void setPriorityOfferW(String priorityOfferW) {
        this.priorityOfferW = priorityOfferW;
    }

    /**
     * Same null-to-"0" rule as getPriorityOfferW; the setters accept null freely, so the default
     * is applied on each read, not on write.
     */
    public String getBrokerageY() {
        if (brokerageY == null) {
            return "0";
        } else {
            return brokerageY;
        }
    }

    public void setBrokerageY(String brokerageY) {
        this.brokerageY = brokerageY;
    }

    public String getCommissionY() {
        if (commissionY == null) {
            return "0";
        } else {
            return commissionY;
        }
    }

    public void setCommissionY(String commissionY) {
        this.commissionY = commissionY;
    }

    public String getFinalOfferW() {
        if (finalOfferW == null) {
            return "0";
        } else {
            return finalOfferW;
        }
    }

    public void setFinalOfferW(String finalOfferW) {
        this.finalOfferW = finalOfferW;
    }

    public int getCountNum() {
        return countNum;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * statusName is returned as stored and may be null; nothing here keeps it in step with the int
     * status.
     */
    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * Both platform-commission getters default to "0", while the store-commission getters further
     * down default to "" instead.
     */
    public String getNoDomainPlatformCommissionY() {
        if (noDomainPlatformCommissionY == null) {
            return "0";
        } else {
            return noDomainPlatformCommissionY;
        }
    }

    public void setNoDomainPlatformCommissionY(String noDomainPlatformCommissionY) {
        this.noDomainPlatformCommissionY = noDomainPlatformCommissionY;
    }

    public String getDomainPlatformCommissionY() {
        if (domainPlatformCommissionY == null) {
            return "0";
        } else {
            return domainPlatformCommissionY;
        }
    }

    public void setDomainPlatformCommissionY(String domainPlatformCommissionY) {
        this.domainPlatformCommissionY = domainPlatformCommissionY;
    }

    /**
     * Although this holds a time, it is a String, and null reads as "0", the same as the amounts.
     */
    public String getAuctionLeftTime() {
        if (auctionLeftTime == null) {
            return "0";
        } else {
            return auctionLeftTime;
        }
    }

    public void setAuctionLeftTime(String auctionLeftTime) {
        this.auctionLeftTime = auctionLeftTime;
    }

    /**
     * Null reads as "", not "0": Double.parseDouble on an unset value from this getter throws
     * NumberFormatException, where the "0"-default getters would give 0.0.
     */
    public String getStoreCommissionY() {
        if (storeCommissionY == null) {
            return "";
        } else {
            return storeCommissionY;
        }
    }

    public void setStoreCommissionY(String storeCommissionY) {
        this.storeCommissionY = storeCommissionY;
    }

    public String getStoreBrokerageY() {
        if (storeBrokerageY == null) {
            return "";
        } else {
            return storeBrokerageY;
        }
    }

    public void setStoreBrokerageY(String storeBrokerageY) {
        this.storeBrokerageY = storeBrokerageY;
    }

    public int getCountDownStatus() {
        return countDownStatus;
    }

    public void setCountDownStatus(int countDownStatus) {
        this.countDownStatus = countDownStatus;
    }

    /**
     * Same "" default as getStoreCommissionY; getNoDomainStoreCommissionY below follows it too.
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
     * Reads the raw fields rather than the getters, so an unset amount prints as null: for example
     * priorityOfferW='null' while getPriorityOfferW() returns "0".
     */
    @Override
    public String toString() {
        return "BiddingPrice{" +
                "auctionId='" + auctionId + '\'' +
                ", priorityOfferW='" + priorityOfferW + '\'' +
                ", brokerageY='" + brokerageY + '\'' +
                ", commissionY='" + commissionY + '\'' +
                ", storeCommissionY='" + storeCommissionY + '\'' +
                ", storeBrokerageY='" + storeBrokerageY + '\'' +
                ", finalOfferW='" + finalOfferW + '\'' +
                ", countNum=" + countNum +
                ", status=" + status +
                ", noDomainPlatformCommissionY='" + noDomainPlatformCommissionY + '\'' +
                ", domainPlatformCommissionY='" + domainPlatformCommissionY + '\'' +
                ", auctionLeftTime='" + auctionLeftTime + '\'' +
                ", countDownStatus=" + countDownStatus +
                '}';
    }
}
