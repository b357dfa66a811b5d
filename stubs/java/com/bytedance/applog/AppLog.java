// Stand-in for ByteDance's AppLog analytics/A-B SDK (com.bytedance.applog), not served by any
// registry. Its servers can't be had: events are not sent, and no A/B configuration is ever
// fetched, so a lookup gives the caller's default.
package com.bytedance.applog;

import org.json.JSONObject;

public class AppLog {
    public static void onEventV3(String event, JSONObject params) {
    }

    public static <T> T getAbConfig(String key, T defaultValue) {
        return defaultValue;
    }
}
