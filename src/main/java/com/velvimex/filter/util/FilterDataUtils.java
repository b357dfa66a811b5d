package com.velvimex.filter.util;

import com.velvimex.filter.models.bean.GatherReginonAreaCity;
import com.velvimex.filter.models.bean.SeriesBean;
import com.velvimex.filter.models.bean.addfilter.BrandSeriesBean;
import com.velvimex.filter.models.bean.addfilter.RegisterArea;

import java.util.Iterator;
import java.util.List;

/**
 * Keeps the choices of the brand/series and region pickers in their lists as rows are checked
 * (add true) and unchecked (add false).
 * <p>
 * A brand with an empty series list stands for the whole brand: that is what its "不限车系" row
 * (series code "0") selects, and it replaces the single series chosen before. In the same way a
 * province whose only city has no code and the name "不限" stands for the whole province (its
 * "不限" row, city code "0"). An entry is dropped once its last series or city is unchecked.
 */
public class FilterDataUtils {

    private static final String UNLIMITED_CODE = "0";

    public static void handleData(boolean add, List<BrandSeriesBean> allSelectInfo, SeriesBean series) {
        if (allSelectInfo == null || series == null) {
            return;
        }
        BrandSeriesBean brand = null;
        for (BrandSeriesBean bean : allSelectInfo) {
            if (bean.brandCode != null && bean.brandCode.equals(series.getBrandCode())) {
                brand = bean;
                break;
            }
        }
        boolean whole = UNLIMITED_CODE.equals(series.getSeriesCode());
        String code = series.getSubSeriesId() != null ? series.getSubSeriesId() : series.getSeriesCode();
        if (add) {
            // A real brand replaces the "不限品牌" entry (brand code "0").
            Iterator<BrandSeriesBean> it = allSelectInfo.iterator();
            while (it.hasNext()) {
                if (UNLIMITED_CODE.equals(it.next().brandCode)) {
                    it.remove();
                }
            }
            if (brand == null) {
                brand = new BrandSeriesBean();
                brand.brandCode = series.getBrandCode();
                brand.brandName = series.getBrandName();
                allSelectInfo.add(brand);
            }
            if (whole) {
                brand.seriesList.clear();
            } else {
                BrandSeriesBean.SeriesBean chosen = brand.new SeriesBean(code, series.getSeriesName());
                if (!brand.seriesList.contains(chosen)) {
                    brand.seriesList.add(chosen);
                }
            }
        } else if (brand != null) {
            if (!whole) {
                brand.seriesList.remove(brand.new SeriesBean(code, series.getSeriesName()));
            }
            if (brand.seriesList.isEmpty()) {
                allSelectInfo.remove(brand);
            }
        }
    }

    public static void handleData(boolean add, List<RegisterArea> allSelectInfo, GatherReginonAreaCity city) {
        if (allSelectInfo == null || city == null) {
            return;
        }
        RegisterArea area = null;
        for (RegisterArea bean : allSelectInfo) {
            if (bean.provinceCode != null && bean.provinceCode.equals(city.getProvinceCode())) {
                area = bean;
                break;
            }
        }
        boolean whole = UNLIMITED_CODE.equals(city.getCityCode());
        if (add) {
            if (area == null) {
                area = new RegisterArea();
                area.provinceCode = city.getProvinceCode();
                area.provinceName = city.getProvinceName();
                area.isDirectlyUnder = city.getIsDirectlyUnder();
                allSelectInfo.add(area);
            }
            if (whole) {
                area.cityList.clear();
            } else {
                removeCity(area, null);
                if (indexOfCity(area, city.getCityCode()) >= 0) {
                    return;
                }
            }
            RegisterArea.CityInfo info = area.new CityInfo();
            info.cityCode = whole ? null : city.getCityCode();
            info.cityName = city.getCityName();
            info.licensePrefix = whole ? null : city.getLicensePrefix();
            area.cityList.add(info);
        } else if (area != null) {
            removeCity(area, whole ? null : city.getCityCode());
            if (area.cityList.isEmpty()) {
                allSelectInfo.remove(area);
            }
        }
    }

    private static int indexOfCity(RegisterArea area, String cityCode) {
        for (int i = 0; i < area.cityList.size(); i++) {
            String code = area.cityList.get(i).cityCode;
            if (cityCode == null ? code == null : cityCode.equals(code)) {
                return i;
            }
        }
        return -1;
    }

    private static void removeCity(RegisterArea area, String cityCode) {
        int index = indexOfCity(area, cityCode);
        if (index >= 0) {
            area.cityList.remove(index);
        }
    }
}
