package com.velvimex.filter.models.bean;

/**
 * One city of a province in the region and registration-area pickers: its code, name, plate
 * prefix and initial, with the code and name of its province and whether that province is a
 * municipality directly under the central government (isDirectlyUnder 1).
 */
public class GatherReginonAreaCity {

    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String licensePrefix;
    private String initial;
    private int isDirectlyUnder;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getLicensePrefix() {
        return licensePrefix;
    }

    public String getInitial() {
        return initial;
    }

    public int getIsDirectlyUnder() {
        return isDirectlyUnder;
    }

    public void setIsDirectlyUnder(int isDirectlyUnder) {
        this.isDirectlyUnder = isDirectlyUnder;
    }
}
