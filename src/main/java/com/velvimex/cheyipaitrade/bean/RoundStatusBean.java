/*
 * Carries one round's status snapshot as a flat Serializable bean: id, auction mode, status code
 * and text, start time, name and product count. It has plain accessors and a toString that prints
 * every field.
 */
package com.velvimex.cheyipaitrade.bean;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID declared, so Java derives one from the class shape.
 * Adding, removing or retyping a field makes instances serialized before the change fail to
 * deserialize.
 */
public class RoundStatusBean implements Serializable{
    private String roundId;
    /**
     * 拍卖模式
     */
    private int auctionMode;
    /**
     * 场次状态
     */
    private int roundStatus;
    private String roundStatusDesc;
    private String startTime;

    /**
     * 场次名称
     */
    private String roundName;

    /**
     * 拍品数量
     */
    private int productNum;

    public String getRoundId() {
        return roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public int getAuctionMode() {
        return auctionMode;
    }

    public void setAuctionMode(int auctionMode) {
        this.auctionMode = auctionMode;
    }

    public int getRoundStatus() {
        return roundStatus;
    }

    public void setRoundStatus(int roundStatus) {
        this.roundStatus = roundStatus;
    }

    public String getRoundStatusDesc() {
        return roundStatusDesc;
    }

    public void setRoundStatusDesc(String roundStatusDesc) {
        this.roundStatusDesc = roundStatusDesc;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getRoundName() {
        return roundName;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    /**
     * Prints all seven fields in declaration order. String fields are single-quoted and show as
     * 'null' when unset, and ints print as bare numbers, so a fresh bean begins roundId='null',
     * auctionMode=0.
     */
    @Override
    public String toString() {
        return "RoundStatusBean{" +
                "roundId='" + roundId + '\'' +
                ", auctionMode=" + auctionMode +
                ", roundStatus=" + roundStatus +
                ", roundStatusDesc='" + roundStatusDesc + '\'' +
                ", startTime='" + startTime + '\'' +
                ", roundName='" + roundName + '\'' +
                ", productNum=" + productNum +
                '}';
    }
}
