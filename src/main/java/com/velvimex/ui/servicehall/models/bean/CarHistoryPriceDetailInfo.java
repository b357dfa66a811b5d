/*
 * Wraps one vehicle detail record as the Data payload on the shared base response type; the record
 * is stored and returned unchanged.
 */
package com.velvimex.ui.servicehall.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

public class CarHistoryPriceDetailInfo extends CYPBaseEntity {

    private CarHistoryPriceDetailBean Data;

    public CarHistoryPriceDetailBean getData() {
        return Data;
    }

    public void setData(CarHistoryPriceDetailBean data) {
        Data = data;
    }

}
