/*
 * Holds one car's listing details, such as names, brand and series codes, grade, registration,
 * location, emission standard, mileage and a few report fields, as private fields with getters and
 * setters. Only getEmissionStandard turns null into an empty string; every other getter returns
 * the field exactly as stored. Unlike the label beans, this class does not implement Serializable.
 */
package com.velvimex.cheyipaicommon.base.beans.carinfo;

public class CarInfoBean {

    /**
     * Every String field defaults to null until it is set.
     */
    private String buyerCarName;
    private String brandCode;
    private String brand;
    private String seriesName;
    private String carmodelName;
    private String seriesCode;
    private String rankLevel;
    private String rankDesc;
    private String nationalityCode;
    /**
     * carYear, offsiteCar and hasCarConditionVideo are the only int fields and default to 0, so an
     * unset value reads the same as a real 0.
     */
    private int carYear;
    private String tradeCode;
    private String carName;
    private String emissionStandard;
    private String emissionStandardCode;
    private String firstImage;
    private String goodsId;
    private String locationName;
    /**
     * Mileage is kept as a String, so any units or formatting come back unchanged; nothing here
     * parses it.
     */
    private String mileage;
    private String offSiteCarName;
    /**
     * offsiteCar is an int kept beside the text offSiteCarName. The two are set independently, and
     * nothing here keeps them consistent.
     */
    private int offsiteCar;
    private String rank;
    /**
     * The registration date is kept as a String and returned as stored; nothing here parses it or
     * checks its format.
     */
    private String registDate;
    /**
     * provinceCode and cityCode have getters but no setters, so they stay null unless the field is
     * written directly, for example by reflection.
     */
    private String provinceCode;
    private String cityCode;
    private String registProvinceCode;
    private String licensePrefix;
    /**
     * Kept as an int rather than a boolean, so callers compare the number themselves; an unset
     * value reads 0.
     */
    private int hasCarConditionVideo;

    private String licenseAbbreviation;

    //过户信息
    private String transferCountDesc;
    /**
     * These three fields and transferCountDesc have plain accessors and are left out of toString.
     */
    private String reportTemplateCode;
    private String firstRowName;
    private String secondRowName;

    public int getHasCarConditionVideo() {
        return hasCarConditionVideo;
    }

    public void setHasCarConditionVideo(int hasCarConditionVideo) {
        this.hasCarConditionVideo = hasCarConditionVideo;
    }

    public String getBuyerCarName() {
        return buyerCarName;
    }

    public void setBuyerCarName(String buyerCarName) {
        this.buyerCarName = buyerCarName;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getCarmodelName() {
        return carmodelName;
    }

    public void setCarmodelName(String carmodelName) {
        this.carmodelName = carmodelName;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public String getRankLevel() {
        return rankLevel;
    }

    public void setRankLevel(String rankLevel) {
        this.rankLevel = rankLevel;
    }

    public String getRankDesc() {
        return rankDesc;
    }

    public void setRankDesc(String rankDesc) {
        this.rankDesc = rankDesc;
    }

    public String getNationalityCode() {
        return nationalityCode;
    }

    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    public String getEmissionStandardCode() {
        return emissionStandardCode;
    }

    public void setEmissionStandardCode(String emissionStandardCode) {
        this.emissionStandardCode = emissionStandardCode;
    }

    public String getRegistProvinceCode() {
        return registProvinceCode;
    }

    public void setRegistProvinceCode(String registProvinceCode) {
        this.registProvinceCode = registProvinceCode;
    }

    public String getLicensePrefix() {
        return licensePrefix;
    }

    public void setLicensePrefix(String licensePrefix) {
        this.licensePrefix = licensePrefix;
    }


    /**
     * Returns 0 when the year was never set.
     */
    public int getCarYear() {
        return carYear;
    }

    public void setCarYear(int carYear) {
        this.carYear = carYear;
    }

    /**
     * No setter pairs with this getter or with getCityCode, so these values can only arrive
     * through the fields themselves.
     */
    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getTradeCode() {
        return tradeCode;
    }

    public void setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    /**
     * Returns "" for null, so callers can concatenate it or test its length without a null check.
     * toString reads the field directly and prints null instead.
     */
    public String getEmissionStandard() {
        return emissionStandard == null ? "" : emissionStandard;
    }

    public void setEmissionStandard(String emissionStandard) {
        this.emissionStandard = emissionStandard;
    }

    public String getFirstImage() {
        return firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getOffSiteCarName() {
        return offSiteCarName;
    }

    public void setOffSiteCarName(String offSiteCarName) {
        this.offSiteCarName = offSiteCarName;
    }

    public int getOffsiteCar() {
        return offsiteCar;
    }

    public void setOffsiteCar(int offsiteCar) {
        this.offsiteCar = offsiteCar;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getRegistDate() {
        return registDate;
    }

    public void setRegistDate(String registDate) {
        this.registDate = registDate;
    }

    public String getReportTemplateCode() {
        return reportTemplateCode;
    }

    public void setReportTemplateCode(String reportTemplateCode) {
        this.reportTemplateCode = reportTemplateCode;
    }

    public String getFirstRowName() {
        return firstRowName;
    }

    public void setFirstRowName(String firstRowName) {
        this.firstRowName = firstRowName;
    }

    public String getSecondRowName() {
        return secondRowName;
    }

    public void setSecondRowName(String secondRowName) {
        this.secondRowName = secondRowName;
    }

    public String getLicenseAbbreviation() {
        return licenseAbbreviation;
    }

    public void setLicenseAbbreviation(String licenseAbbreviation) {
        this.licenseAbbreviation = licenseAbbreviation;
    }

    public String getTransferCountDesc() {return transferCountDesc;}

    public void setTransferCountDesc(String transferCountDesc) {
        this.transferCountDesc = transferCountDesc;
    }


    /**
     * Prints 20 of the 32 fields. buyerCarName, brand, brandCode, seriesName, seriesCode,
     * carmodelName, licenseAbbreviation, transferCountDesc, reportTemplateCode, firstRowName,
     * secondRowName and hasCarConditionVideo are not printed. String values are quoted, ints are
     * not, and a null field prints as null.
     */
    @Override
    public String toString() {
        return "CarInfoBean{" +
                "carName='" + carName + '\'' +
                ", emissionStandard='" + emissionStandard + '\'' +
                ", emissionStandardCode='" + emissionStandardCode + '\'' +
                ", firstImage='" + firstImage + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", locationName='" + locationName + '\'' +
                ", mileage='" + mileage + '\'' +
                ", offSiteCarName='" + offSiteCarName + '\'' +
                ", offsiteCar=" + offsiteCar +
                ", rank='" + rank + '\'' +
                ", registDate='" + registDate + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", registProvinceCode='" + registProvinceCode + '\'' +
                ", licensePrefix='" + licensePrefix + '\'' +
                ", rankLevel='" + rankLevel + '\'' +
                ", rankDesc='" + rankDesc + '\'' +
                ", nationalityCode='" + nationalityCode + '\'' +
                ", carYear=" + carYear +
                ", tradeCode='" + tradeCode + '\'' +
                '}';
    }
}
