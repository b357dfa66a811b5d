// Stand-in for the Bonree APM agent (com.bonree), not served by any registry.
// The agent only watches the app; this stand-in records nothing and passes every call through.
package com.bonree.sdk.agent.engine.external;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public class Retrofit2Instrumentation {
    public static Retrofit build(Retrofit.Builder builder) {
        return builder.build();
    }

    public static Retrofit.Builder client(Retrofit.Builder builder, OkHttpClient client) {
        return builder.client(client);
    }
}
