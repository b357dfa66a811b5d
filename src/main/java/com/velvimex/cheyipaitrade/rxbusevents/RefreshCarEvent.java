/*
 * Mutable holder for car-refresh data: an integer id, an auction id, car and model names, a
 * ShareBean, a request code, a source, a hash code and an Activity reference. Each constructor
 * fills a different subset of these fields, and every field also has a setter.
 */
package com.velvimex.cheyipaitrade.rxbusevents;

import android.app.Activity;

import com.velvimex.cheyipaitrade.bean.ShareBean;

/**
 * 刷新 车辆事件
 */
public class RefreshCarEvent {
    public static final int TO_REFRESH_AUCTION = 1;//去刷新车辆String auctionId
    public static final int TO_REFRESH_CARNAME = 2;//去刷新车辆通过车名

    private int id;//标识
    private String auctionId;//车辆auctionId
    private int source; //源 动态获取成功 或者获取失败
    private int hashCode;//进去的Activity的 hashcode
    private Activity mActivity;//activity
    private String mCarName;//车名
    private String mRedName;//车型 红色名字
    private int requestCode;
    private ShareBean mShareBean;

    /**
     * Only id is set here, so every string, bean and Activity field stays null and every int field
     * stays 0 until a setter runs.
     */
    public RefreshCarEvent(int id) {
        this.id = id;
    }

    /**
     * Only this constructor sets requestCode; instances built by the other two constructors report
     * 0 unless setRequestCode is called.
     */
    public RefreshCarEvent(int id, int requestCode) {
        this.id = id;
        this.requestCode = requestCode;
    }

    /**
     * source, hashCode, requestCode and mActivity keep their defaults here, so the object carries
     * 0 or null for them unless the matching setters are called.
     */
    public RefreshCarEvent(int id, String auctionId, String mCarName, String mRedName, ShareBean shareBean) {
        this.id = id;
        this.auctionId = auctionId;
        this.mCarName = mCarName;
        this.mRedName = mRedName;
        this.mShareBean = shareBean;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Activity getmActivity() {
        return mActivity;
    }

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Returns the field as stored, including null, unlike ChangeCarEvent's getter, which maps null
     * to an empty string.
     */
    public String getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public int getHashCode() {
        return hashCode;
    }

    public void setHashCode(int hashCode) {
        this.hashCode = hashCode;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getmCarName() {
        return mCarName;
    }

    public void setmCarName(String mCarName) {
        this.mCarName = mCarName;
    }

    public String getmRedName() {
        return mRedName;
    }

    public void setmRedName(String mRedName) {
        this.mRedName = mRedName;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public ShareBean getmShareBean() {
        return mShareBean;
    }

    public void setmShareBean(ShareBean mShareBean) {
        this.mShareBean = mShareBean;
    }

}
