package com.velvimex.ui.servicehall.activitys.countcar.bean;

import java.io.Serializable;

/**
 * One hot city of the city picker, shown by its name.
 */
public class HotCityBean implements Serializable {
    private String CantName;

    public String getCantName() {
        return CantName;
    }

    public void setCantName(String cantName) {
        CantName = cantName;
    }
}
