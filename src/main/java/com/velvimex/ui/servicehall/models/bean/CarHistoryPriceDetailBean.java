/*
 * Serializable record of one vehicle's detail attributes (name, emission standard, colour, maker,
 * factory and registration dates, fuel kind, purpose, type, swept volume, gearbox, region, drive
 * mode, seats, rank, mileage, Acount and tyre size) plus a list of report photo entries typed by a
 * nested class of CarDetailBaseInfoBean. Every setter stores its argument unchanged. Every field
 * other than the int CarId is a string or a list that stays null until set, so callers must handle
 * null.
 */
package com.velvimex.ui.servicehall.models.bean;

import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆的详细信息
 */
public class CarHistoryPriceDetailBean implements Serializable {

    /**
     * Primitive int, so an unset id reads as 0 rather than null.
     */
    private int CarId;
    private String CarName;
    private String EmissionStandard;
    private String Color;
    private String ManuFacturer;
    private String FactoryDate;
    private String Fuelkind;
    private String Purpose;
    private String CarType;
    private String SweptVolume;
    private String GearboxForm;
    private String RegArea;
    private String DriveMode;
    private String Seats;
    private String Rank;
    private String RegDate;
    /**
     * Held as a string here, whereas the list row type keeps mileage as a double, so moving a
     * value between the two needs an explicit conversion.
     */
    private String Mileage;
    private String Acount;
    private String TyreSize;
    /**
     * Because the class is Serializable, Java serialization of an instance only succeeds if the
     * list and each photo entry in it are serializable as well.
     */
    private List<CarDetailBaseInfoBean.CarDetailBaseInfo.CarPhotosListBean> ReportBasicImgList;

    public String getRegArea() {
        return RegArea;
    }

    public void setRegArea(String regArea) {
        RegArea = regArea;
    }

    public String getDriveMode() {
        return DriveMode;
    }

    public void setDriveMode(String driveMode) {
        DriveMode = driveMode;
    }

    public String getSeats() {
        return Seats;
    }

    public void setSeats(String seats) {
        Seats = seats;
    }

    public String getRank() {
        return Rank;
    }

    public void setRank(String rank) {
        Rank = rank;
    }

    public String getRegDate() {
        return RegDate;
    }

    public void setRegDate(String regDate) {
        RegDate = regDate;
    }

    public String getMileage() {
        return Mileage;
    }

    public void setMileage(String mileage) {
        Mileage = mileage;
    }

    public String getAcount() {
        return Acount;
    }

    public void setAcount(String acount) {
        Acount = acount;
    }

    public String getTyreSize() {
        return TyreSize;
    }

    public void setTyreSize(String tyreSize) {
        TyreSize = tyreSize;
    }

    public String getCarName() {
        return CarName;
    }

    public void setCarName(String carName) {
        CarName = carName;
    }

    public String getEmissionStandard() {
        return EmissionStandard;
    }

    public void setEmissionStandard(String emissionStandard) {
        EmissionStandard = emissionStandard;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getManuFacturer() {
        return ManuFacturer;
    }

    public void setManuFacturer(String manuFacturer) {
        ManuFacturer = manuFacturer;
    }

    public int getCarId() {
        return CarId;
    }

    public void setCarId(int carId) {
        CarId = carId;
    }

    public String getFactoryDate() {
        return FactoryDate;
    }

    public void setFactoryDate(String factoryDate) {
        FactoryDate = factoryDate;
    }

    public String getFuelkind() {
        return Fuelkind;
    }

    public void setFuelkind(String fuelkind) {
        Fuelkind = fuelkind;
    }

    public String getPurpose() {
        return Purpose;
    }

    public void setPurpose(String purpose) {
        Purpose = purpose;
    }

    public String getCarType() {
        return CarType;
    }

    public void setCarType(String carType) {
        CarType = carType;
    }

    public String getSweptVolume() {
        return SweptVolume;
    }

    public void setSweptVolume(String sweptVolume) {
        SweptVolume = sweptVolume;
    }

    public String getGearboxForm() {
        return GearboxForm;
    }

    public void setGearboxForm(String gearboxForm) {
        GearboxForm = gearboxForm;
    }

    public List<CarDetailBaseInfoBean.CarDetailBaseInfo.CarPhotosListBean> getReportBasicImgList() {
        return ReportBasicImgList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list are
     * visible through this bean.
     */
    public void setReportBasicImgList(List<CarDetailBaseInfoBean.CarDetailBaseInfo.CarPhotosListBean> reportBasicImgList) {
        ReportBasicImgList = reportBasicImgList;
    }

}
