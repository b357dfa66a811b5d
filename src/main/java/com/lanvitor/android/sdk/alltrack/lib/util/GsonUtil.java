package com.lanvitor.android.sdk.alltrack.lib.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    /** The JSON as an object of that class, or null when it doesn't parse. */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static String GsonString(Object object) {
        return GSON.toJson(object);
    }
}
