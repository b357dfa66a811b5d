/*
 * Wraps a UserLocation as Data plus a TraceId on CYPBaseEntity, matching the Data and TraceId
 * shape of the sample response; Data stays null until set.
 */
package com.velvimex.ui.servicehall.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

/**
 * 类功能描述：中央定位Out出参
 */

public class UserLocationOut extends CYPBaseEntity {

    /**
     * Data : {"status":"","message":"","CityName":"北京市","MarketPlace":"北京其他","MarketTag":1,"ProviceName":"北京市"}
     * TraceId : 32aee35648b24654b6bd6b7961ee7c8c
     */

    private UserLocation Data;
    private String TraceId;

    public UserLocation getData() {
        return Data;
    }

    public void setData(UserLocation data) {
        Data = data;
    }

    public String getTraceId() {
        return TraceId;
    }

    public void setTraceId(String TraceId) {
        this.TraceId = TraceId;
    }


}
