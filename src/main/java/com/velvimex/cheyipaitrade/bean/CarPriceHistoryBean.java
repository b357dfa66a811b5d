/*
 * Holds one bid record, with a getter and a setter for each field and no checks. Every field
 * except memberLevel is text, so the bid time and the price are kept and shown exactly as set.
 * memberLevel is a number and memberLevelName is a separate text, and each is set on its own.
 */
package com.velvimex.cheyipaitrade.bean;

/**
 * One row of a car's bid history: when, who (name, code, member level, line type) and the price
 * in units of ten thousand.
 */
public class CarPriceHistoryBean {

    private String bidTime;
    private String buyerName;
    /**
     * Amount in units of ten thousand, kept as text: "12.5" means 125,000. The adapter appends 万
     * without parsing the value.
     */
    private String priorityOfferW;
    private String buyerCode;
    /**
     * memberLevel is 0 when it was never set.
     */
    private int memberLevel;
    private String memberLevelName;
    private String lineTypeName;

    public String getBidTime() {
        return bidTime;
    }

    public void setBidTime(String bidTime) {
        this.bidTime = bidTime;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getPriorityOfferW() {
        return priorityOfferW;
    }

    public void setPriorityOfferW(String priorityOfferW) {
        this.priorityOfferW = priorityOfferW;
    }

    public String getBuyerCode() {
        return buyerCode;
    }

    public void setBuyerCode(String buyerCode) {
        this.buyerCode = buyerCode;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public String getLineTypeName() {
        return lineTypeName;
    }

    public void setLineTypeName(String lineTypeName) {
        this.lineTypeName = lineTypeName;
    }
}
