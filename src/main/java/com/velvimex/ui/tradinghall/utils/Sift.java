/*
 * Static predicates that decide whether one ProductInfo passes one criterion of a listing filter.
 * Each takes the car and a filter value, most often a comma-separated list of codes, and returns
 * true when the car matches. Every predicate returns true when its filter value is null or empty,
 * so an unset criterion never excludes a car and the results of several predicates can be
 * combined. Matching is by exact string equality, except in siftCarModel and the ID check of
 * siftCarCondition, which test substring containment. getRank turns a condition ID into its rank
 * label using the same FixedData arrays that siftCarCondition reads.
 */
package com.velvimex.ui.tradinghall.utils;

import android.text.TextUtils;

import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.ui.tradinghall.bean.ProductInfo;

/**
 * 首页筛选
 */
public class Sift {
    /**
     * Codes a standards filter may contain. siftStandard maps the car's emission label to an index
     * here: "国二及以下" accepts index 0 or 1, the next four labels accept indexes 1 to 4 in turn, and
     * both "其他" and "不详" share index 5.
     */
    private static String[] standard = {"10", "20", "30", "40", "50", "0",};
    /**
     * Inclusive [min, max] price bands chosen by filter codes "1" to "4" in siftPrice. The bands
     * overlap, so 50000 lies in both band 0 and band 1 and a car can match more than one code.
     */
    private static int[][] priceInterval = {{0, 60000}, {40000, 120000}, {80000, 240000}, {160000, 10000000}};
    /**
     * 市场筛选
     */
    public static boolean siftOrid(ProductInfo car, String orids) {
        // A null or whitespace-only list means no market filter, and the car passes.
        if (orids != null && !orids.trim().equals("")) {
            // The pieces are not trimmed, so codes must be written without spaces after commas:
            // "3, 12" yields " 12", which never equals "12".
            String[] oridlist = orids.trim().split(",");
            for (String orid : oridlist) {
                // The car's rootid is compared as a string, so rootid 12 matches the list "3,12".
                String carOrid = String.valueOf(car.getRootid());
                if (carOrid.equals(orid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    /**
     * 车辆的牌照所在地
     */
    public static boolean siftAddress(ProductInfo car, String addresses) {
        // A car with a null licence passes even when addresses are selected.
        if (addresses != null && !addresses.trim().equals("") && car.getLicense() != null) {
            try {
                String c =car.getLicense();
                // Only the first character of the licence is compared. An empty licence makes
                // substring throw, and the catch below turns that into false.
                String address = c.substring(0, 1);
                String[] addressList = addresses.split(",");
                for (String add : addressList) {
                    if(address.equals(add)){
                        return true;
                    }
                }
                // The "other" token accepts any car whose first licence character is not in
                // FixedData.mMoreRegistrationNames. It is checked only after no token matched
                // exactly.
                if (addresses.indexOf("other") != -1) {
                    boolean siftAddress = true;
                    for (String adr : FixedData.mMoreRegistrationNames) {
                        if (address.equals(adr)) {
                            siftAddress = false;
                        }
                    }
                    return siftAddress;
                }
            } catch (Exception e) {
                // Any exception while matching excludes the car rather than passing it.
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * 排放标准
     */
    public static boolean siftStandard(ProductInfo car, String standards) {
        // isEmpty does not trim. A value of " " trims to "", split gives one empty code, nothing
        // matches, and the car is excluded.
        if (!TextUtils.isEmpty(standards)) {
            String[] standardList = standards.trim().split(",");
            if (standardList != null && standardList.length > 0) {
                // getEmissionStandard must not return null, or these equals calls throw. A label
                // outside the seven listed falls through to false.
                if (car.getEmissionStandard().equals("国二及以下")) {
                    for (int i = 0; i < standardList.length; i++) {
                        if (standard[0].equals(standardList[i]) || standard[1].equals(standardList[i])) {
                            return true;
                        }
                    }
                } else if (car.getEmissionStandard().equals("国二")) {
                    for (int i = 0; i < standardList.length; i++) {
                        if (standard[1].equals(standardList[i])) {
                            return true;
                        }
                    }

                } else if (car.getEmissionStandard().equals("国三")) {
                    for (int i = 0; i < standardList.length; i++) {
                        if (standard[2].equals(standardList[i])) {
                            return true;
                        }
                    }
                } else if (car.getEmissionStandard().equals("国四")) {
                    for (int i = 0; i < standardList.length; i++) {
                        if (standard[3].equals(standardList[i])) {
                            return true;
                        }
                    }
                } else if (car.getEmissionStandard().equals("国五")) {
                    for (int i = 0; i < standardList.length; i++) {
                        if (standard[4].equals(standardList[i])) {
                            return true;
                        }
                    }
                } else if (car.getEmissionStandard().equals("其他")) {
                    for (int i = 0; i < standardList.length; i++) {
                        if (standard[5].equals(standardList[i])) {
                            return true;
                        }
                    }
                } else if (car.getEmissionStandard().equals("不详")) {
                    for (int i = 0; i < standardList.length; i++) {
                        if (standard[5].equals(standardList[i])) {
                            return true;
                        }
                    }
                }
            }
            // Reached when the label is unknown or none of the selected codes fits it.
            return false;
        }
        return true;
    }

    /**
     * 上牌年限
     */
    public static boolean siftYear(ProductInfo car, String year) {
        if (!TextUtils.isEmpty(year)) {
            // The value "0" alone means no year filter. "0,3" is not equal to "0", so it is split
            // and its "0" piece is compared like any other year.
            if (TextUtils.isEmpty(year) || !year.equals("0")) {
                // A car with an empty user year never matches a set year filter.
                String siftYear = car.getUserYear();
                String[] years = year.trim().split(",");
                for (int i = 0; i < years.length; i++) {
                    if (!TextUtils.isEmpty(siftYear)) {
                        if (siftYear.equals(years[i])) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
        return true;
    }

    /**
     * 车况分级 其实过滤时候过滤的是rank
     */
    public static boolean siftCarCondition(ProductInfo car, String carCondition) {
        // mMoreCarConditions and mMoreCarConditionIDs are read as parallel arrays: the index whose
        // label equals the car's rank picks the ID, and that ID must appear in the filter string.
        // The IDs array must be at least as long as the labels array.
        if (!TextUtils.isEmpty(carCondition)) {
            String siftCarCondition = car.getRank();
            String[] moreCarConditions = FixedData.mMoreCarConditions;
            String[] moreCarConditionIDs = FixedData.mMoreCarConditionIDs;
            for (int i = 0; i < moreCarConditions.length; i++) {
                if (!TextUtils.isEmpty(siftCarCondition)) {
                    if (siftCarCondition.equals(moreCarConditions[i])) {
                        // This is a substring test on the whole filter string, so an ID that is
                        // contained in another selected ID also matches.
                        if (carCondition.contains(moreCarConditionIDs[i])) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }
    /**
     * Converts a condition ID to its rank label. An unknown ID is returned unchanged, and an empty
     * input returns "".
     */
    public static String getRank(String carCondition){
        // The input is upper-cased before the emptiness check, so a null input throws here.
        String siftCarCondition = carCondition.toUpperCase();
        if(!TextUtils.isEmpty(carCondition)){
            String[] moreCarConditions = FixedData.mMoreCarConditions;
            String[] moreCarConditionIDs = FixedData.mMoreCarConditionIDs;
            for (int i = 0; i < moreCarConditions.length; i++) {
                // The upper-cased input is compared exactly, so only IDs stored in upper case in
                // FixedData can ever match.
                if(siftCarCondition.equals(moreCarConditionIDs[i])){
                    siftCarCondition = moreCarConditions[i];
                    return siftCarCondition;
                }
            }
            return carCondition;
        }
        return "";
    }

    /**
     * 车款
     */
    public static boolean siftCarModel(ProductInfo car, String carModel) {
        if (!TextUtils.isEmpty(carModel)) {
            String mCarModel = car.getModel();
            // A substring match: filter "Pro" accepts any model containing "Pro". A null model
            // throws.
            return mCarModel.contains(carModel);
        }
        return true;
    }

    /**
     * 品牌
     */
    public static boolean siftBrand(ProductInfo car, String brandName) {
        if (!TextUtils.isEmpty(brandName)) {
            String siftBrandName = car.getBrand();
            // A car with no brand fails any set brand filter.
            if (TextUtils.isEmpty(siftBrandName)) {
                return false;
            }
            return siftBrandName.equals(brandName);
        }
        return true;
    }
    /**
     * Multi-brand version of siftBrand. Empty pieces such as the middle of "A,,B" are skipped, and
     * a car with a null brand never matches.
     */
    public static boolean siftBrandList(ProductInfo car, String brandName) {
        if (!TextUtils.isEmpty(brandName)) {
            String siftBrandName = car.getBrand();
            String[] brandNames =  brandName.trim().split(",");
            for (int i = 0; i < brandNames.length; i++) {
                if(!TextUtils.isEmpty(brandNames[i])){
                    if(brandNames[i].equals(siftBrandName)){
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
    /**
     * Single-series exact match. A car with no series name fails a set filter.
     */
    public static boolean siftSeries(ProductInfo car, String serises) {
        if (!TextUtils.isEmpty(serises)) {
            String siftCarCondition = car.getSeriesName();
            if (TextUtils.isEmpty(siftCarCondition)) {
                return false;
            } else {
                return siftCarCondition.equals(serises);
            }
        }
        return true;
    }
    /**
     * Multi-series version of siftSeries, with the same skipping of empty pieces as siftBrandList.
     */
    public static boolean siftSeriesList(ProductInfo car, String serises) {
        if (!TextUtils.isEmpty(serises)) {
            String siftCarCondition = car.getSeriesName();
            String[] serieselist =  serises.trim().split(",");
            for (int i = 0; i < serieselist.length; i++) {
                if(!TextUtils.isEmpty(serieselist[i])){
                    if(serieselist[i].equals(siftCarCondition)){
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * 价格
     */
    public static boolean siftPrice(ProductInfo car, String prices) {
        if(!TextUtils.isEmpty(prices)){
            String[] pricesList = prices.trim().split(",");
            for (String string:pricesList){
                // Code "0", and any code other than "1" to "4" (see the else below), accepts the
                // car at once, so "1,9" lets every car through.
                if("0".equals(string)){
                    return true;
                }
                int[] mPrices;
                if("1".equals(string)){
                    mPrices = priceInterval[0];
                }else if("2".equals(string)){
                    mPrices= priceInterval[1];
                }else if("3".equals(string)){
                    mPrices= priceInterval[2];
                }else if("4".equals(string)){
                    mPrices= priceInterval[3];
                }else{
                    return true;
                }
                // -1 is passed as the second argument. Since every band starts at 0 or more, a -1
                // value can never fall inside a band.
                int basePrice = PriceCalculaterUtils.intValue(car.getBasePrice(), -1);
                int basepriceNonlocal = PriceCalculaterUtils.intValue(car.getBasepriceNonlocal(), -1);
                // && binds tighter than ||, so the car matches when either its local or its
                // non-local price lies in the band. For example, basePrice 70000 fails band "1"
                // [0, 60000] but passes band "2" [40000, 120000].
                if (basePrice >= mPrices[0] && basePrice <= mPrices[1] || basepriceNonlocal >= mPrices[0] && basepriceNonlocal <= mPrices[1]) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

}
