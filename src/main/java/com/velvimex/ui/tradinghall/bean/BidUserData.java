/*
 * Response wrapper on CYPBaseEntity that carries one BidUserBean as Data and a trace id; Data
 * stays null until set, so check it before reading.
 */
package com.velvimex.ui.tradinghall.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

public class BidUserData extends CYPBaseEntity {

    private BidUserBean Data;
    private String TraceId;

    public BidUserBean getData() {
        return Data;
    }

    public void setData(BidUserBean Data) {
        this.Data = Data;
    }

    public String getTraceId() {
        return TraceId;
    }

    public void setTraceId(String TraceId) {
        this.TraceId = TraceId;
    }
}
