package com.lanvitor.android.sdk.alltrack.lib.circle.entry;

/**
 * One point of the line chart: a day and its count.
 */
public class ChartBean {
    private String date;
    private Integer value;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
