/*
 * Wraps a CarDetailBidHistoryBean in Data under the CYPBaseEntity base class. Data is public and
 * null until set, so callers check it before use.
 */
package com.velvimex.ui.tradinghall.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

/**
 * 交易大厅排行榜
 */


public class CarDetailBidHistoryDataBean extends CYPBaseEntity {

    public CarDetailBidHistoryBean Data;

    public CarDetailBidHistoryBean getData() {
        return Data;
    }

    public void setData(CarDetailBidHistoryBean data) {
        Data = data;
    }

}
