/*
 * Holds process-wide static state: init keeps the application context taken from the context it is
 * given, and one SignalrManager is stored and read through static accessors.
 */
package com.velvimex.cheyipaitrade.signalr;

import android.content.Context;

public class SignalrUtils {

    private static Context context;
    /**
     * Public as well as wrapped by the setter, so it can be assigned directly.
     */
    public static SignalrManager signalrManager;

    public static void init(Context context) {
        SignalrUtils.context = context.getApplicationContext();
    }

    public static SignalrManager getSignalrManager() {
        return signalrManager;
    }

    public static void setSignalrManager(SignalrManager signalrManager) {
        SignalrUtils.signalrManager = signalrManager;
    }
}
