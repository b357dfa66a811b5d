/*
 * One province entry with an initial, an int isDirectlyUnder flag, a code and a name, plus an
 * isSelected boolean that isSelected and setSelected expose as selection state.
 */
package com.velvimex.filter.models.bean;

public class LocationVOListBean {
    /**
     * initial : A
     * isDirectlyUnder : 0
     * provinceCode : A146
     * provinceName : 安徽
     */

    private String initial;
    /**
     * An int flag; the sample shows 0, which is also its value when unset.
     */
    private int isDirectlyUnder;
    private String provinceCode;
    private String provinceName;
    /**
     * Not part of the sample data above; false until setSelected(true) is called.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public int getIsDirectlyUnder() {
        return isDirectlyUnder;
    }

    public void setIsDirectlyUnder(int isDirectlyUnder) {
        this.isDirectlyUnder = isDirectlyUnder;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
