/*
 * Response payload of CallService.showPage: an event's name and id plus per-date page-view rows.
 * Each row stores its raw date string and reformats it from yyyy-MM-dd to MM/dd when read. Unlike
 * ElementInfo's rows, these rows do not implement ColumnarChartInfo.
 */
package com.lanvitor.android.sdk.alltrack.lib.network.entity;

import com.lanvitor.android.sdk.alltrack.lib.util.StringUtil;

import java.util.List;

public class PageInfo {

    private String eventName;
    private List<IndicatorBean> indicator;
    /**
     * Reads as 0 when the response leaves it out.
     */
    private int eventId;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public List<IndicatorBean> getIndicator() {
        return indicator;
    }

    public void setIndicator(List<IndicatorBean> indicator) {
        this.indicator = indicator;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public static class IndicatorBean {

        private String dateStr;
        private Integer pv;

        /**
         * Reformats on every call, so the getter does not return what setDateStr stored.
         */
        public String getDateStr() {
            return StringUtil.getStringByFormat(dateStr,"yyyy-MM-dd","MM/dd");
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        /**
         * Boxed, so this returns null when the row has no pv value.
         */
        public Integer getPv() {
            return pv;
        }

        public void setPv(Integer pv) {
            this.pv = pv;
        }
    }
}
