/*
 * A small event object whose four constructors each fill id plus one group of fields: a name, a
 * flag, an aucId with attention, or a car info bean. Fields that a constructor doesn't touch keep
 * Java defaults, null or 0, so a receiver can't tell an unset flag or aucId from an explicit 0.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;

public class RxBusTradingHallEvent {
    /**
     * id is a boxed Integer, so it can be null, and unboxing a null getId() into an int throws
     * NullPointerException.
     */
    private Integer id;
    private String name;
    private int flag;//操作状态标记
    private int aucId;//拍品id
    private int attention;//关注状态
    private AuctionGoodsRoundVOListBean mCarInfoBean;


    public RxBusTradingHallEvent(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public RxBusTradingHallEvent(Integer id, int flag) {
        this.id = id;
        this.flag = flag;
    }

    public RxBusTradingHallEvent(Integer id, int aucId, int attention) {
        this.id = id;
        this.aucId = aucId;
        this.attention = attention;
    }

    /**
     * Passing a bare null as the second argument won't compile, since it matches both this
     * constructor and the String one.
     */
    public RxBusTradingHallEvent(Integer id, AuctionGoodsRoundVOListBean mCarInfoBean) {
        this.id = id;
        this.mCarInfoBean = mCarInfoBean;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public AuctionGoodsRoundVOListBean getmCarInfoBean() {
        return mCarInfoBean;
    }

    public void setmCarInfoBean(AuctionGoodsRoundVOListBean mCarInfoBean) {
        this.mCarInfoBean = mCarInfoBean;
    }

    public int getAucId() {
        return aucId;
    }

    public void setAucId(int aucId) {
        this.aucId = aucId;
    }

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }
}
