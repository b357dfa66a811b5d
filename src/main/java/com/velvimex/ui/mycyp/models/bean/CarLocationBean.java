package com.velvimex.ui.mycyp.models.bean;

/**
 * One car location of CarLocationBeanOut's list; the lists show its name.
 */
public class CarLocationBean {
    private String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
