/*
 * Decides whether a pushed car matches the user's saved filter before it is shown. filterPush
 * reads the car and auction beans and ANDs together per-criterion checks, covering shop, location,
 * brand and series, registration, age, mileage, price, mode, base price, emission standard, rank
 * level, rank description and status. Each check accepts everything when its filter list is null
 * or empty. A list-based check passes when a configured key matches. A range check reads a [low,
 * top] pair, with -1 meaning no upper bound.
 */
package com.velvimex.cheyipaitrade.utils;

import android.text.TextUtils;

import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.CarInfoBean;
import com.velvimex.filter.models.bean.FilterConfigurationBean;
import com.velvimex.filter.models.bean.addfilter.BrandSeriesBean;
import com.velvimex.filter.models.bean.addfilter.RegisterArea;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 过滤推送车辆工具列表
 */
public class PushCarFilter {

    /**
     * 过滤车辆机制
     *
     * @param listShowModel
     * @return
     */
    public static boolean filterPush(AuctionGoodsRoundVOListBean listShowModel, UserFilterBean mUserSetFilerBean) {
        try {
            CarInfoBean carInfoBean = listShowModel.getCarInfo();
            AuctionInfoBean auctionInfoBean = listShowModel.getAuctionInfo();

            //店铺
            boolean isGearbox = filterConfigurationPair(auctionInfoBean.getStoreCode(), mUserSetFilerBean.shop);
            //所在地
            boolean isBrandAndSeries = filterLocation(carInfoBean.getProvinceCode(), carInfoBean.getCityCode(), mUserSetFilerBean.location);

            //品牌车系
            boolean isProvince = filterBrand(carInfoBean.getBrandCode(), carInfoBean.getSeriesCode(), mUserSetFilerBean.brandSeries);
            //上牌地
            boolean isPrefix = filterRigist(carInfoBean.getRegistProvinceCode(), carInfoBean.getLicensePrefix(), mUserSetFilerBean.regist);

            //车龄
            boolean isDisplacement = filterYears(carInfoBean.getCarYear(), mUserSetFilerBean.age);
            // 里程
            boolean isEmission = filterMileages(carInfoBean.getMileage(), mUserSetFilerBean.mileage);

            //起拍价
            boolean isStartingPrice = filterPrices(auctionInfoBean.getCarPriceLow(), auctionInfoBean.getCarPriceHeigh(), mUserSetFilerBean.price);

            //拍卖模式
            boolean isAuctionModel = filterConfigurationPair(auctionInfoBean.getAuctionMode() + "", mUserSetFilerBean.auctionModel);

            //底价
            boolean isBasePrice = filterConfigurationPair(auctionInfoBean.getShowBasePrice() + "", mUserSetFilerBean.basePrice);

            //排放标准
            boolean isemissionStandard = filterConfigurationPair(carInfoBean.getEmissionStandardCode(), mUserSetFilerBean.emissionStandard);

            //级别
            boolean isrankLevel = filterConfigurationPair(carInfoBean.getRankLevel(), mUserSetFilerBean.rankLevel);

            //分类
            boolean israDesc = filterConfigurationPair(carInfoBean.getRankDesc(), mUserSetFilerBean.rankDesc);

            //筛选状态
            boolean isStatus = filterConfigurationPair(auctionInfoBean.getFilterStatus() + "", mUserSetFilerBean.auctionStatuses);

            // All 13 checks must pass for the car to be kept.
            return isGearbox && isBrandAndSeries && isProvince && isPrefix && isDisplacement && isEmission && isStartingPrice && isAuctionModel && isBasePrice && israDesc && isrankLevel && isemissionStandard && isStatus;

        } catch (Exception e) {
            // Any exception, such as a null bean or key or an unparseable number, makes the car
            // fail the filter.
            return false;
        }
    }

    //按逗号分隔的key匹配筛选项
    public static boolean filterConfigurationPair(String key, List<FilterConfigurationBean.DataBean.ConfigurationPair> mFilterList) {
        boolean isExist = false;
        if (mFilterList != null && mFilterList.size() > 0) {
            for (int i = 0; i < mFilterList.size(); i++) {
                // A pair's key may list several comma-separated values. Example: key "1,3" accepts
                // "3" but not "13".
                String[] indexKeyArray = mFilterList.get(i).key.split(",");
                for (int j = 0; j < indexKeyArray.length; j++) {
                    if (indexKeyArray[j].equals(key)) {
                        return true;
                    }
                }
            }
        } else {
            isExist = true;
        }

        return isExist;
    }

    //品牌车系
    public static boolean filterBrand(String key1, String key2, List<BrandSeriesBean> mFilterList) {
        boolean isExist = false;
        if (mFilterList != null && mFilterList.size() > 0) {
            for (int i = 0; i < mFilterList.size(); i++) {
                // When a matching brand entry has no series list, the whole brand is accepted.
                // Otherwise the series code must also match. The scan continues through later
                // entries for the same brand. A null key1 throws NullPointerException.
                if (key1.equals(mFilterList.get(i).brandCode)) {
                    if (mFilterList.get(i).seriesList != null && mFilterList.get(i).seriesList.size() > 0) {
                        for (int j = 0; j < mFilterList.get(i).seriesList.size(); j++) {
                            if (key2.equals(mFilterList.get(i).seriesList.get(j).seriesCode)) {
                                return true;
                            }
                        }
                    } else {
                        isExist = true;
                        break;
                    }
                }
            }
        } else {
            isExist = true;
        }

        return isExist;
    }

