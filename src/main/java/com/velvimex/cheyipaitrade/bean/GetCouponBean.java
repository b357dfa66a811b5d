/*
 * Describes a single coupon with its activity code, amount or discount, type, texts, receipt state
 * and validity terms, as plain fields behind getters and setters. It is not wrapped in a base
 * entity itself; GetCouponBeanInfo carries a list of it. Only the acquire and validity getters
 * replace null with an empty string.
 */
package com.velvimex.cheyipaitrade.bean;

public class GetCouponBean {

    /**
     * activityCode, couponDiscount, acquireStatus, acquireDesc and shortValidTerm are the fields
     * this bean has beyond GetCouponActivityBean.DataBean.
     */
    private String activityCode;
    private String couponPrice;
    private String couponDiscount;
    private int couponType;
    private String typeDesc;
    private String couponText;
    private String priceText;
    private String couponCode;
    /**
     * hasReceive is a boolean and acquireStatus a string, each with its own setter, so the two are
     * stored independently.
     */
    private boolean hasReceive;
    private String acquireStatus;
    private String acquireDesc;
    private String shortValidTerm;
    private String validTerm;

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(String couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public String getCouponText() {
        return couponText;
    }

    public void setCouponText(String couponText) {
        this.couponText = couponText;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public boolean isHasReceive() {
        return hasReceive;
    }

    public void setHasReceive(boolean hasReceive) {
        this.hasReceive = hasReceive;
    }

    public String getAcquireStatus() {
        // Returns "" for null, so an unset status and an empty one cannot be told apart here.
        return acquireStatus == null ? "" : acquireStatus;
    }

    public void setAcquireStatus(String acquireStatus) {
        this.acquireStatus = acquireStatus;
    }

    public String getAcquireDesc() {
        return acquireDesc == null ? "" : acquireDesc;
    }

    public void setAcquireDesc(String acquireDesc) {
        this.acquireDesc = acquireDesc;
    }

    public String getShortValidTerm() {
        return shortValidTerm == null ? "" : shortValidTerm;
    }

    public void setShortValidTerm(String shortValidTerm) {
        this.shortValidTerm = shortValidTerm;
    }

    public String getValidTerm() {
        // validTerm and shortValidTerm both fall back to "", while the other string getters in
        // this class return null when unset.
        return validTerm == null ? "" : validTerm;
    }

    public void setValidTerm(String validTerm) {
        this.validTerm = validTerm;
    }

}
