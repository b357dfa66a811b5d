/*
 * Contract for one chart bar: an integer value, a text label and whether it is checked.
 */
package com.lanvitor.android.sdk.alltrack.lib.circle.entry;

public interface ColumnarChartInfo {
    
    int getVal();

    String getName();

    boolean isChecked();
}
