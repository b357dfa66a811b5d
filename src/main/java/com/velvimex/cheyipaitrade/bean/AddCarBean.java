/*
 * Carries one round's batch of cars as a mutable holder: a count, a round id and status, a send
 * flag and the goods list. Getters return fields as stored and setters overwrite them with no
 * checks, and nothing ties carCount to the list's size.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also walks upCarList, so at that point the list and each of
 * its elements must be serializable.
 */
public class AddCarBean implements Serializable {
    private int  carCount;
    private int  roundStatus;
    private boolean  isSend;
    private   String roundId;
    private   List<AuctionGoodsRoundVOListBean> upCarList;


    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public boolean isIsSend() {
        return isSend;
    }

    public void setIsSend(boolean send) {
        isSend = send;
    }

    public String getRoundId() {
        return roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public int getRoundStatus() {
        return roundStatus;
    }

    public void setRoundStatus(int roundStatus) {
        this.roundStatus = roundStatus;
    }

    public List<AuctionGoodsRoundVOListBean> getUpCarList() {
        return upCarList;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through getUpCarList.
     */
    public void setUpCarList(List<AuctionGoodsRoundVOListBean> upCarList) {
        this.upCarList = upCarList;
    }
}
