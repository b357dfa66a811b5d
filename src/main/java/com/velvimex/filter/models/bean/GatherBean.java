/*
 * Serializable record of one subscription entry, with its GatherCarBean car list and a favorites
 * list. Every String setter except setIsUpCar and setIsRecriveSMS passes its argument through
 * StringUtils.turnStringToSpace before storing it, so those getters return the converted value and
 * not the raw input. The two exceptions and the two list setters store the argument as given.
 */
package com.velvimex.filter.models.bean;

import com.velvimex.cheyipaicommon.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class GatherBean implements Serializable {
    /**
     * A fixed serialVersionUID lets saved instances deserialize while the class stays compatible.
     * Changing the value makes existing serialized data fail to load.
     */
    private static final long serialVersionUID = 1L;
    private String ClientID;//是	String	status=1订阅成功列表社区用户ID（ “ ”代表所有），status=2抢车成功列表参加拍卖的用户ID，status=3竞得成功列表竞得的用户ID
    private List<GatherCarBean> CarList;
    private String UserID;
    private String UserMemberCode;
    private String Brand;//	brand	String	车辆品牌名称
    private String SeriesName;//	seriesName	String	车辆车系名称
    /**
     * Kept as a String, so numeric use needs parsing by the caller.
     */
    private String CarCount;
    private String CarLocation;
    private String Origin;//	nationalityCode	String		series=123&str=2，比如：series=123代表日系，series=123&str=2代表合资
    private String EmissionStandard;//	emissionStandard	String
    private String Customization;//	customization	String		车辆订阅名字，
    private String CustomizationID;//	customizationId	String	车辆订阅ID
    private String IsRecriveSMS;//	isRecriveSms	String	true为接收，false为不接受
    private String IsUpCar;//	flag	String	flag为true，代表有主动上传，0、1和空串代表无主动上传
    private String Years;//	carYear	String	车辆年份
    private String Rank;//	rank	String	车辆等级，A,A-,B,B-,C
    private String Regarea;//	regArea	String	指车辆所在省份名称
    private List<String> gatherList;//是	List	用户收藏的车辆
    /**
     * Stored as a String and not a boolean, so callers compare it as text.
     */
    private String Changed;//是	Bool	收藏夹是否发生改变

    /**
     * setIsUpCar and setIsRecriveSMS store their value unconverted, so a null argument stays null.
     */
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
        UserMemberCode = StringUtils.turnStringToSpace(userMemberCode);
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

    /**
     * Returns the stored list itself, so a caller's changes to it show in this bean.
     */
    public List<String> getGatherList() {
        return gatherList;
    }

    public void setGatherList(List<String> gatherList) {
        // Keeps the caller's list reference without copying it.
        this.gatherList = gatherList;
    }

    /**
     * Returns the stored list reference, which is null until setCarList is called.
     */
    public List<GatherCarBean> getCarList() {
        return CarList;
    }

    public void setCarList(List<GatherCarBean> carList) {
        CarList = carList;
    }
}
