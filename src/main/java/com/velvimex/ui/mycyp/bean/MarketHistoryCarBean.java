/*
 * Describes one car record of the kind held in the Data list of MarketHistoryCarBeanList. It has
 * auction, buyer, price, registration, location, rank and report fields, and each getter and
 * setter stores or returns its value unchanged. The class implements Serializable, so Java object
 * serialization can write instances, including every non-transient field listed here. Fields never
 * set keep Java defaults: null for objects and 0 for ints.
 */
package com.velvimex.ui.mycyp.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding,
 * removing or retyping a field changes that value, and instances serialized before the change then
 * fail to read back with InvalidClassException.
 */
public class MarketHistoryCarBean implements Serializable {

    private int ActionMode;
    /**
     * Spelled AucID here, with a capital ID, while the HistoryCarListBean record uses AucId, so
     * code that copies between the two must map them by hand.
     */
    private int AucID;
    private String ActionModeName;
    private int AucRootTag;
    /**
     * OrderPrice and OperatorCash are ints, so they hold whole numbers of at most 2147483647.
     */
    private int OrderPrice;
    private int BuyerID;
    /**
     * BuyerName, DateBegin and DateEnd are typed as Object and accept any value. For serialization
     * to succeed, the stored value must itself be Serializable, or writeObject throws
     * NotSerializableException.
     */
    private Object BuyerName;
    private String CarFirstImg;
    private String CarRegDate;
    private String CityName;
    private String Created;
    private Object DateBegin;
    private Object DateEnd;
    /**
     * DayBefore is an int that defaults to 0, so an unset value reads the same as an explicit 0.
     */
    private int DayBefore;
    private String EmissionStandard;
    private int GetCarType;
    private int GoodsStatus;
    private int IntentionOrderStatus;
    private String CarLocation;
    private String License;
    /**
     * Mileage is a String in this class, so any numeric use needs parsing that copes with null or
     * non-numeric text.
     */
    private String Mileage;
    private int OperatorCash;
    private String ProductCode;
    private String ProductName;
    private String Rank;
    private String RankDesc;
    private int RankLevel;
    private String StoreName;
    private String TradeCode;
    private String SMemberCode;
    private String ReportUrl;

    public int getActionMode() {
        return ActionMode;
    }

    public void setActionMode(int actionMode) {
        ActionMode = actionMode;
    }

    public int getAucID() {
        return AucID;
    }

    public void setAucID(int aucID) {
        AucID = aucID;
    }

    public String getActionModeName() {
        return ActionModeName;
    }

    public void setActionModeName(String actionModeName) {
        ActionModeName = actionModeName;
    }



    public int getAucRootTag() {
        return AucRootTag;
    }

    public void setAucRootTag(int aucRootTag) {
        AucRootTag = aucRootTag;
    }



    public int getOrderPrice() {
        return OrderPrice;
    }

    public void setOrderPrice(int orderPrice) {
        OrderPrice = orderPrice;
    }

    public int getBuyerID() {
        return BuyerID;
    }

    public void setBuyerID(int buyerID) {
        BuyerID = buyerID;
    }

    public Object getBuyerName() {
        return BuyerName;
    }

    /**
     * This setter and several below reuse the capitalized field name as the parameter, so they
     * rely on this. to reach the field. The lower-case ones, such as setStoreName, assign
     * directly.
     */
    public void setBuyerName(Object BuyerName) {
        this.BuyerName = BuyerName;
    }

    public String getCarFirstImg() {
        return CarFirstImg;
    }

    public void setCarFirstImg(String CarFirstImg) {
        this.CarFirstImg = CarFirstImg;
    }

    public String getCarRegDate() {
        return CarRegDate;
    }

    public void setCarRegDate(String CarRegDate) {
        this.CarRegDate = CarRegDate;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public String getCarLocation() {
        return CarLocation;
    }

    public void setCarLocation(String carLocation) {
        CarLocation = carLocation;
    }

    public String getCreated() {
        return Created;
    }

    public void setCreated(String Created) {
        this.Created = Created;
    }

    public Object getDateBegin() {
        return DateBegin;
    }

    public void setDateBegin(Object DateBegin) {
        this.DateBegin = DateBegin;
    }

    public Object getDateEnd() {
        return DateEnd;
    }

    public void setDateEnd(Object DateEnd) {
        this.DateEnd = DateEnd;
    }

    public int getDayBefore() {
        return DayBefore;
    }

    public void setDayBefore(int DayBefore) {
        this.DayBefore = DayBefore;
    }

    public String getEmissionStandard() {
        return EmissionStandard;
    }

    public void setEmissionStandard(String EmissionStandard) {
        this.EmissionStandard = EmissionStandard;
    }

    /**
     * The getter is getGetCarType because the field itself is named GetCarType, so callers must
     * use the doubled prefix.
     */
    public int getGetCarType() {
        return GetCarType;
    }

    public void setGetCarType(int GetCarType) {
        this.GetCarType = GetCarType;
    }

    public int getGoodsStatus() {
        return GoodsStatus;
    }

    public void setGoodsStatus(int GoodsStatus) {
        this.GoodsStatus = GoodsStatus;
    }

    public int getIntentionOrderStatus() {
        return IntentionOrderStatus;
    }

    public void setIntentionOrderStatus(int IntentionOrderStatus) {
        this.IntentionOrderStatus = IntentionOrderStatus;
    }

    public String getLicense() {
        return License;
    }

    public void setLicense(String License) {
        this.License = License;
    }

    public String getMileage() {
        return Mileage;
    }

    public void setMileage(String Mileage) {
        this.Mileage = Mileage;
    }

    public int getOperatorCash() {
        return OperatorCash;
    }

    public void setOperatorCash(int OperatorCash) {
        this.OperatorCash = OperatorCash;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String ProductCode) {
        this.ProductCode = ProductCode;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public String getRank() {
        return Rank;
    }

    public void setRank(String Rank) {
        this.Rank = Rank;
    }

    public String getRankDesc() {
        return RankDesc;
    }

    public void setRankDesc(String RankDesc) {
        this.RankDesc = RankDesc;
    }

    public int getRankLevel() {
        return RankLevel;
    }

    public void setRankLevel(int RankLevel) {
        this.RankLevel = RankLevel;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public String getSMemberCode() {
        return SMemberCode;
    }

    public void setSMemberCode(String SMemberCode) {
        this.SMemberCode = SMemberCode;
    }

    public String getTradeCode() {
        return TradeCode;
    }

    public void setTradeCode(String tradeCode) {
        TradeCode = tradeCode;
    }

    /**
     * Returns the report address exactly as stored; nothing checks its form or whether it is
     * empty.
     */
    public String getReportUrl() {
        return ReportUrl;
    }

    public void setReportUrl(String reportUrl) {
        ReportUrl = reportUrl;
    }
}
