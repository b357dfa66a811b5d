/*
 * Response payload of CallService.showElement: an event's name, qualification, id and count, plus
 * per-date indicator rows. Each row implements ColumnarChartInfo, so a row can be passed wherever
 * that interface is expected. getVal reads clickCount, getName reads requestValue, and isChecked
 * is always false. Row dates are stored raw and reformatted on each read.
 */
package com.lanvitor.android.sdk.alltrack.lib.network.entity;

import com.lanvitor.android.sdk.alltrack.lib.entry.ColumnarChartInfo;
import com.lanvitor.android.sdk.alltrack.lib.util.StringUtil;

import java.util.List;

public class ElementInfo {

    private String eventName;
    private Integer qualification;
    private List<IndicatorBean> indicator;
    /**
     * Primitive int fields read as 0 when the response leaves them out.
     */
    private int eventId;
    private int count;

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

        private String dateStr;
        private String requestValue;
        private Integer clickCount;

        public Integer getClickCount() {
            return clickCount;
        }

        public void setClickCount(Integer clickCount) {
            this.clickCount = clickCount;
        }

        /**
         * Reformats the stored value from yyyy-MM-dd to MM/dd on every call, so the getter does
         * not return what setDateStr stored.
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

        /**
         * Rows never report a checked state.
         */
        @Override
        public boolean isChecked() {
            return false;
        }

        @Override
        public int getVal() {
            // A missing clickCount reads as 0, like the primitive fields.
            return clickCount == null ? 0 : clickCount;
        }

        /**
         * Returns requestValue as the label, which may be null.
         */
        @Override
        public String getName() {
            return requestValue;
        }
    }

}
