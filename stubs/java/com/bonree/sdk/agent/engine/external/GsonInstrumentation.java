// Stand-in for the Bonree APM agent (com.bonree), not served by any registry.
// The agent only watches the app; this stand-in records nothing and passes every call through.
package com.bonree.sdk.agent.engine.external;

import com.google.gson.Gson;

public class GsonInstrumentation {
    public static <T> T fromJson(Gson gson, String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public static String toJson(Gson gson, Object src) {
        return gson.toJson(src);
    }
}
