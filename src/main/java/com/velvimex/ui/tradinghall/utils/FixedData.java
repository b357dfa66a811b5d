/*
 * Holds the fixed filter options of the trading hall as parallel label and ID arrays, together
 * with mutable static lists and arrays that other classes fill and read at runtime. Each label
 * array lines up index by index with its ID array, and index 0 is the no-restriction choice.
 * PushCarFilter reads mMoreRegistrationNames to recognise the "other" region and
 * EmissionStandardList to resolve collections. None of the static fields is synchronised or
 * copied: every setter replaces the shared reference, and every getter hands it out directly.
 */
package com.velvimex.ui.tradinghall.utils;

import com.velvimex.ui.tradinghall.bean.HallMoreBean;

import java.util.ArrayList;
import java.util.List;

public class FixedData {

    /**
     * Labels for the price filter; the ID at the same index in mMorePriceIDs is the value matched
     * against a car's BPrice.
     */
    public static final String[] mMorePrices = new String[]{
            "不限", "5万以下", "5-10万", "10-20万", "20万以上"

    };

    public static final String[] mMorePriceIDs = new String[]{
            "0", "1", "2", "3", "4"
    };

    public static final String[] mMoreEmissionStandards = new String[]{
            "不限", "国五", "国四", "国三", "国二及以下", "其 他"
    };

    /**
     * Index 0 is empty, which filterEmissionStandard treats as no restriction. Index 4 holds two
     * IDs joined by a comma, which filterEmissionStandard splits, so a car with emission ID 20 or
     * 10 passes that choice.
     */
    public static final String[] mMoreEmissionStandardIDs = new String[]{
            "", "50", "40", "30", "20,10", "0"
    };

    /**
     * Identical to mMoreEmissionStandardIDs except that index 4 carries the single ID "20".
     */
    public static final String[] mGatherEmissionStandardIDs = new String[]{
            "", "50", "40", "30", "20", "0"
    };

    /**
     * Besides serving as labels, these names decide what counts as "other" in filterRegareaList: a
     * car's registration area that equals none of them, the no-restriction label included, is
     * treated as "other".
     */
    public static final String[] mMoreRegistrationNames = new String[]{
            "不限", "京", "沪", "浙", "苏", "鲁", "皖", "豫", "冀", "陕", "其他"
    };
    /**
     * Index 0 joins every named region plus "other", so with filterRegareaList it lets each car
     * pass. The last entry is the literal "other" that triggers the exclusion check there.
     */
    public static final String[] mMoreRegistrationIDs = new String[]{
            "京,沪,浙,苏,鲁,皖,豫,冀,陕,other", "京", "沪", "浙", "苏", "鲁", "皖", "豫", "冀", "陕", "other"
    };
    public static final String[] mMoreYearsNames = new String[]{
            "不限", "3年以下", "3-6年", "6-10年", "10年以上"
    };
    /**
     * ID "0" is the no-restriction choice; filterYears and filterYearsList both skip filtering
     * when given it.
     */
    public static final String[] mMoreYearsIDs = new String[]{
            "0", "1", "2", "3", "4"
    };
    public static final String[] mLocationNames = new String[]{
            "不限", "北京", "上海", "深圳", "杭州"
    };
    public static final String[] mLocationIDs = new String[]{
            "0", "1", "2", "3", "4"
    };
    public static final String[] mMoreCarConditions = new String[]{
            "不限", "95A", "95B", "95C", "95D", "80A", "80B", "80C", "80D", "65A",
            "65B", "65C", "65D", "50A", "50B", "50C", "50D", "35A", "35B", "35C",
            "35D"
    };
    /**
     * Paired by index with mMoreCarConditions, e.g. "95A" maps to "A1" and "80B" to "B2": the
     * letter comes from the label and the digit from its score tier. The empty first ID means no
     * restriction.
     */
    public static final String[] mMoreCarConditionIDs = new String[]{
            "", "A1", "B1", "C1", "D1", "A2","B2", "C2", "D2","A3", "B3", "C3",
            "D3", "A4", "B4", "C4","D4","A5","B5", "C5", "D5"
    };

