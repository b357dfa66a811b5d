package com.velvimex.webview.model;

/**
 * A place the page asks to navigate to: its latitude, longitude and address.
 */
public class MapItem {

    private double latitude;
    private double longitude;
    private String address;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }
}
