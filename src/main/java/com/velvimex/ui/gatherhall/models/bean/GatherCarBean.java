/*
 * Holds one car matched to a customization: its IDs, brand and series, model year, location,
 * emission standard, rank, photo path, registration date, mileage and offer descriptions. It is
 * Serializable so it can be serialized inside GatherBean's CarList. The two int IDs are stored as
 * given and default to 0. Each String setter passes its value through
 * StringUtils.turnStringToSpace first, and a String field that is never set stays null.
 */
package com.velvimex.ui.gatherhall.models.bean;

import com.velvimex.cheyipaicommon.utils.StringUtils;

import java.io.Serializable;

public  class GatherCarBean implements Serializable{
    /**
     * An explicit value, so serialized cars stay readable after compatible additions or removals
     * of fields.
     */
    private static final long serialVersionUID =2342431243211L;
    /**
     * AucId identifies the car and CarId its model; both are plain ints stored with no conversion.
     */
    private int AucId;// 车辆ID
    private int CarId;// 车型Id
    private String Brand;// 品牌
    private String SeriesName;// 车系
    private String CarYear;// 年款
    private String Regarea;// 地区代码
    private String Model;//型号
    private String CarLocation;// 真实地区
    private String EmissionStandard;// 排放标准(无,国2,国3,国4,国5,欧)
    private String Rank;// 车辆等级
    private String SmallPhoto; //车辆图片路径
	/**
	 * Registration date and mileage are kept as text and never parsed into dates or numbers, so
	 * their format is whatever the source supplied.
	 */
	private String RegDate;//上牌时间
	private String Mileage;//里程
	private String PaiFangDesc;//排放描述
	private String FinalOfferDesc;//最终报价描述
	
	public int getAucId() {
		return AucId;
	}
	/**
	 * The value is stored unchecked, so 0 or negative IDs are accepted here and in setCarId.
	 */
	public void setAucId(int aucId) {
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
		SmallPhoto =StringUtils.turnStringToSpace(smallPhoto);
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
