/*
 * Response carrying an ExistsReport payload and a trace id string on top of the shared base
 * entity; both are stored and returned unchanged and read null until set.
 */
package com.velvimex.ui.servicehall.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

public class ExistsReportOut extends CYPBaseEntity {
    private ExistsReport Data;
    private String TraceId;

    public ExistsReport getData() {
        return Data;
    }

    public void setData(ExistsReport data) {
        Data = data;
    }

    public String getTraceId() {
        return TraceId;
    }

    public void setTraceId(String traceId) {
        TraceId = traceId;
    }
}
