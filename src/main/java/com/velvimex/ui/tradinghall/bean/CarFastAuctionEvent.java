/*
 * Carries the outcome of a fast-auction quote through the IBaseEvent interface. The two-argument
 * constructor fixes the type and price, and the result is attached afterwards through setData; the
 * empty constructor leaves all three unset.
 */
package com.velvimex.ui.tradinghall.bean;

import com.velvimex.core.base.event.IBaseEvent;

/**
 * 闪电竞拍消息推送
 */

public class CarFastAuctionEvent implements IBaseEvent<Integer> {
    private int type;       //报价类型 2：竞价 3：止损
    /**
     * A boxed Integer, so getData returns null until setData is called. Unboxing it into an int
     * before then throws NullPointerException.
     */
    private Integer data;   //报价结果
    private int price;      //连拍价格

    public CarFastAuctionEvent() {
    }

    public CarFastAuctionEvent(int type, int price) {
        this.type = type;
        this.price = price;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    @Override
    public Integer getData() {
        return data;
    }

    @Override
    public void setData(Integer data) {
        this.data = data;

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
