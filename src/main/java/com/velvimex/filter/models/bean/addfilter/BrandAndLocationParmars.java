/*
 * Carries the parameters for picking sub-items of a region or brand: a select-all flag, the chosen
 * provinces and brand-series, and a single brand code and province code. The accessors store and
 * return the lists by reference, so callers share them with this object.
 */
package com.velvimex.filter.models.bean.addfilter;

import java.util.List;

/**
 * 地区品牌子项选择传参
 */

public class BrandAndLocationParmars {

    /**
     * Kept as an int flag rather than a boolean, so callers compare it against numeric values.
     */
    private int isAll; //是否全选
    private List<RegisterArea> provinceQueryList; //地区列表
    /**
     * Public, unlike its neighbours, so it can be read or replaced directly as well as through
     * getBrandSeries and setBrandSeries.
     */
    public List<BrandSeriesBean> brandSeries; //品牌列表
    private String brandCode; //品牌ID
    private String provinceCode; //省ID

    public int getIsAll() {
        return isAll;
    }

    public void setIsAll(int isAll) {
        this.isAll = isAll;
    }

    public List<RegisterArea> getProvinceQueryList() {
        return provinceQueryList;
    }

    public void setProvinceQueryList(List<RegisterArea> provinceQueryList) {
        this.provinceQueryList = provinceQueryList;
    }

    public List<BrandSeriesBean> getBrandSeries() {
        return brandSeries;
    }

    public void setBrandSeries(List<BrandSeriesBean> brandSeries) {
        this.brandSeries = brandSeries;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }
}
