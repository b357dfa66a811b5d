/*
 * Wraps a MaintenanceHistoryData as Data plus a TraceId on CYPBaseEntity; the setters assign
 * without this because each parameter differs from its field only in case.
 */
package com.velvimex.ui.servicehall.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

public class MaintenanceHistoryBean extends CYPBaseEntity {

    private String TraceId;
    private MaintenanceHistoryData Data;

    public String getTraceId() {
        return TraceId;
    }

    public void setTraceId(String traceId) {
        TraceId = traceId;
    }

    public MaintenanceHistoryData getData() {
        return Data;
    }

    public void setData(MaintenanceHistoryData data) {
        Data = data;
    }
}
