package com.lanvitor.android.sdk.alltrack.lib.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtils {
    /** The JSON indented for the log; the text as it is when it isn't JSON. */
    public static String formatJson(String json) {
        if (json == null) {
            return "";
        }
        try {
            String trimmed = json.trim();
            if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString(2);
            }
            return new JSONObject(trimmed).toString(2);
        } catch (JSONException e) {
            return json;
        }
    }
}
