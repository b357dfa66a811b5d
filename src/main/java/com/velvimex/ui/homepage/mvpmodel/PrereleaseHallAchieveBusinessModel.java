/*
 * Turns the filter choices held in PrereleaseHallModel's global lists into values for the
 * prerelease hall request. Brand and series are passed on as names, with "不限" mapped to an empty
 * string meaning no filter. Year, emission standard and root name are mapped to IDs by matching
 * the chosen name against the option lists in FixedData, which DealWithDataModel's parse fills.
 * Until those option lists are present, the ID lookups return an empty string. Callers use the
 * single instance from getInstance.
 */
package com.velvimex.ui.homepage.mvpmodel;

import android.text.TextUtils;

import com.velvimex.ui.homepage.models.PrereleaseHallModel;
import com.velvimex.ui.tradinghall.bean.HallMoreBean;
import com.velvimex.ui.tradinghall.utils.FixedData;

import java.util.HashMap;
import java.util.List;

/**
 * 准时达 - 获取数据/数据解析 - 业务
 */

public class PrereleaseHallAchieveBusinessModel {

    /**
     * volatile lets the unlocked check in getInstance safely see the published instance.
     */
    private static volatile PrereleaseHallAchieveBusinessModel instance = null;

    private PrereleaseHallAchieveBusinessModel() {

    }

    /**
     * Double-checked locking ensures only one instance is created even when threads race on first
     * use.
     */
    public static PrereleaseHallAchieveBusinessModel getInstance() {
        if (instance == null) {
            synchronized (PrereleaseHallAchieveBusinessModel.class) {
                if (instance == null) {
                    instance = new PrereleaseHallAchieveBusinessModel();
                }
                return instance;
            }
        } else {
            return instance;
        }
    }

    /**
     * Reads the brand from entry 0 ("brandName") and the series from entry 1 ("seriesName") of
     * globalBrandList. Example: [{brandName:"A"},{seriesName:"不限"}] gives brand "A" and series "",
     * while a brand of "不限" clears both.
     */
    public HashMap<String, String> filterBrandSeries() {
        String mBrand = "";
        String mSeries = "";
        if (PrereleaseHallModel.getInstance().globalBrandList != null && PrereleaseHallModel.getInstance().globalBrandList.size() > 0) {
            mBrand = PrereleaseHallModel.getInstance().globalBrandList.get(0).get("brandName").toString();
            if (PrereleaseHallModel.getInstance().globalBrandList.size() > 1) {
                mSeries = PrereleaseHallModel.getInstance().globalBrandList.get(1).get("seriesName").toString();
            }
            if (!TextUtils.isEmpty(mBrand) && mBrand.equals("不限")) {
                mBrand = "";
                mSeries = "";
            } else if (!TextUtils.isEmpty(mSeries) && mSeries.equals("不限")) {
                mSeries = "";
            }
        }
        // Both keys are always present in the returned map; an empty value means that filter is
        // not applied.
        HashMap<String, String> mapBrandSeries = new HashMap<>();
        mapBrandSeries.put("mBrand", mBrand);
        mapBrandSeries.put("mSeries", mSeries);
        return mapBrandSeries;
    }

    /**
     * Takes the chosen name from entry 0 under "year" and returns the ID of the FixedData year
     * option with that name. Example: choice "2018" against an option {Name "2018", ID "7"} gives
     * "7". No match returns "". The loop does not break, so with duplicate names the last match
     * wins.
     */
    public String filterYear() {
        String mYearConditionName = "";
        String mYearsID = "";
        if (PrereleaseHallModel.getInstance().globalYearList != null && PrereleaseHallModel.getInstance().globalYearList.size() > 0) {
            mYearConditionName = PrereleaseHallModel.getInstance().globalYearList.get(0).get("year").toString();
            List<HallMoreBean> yearsList = FixedData.getYearsList();
            if (yearsList != null && yearsList.size() > 0) {
                for (int i = 0; i < yearsList.size(); i++) {
                    String year = yearsList.get(i).getName();
                    if (!TextUtils.isEmpty(mYearConditionName) && !TextUtils.isEmpty(year) && mYearConditionName.equals(year)) {
                        mYearsID = yearsList.get(i).getID();
                    }
                }
            }
        }
        return mYearsID;
    }

    /**
     * Same lookup for the emission standard, using the "emission" key of entry 0 and FixedData's
     * emission standard list; the last matching option's ID is returned, or "" when none match.
     */
    public String filterEmission() {
        String mEmissionConditionName = "";
        String mEmissionStandardID = "";
        if (PrereleaseHallModel.getInstance().globalEmissionList != null && PrereleaseHallModel.getInstance().globalEmissionList.size() > 0) {
            mEmissionConditionName = PrereleaseHallModel.getInstance().globalEmissionList.get(0).get("emission").toString();
            List<HallMoreBean> EmissionStandardList = FixedData.getEmissionStandardList();
            if (EmissionStandardList != null && EmissionStandardList.size() > 0) {
                for (int i = 0; i < EmissionStandardList.size(); i++) {
                    String EmissionStandard = EmissionStandardList.get(i).getName();
                    if (!TextUtils.isEmpty(mEmissionConditionName) && !TextUtils.isEmpty(EmissionStandard) && mEmissionConditionName.equals(EmissionStandard)) {
                        mEmissionStandardID = EmissionStandardList.get(i).getID();
                    }
                }
            }
        }
        return mEmissionStandardID;
    }

    /**
     * Same lookup for the root name, using the "rootName" key of entry 0 and FixedData's root name
     * list; it returns the matched option's ID, or "" when nothing matches.
     */
    public String filterRootName() {
        String mRootNameConditionName = "";
        String mLocationID = "";
        if (PrereleaseHallModel.getInstance().globalRootNameList != null && PrereleaseHallModel.getInstance().globalRootNameList.size() > 0) {
            mRootNameConditionName = PrereleaseHallModel.getInstance().globalRootNameList.get(0).get("rootName").toString();
            List<HallMoreBean> RootNameList = FixedData.getRootNameList();
            if (RootNameList != null && RootNameList.size() > 0) {
                for (int i = 0; i < RootNameList.size(); i++) {
                    String RootName = RootNameList.get(i).getName();
                    if (!TextUtils.isEmpty(mRootNameConditionName) && !TextUtils.isEmpty(RootName) && mRootNameConditionName.equals(RootName)) {
                        mLocationID = RootNameList.get(i).getID();
                    }
                }
            }
        }
        return mLocationID;
    }

}
