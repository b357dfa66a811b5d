/*
 * Decides where a newly pushed auction car is inserted into the current list, and whether it
 * passes each of the user's active filters. Most filter pairs come in two forms: one takes a
 * CarInfoBean and the selected ID, the other ("...List") takes the car's raw value and the
 * selection string. In almost every filter an empty selection lets the car pass, and in many an
 * empty car value does as well. Matching differs between methods: exact equality, substring
 * containment, or equality with one comma-separated item. Keep that in mind before reusing one
 * filter for another field.
 */
package com.velvimex.ui.tradinghall.utils;

import android.text.TextUtils;

import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.bean.HallMoreBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 上拍车辆筛选规则
 */

public class PushCarFilter {
    /***
     * 筛选顺逻辑-顺序
     * @param newCarInfoBean  筛选的车辆
     * @param listCarInfoBeans 上牌列表
     * @return
     */
    public static List<CarInfoBean> filterSortOrder(CarInfoBean newCarInfoBean, List<CarInfoBean> listCarInfoBeans) {
        // Remaining time in milliseconds; an empty or badly formatted time counts as 0 through
        // timeToMillisecond.
        long pushTimeMillisecond = Math.abs(timeToMillisecond(newCarInfoBean.getLeftTime()));
        // Ends as the last index after which the new car may go; -1 means the front of the list.
        int position = -1;
        if (listCarInfoBeans != null && listCarInfoBeans.size() > 0) {
            // Every focused car (isFocus 1) moves the position past itself, and so does each
            // unfocused car with less time left than the new one. Cars with any other isFocus
            // value, and null entries, are skipped. E.g. left times [focused, 10 min, 20 min, 5
            // min] and a new car at 15 min give positions 0, 1, 1, 3, so the car is inserted at
            // index 4.
            for (int i = 0; i < listCarInfoBeans.size(); i++) {
                CarInfoBean _carInfoBean = listCarInfoBeans.get(i);
                if (_carInfoBean != null) {
                    int isFocus = _carInfoBean.getIsFocus();
                    if (isFocus == 1) {
                        position = i;
                    } else if (isFocus == 0) {
                        long tempTimeMillisecond = Math.abs(timeToMillisecond(_carInfoBean.getLeftTime()));
                        if (pushTimeMillisecond > tempTimeMillisecond) {
                            position = i;
                        }
                    }
                }
            }
        }
        // The list is changed in place, and that same list is returned.
        listCarInfoBeans.add(position + 1, newCarInfoBean);
        return listCarInfoBeans;
    }

    /***
     * 筛选顺逻辑-逆序
     * @param newCarInfoBean  筛选的车辆
     * @param listCarInfoBeans 上牌列表
     * @return
     */
    public static List<CarInfoBean> filterSortReverse(CarInfoBean newCarInfoBean, List<CarInfoBean> listCarInfoBeans) {
        // Mirror of filterSortOrder: here an unfocused car moves the position only when it has
        // more time left than the new car, so with [20 min, 10 min] a 15 min car lands at index 1.
        long pushTimeMillisecond = Math.abs(timeToMillisecond(newCarInfoBean.getLeftTime()));
        int position = -1;
        if (listCarInfoBeans != null && listCarInfoBeans.size() > 0) {
            for (int i = 0; i < listCarInfoBeans.size(); i++) {
                CarInfoBean _carInfoBean = listCarInfoBeans.get(i);
                if (_carInfoBean != null) {
                    int isFocus = _carInfoBean.getIsFocus();
                    if (isFocus == 1) {
                        position = i;
                    } else if (isFocus == 0) {
                        long tempTimeMillisecond = Math.abs(timeToMillisecond(_carInfoBean.getLeftTime()));
                        if (pushTimeMillisecond < tempTimeMillisecond) {
                            position = i;
                        }
                    }
                }
            }
        }
        listCarInfoBeans.add(position + 1, newCarInfoBean);
        return listCarInfoBeans;
    }

    /**
     * 将"时:分:秒"格式的时间转化为毫秒数
     **/
    public static long timeToMillisecond(String hour_minute_second) {
        // Empty input, input without a colon, and input with fewer than three fields all give 0.
        // Fields after the third are ignored, and a field that isn't a number makes
        // Integer.parseInt throw NumberFormatException.
        if (TextUtils.isEmpty(hour_minute_second)) return 0;
        if (!hour_minute_second.contains(":")) return 0;
        int hours;
        int minute;
        int second;
        String[] ts = hour_minute_second.split(":");
        if (ts.length > 2) {
            hours = Integer.parseInt(ts[0]);
            minute = Integer.parseInt(ts[1]);
            second = Integer.parseInt(ts[2]);
        } else {
            return 0;
        }
        // E.g. "01:02:03" gives (3600 + 120 + 3) * 1000 = 3723000.
        return (hours * 60 * 60 + minute * 60 + second) * 1000L;
    }