    /**
     * The runtime option lists start empty and can be replaced through the setters. A caller that
     * kept the old list reference won't see a replacement.
     */
    public static List<HallMoreBean> SortList = new ArrayList<>();//筛选
    public static List<HallMoreBean> PriceList = new ArrayList<>();//价格
    public static List<HallMoreBean> EmissionStandardList = new ArrayList<>();//排放
    public static List<HallMoreBean> RootNameList = new ArrayList<>();//车源
    public static List<HallMoreBean> RootNameListFreemarket = new ArrayList<>();//车源
    public static List<HallMoreBean> RegareaList = new ArrayList<>();//上牌
    public static List<HallMoreBean> YearsList = new ArrayList<>();//年限
    public static List<HallMoreBean> RankList = new ArrayList<>();//车辆等级
    /**
     * These arrays stay null until their setters are called, so their getters return null before
     * then.
     */
    public static String[] sortData = null;
    public static String[] priceData = null;
    public static String[] rootData = null;
    public static String[] yearsData = null;
    /**
     * The two-dimensional option tables are also null until set, and they are stored as given,
     * without a copy.
     */
    public static String[][] childData = null;
    public static String[][] allData = null;
    public static String[][] freeMarketAllData = null;

    /**
     * The getters and setters here only read or replace the static field. Since the fields are
     * public, they can also be assigned directly without going through them.
     */
    public static String[][] getFreeMarketAllData() {
        return freeMarketAllData;
    }

    public static void setFreeMarketAllData(String[][] freeMarketAllData) {
        FixedData.freeMarketAllData = freeMarketAllData;
    }

    public static String[][] getAllData() {
        return allData;
    }

    public static void setAllData(String[][] allData) {
        FixedData.allData = allData;
    }

    public static String[] getSortData() {
        return sortData;
    }

    public static void setSortData(String[] sortData) {
        FixedData.sortData = sortData;
    }

    public static String[] getPriceData() {
        return priceData;
    }

    public static void setPriceData(String[] priceData) {
        FixedData.priceData = priceData;
    }

    public static String[] getRootData() {
        return rootData;
    }

    public static void setRootData(String[] rootData) {
        FixedData.rootData = rootData;
    }

    public static String[] getYearsData() {
        return yearsData;
    }

    public static void setYearsData(String[] yearsData) {
        FixedData.yearsData = yearsData;
    }

    public static String[][] getChildData() {
        return childData;
    }

    public static void setChildData(String[][] childData) {
        FixedData.childData = childData;
    }

    public static List<HallMoreBean> getSortList() {
        return SortList;
    }

    public static void setSortList(List<HallMoreBean> sortList) {
        SortList = sortList;
    }

    public static List<HallMoreBean> getPriceList() {
        return PriceList;
    }

    public static void setPriceList(List<HallMoreBean> priceList) {
        PriceList = priceList;
    }

    public static List<HallMoreBean> getEmissionStandardList() {
        return EmissionStandardList;
    }

    public static void setEmissionStandardList(List<HallMoreBean> emissionStandardList) {
        EmissionStandardList = emissionStandardList;
    }

    public static List<HallMoreBean> getRootNameList() {
        return RootNameList;
    }

    public static void setRootNameList(List<HallMoreBean> rootNameList) {
        RootNameList = rootNameList;
    }

    public static List<HallMoreBean> getRootNameListFreemarket() {
        return RootNameListFreemarket;
    }

    public static void setRootNameListFreemarket(List<HallMoreBean> rootNameListFreemarket) {
        RootNameListFreemarket = rootNameListFreemarket;
    }

    public static List<HallMoreBean> getRegareaList() {
        return RegareaList;
    }

    public static void setRegareaList(List<HallMoreBean> regareaList) {
        RegareaList = regareaList;
    }

    public static List<HallMoreBean> getYearsList() {
        return YearsList;
    }

    public static void setYearsList(List<HallMoreBean> yearsList) {
        YearsList = yearsList;
    }


    public static List<HallMoreBean> getRankList() {
        return RankList;
    }

    public static void setRankList(List<HallMoreBean> rankList) {
        RankList = rankList;
    }


}
