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

    /** Whether the text is strict JSON (one value, nothing after it). */
    public static boolean validate(String json) {
        if (json == null) {
            return false;
        }
        try {
            com.google.gson.stream.JsonReader reader = new com.google.gson.stream.JsonReader(new java.io.StringReader(json));
            reader.setLenient(false);
            reader.skipValue();
            return reader.peek() == com.google.gson.stream.JsonToken.END_DOCUMENT;
        } catch (java.io.IOException | IllegalStateException e) {
            return false;
        }
    }

    public static String GsonString(Object object) {
        return GSON.toJson(object);
    }
}
