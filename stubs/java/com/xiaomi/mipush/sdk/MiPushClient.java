// Stand-in for the Xiaomi push SDK's MiPushClient (com.xiaomi.mipush.sdk), not served by any
// registry; only what the project's own copy MiPushClient$1 calls. Xiaomi's push servers can't be
// had: initialize keeps what it is given and never registers, so no callback result arrives.
// (No anonymous classes here: MiPushClient$1 is the project's own file.)
package com.xiaomi.mipush.sdk;

import android.content.Context;

public abstract class MiPushClient {
    public static Context sContext;

    private static String sAppId;
    private static String sAppToken;
    private static String sAlias;

    public interface ICallbackResult<R> {
        void onResult(R result);
    }

    public abstract static class MiPushClientCallback {
    }

    public static void initialize(Context context, String appID, String appToken, MiPushClientCallback callback,
                                  String alias, ICallbackResult iCallbackResult) {
        if (context != null) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        sAppId = appID;
        sAppToken = appToken;
        sAlias = alias;
    }
}
