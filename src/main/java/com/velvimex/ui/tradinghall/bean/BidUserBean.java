/*
 * Serializable holder for a flag telling whether the fill-in-information page should pop up, plus
 * a location string; both are stored as set.
 */
package com.velvimex.ui.tradinghall.bean;

import java.io.Serializable;

public class BidUserBean implements Serializable {

    /*
        *是否弹出填写信息页面
     */
    private boolean IfShow;
    private String Location;

    public boolean isIfShow() {
        return IfShow;
    }

    public void setIfShow(boolean ifShow) {
        IfShow = ifShow;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }
}
