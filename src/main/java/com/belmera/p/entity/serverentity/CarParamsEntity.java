/*
 * Holds one decoded answer: a list of CarParamsInfo records plus an int resId, each reached
 * through a getter/setter pair whose name gives the JavaBeans property name (getData gives data).
 * Nothing is checked or copied; setters store what they get and getters hand back the same
 * reference. Every field of the nested record is a String, so values such as year or mile are kept
 * as text.
 */
package com.belmera.p.entity.serverentity;

/**
 * An answer of the server as the other version reads it (JSON, read with fastjson).
 */
public class CarParamsEntity implements java.io.Serializable {
    //MEMBERS
    private java.util.List<CarParamsInfo> data;

    /**
     * Returns the stored list itself, so changes made through it show up in this object; it is
     * null until setData runs.
     */
    public java.util.List<CarParamsInfo> getData() {
        return data;
    }

    public void setData(java.util.List<CarParamsInfo> data) {
        this.data = data;
    }

    /**
     * An int, so it reads 0 when never set, the same as a real 0.
     */
    private int resId;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }



    /**
     * Static, so an instance holds no link to an outer CarParamsEntity; Serializable, because
     * serializing the outer object also writes each list element.
     */
    public static class CarParamsInfo implements java.io.Serializable {
    //INNER CarParamsInfo
    private String brand;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    private String color;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    private String condition;

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    private String country;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    private String mile;

    public String getMile() {
        return mile;
    }

    public void setMile(String mile) {
        this.mile = mile;
    }

    private String model;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    private String month;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    private String mum;

    public String getMum() {
        return mum;
    }

    public void setMum(String mum) {
        this.mum = mum;
    }

    private String volume;

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    private String year;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }


    }
}
