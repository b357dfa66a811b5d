/*
 * Holds the trading hall's auction car list and advertising list, both of CarInfoBean, plus a hub
 * name, a web URL and a user permission flag.
 */
package com.velvimex.ui.tradinghall.bean;

import java.io.Serializable;
import java.util.List;

public class TradingHallCarEntity implements Serializable {

    /**
     * Public as well as having accessors, so callers can replace this list and
     * AdvertisingMessagesList directly, bypassing the setters. Both lists are null until assigned.
     */
    public List<CarInfoBean> AuctionCarList;
    private String hubName;
    private String webUrl;
    private boolean userPermissions;
    public List<CarInfoBean> AdvertisingMessagesList;




    public List<CarInfoBean> getAdvertisingMessagesList() {
        return AdvertisingMessagesList;
    }

    public void setAdvertisingMessagesList(List<CarInfoBean> advertisingMessagesList) {
        AdvertisingMessagesList = advertisingMessagesList;
    }

    public List<CarInfoBean> getAuctionCarList() {
        return AuctionCarList;
    }

    public void setAuctionCarList(List<CarInfoBean> auctionCarList) {
        AuctionCarList = auctionCarList;
    }
    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
    public String getHubName() {
        return hubName;
    }

    public void setHubName(String hubName) {
        this.hubName = hubName;
    }

    /**
     * Uses a get prefix rather than is for a boolean, and returns false until set.
     */
    public boolean getUserPermissions() {
        return userPermissions;
    }

    public void setUserPermissions(boolean userPermissions) {
        this.userPermissions = userPermissions;
    }
}
