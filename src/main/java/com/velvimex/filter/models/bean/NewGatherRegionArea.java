package com.velvimex.filter.models.bean;

import java.util.List;

/**
 * Provinces of the region picker: the initials for the side bar and, per initial, its provinces.
 */
public class NewGatherRegionArea {

    private List<String> initialList;
    private List<ProvinceInfoVOSBean> provinceInfoVOS;

    public List<String> getInitialList() {
        return initialList;
    }

    public List<ProvinceInfoVOSBean> getProvinceInfoVOS() {
        return provinceInfoVOS;
    }
}
