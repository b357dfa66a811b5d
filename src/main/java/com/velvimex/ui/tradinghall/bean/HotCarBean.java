/*
 * Holds four strings for one entry: brand name, series name, a hot name and a logo address, each
 * with a plain getter and setter. Nothing is checked or combined. It is Serializable so it can
 * travel in an Intent or a Bundle.
 */
package com.velvimex.ui.tradinghall.bean;

import java.io.Serializable;
import java.util.List;

public class HotCarBean implements Serializable {
    private String BrandName;
    private String SeriesName;
    private String HotName;
    private String LogoUrl;

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String BrandName) {
        this.BrandName = BrandName;
    }

    public String getSeriesName() {
        return SeriesName;
    }

    public void setSeriesName(String SeriesName) {
        this.SeriesName = SeriesName;
    }

    public String getHotName() {
        return HotName;
    }

    public void setHotName(String HotName) {
        this.HotName = HotName;
    }

    public String getLogoUrl() {
        return LogoUrl;
    }

    public void setLogoUrl(String LogoUrl) {
        this.LogoUrl = LogoUrl;
    }
}
