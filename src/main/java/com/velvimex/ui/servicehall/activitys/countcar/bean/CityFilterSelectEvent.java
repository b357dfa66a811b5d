package com.velvimex.ui.servicehall.activitys.countcar.bean;

/**
 * Posted when a city is picked in the city filter; carries the city's name.
 */
public class CityFilterSelectEvent {
    public CityFilterSelectEvent(String data) {
        this.data = data;
    }

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
