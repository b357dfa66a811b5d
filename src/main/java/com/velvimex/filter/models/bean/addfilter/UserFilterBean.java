/*
 * Holds the full set of auction-list filter criteria for submission. It has lists of shops,
 * regions, brands, registration places, price, age and mileage values, and many configuration-pair
 * lists, plus an end-in-days count and auction ids. Every list starts empty. isDefault walks a
 * fixed subset of the lists and reports whether none has a selection, logging the first selected
 * criterion it meets. clone makes a shallow copy, so the original and its copy share the same list
 * objects.
 */
package com.velvimex.filter.models.bean.addfilter;

import android.util.Log;

import com.velvimex.filter.models.bean.FilterConfigurationBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 私用于提交
 */

public class UserFilterBean implements Cloneable, Serializable{
    /**
     * super.clone copies only the field references. Adding to or clearing a list through the clone
     * changes the original too, unless that list is first replaced with a new one.
     */
    @Override
    public UserFilterBean clone(){
        try {
            return (UserFilterBean)super.clone();
        }catch (CloneNotSupportedException e){
            // Object.clone throws this only when Cloneable is missing, and this class declares it.
            // The empty-bean fallback is therefore not expected to run.
            return new UserFilterBean();
        }
    }

    public List<FilterConfigurationBean.DataBean.ConfigurationPair> shop = new ArrayList<>(); //店铺
    public List<RegisterArea> location = new ArrayList<>(); //收车区域（自定义）
    public List<BrandSeriesBean> brandSeries = new ArrayList<>(); //品牌（自定义）
    public List<RegisterArea> regist = new ArrayList<>();  //注册地（自定义）
    public List<String> price = new ArrayList<>(); //价格（新增大小数组）
    public List<String> age = new ArrayList<>(); //年限
    public List<String> mileage = new ArrayList<>(); //行驶公里
    public List<FilterConfigurationBean.DataBean.ConfigurationPair> emissionStandard = new ArrayList<>(); //排放
    public List<FilterConfigurationBean.DataBean.ConfigurationPair> auctionModel = new ArrayList<>(); //拍卖玩法
    public List<FilterConfigurationBean.DataBean.ConfigurationPair> auctionStatuses = new ArrayList<>();
    public List<FilterConfigurationBean.DataBean.ConfigurationPair> videoConditions = new ArrayList<>();
    public List<FilterConfigurationBean.DataBean.ConfigurationPair> enquiryCondition = new ArrayList<>(); //询价状态
    public List<FilterConfigurationBean.DataBean.ConfigurationPair> basePrice = new ArrayList<>(); //保留价（新增大小数组）
    public List<FilterConfigurationBean.DataBean.ConfigurationPair> rankLevel = new ArrayList<>(); //车况
    public List<FilterConfigurationBean.DataBean.ConfigurationPair> rankDesc = new ArrayList<>(); //事故等级
    public List<FilterConfigurationBean.DataBean.ConfigurationPair> nationalityCode = new ArrayList<>(); //国别
    public List<FilterConfigurationBean.DataBean.ConfigurationPair> orderBy = new ArrayList<>(); //排序
    /**
     * Starts at 0 and is not consulted by isDefault.
     */
    public int auctionEndInDays = 0;
    public List<String> auctionIds = new ArrayList<>();

    private static final String TAG = "UserFilterBean";

    /**
     * The text leaves out videoConditions, enquiryCondition and auctionIds, so those do not appear
     * in logs that use it.
     */
    @Override
    public String toString() {
        return "UserFilterBean{" +
                "shop=" + shop +
                ", location=" + location +
                ", brandSeries=" + brandSeries +
                ", regist=" + regist +
                ", price=" + price +
                ", age=" + age +
                ", mileage=" + mileage +
                ", emissionStandard=" + emissionStandard +
                ", auctionModel=" + auctionModel +
                ", auctionStatuses=" + auctionStatuses +
                ", basePrice=" + basePrice +
                ", rankLevel=" + rankLevel +
                ", rankDesc=" + rankDesc +
                ", nationalityCode=" + nationalityCode +
                ", orderBy=" + orderBy +
                ", auctionEndInDays=" + auctionEndInDays +
                '}';
    }

    /**
     * Returns false at the first non-empty list in this order: shop, location, brandSeries,
     * regist, price, age, mileage, auctionModel, basePrice, emissionStandard, rankLevel, rankDesc,
     * nationalityCode. A null list counts as empty. auctionStatuses, videoConditions,
     * enquiryCondition, orderBy, auctionEndInDays and auctionIds are never checked, so a bean with
     * only those set still returns true. Example: with only age = ["1","3"], the checks pass shop
     * through price and return false at age after logging it.
     */
    public boolean isDefault(){
        if (shop != null && shop.size() > 0){
            Log.d(TAG, "店铺已选择");
            return false;
        }

        if (location != null && location.size() > 0){
            Log.d(TAG, "收车区域已选择");
            return false;
        }

        if (brandSeries != null && brandSeries.size() > 0){
            Log.d(TAG, "品牌已选择");
            return false;
        }

        if (regist != null && regist.size() > 0){
            Log.d(TAG, "注册地已选择");
            return false;
        }

        if (price != null && price.size() > 0){
            Log.d(TAG, "价格已选择");
            return false;
        }

        if (age != null && age.size() > 0){
            Log.d(TAG, "年限已选择");
            return false;
        }

        if (mileage != null && mileage.size() > 0){
            Log.d(TAG, "行驶里程已选择");
            return false;
        }

        if (auctionModel != null && auctionModel.size() > 0){
            Log.d(TAG, "拍卖玩法已选择");
            return false;
        }

        if (basePrice != null && basePrice.size() > 0){
            Log.d(TAG, "保留价已选择");
            return false;
        }

        if (emissionStandard != null && emissionStandard.size() > 0){
            Log.d(TAG, "排放已选择");
            return false;
        }

        if (rankLevel != null && rankLevel.size() > 0){
            Log.d(TAG, "车况已选择");
            return false;
        }

        if (rankDesc != null && rankDesc.size() > 0){
            Log.d(TAG, "事故等级已选择");
            return false;
        }

        if (nationalityCode != null && nationalityCode.size() > 0){
            Log.d(TAG, "国别已选择");
            return false;
        }
        // Reached only when all 13 checked lists are null or empty.
        Log.d(TAG, "实体是初始化状态！！按钮不可点击");
        return true;
    }
}
