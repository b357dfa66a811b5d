/*
 * Holds one brand or series entry as plain fields with getters and setters: brand id and name, a
 * list of brand ids, logo, position, and the series id and name. No field is checked or derived
 * from another. It is Serializable so it can travel in an Intent or a Bundle.
 */
package com.velvimex.ui.tradinghall.bean;

import java.io.Serializable;
import java.util.List;

public class BrandSeriesBean implements Serializable {
    private int BrandId;
    /**
     * The list is held beside the single BrandId. The bean stores both as given and does not keep
     * them consistent.
     */
    private List<Integer> BrandIdList;
    private String BrandName;
    private String FirstByte;
    private String LogoUrl;
    private int PositionID;
    /**
     * SeriesId is a String while BrandId is an int, so comparisons against either need the
     * matching type.
     */
    private String SeriesId;
    private String SeriesName;

    public int getBrandId() {
        return BrandId;
    }

    public void setBrandId(int BrandId) {
        this.BrandId = BrandId;
    }

    public List<Integer> getBrandIdList() {
        return BrandIdList;
    }

    public void setBrandIdList(List<Integer> BrandIdList) {
        this.BrandIdList = BrandIdList;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String BrandName) {
        this.BrandName = BrandName;
    }

    public String getFirstByte() {
        return FirstByte;
    }

    public void setFirstByte(String FirstByte) {
        this.FirstByte = FirstByte;
    }

    public String getLogoUrl() {
        return LogoUrl;
    }

    public void setLogoUrl(String LogoUrl) {
        this.LogoUrl = LogoUrl;
    }

    public int getPositionID() {
        return PositionID;
    }

    public void setPositionID(int PositionID) {
        this.PositionID = PositionID;
    }

    public String getSeriesId() {
        return SeriesId;
    }

    public void setSeriesId(String SeriesId) {
        this.SeriesId = SeriesId;
    }

    public String getSeriesName() {
        return SeriesName;
    }

    public void setSeriesName(String SeriesName) {
        this.SeriesName = SeriesName;
    }
}
