/*
 * Payload of the showPage reply: the event name, an int eventId defaulting to 0, and a list of
 * IndicatorBean rows. Each row holds a date and a boxed pv count that may be null. The date is
 * returned through StringUtil.getStringByFormat with patterns yyyy-MM-dd and MM/dd.
 */
package com.lanvitor.android.sdk.alltrack.lib.circle.network.entity;

import com.lanvitor.android.sdk.alltrack.lib.util.StringUtil;

import java.util.List;

public class PageInfo {
    private String eventName;
    private List<IndicatorBean> indicator;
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
         * Passes the stored date to StringUtil.getStringByFormat instead of returning it raw.
         */
        public String getDateStr() {
            return StringUtil.getStringByFormat(dateStr, "yyyy-MM-dd", "MM/dd");
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public Integer getPv() {
            return pv;
        }

        public void setPv(Integer pv) {
            this.pv = pv;
        }
    }
}
