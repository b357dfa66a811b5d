package com.lanvitor.android.sdk.alltrack.lib;

/**
 * The tracking API's public switches.
 */
public interface ISensorsDataAPI {
    void enableTrackScreenOrientation(boolean enable);

    String getScreenOrientation();
}
