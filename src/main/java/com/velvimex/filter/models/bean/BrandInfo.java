/*
 * Brand group whose getters never return null: a missing label gives "" and a missing list gives
 * an empty list.
 */
package com.velvimex.filter.models.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 按首字母分组的车辆品牌
 */
public class BrandInfo extends CYPBaseEntity {

    private String firstWord;
    private List<BrandBean> brandVOList;
    public String getLabel() {
        return firstWord==null?"":firstWord;
    }

    public void setLabel(String label) {
        this.firstWord = label;
    }

    public List<BrandBean> getOptions() {
        // When brandVOList is null, each call returns a new empty list, so items added to it are
        // not kept; use setOptions to store a list.
        return brandVOList==null?new ArrayList<>():brandVOList;
    }

    public void setOptions(List<BrandBean> options) {
        this.brandVOList = options;
    }
}
