/*
 * Holds one car brand as plain fields with getters and setters: an id, a name, a logo address, a
 * position number and its sort letters. Nothing is checked or derived. It is Serializable so it
 * can travel in an Intent or a Bundle.
 */
package com.velvimex.ui.tradinghall.bean;

import java.io.Serializable;
import java.util.List;

public class BrandBean implements Serializable {
    private int BrandId;
    private String Name;
    private String LogoUrl;
    private int PosID;
    /**
     * SortLetters is stored as given; nothing here derives it from Name.
     */
    private String SortLetters;

    public int getBrandId() {
        return BrandId;
    }

    public void setBrandId(int BrandId) {
        this.BrandId = BrandId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getLogoUrl() {
        return LogoUrl;
    }

    public void setLogoUrl(String LogoUrl) {
        this.LogoUrl = LogoUrl;
    }

    public int getPosID() {
        return PosID;
    }

    public void setPosID(int PosID) {
        this.PosID = PosID;
    }

    public String getSortLetters() {
        return SortLetters;
    }

    public void setSortLetters(String SortLetters) {
        this.SortLetters = SortLetters;
    }
}
