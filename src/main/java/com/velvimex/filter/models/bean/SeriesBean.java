package com.velvimex.filter.models.bean;

import java.io.Serializable;

/**
 * One car series of a brand in the brand and series picker, grouped under its manufacturer. The
 * picker stamps the brand code and name on each series it loads; subSeriesId is the code a saved
 * series choice is matched by.
 */
public class SeriesBean implements Serializable {

    private String brandCode;
    private String brandName;
    private String manufacturerName;
    private String seriesCode;
    private String seriesName;
    private String subSeriesId;

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getSubSeriesId() {
        return subSeriesId;
    }
}
