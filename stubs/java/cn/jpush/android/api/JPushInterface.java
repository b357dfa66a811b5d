// Stand-in for the JPush SDK (cn.jpush), not served by any registry.
// JPush's servers can't be had: the client keeps its started/stopped state but never registers,
// so the registration id stays empty and no push arrives. The action and extra names are the
// ones the SDK broadcasts with.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static boolean debugMode;
    private static boolean initialized;
    private static boolean stopped;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    /** Empty until the device has registered with JPush, which never happens here. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /** Removes the notifications JPush has shown; none are shown here. */
    public static void clearAllNotifications(Context context) {
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSdk) {
    }
}
