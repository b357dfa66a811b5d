/*
 * Wraps a single SearchTimesEntity under data, which stays null until setData runs; the nested
 * class holds four int counters or flags and two strings, all stored and returned as given.
 */
package com.belmera.p.entity.serverentity;

/**
 * An answer of the server as the other version reads it (JSON, read with fastjson).
 */
public class SearchTimesInfo implements java.io.Serializable {
    //MEMBERS
    private SearchTimesEntity data;

    public SearchTimesEntity getData() {
        return data;
    }

    public void setData(SearchTimesEntity data) {
        this.data = data;
    }



    public static class SearchTimesEntity implements java.io.Serializable {
    //INNER SearchTimesEntity
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    private int free;

    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }

    /**
     * Under JavaBeans naming, getIsCanSelect and setIsCanSelect give the property name
     * isCanSelect, with the is prefix kept; as an int, an unset value reads 0.
     */
    private int isCanSelect;

    public int getIsCanSelect() {
        return isCanSelect;
    }

    public void setIsCanSelect(int isCanSelect) {
        this.isCanSelect = isCanSelect;
    }

    /**
     * times is a String while count is an int, so any number it holds must be parsed by the
     * caller.
     */
    private String times;

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    private int userType;

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    private String vip;

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }


    }
}
