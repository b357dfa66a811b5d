package com.belmera.p.entity.serverentity;

/**
 * An answer of the server as the other version reads it (JSON, read with fastjson).
 */
public class OridCityEntity implements java.io.Serializable {
    //MEMBERS
    private java.util.List<OridCityInfo> data;

    public java.util.List<OridCityInfo> getData() {
        return data;
    }

    public void setData(java.util.List<OridCityInfo> data) {
        this.data = data;
    }



    public static class OridCityInfo implements java.io.Serializable {
    //INNER OridCityInfo
    private int cityId;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    private String cityName;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }


    }
}
