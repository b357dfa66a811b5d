/*
 * Wraps a list of CarData entries as the Data payload of a CYPBaseEntity response; toString prints
 * that list through the list's own toString.
 */
package com.velvimex.ui.tradinghall.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * <p/>
 * Title: 竞拍大厅车源详情页 实体类
 * <p/>
 */
public class CarPictureBean extends CYPBaseEntity implements Serializable {

    private List<CarData> Data;

    public List<CarData> getData() {
        return Data;
    }

    public void setData(List<CarData> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "CarPictureBean{" +
                "Data=" + Data +
                '}';
    }


}
