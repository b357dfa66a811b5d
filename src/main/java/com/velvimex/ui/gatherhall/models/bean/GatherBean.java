/*
 * Holds one user's car customization, meaning the conditions such as brand, series, origin,
 * emission standard, years and mileage range, together with the IDs and records of the cars
 * matched to it. It is Serializable, and so is its nested GatherCarBean, so a whole object can be
 * serialized as long as its list implementations are too. Every String setter except setIsUpCar
 * and setIsRecriveSMS passes its argument through StringUtils.turnStringToSpace before storing it,
 * so getters return the converted value. The two list setters store the reference they receive.
 */
package com.velvimex.ui.gatherhall.models.bean;

import com.velvimex.cheyipaicommon.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆匹配实体类，保存用户的定制条件及匹配到的车源信息
 */
public class GatherBean implements Serializable{
	/**
	 * A fixed value, so adding or removing fields does not by itself make objects serialized
	 * earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Unlike most fields here, this one and IsRecriveSMS are stored exactly as passed, null
	 * included.
	 */
	private String IsUpCar;//是否上架
	private String IsRecriveSMS;//是否接收短信
    private String CustomizationID;//客户定制id
	private String Customization;//定制状态
	private String UserID;//手机号码
	private String UserMemberCode;//用户的会员号
	private String Brand;//品牌名
	private String SeriesName;//车系名
	private String ClientID;//客户端id
	private String Origin;//车辆来源(国产,进口,合资)
	private String EmissionStandard;//排放标准(无,国2,国3,国4,国5,欧)
	private String Years;//上牌年份
	private String Rank;//车辆等级
	private String Regarea;//地区
	private String CarLocation;//真实地区
	private String CarCount;//车辆数量
	private String Changed;//行驶公里区间
    /**
     * IDs of the matched cars, kept apart from CarList, which holds the full car records.
     */
    private List<String> gatherList;//车辆ID数组
	private List<GatherCarBean> CarList; //车辆对应的数组
	
	
	public String getIsUpCar() {
		return IsUpCar;
	}
	public void setIsUpCar(String isUpCar) {
		IsUpCar = isUpCar;
	}
	public String getIsRecriveSMS() {
		return IsRecriveSMS;
	}
	public void setIsRecriveSMS(String isRecriveSMS) {
		IsRecriveSMS = isRecriveSMS;
	}
   public String getCustomizationID() {
		return CustomizationID;
	}
	public void setCustomizationID(String customizationID) {
		CustomizationID = StringUtils.turnStringToSpace(customizationID);
	}
	public String getCustomization() {
		return Customization;
	}
	public void setCustomization(String customization) {
		Customization = StringUtils.turnStringToSpace(customization);
	}
	public String getUserID() {
		return UserID;
	}
	public void setUserID(String userID) {
		UserID = StringUtils.turnStringToSpace(userID);
	}
	public String getUserMemberCode() {
		return UserMemberCode;
	}
	public void setUserMemberCode(String userMemberCode) {
		UserMemberCode =StringUtils.turnStringToSpace(userMemberCode);
	}
	public String getBrand() {
		return Brand;
	}
	public void setBrand(String  brand) {
		Brand = StringUtils.turnStringToSpace(brand);
	}
	public String getSeriesName() {
		return SeriesName;
	}
	public void setSeriesName(String seriesName) {
		SeriesName = StringUtils.turnStringToSpace(seriesName);
	}
	public String getClientID() {
		return ClientID;
	}
	public void setClientID(String clientID) {
		ClientID = StringUtils.turnStringToSpace(clientID);
	}
	public String getOrigin() {
		return Origin;
	}
	public void setOrigin(String origin) {
		Origin = StringUtils.turnStringToSpace(origin);
	}
	public String getEmissionStandard() {
		return EmissionStandard;
	}
	public void setEmissionStandard(String emissionStandard) {
		EmissionStandard = StringUtils.turnStringToSpace(emissionStandard);
	}
	
	public String getYears() {
		return Years;
	}
	public void setYears(String years) {
		Years = StringUtils.turnStringToSpace(years);
	}
	public String getRank() {
		return Rank;
	}
	public void setRank(String rank) {
		Rank = StringUtils.turnStringToSpace(rank);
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
	public String getCarCount() {
		return CarCount;
	}
	public void setCarCount(String carCount) {
		CarCount = StringUtils.turnStringToSpace(carCount);
	}
	public String getChanged() {
		return Changed;
	}
	public void setChanged(String changed) {
		Changed = StringUtils.turnStringToSpace(changed);
	}
	
	public List<String> getGatherList() {
		return gatherList;
	}
	/**
	 * The caller's list itself is kept, not a copy, so later changes to it show through
	 * getGatherList; setCarList behaves the same way.
	 */
	public void setGatherList(List<String> gatherList) {
		this.gatherList = gatherList;
	}
	public List<GatherCarBean> getCarList() {
		return CarList;
	}
	public void setCarList(List<GatherCarBean> carList) {
		CarList = carList;
	}
	
}
