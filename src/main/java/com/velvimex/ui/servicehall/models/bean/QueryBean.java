/*
 * Holds a query response: a DataBean of flags and strings plus a TraceId, on top of CYPBaseEntity.
 * Callers read getData() and then its fields, each of which stays null or false if nothing sets
 * it.
 */
package com.velvimex.ui.servicehall.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

public class QueryBean extends CYPBaseEntity{

    /**
     * Data : {"days":"","flag":true,"IsQueryReport60Days":"0"}
     * TraceId : f436919ad03443c7bf31a4167be2939e
     */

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

    /**
     * In the sample only days, flag and IsQueryReport60Days are present. responseMsg, oldReportUrl
     * and within60Days then keep their defaults: null, null and false.
     */
    public static class DataBean {
        /**
         * days :
         * flag : true
         * IsQueryReport60Days : 0
         */

        private String days;
        /**
         * days is a string and empty in the sample, so test for empty before any numeric parse.
         * IsQueryReport60Days is also a string ("0") and is separate from the boolean
         * within60Days; neither is derived from the other.
         */
        private boolean flag;
        private String IsQueryReport60Days;
        /**
         * responseMsg and oldReportUrl are stored unchecked; null-check oldReportUrl before using
         * it as a URL.
         */
        private String responseMsg;
        private String oldReportUrl;
        private boolean within60Days;

        public String getOldReportUrl() {
            return oldReportUrl;
        }

        public void setOldReportUrl(String oldReportUrl) {
            this.oldReportUrl = oldReportUrl;
        }

        public String getResponseMsg() {
            return responseMsg;
        }

        public void setResponseMsg(String responseMsg) {
            this.responseMsg = responseMsg;
        }

        public boolean isWithin60Days() {
            return within60Days;
        }

        public void setWithin60Days(boolean within60Days) {
            this.within60Days = within60Days;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getIsQueryReport60Days() {
            return IsQueryReport60Days;
        }

        public void setIsQueryReport60Days(String IsQueryReport60Days) {
            this.IsQueryReport60Days = IsQueryReport60Days;
        }
    }
}
