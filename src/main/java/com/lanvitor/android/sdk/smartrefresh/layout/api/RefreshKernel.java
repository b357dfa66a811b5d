package com.lanvitor.android.sdk.smartrefresh.layout.api;

/**
 * What a header may ask of its refresh layout.
 */
public interface RefreshKernel {

    RefreshLayout getRefreshLayout();

    /** Paints the area behind the given header or footer in the given colour. */
    RefreshKernel requestDrawBackgroundFor(RefreshHeader header, int backgroundColor);
}
