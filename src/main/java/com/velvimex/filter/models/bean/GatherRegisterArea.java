/*
 * One first-letter group of provinces: the letter plus the LocationVOListBean entries under it.
 * The getter and setter pass the list reference through without copying.
 */
package com.velvimex.filter.models.bean;

import java.util.ArrayList;

public class GatherRegisterArea {
    /**
     * firstLetter : A
     * provinceList : [{"provinceName":"安徽","provinceCode":"A146"}]
     */

    private String firstLetter;
    /**
     * Declared as ArrayList and not List, so setProvinceList accepts only that concrete type.
     */
    private ArrayList<LocationVOListBean> provinceList;

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public ArrayList<LocationVOListBean> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(ArrayList<LocationVOListBean> provinceList) {
        this.provinceList = provinceList;
    }

}
