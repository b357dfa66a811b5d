/*
 * Read-only item with a checked flag, an integer value and a name; ElementInfo.IndicatorBean
 * implements it.
 */
package com.lanvitor.android.sdk.alltrack.lib.entry;

public interface ColumnarChartInfo {

    public boolean isChecked();

    public int getVal();

    public String getName();

}
