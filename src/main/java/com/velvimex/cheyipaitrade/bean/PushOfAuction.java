/*
 * Holds the push state of one round: ids, car count, status, countdown and timing strings. Four
 * getters, for roundId, auctionId, nextAuctionId and auctionLeftTime, turn null into an empty
 * string; the other getters return the field as stored. toString reads the fields directly, so it
 * can print null where the getters give empty text.
 */
package com.velvimex.cheyipaitrade.bean;

/**
 * 推送专场信息
 */

public class PushOfAuction {

    /**
     * 当前场次主键id
     */
    private String roundId;
    /**
     * 当前拍卖车的场次id
     */
    private String auctionId;
    /**
     * 拍卖车的场次拍卖车辆数量
     */
    private int carCount;
    /**
     * 倒计时状态
     */
    private int countDownStatus;
    /**
     * 下场拍卖车的场次id
     */
    private String nextAuctionId;
    /**
     * 场次状态编码
     */
    private int status;
    /**
     * 场次状态名称
     */
    private String statusName;
    /**
     * countNum, type and the time strings have no null handling and default to 0 or null when
     * unset.
     */
    private int countNum;
    private String auctionLeftTime;
    private int type;
    private String timeDesc;
    private String timeStr;

    /**
     * Returns an empty string instead of null, so callers can use string methods without a null
     * check; for example, an unset roundId yields a result whose isEmpty() is true.
     */
    public String getRoundId() {
        if (this.roundId == null) {
            return "";
        } else {
            return roundId;
        }
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public String getAuctionId() {
        if (this.auctionId == null) {
            return "";
        } else {
            return auctionId;
        }
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public String getNextAuctionId() {
        if (this.nextAuctionId == null) {
            return "";
        } else {
            return nextAuctionId;
        }
    }

    public void setNextAuctionId(String nextAuctionId) {
        this.nextAuctionId = nextAuctionId;
    }


    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getCountNum() {
        return countNum;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    /**
     * auctionLeftTime is a String, so any countdown arithmetic has to parse it; when unset it
     * reads as empty, not null.
     */
    public String getAuctionLeftTime() {
        if (this.auctionLeftTime == null) {
            return "";
        } else {
            return auctionLeftTime;
        }
    }

    public void setAuctionLeftTime(String auctionLeftTime) {
        this.auctionLeftTime = auctionLeftTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The getCountdownStatus/setCountdownStatus pair and the getCountDownStatus/setCountDownStatus
     * pair read and write the same countDownStatus field, so a value set through either pair is
     * visible through both.
     */
    public int getCountdownStatus() {
        return countDownStatus;
    }

    public void setCountdownStatus(int countDownStatus) {
        this.countDownStatus = countDownStatus;
    }

    public int getCountDownStatus() {
        return countDownStatus;
    }

    public void setCountDownStatus(int countDownStatus) {
        this.countDownStatus = countDownStatus;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    /**
     * Prints roundId, auctionId, carCount, countDownStatus under the label countdownStatus,
     * status, countNum, auctionLeftTime and type; nextAuctionId, statusName, timeDesc and timeStr
     * are not printed.
     */
    @Override
    public String toString() {
        return "PushOfAuction{" +
                "roundId='" + roundId + '\'' +
                ", auctionId='" + auctionId + '\'' +
                ", carCount=" + carCount +
                ", countdownStatus=" + countDownStatus +
                ", status=" + status +
                ", countNum=" + countNum +
                ", auctionLeftTime='" + auctionLeftTime + '\'' +
                ", type=" + type +
                '}';
    }
}