    /**
     * 根据价格筛选
     *
     * @param newCarInfoBean
     * @param pricesID
     */
    public static boolean filterPrice(CarInfoBean newCarInfoBean, String pricesID) {
        // The car passes unless both the selection and the car's BPrice are non-empty and differ.
        boolean result = true;
        if (!TextUtils.isEmpty(pricesID)) {
            String mPriceID = newCarInfoBean.getBPrice();
            if (!TextUtils.isEmpty(mPriceID)) {
                if (!pricesID.equals(mPriceID)) result = false;
            }
        }
        return result;
    }

    /**
     * 根据价格列表筛选
     *
     * @param BPrice
     * @param prices
     */
    public static boolean filterPriceList(String BPrice, String prices) {
        if (TextUtils.isEmpty(BPrice)) return true;

        if (TextUtils.isEmpty(prices)) return true;

        // Plain substring test on the whole string, not a split on commas: e.g. prices "1,3" with
        // BPrice "3" passes.
        if (prices.contains(BPrice)) return true;

        return false;
    }

    /***
     * 根据排放筛选
     * @param newCarInfoBean
     * @param emissionStandardID
     * @return 是否是该排量车辆
     */
    public static boolean filterEmissionStandard(CarInfoBean newCarInfoBean, String emissionStandardID) {
        boolean result = true;
        if (!TextUtils.isEmpty(emissionStandardID)) {
            String mEmissionStandardID = newCarInfoBean.getEmissionStandard();
            if (!TextUtils.isEmpty(mEmissionStandardID)) {
                // On a mismatch the car can still pass if the selection lists several
                // comma-separated IDs and one equals the car's value exactly, e.g. selection
                // "20,10" with car "10".
                if (!emissionStandardID.equals(mEmissionStandardID)) {
                    if (!TextUtils.isEmpty(emissionStandardID) && emissionStandardID.contains(",")) {
                        String[] results = emissionStandardID.split(",");
                        if (results != null && results.length > 0) {
                            for (int i = 0; i < results.length; i++) {
                                if (mEmissionStandardID.equals(results[i])) {
                                    return result;
                                }
                            }
                        }
                    }
                    // Reached when there is no comma or no item matches.
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * 排放列表筛选
     */
    public static boolean filterEmissionStandardList(String mEmissionStandard, String EmissionStandard) {
        if (TextUtils.isEmpty(mEmissionStandard)) return true;

        if (TextUtils.isEmpty(EmissionStandard)) return true;

        // Substring containment, so the car's value is found anywhere in the selection string.
        if (EmissionStandard.contains(mEmissionStandard)) return true;

        return false;
    }

    /**
     * 根据车源筛选
     *
     * @param newCarInfoBean
     * @param location
     */
    public static boolean filterLocationName(CarInfoBean newCarInfoBean, String location) {
        boolean result = true;
        if (!TextUtils.isEmpty(location)) {
            String mRootName = newCarInfoBean.getRootName();
            if (!TextUtils.isEmpty(mRootName)) {
                // The car passes when its root name equals the selection or occurs inside it.
                if (!location.equals(mRootName))
                    if (!location.contains(mRootName))
                        result = false;
            }
        }
        return result;
    }

    /**
     * Same equal-or-contained rule as filterLocationName, applied to the car's OrId.
     */
    public static boolean filterLocation(CarInfoBean newCarInfoBean, String location) {
        boolean result = true;
        if (!TextUtils.isEmpty(location)) {
            String mOrid = newCarInfoBean.getOrId();
            if (!TextUtils.isEmpty(mOrid)) {
                if (!location.equals(mOrid))
                    if (!location.contains(mOrid))
                        result = false;
            }
        }
        return result;
    }

    /**
     * 车源位置筛选
     */
    public static boolean filterOridList(String OrId, String CarLocation) {
        // A null or blank selection, or a missing OrId, lets the car pass.
        if (CarLocation == null || CarLocation.trim().equals("") || OrId == null || "".equals(OrId)) {
            return true;
        }
        String grid[] = null;
        // Only the whole string is trimmed. Items are compared exactly, so an item with a space
        // around it won't match.
        grid = CarLocation.trim().split(",");
        for (String location : grid) {
            if (OrId.equals(location)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据上牌地点筛选
     *
     * @param newCarInfoBean
     * @param regarea
     */
    public static boolean filterRegarea(CarInfoBean newCarInfoBean, String regarea) {
        boolean result = true;
        if (!TextUtils.isEmpty(regarea)) {
            String mRegarea = newCarInfoBean.getRegareaC();
            if (!TextUtils.isEmpty(mRegarea)) {
                if (!regarea.equals(mRegarea)) {
                    if (!regarea.contains(mRegarea))
                        result = false;
                }
            }
        }
        return result;
    }

    /**
     * 上牌地点筛选
     */
    public static boolean filterRegareaList(String regareaC, String addresses) {
        // Null or blank addresses, or a null regareaC, pass. An empty regareaC passes as well,
        // because every item contains the empty string.
        if (addresses == null || addresses.trim().equals("") || regareaC == null) {
            return true;
        }
        try {
            String[] addressList = addresses.split(",");
            for (String addl : addressList) {
                // An item passes if it contains the car's area, e.g. "京,沪" with "沪".
                if (addl.contains(regareaC)) return true;
            }
            // When "other" was selected, a car whose area equals none of
            // FixedData.mMoreRegistrationNames passes, and a car with a named area fails.
            if (addresses.indexOf("other") != -1) {
                boolean isOther = true;
                for (String adr : FixedData.mMoreRegistrationNames) {
                    if (regareaC.equals(adr)) {
                        isOther = false;
                    }
                }
                return isOther;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 根据年限筛选
     *
     * @param newCarInfoBean
     * @param yearID
     */
    public static boolean filterYears(CarInfoBean newCarInfoBean, String yearID) {
        boolean result = true;
        // "0" is the no-restriction year ID, just like an empty selection.
        if (!TextUtils.isEmpty(yearID) && !"0".equals(yearID)) {
            String mRegYearID = newCarInfoBean.getRegYear();
            if (!TextUtils.isEmpty(mRegYearID)) {
                if (!yearID.equals(mRegYearID))
                    if (!yearID.contains(mRegYearID))
                        result = false;
            }
        }
        return result;
    }

    //年限列表筛选
    public static boolean filterYearsList(String mYear, String year) {
        // An empty or "0" selection passes; otherwise the car's year must occur as a substring of
        // the selection.
        if (TextUtils.isEmpty(year)) return true;

        if (!TextUtils.isEmpty(year) && year.equals("0")) return true;

        if (year.contains(mYear)) return true;

        return false;
    }

    //车辆等级
    public static boolean filterRank(CarInfoBean newCarInfoBean, String carConditionID) {
        boolean result = true;
        if (!TextUtils.isEmpty(carConditionID)) {
            String mRankName = newCarInfoBean.getRankView();
            if (!TextUtils.isEmpty(mRankName)) {
                if (!carConditionID.equals(mRankName))
                    if (!carConditionID.contains(mRankName))
                        result = false;
            }
        }
        return result;
    }

    /**
     * 车辆等级筛选
     */
    public static boolean filterRankList(String mRank, String carCondition) {
        if (TextUtils.isEmpty(carCondition)) return true;
        if (TextUtils.isEmpty(mRank)) return true;
        String mRankList = carCondition.toUpperCase();
        mRank = mRank.toUpperCase();
        // Both sides are upper-cased, so the substring test ignores case, e.g. selection "a1,b1"
        // matches rank "B1".
        return mRankList.contains(mRank);
    }

    /**
     * 根据品牌筛选
     *
     * @param newCarInfoBean
     * @param brandName
     */
    public static boolean filterBrand(CarInfoBean newCarInfoBean, String brandName) {
        // Stricter than most filters: when a brand is selected, a car with no brand fails, and a
        // match needs exact equality.
        boolean result = true;
        if (!TextUtils.isEmpty(brandName)) {
            String mBrandName = newCarInfoBean.getBrand();
            if (!TextUtils.isEmpty(mBrandName)) {
                if (!mBrandName.equals(brandName)) {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }
    //品牌筛选列表
    public static boolean filterBrandList(String brandName, String siftBrandName) {
        // A null brandName matches no item of a non-empty siftBrandName. Empty items from the split
        // are skipped, and a match needs exact equality.
        boolean result = true;
        if (!TextUtils.isEmpty(siftBrandName)) {
            String[] brandList = null;
            brandList = siftBrandName.trim().split(",");
            for (int i = 0; i < brandList.length; i++) {
                if (!TextUtils.isEmpty(brandList[i])) {
                    if (brandList[i].equals(brandName)) {
                        return result;
                    }
                }
            }
            result = false;
        }
        return result;
    }

    /**
     * 根据车系筛选
     *
     * @param newCarInfoBean
     * @param seriesName
     */
    public static boolean filterSeries(CarInfoBean newCarInfoBean, String seriesName) {
        boolean result = true;
        // When a series is selected, the car's series must occur within the selection string, and
        // a car without a series fails.
        if (!TextUtils.isEmpty(seriesName)) {
            String mSeriesName = newCarInfoBean.getSeriesName();
            if (!TextUtils.isEmpty(mSeriesName)) {
                if (!seriesName.contains(mSeriesName)) {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    //车系筛选列表
    public static boolean filterSeriesList(String brandName, String siftBrandName) {
        // Same logic as filterBrandList: the value must equal a non-empty comma-separated item
        // exactly, while an empty selection passes everything.
        boolean result = true;
        if (!TextUtils.isEmpty(siftBrandName)) {
            String[] brandList = null;
            brandList = siftBrandName.trim().split(",");
            for (int i = 0; i < brandList.length; i++) {
                if (!TextUtils.isEmpty(brandList[i])) {
                    if (brandList[i].equals(brandName)) {
                        return result;
                    }
                }
            }
            result = false;
        }
        return result;
    }

    /**
     * 根据精选汇合集排放筛选
     *
     * @param newCarInfoBean
     * @param collection
     */
    public static boolean caseMothed(CarInfoBean newCarInfoBean, String collection) {
        // Joins the IDs of every FixedData.EmissionStandardList entry whose name equals the
        // collection, e.g. two matching entries with IDs 50 and 40 give "50,40".
        if (TextUtils.isEmpty(collection)) return true;
        String ID = "";
        List<HallMoreBean> mLists = FixedData.getEmissionStandardList();
        if (mLists != null && mLists.size() > 0) {
            for (int i = 0; i < mLists.size(); i++) {
                String Name = mLists.get(i).getName();
                if (!TextUtils.isEmpty(Name) && Name.equals(collection)) {
                    ID += mLists.get(i).getID() + ",";
                }
            }
        }
        if (!TextUtils.isEmpty(ID))
            ID = ID.substring(0, ID.length() - 1);
        // The joined IDs are tested against the car's RegYear value by substring. If no entry
        // matched, the ID string is empty, so a car with a non-empty RegYear fails.
        String mRegYear = newCarInfoBean.getRegYear();
        if (TextUtils.isEmpty(mRegYear)) return true;

        if (ID.contains(mRegYear)) return true;
        return false;
    }

    //根据特价筛选
    public static boolean filterLowPrice(CarInfoBean newCarInfoBean, int lowPrice) {
        boolean result = true;
        // A lowPrice of 0 means no filter, and a car with base price 0 also passes; otherwise the
        // two must be equal.
        if (lowPrice != 0) {
            int basePrice = newCarInfoBean.getBasePrice();
            if (basePrice != 0) {
                if (basePrice != lowPrice)
                    result = false;
            }
        }
        return result;
    }

    /**
     * 交换拍号 到指定位置
     *
     * @param aucId
     * @param carInfoBeanList
     * @return
     */
    public static List<CarInfoBean> exChangePosition(int aucId, List<CarInfoBean> carInfoBeanList, int resultPosition) {

        // A null or empty input produces a new empty ArrayList rather than the argument.
        if (carInfoBeanList == null || carInfoBeanList.size() == 0) {
            carInfoBeanList = new ArrayList<CarInfoBean>();
            return carInfoBeanList;
        }
        for (int i = 0; i < carInfoBeanList.size(); i++) {
            int mAucId = carInfoBeanList.get(i).getAucId();
            if (aucId == mAucId) {
                // The two inserts and two removals work on the one list in place. E.g. [A,B,C,D]
                // with the match C at i=2 and resultPosition 0 goes [C,A,B,C,D], then
                // [C,A,B,A,C,D], then [C,B,A,C,D], then [C,B,A,D], so C and A trade places. Only
                // the first car with a matching aucId is moved.
                carInfoBeanList.add(resultPosition, carInfoBeanList.get(i));
                carInfoBeanList.add(i + 1, carInfoBeanList.get(resultPosition + 1));
                carInfoBeanList.remove(resultPosition + 1);
                carInfoBeanList.remove(i + 1);
                return carInfoBeanList;
            }
        }
        return carInfoBeanList;
    }
}
