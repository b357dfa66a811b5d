/*
 * Hands out one shared Gson, so callers reuse a single instance instead of building one per call.
 */
package com.lanvitor.android.sdk.pureshare.util;

import com.google.gson.Gson;

public final class GsonSingleton {
    private static final Gson GSON = new Gson();

    private GsonSingleton() {
    }

    public static Gson getGsonInstance() {
        return GSON;
    }
}
