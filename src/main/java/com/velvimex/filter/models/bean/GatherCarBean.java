/*
 * Serializable description of one car in a subscription result, with auction and car ids as ints
 * and everything else as text. Every String setter passes its value through
 * StringUtils.turnStringToSpace before storing it, while the int setters store values as given.
 * The String getters therefore return the converted text.
 */
package com.velvimex.filter.models.bean;

import com.velvimex.cheyipaicommon.utils.StringUtils;

import java.io.Serializable;

public class GatherCarBean implements Serializable {
    /**
     * The fixed serialVersionUID must stay unchanged for saved instances to keep deserializing.
     */
    private static final long serialVersionUID = 2342431243211L;
    /**
     * Both ids are ints, so an unset id reads as 0 and not null.
     */
    private int AucId;    //车辆的拍卖ID
    private int CarId;    //车辆编码
    private String Brand;    //品牌
    private String SeriesName;    //车系
    /**
     * The year is text, not a number, so comparing or sorting by it needs parsing.
     */
    private String CarYear;    //车辆年份
    private String Regarea;    //车辆登记地区
    private String CarLocation;    //车辆所在省份
    private String EmissionStandard;    //车辆排放标准
    private String Rank;    //车辆等级
    private String SmallPhoto;    //车辆小图
    private String Model;    //车辆车型
    private String PaiFangDesc;    //拍放结果信息
    /**
     * Mileage is held as text, so any arithmetic on it needs parsing first.
     */
    private String Mileage;    //车辆公里数
    private String FinalOfferDesc;    //最终报价文字描述
    private String RegDate;    //车辆上牌日期

    public int getAucId() {
        return AucId;
    }

    public void setAucId(int aucId) {
        // Stored as given, with no conversion, unlike the String setters.
        AucId = aucId;
    }

    public int getCarId() {
        return CarId;
    }

    public void setCarId(int carId) {
        CarId = carId;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = StringUtils.turnStringToSpace(brand);
    }

    public String getSeriesName() {
        return SeriesName;
    }

    public void setSeriesName(String seriesName) {
        SeriesName = StringUtils.turnStringToSpace(seriesName);
    }

    public String getCarYear() {
        return CarYear;
    }

    public void setCarYear(String carYear) {
        CarYear = StringUtils.turnStringToSpace(carYear);
    }

    public String getRegarea() {
        return Regarea;
    }

    public void setRegarea(String regarea) {
        Regarea = StringUtils.turnStringToSpace(regarea);
    }

    public String getCarLocation() {
        return CarLocation;
    }

    public void setCarLocation(String carLocation) {
        CarLocation = StringUtils.turnStringToSpace(carLocation);
    }

    public String getEmissionStandard() {
        return EmissionStandard;
    }

    public void setEmissionStandard(String emissionStandard) {
        EmissionStandard = StringUtils.turnStringToSpace(emissionStandard);
    }

    public String getRank() {
        return Rank;
    }

    public void setRank(String rank) {
        Rank = StringUtils.turnStringToSpace(rank);
    }

    public String getSmallPhoto() {
        return SmallPhoto;
    }

    public void setSmallPhoto(String smallPhoto) {
        SmallPhoto = StringUtils.turnStringToSpace(smallPhoto);
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = StringUtils.turnStringToSpace(model);
    }

    public String getPaiFangDesc() {
        return PaiFangDesc;
    }

    public void setPaiFangDesc(String paiFangDesc) {
        // Converted with turnStringToSpace before storing, as every text field here is.
        PaiFangDesc = StringUtils.turnStringToSpace(paiFangDesc);
    }

    public String getMileage() {
        return Mileage;
    }

    public void setMileage(String mileage) {
        Mileage = StringUtils.turnStringToSpace(mileage);
    }

    public String getFinalOfferDesc() {
        return FinalOfferDesc;
    }

    public void setFinalOfferDesc(String finalOfferDesc) {
        FinalOfferDesc = StringUtils.turnStringToSpace(finalOfferDesc);
    }

    public String getRegDate() {
        return RegDate;
    }

    public void setRegDate(String regDate) {
        RegDate = StringUtils.turnStringToSpace(regDate);
    }

}
