package com.lanvitor.android.jarvis.webview.bridge.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the result maps sent to router callers.
 */
public final class DataUtil {

    private DataUtil() {
    }

    /** Puts key/value into map (a new map when map is null) and returns it. */
    public static Map<String, Object> putData(Map<String, Object> map, String key, Object value) {
        Map<String, Object> result = map == null ? new HashMap<String, Object>() : map;
        result.put(key, value);
        return result;
    }
}
