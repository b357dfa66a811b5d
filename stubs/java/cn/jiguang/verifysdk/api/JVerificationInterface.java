// Stand-in for the JVerification one-click login SDK (cn.jiguang.verifysdk), not served by any registry.
// One-click login needs the mobile carrier's gateway, reached over the SIM's data network, which
// can't be had here. The device's SIM phone number comes from the setting jverification.phone (a
// system property): with it, verification is available, pre-login succeeds (7000), the auth page is
// reported shown and its login answers 6000 with a token, and getToken answers 2000 with one; a
// token stands for that number ("jv-" + the number, which the stand-in server reads back). Without
// it, verification is reported unavailable, and any request that is made anyway fails with the
// SDK's "network not supported" answer. Answers are delivered on the main thread.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    /** The SDK's code and message for a network that can't do carrier verification. */
    static final int CODE_NETWORK_NOT_SUPPORTED = 2016;
    static final String MESSAGE_NETWORK_NOT_SUPPORTED = "network type not supported";
    /** The setting that gives the device's SIM phone number. */
    public static final String PHONE_SETTING = "jverification.phone";
    /** The auth page event of a shown page. */
    static final int EVENT_AUTH_PAGE_SHOWN = 2;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static JVerifyUIConfig uiConfig;

    public static boolean checkVerifyEnable(Context context) {
        return phone() != null;
    }

    public static void getToken(Context context, int timeout, final VerifyListener listener) {
        if (phone() == null) {
            fail(listener);
            return;
        }
        answer(listener, 2000, token());
    }

    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        final boolean enabled = phone() != null;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (enabled) {
                    listener.onResult(7000, "preLogin success", null);
                } else {
                    listener.onResult(CODE_NETWORK_NOT_SUPPORTED, MESSAGE_NETWORK_NOT_SUPPORTED, null);
                }
            }
        });
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 final AuthPageEventListener eventListener) {
        if (phone() == null) {
            fail(listener);
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                eventListener.onEvent(EVENT_AUTH_PAGE_SHOWN, "auth page shown");
            }
        });
        answer(listener, 6000, token());
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void clearPreLoginCache() {
    }

    /** Closes the auth page; none is drawn here. */
    public static void dismissLoginAuthActivity() {
    }

    /** The device's SIM phone number the setting gives, or null. */
    private static String phone() {
        return System.getProperty(PHONE_SETTING);
    }

    /** A token that stands for the device's number. */
    private static String token() {
        return "jv-" + phone();
    }

    private static void fail(final VerifyListener listener) {
        answer(listener, CODE_NETWORK_NOT_SUPPORTED, MESSAGE_NETWORK_NOT_SUPPORTED);
    }

    private static void answer(final VerifyListener listener, final int code, final String content) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(code, content, null, null);
            }
        });
    }
}
