/*
 * Wraps a FourSOrderBean as Data plus a TraceId string on top of CYPBaseEntity; both stay null
 * until set, so check getData() before reading from it.
 */
package com.velvimex.ui.servicehall.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

public class FourSOrderOutBean extends CYPBaseEntity {

    private FourSOrderBean Data;
    private String TraceId;

    public FourSOrderBean getData() {
        return Data;
    }

    public void setData(FourSOrderBean Data) {
        this.Data = Data;
    }


    public String getTraceId() {
        return TraceId;
    }

    public void setTraceId(String TraceId) {
        this.TraceId = TraceId;
    }


}
