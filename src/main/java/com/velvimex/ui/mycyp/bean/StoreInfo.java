package com.velvimex.ui.mycyp.bean;

/**
 * A place to navigate to on the map: its name and its coordinates.
 */
public class StoreInfo {
    private String name;
    private double lng;
    private double lat;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }
}
