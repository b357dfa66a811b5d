/*
 * Pairs a display name with a HallFilterTag. getName returns "" instead of null, but getTag may
 * return null.
 */
package com.velvimex.filter.models.bean;

/**
 * 大厅筛选器
 */
public class HallFilterBean {

    String name;
    HallFilterTag tag;

    public String getName() {
        return name==null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public HallFilterTag getTag() {
        return tag;
    }

    public void setTag(HallFilterTag tag) {
        this.tag = tag;
    }
}
