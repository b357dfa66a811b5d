package com.velvimex.ui.servicehall.activitys.countcar.bean;

/**
 * A province of the city filter and the letter it sorts under.
 */
public class ProviceInfoBean implements java.io.Serializable {
    private String name;
    private String sortLetters;
    private int mId;

    public int getmId() {
        return mId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
