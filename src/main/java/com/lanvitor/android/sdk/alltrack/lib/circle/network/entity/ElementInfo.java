/*
 * Payload of the showElement reply: a count, the event name and id, a qualification that may be
 * null, and a list of indicator rows. Each IndicatorBean implements ColumnarChartInfo, so the list
 * can feed a chart directly. Its value is clickCount, its label is requestValue and it is never
 * checked. getDateStr hands the stored date to StringUtil.getStringByFormat with the patterns
 * yyyy-MM-dd and MM/dd instead of returning the raw text. eventId and count are ints, so they
 * default to 0 when absent.
 */
package com.lanvitor.android.sdk.alltrack.lib.circle.network.entity;

import com.lanvitor.android.sdk.alltrack.lib.circle.entry.ColumnarChartInfo;
import com.lanvitor.android.sdk.alltrack.lib.util.StringUtil;

import java.util.List;

public class ElementInfo {
    private int count;
    private String eventName;
    private List<IndicatorBean> indicator;
    private int eventId;
    private Integer qualification;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Integer getQualification() {
        return qualification;
    }

    public void setQualification(Integer qualification) {
        this.qualification = qualification;
    }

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

    public static class IndicatorBean implements ColumnarChartInfo {
        private Integer clickCount;
        private String dateStr;
        private String requestValue;

        public Integer getClickCount() {
            return clickCount;
        }

        public void setClickCount(Integer clickCount) {
            this.clickCount = clickCount;
        }

        /**
         * Returns the stored text passed to StringUtil.getStringByFormat with the patterns
         * yyyy-MM-dd and MM/dd, never the raw value.
         */
        public String getDateStr() {
            return StringUtil.getStringByFormat(dateStr, "yyyy-MM-dd", "MM/dd");
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public String getRequestValue() {
            return requestValue;
        }

        public void setRequestValue(String requestValue) {
            this.requestValue = requestValue;
        }

        @Override
        public int getVal() {
            // A missing clickCount reads as 0.
            return clickCount == null ? 0 : clickCount;
        }

        @Override
        public String getName() {
            return requestValue;
        }

        @Override
        public boolean isChecked() {
            return false;
        }
    }
}
