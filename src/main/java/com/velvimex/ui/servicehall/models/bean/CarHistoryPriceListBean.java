/*
 * Serializable row of the current-price lookup list: one vehicle's model name, first image, car id
 * and row number, colour, emission standard, licence fields, mileage, the Pz-prefixed strings,
 * estimated price, registration date and area, trade code and date, WayTag, plus a per-row deposit
 * amount and a flag for showing the deposit notice. Setters store values unchanged and perform no
 * checks.
 */
package com.velvimex.ui.servicehall.models.bean;

import java.io.Serializable;

/**
 * 时价查询列表内容信息
 */
public class CarHistoryPriceListBean implements Serializable {

    private String Acount;         //车款名称
    private String CarFirstImg;
    private int CarId;
    /**
     * Typed as Object, as is LicenseModel, so callers get no compile-time type and must check or
     * cast whatever value was stored.
     */
    private Object Character;
    private String Color;
    private String EmissionStandard;
    private String License;
    private Object LicenseModel;
    private String LicenseType;
    /**
     * A double here, unlike the String mileage of the detail bean, so an unset value reads as 0.0.
     */
    private double Mileage;
    private String Model;
    private String PzGear;
    private String PzPl;
    private String PzTc;
    private String Rank;           //估算价格
    private String RegDate;        //上牌时间
    private int RowNumber;
    private String TradeCode;
    private String TradeDate;
    private int WayTag;
    private String RegArea;         //城市注册
    /**
     * Each row carries its own deposit values, separate from the DepositTip and DepositVisible
     * held once on the list container; nothing in this code copies one to the other.
     */
    private boolean DepositVisible;       //是否显示保证金提示
    private int DepositTip;         //保证金金额

    public String getAcount() {
        return Acount;
    }

    /**
     * The parameter shares the field's name, so this. is needed to reach the field; without it the
     * assignment would only change the parameter and the field would stay null. The same holds for
     * every setter down to setWayTag.
     */
    public void setAcount(String Acount) {
        this.Acount = Acount;
    }

    public String getCarFirstImg() {
        return CarFirstImg;
    }

    public void setCarFirstImg(String CarFirstImg) {
        this.CarFirstImg = CarFirstImg;
    }

    public int getCarId() {
        return CarId;
    }

    public void setCarId(int CarId) {
        this.CarId = CarId;
    }

    public Object getCharacter() {
        return Character;
    }

    public void setCharacter(Object Character) {
        this.Character = Character;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String Color) {
        this.Color = Color;
    }

    public String getEmissionStandard() {
        return EmissionStandard;
    }

    public void setEmissionStandard(String EmissionStandard) {
        this.EmissionStandard = EmissionStandard;
    }

    public String getLicense() {
        return License;
    }

    public void setLicense(String License) {
        this.License = License;
    }

    public Object getLicenseModel() {
        return LicenseModel;
    }

    public void setLicenseModel(Object LicenseModel) {
        this.LicenseModel = LicenseModel;
    }

    public String getLicenseType() {
        return LicenseType;
    }

    public void setLicenseType(String LicenseType) {
        this.LicenseType = LicenseType;
    }

    public double getMileage() {
        return Mileage;
    }

    public void setMileage(double Mileage) {
        this.Mileage = Mileage;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String Model) {
        this.Model = Model;
    }

    public String getPzGear() {
        return PzGear;
    }

    public void setPzGear(String PzGear) {
        this.PzGear = PzGear;
    }

    public String getPzPl() {
        return PzPl;
    }

    public void setPzPl(String PzPl) {
        this.PzPl = PzPl;
    }

    public String getPzTc() {
        return PzTc;
    }

    public void setPzTc(String PzTc) {
        this.PzTc = PzTc;
    }

    public String getRank() {
        return Rank;
    }

    public void setRank(String Rank) {
        this.Rank = Rank;
    }

    public String getRegDate() {
        return RegDate;
    }

    public void setRegDate(String RegDate) {
        this.RegDate = RegDate;
    }

    public int getRowNumber() {
        return RowNumber;
    }

    public void setRowNumber(int RowNumber) {
        this.RowNumber = RowNumber;
    }

    public String getTradeCode() {
        return TradeCode;
    }

    public void setTradeCode(String TradeCode) {
        this.TradeCode = TradeCode;
    }

    public String getTradeDate() {
        return TradeDate;
    }

    public void setTradeDate(String TradeDate) {
        this.TradeDate = TradeDate;
    }

    public int getWayTag() {
        return WayTag;
    }

    public void setWayTag(int WayTag) {
        this.WayTag = WayTag;
    }

    public String getRegArea() {
        return RegArea;
    }

    public void setRegArea(String regArea) {
        RegArea = regArea;
    }

    /**
     * Returns false when never set, since the field is a primitive boolean.
     */
    public boolean getDepositVisible() {
        return DepositVisible;
    }

    public void setDepositVisible(boolean depositVisible) {
        DepositVisible = depositVisible;
    }

    /**
     * Primitive int, so 0 when the deposit amount was never set.
     */
    public int getDepositTip() {
        return DepositTip;
    }

    public void setDepositTip(int depositTip) {
        DepositTip = depositTip;
    }
}
