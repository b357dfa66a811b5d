/*
 * Holds a location result: city, province and market names, an int MarketTag and status and
 * message strings. UserLocationOut carries it as its Data.
 */
package com.velvimex.ui.servicehall.models.bean;

public class UserLocation {
    /**
     * CityName : 北京市
     * MarketPlace : 北京其他
     * MarketTag : 1
     * ProviceName : 北京市
     * status :
     * message :
     */

    private String CityName;
    private String MarketPlace;
    private int MarketTag;//0其他1北京 2天津 3山东
    private String ProviceName;
    /**
     * status and message are empty in the sample, so test them with isEmpty() as well as for null.
     */
    private String status;
    private String message;

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        // Setters like this one assign without this. because the parameter differs from the field
        // only in case; renaming the parameter to match would make it assign to itself.
        CityName = cityName;
    }

    public String getMarketPlace() {
        return MarketPlace;
    }

    public void setMarketPlace(String marketPlace) {
        MarketPlace = marketPlace;
    }

    public int getMarketTag() {
        return MarketTag;
    }

    public void setMarketTag(int marketTag) {
        MarketTag = marketTag;
    }

    public String getProviceName() {
        return ProviceName;
    }

    public void setProviceName(String proviceName) {
        ProviceName = proviceName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
