/*
 * Serializable city entry, not wrapped in the base entity, whose capitalised fields match the
 * sample keys; it adds an isSelected flag, absent from the sample, that code can toggle through
 * setSelected.
 */
package com.velvimex.ui.homepage.models.beans;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure; adding, removing
 * or retyping fields changes it and breaks reading of instances serialized before the change.
 */
public class HotCustomConditionBean implements Serializable {
    /**
     * Name : 北京市
     * ID : 12
     * Tag : bei
     * FirstByte : null
     * CityCodeID : null
     * ProvinceName : 北京市
     * ProvinceAbbreviation : bj
     */
    private String ProvinceName;
    private String ProvinceAbbreviation;
    private String Name;
    private String ID;
    private boolean isSelected;
    private String Tag;
    /**
     * FirstByte and CityCodeID are typed Object because the sample shows them as null, so callers
     * must check the runtime type before using either.
     */
    private Object FirstByte;
    private Object CityCodeID;

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public String getProvinceAbbreviation() {
        return ProvinceAbbreviation;
    }

    public void setProvinceAbbreviation(String provinceAbbreviation) {
        ProvinceAbbreviation = provinceAbbreviation;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public Object getFirstByte() {
        return FirstByte;
    }

    public void setFirstByte(Object firstByte) {
        FirstByte = firstByte;
    }

    public Object getCityCodeID() {
        return CityCodeID;
    }

    public void setCityCodeID(Object cityCodeID) {
        CityCodeID = cityCodeID;
    }
}
