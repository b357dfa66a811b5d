/*
 * Returned by sharedInstance when no instance exists. It overrides track, the three-argument
 * trackViewScreen, clearLastScreenUrl and the session-interval setter to do nothing, and it
 * reports 30,000 ms as the interval.
 */
package com.lanvitor.android.sdk.alltrack.lib;

import org.json.JSONObject;

public class SccAllTrackDataAPIEmptyImplementation extends SccAllTrackDataAPI {

    SccAllTrackDataAPIEmptyImplementation() {

    }

    @Override
    public void track(String eventName, JSONObject properties) {

    }

    @Override
    public void trackViewScreen(String url, JSONObject properties, boolean isTrackFromAop) {

    }

    @Override
    public void clearLastScreenUrl() {

    }

    @Override
    public void setSessionIntervalTime(int sessionIntervalTime) {

    }


    @Override
    public int getSessionIntervalTime() {
        return 30 * 1000;
    }


}
