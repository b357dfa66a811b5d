/*
 * Serializable request body for fetching an auction car list. It holds paging ints, text ids such
 * as couponCode, roundId, activityCode, messageId and lastAuctionId, and a nested UserFilterBean
 * query. It is a plain holder with no validation, so callers set only the fields that apply.
 */
package com.velvimex.filter.models.bean;

import com.velvimex.filter.models.bean.addfilter.UserFilterBean;

import java.io.Serializable;

public class GetAuctionCarListSubmitBean implements Serializable {


    /**
     * 优惠券号码
     */
    private String couponCode;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    /**
     * 场次回合ID
     */
    private String roundId;


    public String getRoundId() {
        return roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }


    private String activityCode;
    private String pageType;
    private String messageId;
    private String lastAuctionId;
    /**
     * pageIndex and pageSize are ints, so either reads 0 when the caller never sets it.
     */
    private int pageIndex;
    private int pageSize;
    private String operationPosition;
    /**
     * The setter keeps the caller's object, so later changes to that UserFilterBean show here too.
     */
    private UserFilterBean auctionScreenListQuery;

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getLastAuctionId() {
        return lastAuctionId;
    }

    public void setLastAuctionId(String lastAuctionId) {
        this.lastAuctionId = lastAuctionId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getOperationPosition() {
        return operationPosition;
    }

    public void setOperationPosition(String operationPosition) {
        this.operationPosition = operationPosition;
    }

    public UserFilterBean getAuctionScreenListQuery() {
        return auctionScreenListQuery;
    }

    public void setAuctionScreenListQuery(UserFilterBean auctionScreenListQuery) {
        this.auctionScreenListQuery = auctionScreenListQuery;
    }
}
