/*
 * Turns a clock-sync HTTP reply into a server time by overriding the HttpClockSyncServer hook. It
 * accepts only status 200 with a success flag of "true", and returns data.time as a Long.
 */
package com.lanvitor.android.sdk.dataupload.upload.utils;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.lanvitor.android.sdk.clocksync.HttpClockSyncServer;

import org.json.JSONObject;

public final class DefaultClockSyncServer extends HttpClockSyncServer {


    public DefaultClockSyncServer(String url, String method) {
        super(url, method);
    }

    @Override
    protected Long parseResponseBody(int code, String body) throws Exception {
        if (code != 200) {
            throw new IllegalArgumentException("http code is not 200");
        }
        JSONObject json = NBSJSONObjectInstrumentation.init(body);
        // Boolean.valueOf is true only for the text "true" in any letter case, whether JSON holds
        // a boolean or a string. A missing key (optString gives "") or any other value throws.
        boolean success = Boolean.valueOf(json.optString("success"));
        if (!success) {
            throw new IllegalArgumentException("success is false or missing");
        }
        // A missing data or time throws JSONException, and non-numeric text throws
        // NumberFormatException, so every failure leaves as an exception.
        return Long.valueOf(json.getJSONObject("data").getString("time"));
    }

}
