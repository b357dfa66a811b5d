package com.velvimex.ui.servicehall.activitys.countcar.bean;

import java.io.Serializable;

/**
 * One region, city or district of the city picker: its id and name.
 */
public class CityResionBean implements Serializable {
    private String CityId;
    private String CityName;

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String cityId) {
        CityId = cityId;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }
}