    //所在地
    public static boolean filterLocation(String key1, String key2, List<RegisterArea> mFilterList) {
        boolean isLocationExist = false;
        if (mFilterList != null && mFilterList.size() > 0) {
            for (int i = 0; i < mFilterList.size(); i++) {
                // Same pattern as filterBrand, with province and then city: a province entry
                // without cities accepts every city in it.
                if (key1.equals(mFilterList.get(i).provinceCode)) {
                    if (mFilterList.get(i).cityList != null && mFilterList.get(i).cityList.size() > 0) {
                        //下面获取城市的
                        for (int j = 0; j < mFilterList.get(i).cityList.size(); j++) {
                            if (key2.equals(mFilterList.get(i).cityList.get(j).cityCode)) {
                                return true;
                            }
                        }
                    } else {
                        //这就是只有省级
                        isLocationExist = true;
                        break;
                    }
                }

            }
        } else {
            isLocationExist = true;
        }

        return isLocationExist;
    }

    //上牌地
    public static boolean filterRigist(String key1, String key2, List<RegisterArea> mFilterList) {
        boolean isRegisteExist = false;
        if (mFilterList != null && mFilterList.size() > 0) {
            for (int i = 0; i < mFilterList.size(); i++) {
                if (key1.equals(mFilterList.get(i).provinceCode)) {
                    if (mFilterList.get(i).cityList != null && mFilterList.get(i).cityList.size() > 0) {
                        //下面获取城市的
                        for (int j = 0; j < mFilterList.get(i).cityList.size(); j++) {
                            // Registration is matched by province code and then by the car's
                            // licence prefix, not by city code.
                            if (key2.equals(mFilterList.get(i).cityList.get(j).licensePrefix)) {
                                return true;
                            }
                        }
                    } else {
                        //这就是只有省级
                        isRegisteExist = true;
                        break;
                    }

                }
            }
        } else {
            isRegisteExist = true;
        }

        return isRegisteExist;
    }

    public static long timeToMillisecond(String time) {
        long ms = 0L;
        if (!TextUtils.isEmpty(time) && time.contains(":")) {
            // Expects "H:M:S". Example: "01:02:03" gives (3600 + 120 + 3) * 1000 = 3723000. Fewer
            // than three parts give 0, and non-numeric parts throw.
            String[] array = time.split(":");
            if (array.length > 2) {
                ms = (Integer.parseInt(array[0]) * 60 * 60 + Integer.parseInt(array[1]) * 60 + Integer.parseInt(array[2])) * 1000L;
            }
        }
        return ms;
    }

    //车龄
    public static boolean filterYears(int keyPercept, List<String> mFilterList) {
        boolean isYearsExist = false;
        if (mFilterList != null && mFilterList.size() != 0) {
            // A car year of 0 always passes. Otherwise the list must hold exactly [low, top] and
            // the year must fall in it, with top -1 leaving no upper bound. Example: ["3", "-1"]
            // accepts 5.
            if (keyPercept == 0) {
                isYearsExist = true;
            } else {
                if (mFilterList.size() == 2) {
                    int low = Integer.parseInt(mFilterList.get(0));
                    int top = Integer.parseInt(mFilterList.get(1));
                    if (low <= keyPercept && (top == -1 || keyPercept <= top)) {
                        isYearsExist = true;
                    }
                }
            }
        } else {
            isYearsExist = true;
        }

        return isYearsExist;
    }

    //里程
    public static boolean filterMileages(String keyPercept, List<String> mFilterList) {
        boolean isMileagesExist = false;
        if (mFilterList != null && mFilterList.size() != 0) {


            // The mileage string is parsed as a float and rounded HALF_UP to two decimals. A zero
            // mileage always passes, and otherwise the same [low, top] rule as filterYears
            // applies. Example: "1.5" with ["1", "3"] passes.
            float floatPercept = Float.parseFloat(keyPercept);
            BigDecimal b = new BigDecimal(floatPercept);
            Float f = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            if (f == 0) {
                isMileagesExist = true;
            } else {
                if (mFilterList.size() == 2) {
                    int low = Integer.parseInt(mFilterList.get(0));
                    int top = Integer.parseInt(mFilterList.get(1));
                    if (low <= f && (top == -1 || f <= top)) {
                        isMileagesExist = true;
                    }
                }
            }


        } else {
            isMileagesExist = true;
        }

        return isMileagesExist;
    }

    //底价与起拍价
    public static boolean filterPrices(float carPriceLow, float carPriceHeigh, List<String> mFilterList) {
        boolean isPricesExist = false;
        if (mFilterList != null && mFilterList.size() != 0) {


            if (mFilterList.size() == 2) {
                int low = Integer.parseInt(mFilterList.get(0));
                int top = Integer.parseInt(mFilterList.get(1));
                // The lower bound is tested against carPriceLow and the upper against
                // carPriceHeigh. Example: range ["5", "10"] accepts low 6 with high 9, but rejects
                // high 11.
                if (carPriceLow >= low && (top == -1 || carPriceHeigh <= top)) {
                    isPricesExist = true;
                }
            }

        } else {
            isPricesExist = true;
        }

        return isPricesExist;
    }


}
