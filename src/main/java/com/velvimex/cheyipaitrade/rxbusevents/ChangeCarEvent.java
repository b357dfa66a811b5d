/*
 * Carries an integer id and an auction id string, both fixed at construction, plus a source int
 * that can be changed later through setSource. Three int constants are declared next to these
 * fields.
 */
package com.velvimex.cheyipaitrade.rxbusevents;

/**
 * 修改 车辆事件
 */
public class ChangeCarEvent {
    public static final int TO_CHANGE = 1;//去修改
    public static final int GET_SUCCUSS = 2; //动态获取成功
    public static final int GET_FAILED = 3; //动态获取失败

    private int id;//标识
    private String auctionId;//车辆auctionId
    private int source; //获取成功或者未取成功
    private int hashCode;//进去的Activity的 hashcode

    public ChangeCarEvent(int id, String auctionId) {
        this.id = id;
        this.auctionId = auctionId;
    }

    public int getId() {
        return id;
    }

    /**
     * A null auctionId comes back as an empty string, so callers can compare or concatenate
     * without a null check.
     */
    public String getAuctionId() {
        return auctionId == null ? "" : auctionId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
