/*
 * One mutable bean of strings and two ints, grouped by its comments into common, bidding-list,
 * round-list and public-lot parts, though nothing checks which parts are filled. Setters store
 * values unchanged, null included. Every String getter except getTradeCode turns a stored null
 * into an empty string on read, so callers can concatenate those results without null checks.
 */
package com.velvimex.cheyipaitrade.bean;

public class ShareBean {

    //共有部分数据定义
    /**
     * 拍品id
     */
    private String auctionId;

    public String getAuctionId() {
        // The null check happens on read, not on write: after setAuctionId(null) the field stays
        // null, and this getter returns an empty string each time it is called.
        return auctionId==null?"":auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    /**
     * 场次信息
     */
    private String roundName;

    public String getRoundName() {
        return roundName==null?"":roundName;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    //以下部分仅限竞买列表
    /**
     * 1距离非本城0本城
     */
    private int offsiteCar;

    /**
     * An int has no null state, so an unset bean reports 0, the same as an explicitly set 0.
     */
    public int getOffsiteCar() {
        return offsiteCar;
    }

    public void setOffsiteCar(int offsiteCar) {
        this.offsiteCar = offsiteCar;
    }

    //以下部分仅限场次列表

    /**
     * 拍品信息
     */
    private int productNum;

    /**
     * productNum likewise reads 0 when never set.
     */
    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    /**
     * 0离线车辆1在线车辆
     */
    private String isRedName;

    /**
     * isRedName is a String, so its flag arrives as text and must be compared as a string. An
     * unset value reads as an empty string rather than either flag value.
     */
    public String getIsRedName() {
        return isRedName==null?"":isRedName;
    }

    public void setIsRedName(String isRedName) {
        this.isRedName = isRedName;
    }

    /**
     * 开拍时间
     */
    private String startTime;

    public String getStartTime() {
        return startTime==null?"":startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * 场次图片
     */
    private String roundPic;

    public String getRoundPic() {
        return roundPic==null?"":roundPic;
    }

    public void setRoundPic(String roundPic) {
        this.roundPic = roundPic;
    }

    //以下部分仅限公盘

    /**
     * 拍品列表第一张图片
     */
    private String firstImage;

    public String getFirstImage() {
        return firstImage==null?"":firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }

    /**
     * 车名
     */
    private String carName;

    public String getCarName() {
        return carName==null?"":carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    /**
     * 店铺名称
     */
    private String storeName;

    public String getStoreName() {
        return storeName==null?"":storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * 上牌时间
     */
    private String registDate;

    public String getRegistDate() {
        return registDate==null?"":registDate;
    }

    public void setRegistDate(String registDate) {
        this.registDate = registDate;
    }

    /**
     * 排放标准
     */
    private String emissionStandard;

    public String getEmissionStandard() {
        return emissionStandard==null?"":emissionStandard;
    }

    public void setEmissionStandard(String emissionStandard) {
        this.emissionStandard = emissionStandard;
    }

    /**
     * 里程表
     */
    private String mileage;

    public String getMileage() {
        return mileage==null?"":mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    /**
     * 分享地址
     */
    private String shareUrl;

    public String getShareUrl() {
        return shareUrl==null?"":shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * 交易代码
     */
    private String tradeCode;

    /**
     * Unlike the other String getters, this one returns the field as it is, so the result can be
     * null and callers must check it before use.
     */
    public String getTradeCode() {
        return tradeCode;
    }

    public void setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
    }
}
