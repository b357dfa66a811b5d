/*
 * Holds two strings, Data and TraceId, alongside whatever CYPBaseEntity provides; both are null
 * until set and returned exactly as stored.
 */
package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

public class PlatformBaseInfoBean extends CYPBaseEntity{

    private String Data;
    private String TraceId;


    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public String getTraceId() {
        return TraceId;
    }

    public void setTraceId(String TraceId) {
        this.TraceId = TraceId;
    }
}
