package com.lanvitor.android.sdk.alltrack.lib.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class SensorsDataUtils {
    /**
     * Copies every property of source into dest; a key in both takes source's value.
     */
    public static void mergeJSONObject(final JSONObject source, JSONObject dest) throws JSONException {
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            dest.put(key, source.get(key));
        }
    }
}
