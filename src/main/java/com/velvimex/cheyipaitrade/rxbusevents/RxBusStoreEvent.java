/*
 * Holds an integer id and, optionally, a StoreDetailBean.DataBean. Both can be replaced through
 * setters after construction.
 */
package com.velvimex.cheyipaitrade.rxbusevents;

import com.velvimex.cheyipaitrade.bean.StoreDetailBean;

public class RxBusStoreEvent {
    private int id;
    private StoreDetailBean.DataBean mStoreDetailBean;//紧紧是做更新data用的
    private int hashCode;

    /**
     * With this constructor the store data stays null, so getStoreDetailBean returns null until
     * setStoreDetailBean runs or the two-argument constructor is used instead.
     */
    public RxBusStoreEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public StoreDetailBean.DataBean getStoreDetailBean() {
        return mStoreDetailBean;
    }

    public void setStoreDetailBean(StoreDetailBean.DataBean storeDetailBean) {
        mStoreDetailBean = storeDetailBean;
    }

    public RxBusStoreEvent(int id, StoreDetailBean.DataBean storeDetailBean) {
        this.id = id;
        mStoreDetailBean = storeDetailBean;
    }
}
