/*
 * Serializable bean for one saved car source: auction and series ids, model, image paths, grade,
 * mileage, registration data, emission standard, base price, trade code, and shop, room and member
 * fields. The SeriesName, Brand and Model getters pass the stored value through
 * StringUtils.turnStringToSpace before returning it, while every other getter returns its field as
 * stored. Setters store raw values with no checks.
 */
package com.velvimex.ui.mycyp.bean;

import com.velvimex.cheyipaicommon.utils.StringUtils;

import java.io.Serializable;

/**
 *
 *您收藏的车源数据bean
 */
public class CarSourceBean implements Serializable {

    private String SeriesName;

    public String getSeriesName() {
        // Only the read path is normalized; setSeriesName keeps whatever it is given, so the field
        // itself may still be null.
        return StringUtils.turnStringToSpace(SeriesName);
    }

    public void setSeriesName(String seriesName) {
        SeriesName = seriesName;
    }

    private String Brand;

    public String getBrand() {
        return StringUtils.turnStringToSpace(Brand);
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    /**
     * WayTag : 2
     * PriceType : 2
     */

    private int WayTag;//1代表当日寄售 2代表车易拍 3代表视频车(仅标识，已废弃)
    /**
     * Being an int, a PriceType that is never set stays 0, so the empty case from the note reads
     * as 0.
     */
    private int PriceType;//空:无 1.a价押金价 2.b价减去押金
    /**
     * RowNum : 1
     * ProductCode : H658025
     * CarSeries : 100048
     * WayTag : 3
     * Aucid : 1153
     * Model : 2016款 2.0T 双离合 领先型
     * CarImg : /Car/1603070295531000380891_01.jpg
     * Rank : A
     * Mileage : 0.078800
     * Regarea : 浙宗A
     * RegDate : 2016-02-01 00:00:00
     * EmissionStandard : 排放国5 排放等级5
     * BasePrice : 108800
     * TradeCode : 3456
     */
    private String BaseImageURL;
    /**
     * Position of the item in the returned list, as in the sample RowNum : 1; it is only stored
     * and not used for ordering here.
     */
    private int RowNum;

    /**
     * Returned as stored; nothing in this class joins it with CarImg, whose sample value is a
     * relative path.
     */
    public String getBaseImageURL() {
        return BaseImageURL;
    }

    public void setBaseImageURL(String baseImageURL) {
        BaseImageURL = baseImageURL;
    }

    public int getRowNum() {
        return RowNum;
    }

    public void setRowNum(int RowNum) {
        this.RowNum = RowNum;
    }

    private String ProductCode;
    private int CarSeries;
    private int Aucid;
    private String Model;
    private String CarImg;
    private String Rank;
    /**
     * Mileage is kept as text, sample 0.078800, so any formatting or arithmetic needs parsing by
     * the caller.
     */
    private String Mileage;
    private String Regarea;
    /**
     * RegDate is kept as text in the sample form yyyy-MM-dd HH:mm:ss and is never parsed here.
     */
    private String RegDate;
    private String EmissionStandard;
    /**
     * BasePrice is an int, sample 108800; an unset value reads as 0.
     */
    private int BasePrice;
    private String TradeCode;
    private String TradeCodeURL;//也用来判断有无木有二维码，如果TradeCodeURL没有参数，那么没有二维码，反之则有

    /**
     * Null and an empty string both come back unchanged, so a caller testing for a QR code must
     * check both.
     */
    public String getTradeCodeURL() {
        return TradeCodeURL;
    }

    public void setTradeCodeURL(String tradeCodeURL) {
        TradeCodeURL = tradeCodeURL;
    }

    //非车易拍详情用到的字段，私有化字段
    private String ShopName;
    /**
     * RoomSettingId is a long, unlike the int ids above, so it keeps values beyond the int range.
     */
    private long RoomSettingId;
    private String CarSource;
    private String MemberCode;

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String ProductCode) {
        this.ProductCode = ProductCode;
    }

    public int getCarSeries() {
        return CarSeries;
    }

    public void setCarSeries(int CarSeries) {
        this.CarSeries = CarSeries;
    }

    public int getAucid() {
        return Aucid;
    }

    public void setAucid(int Aucid) {
        this.Aucid = Aucid;
    }

    /**
     * Like getSeriesName, passes the stored Model through StringUtils.turnStringToSpace on every
     * call.
     */
    public String getModel() {
        return StringUtils.turnStringToSpace(Model);
    }

    public void setModel(String Model) {
        this.Model = Model;
    }

    public String getCarImg() {
        return CarImg;
    }

    public void setCarImg(String CarImg) {
        this.CarImg = CarImg;
    }

    public String getRank() {
        return Rank;
    }

    public void setRank(String Rank) {
        this.Rank = Rank;
    }

    public String getMileage() {
        return Mileage;
    }

    public void setMileage(String Mileage) {
        this.Mileage = Mileage;
    }

    public String getRegarea() {
        return Regarea;
    }

    public void setRegarea(String Regarea) {
        this.Regarea = Regarea;
    }

    public String getRegDate() {
        return RegDate;
    }

    public void setRegDate(String RegDate) {
        this.RegDate = RegDate;
    }

    public String getEmissionStandard() {
        return EmissionStandard;
    }

    public void setEmissionStandard(String EmissionStandard) {
        this.EmissionStandard = EmissionStandard;
    }

    public int getBasePrice() {
        return BasePrice;
    }

    public void setBasePrice(int BasePrice) {
        this.BasePrice = BasePrice;
    }

    public String getTradeCode() {
        return TradeCode;
    }

    public void setTradeCode(String TradeCode) {
        this.TradeCode = TradeCode;
    }

    /**
     * Returns the raw int code listed at the field; 0 means never set, as no code 0 is listed.
     */
    public int getWayTag() {
        return WayTag;
    }

    public void setWayTag(int WayTag) {
        this.WayTag = WayTag;
    }

    public int getPriceType() {
        return PriceType;
    }

    public void setPriceType(int PriceType) {
        this.PriceType = PriceType;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String ShopName) {
        this.ShopName = ShopName;
    }

    public long getRoomSettingId() {
        return RoomSettingId;
    }

    public void setRoomSettingId(long RoomSettingId) {
        this.RoomSettingId = RoomSettingId;
    }

    public String getCarSource() {
        return CarSource;
    }

    public void setCarSource(String CarSource) {
        this.CarSource = CarSource;
    }

    public String getMemberCode() {
        return MemberCode;
    }

    public void setMemberCode(String MemberCode) {
        this.MemberCode = MemberCode;
    }
}
