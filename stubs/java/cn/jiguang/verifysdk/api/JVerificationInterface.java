// Stand-in for the JVerification one-click login SDK (cn.jiguang.verifysdk), not served by any registry.
// One-click login needs the mobile carrier's gateway, reached over the SIM's data network, which
// can't be had here: verification is reported unavailable, and any request that is made anyway
// fails with the SDK's "network not supported" answer, delivered on the main thread.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    /** The SDK's code and message for a network that can't do carrier verification. */
    static final int CODE_NETWORK_NOT_SUPPORTED = 2016;
    static final String MESSAGE_NETWORK_NOT_SUPPORTED = "network type not supported";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static JVerifyUIConfig uiConfig;

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void getToken(Context context, int timeout, final VerifyListener listener) {
        fail(listener);
    }

    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(CODE_NETWORK_NOT_SUPPORTED, MESSAGE_NETWORK_NOT_SUPPORTED, null);
            }
        });
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        fail(listener);
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void clearPreLoginCache() {
    }

    /** Closes the auth page; none is open here. */
    public static void dismissLoginAuthActivity() {
    }

    private static void fail(final VerifyListener listener) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(CODE_NETWORK_NOT_SUPPORTED, MESSAGE_NETWORK_NOT_SUPPORTED, null, null);
            }
        });
    }
}
