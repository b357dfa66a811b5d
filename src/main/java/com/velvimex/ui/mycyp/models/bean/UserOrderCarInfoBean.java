/*
 * Holds the display data for one car in a user order. One constructor builds it from separate car
 * attributes and derives a slash-joined subtitle from them. The other takes a ready-made subtitle
 * plus a model value. The two constructors fill different fields, so readers of the object cannot
 * assume that both the raw attributes and model are set. Every field is a String, so the whole
 * object serializes with plain Java serialization.
 */
package com.velvimex.ui.mycyp.models.bean;

import android.text.TextUtils;

import java.io.Serializable;

@SuppressWarnings("unused")
public class UserOrderCarInfoBean implements Serializable {
    private String carImg;          //车源图片
    private String carProductName;  //商品名称
    private String carLocation;     // 车源地点
    private String carRegdate;
    private String carMileage;
    private String carRank;
    private String carEmission;
    private String subHead;      //商品子标题
    private String price;           //商品价格

    private String model;//车型

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCarLocation() {
        return carLocation;
    }

    public void setCarLocation(String carLocation) {
        this.carLocation = carLocation;
    }

    /**
     * Fills every field except model, which stays null, and derives subHead instead of taking it
     * as an argument.
     */
    public UserOrderCarInfoBean(String carImg, String carProductName, String carLocation, String carRegdate, String carMileage, String carRank, String carEmission, String price) {
        this.carImg = carImg;
        this.carProductName = carProductName;
        this.carLocation = carLocation;
        this.carRegdate = carRegdate;
        this.carMileage = carMileage;
        this.carRank = carRank;
        this.carEmission = carEmission;
        this.price = price;

        // subHead starts as "", and each non-empty part after the registration date is appended
        // with a leading "/". For example, carRegdate "2018", carMileage "5", carRank "0A" and
        // carEmission "E" give "2018/5/E", because a rank whose first character is "0" is skipped.
        // With an empty carRegdate the same inputs give "/5/E".
        this.subHead="";
        if (!TextUtils.isEmpty(carRegdate)){
            this.subHead +=carRegdate;
        }
        if (!TextUtils.isEmpty(carMileage)){
            this.subHead +="/"+carMileage;
        }
        // isEmpty is evaluated first, so substring(0,1) only runs on a rank of length one or more
        // and cannot throw on null or "".
        if (!TextUtils.isEmpty(carRank) && !carRank.substring(0,1).equals("0")){
            this.subHead +="/"+carRank;
        }
        if (!TextUtils.isEmpty(carEmission)){
            this.subHead +="/"+carEmission;
        }
    }

    /**
     * Stores subHead exactly as given. carLocation, carRegdate, carMileage, carRank and
     * carEmission stay null for objects built this way, so their getters return null.
     */
    public UserOrderCarInfoBean(String carImg, String carProductName,String subHead,String price,String model) {

        this.carImg = carImg;
        this.carProductName = carProductName;
        this.price = price;
        this.subHead = subHead;
        this.model=model;
    }


    public String getCarImg() {
        return carImg;
    }

    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    public String getCarProductName() {
        return carProductName;
    }

    public void setCarProductName(String carProductName) {
        this.carProductName = carProductName;
    }

    public String getCarRegdate() {
        return carRegdate;
    }

    public void setCarRegdate(String carRegdate) {
        this.carRegdate = carRegdate;
    }

    public String getCarMileage() {
        return carMileage;
    }

    public void setCarMileage(String carMileage) {
        this.carMileage = carMileage;
    }

    public String getCarRank() {
        return carRank;
    }

    public void setCarRank(String carRank) {
        this.carRank = carRank;
    }

    public String getCarEmission() {
        return carEmission;
    }

    public void setCarEmission(String carEmission) {
        this.carEmission = carEmission;
    }

    public String getSubHead() {
        return subHead;
    }

    public void setSubHead(String subHead) {
        this.subHead = subHead;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
