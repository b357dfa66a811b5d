/*
 * Wraps a Data object holding a contract-signing URL and an int status, plus a TraceId string;
 * values are only stored and returned.
 */
package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

public class SignStartBean extends CYPBaseEntity {

    private DataBean Data;
    private String TraceId;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getTraceId() {
        return TraceId;
    }

    public void setTraceId(String TraceId) {
        this.TraceId = TraceId;
    }

    public static class DataBean {

        private String SignContractUrl;
        /**
         * An int here, 0 when unset; UserInfoMode keeps its SignStatus as a String instead.
         */
        private int SignStatus;

        public String getSignContractUrl() {
            return SignContractUrl;
        }

        public void setSignContractUrl(String SignContractUrl) {
            this.SignContractUrl = SignContractUrl;
        }

        public int getSignStatus() {
            return SignStatus;
        }

        public void setSignStatus(int SignStatus) {
            this.SignStatus = SignStatus;
        }
    }
}
