/*
 * Wraps a response whose Data is a list of CarLocationBean entries, on top of the common
 * CYPBaseEntity fields.
 */
package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

public class CarLocationBeanOut extends CYPBaseEntity {
    private List<CarLocationBean> Data;

    public List<CarLocationBean> getData() {
        return Data;
    }

    public void setData(List<CarLocationBean> data) {
        Data = data;
    }
}
