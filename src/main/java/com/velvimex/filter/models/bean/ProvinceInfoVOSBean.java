/*
 * Groups a list of location entries under one initial. The setters store the given references as
 * they are, so the list a caller passes in is the same list the getter returns.
 */
package com.velvimex.filter.models.bean;

import java.util.List;

public class ProvinceInfoVOSBean {

    private String initial;
    private List<LocationVOListBean> locationVOList;

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public List<LocationVOListBean> getLocationVOList() {
        return locationVOList;
    }

    public void setLocationVOList(List<LocationVOListBean> locationVOList) {
        this.locationVOList = locationVOList;
    }


}
