/*
 * Wraps a FourSData as Data plus a TraceId on CYPBaseEntity; the setters tell parameter from field
 * only by case, so keep those names distinct.
 */
package com.velvimex.ui.servicehall.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

public class OrderOut4S extends CYPBaseEntity {
    private FourSData Data;
    private String TraceId;

    public String getTraceId() {
        return TraceId;
    }

    public void setTraceId(String traceId) {
        TraceId = traceId;
    }

    public FourSData getData() {
        return Data;
    }

    public void setData(FourSData data) {
        Data = data;
    }
}
