package com.lanvitor.android.sdk.naughty.verdor;

/**
 * The addresses of the bundle server: the latest version of each bundle named in a POSTed
 * {"dependencies": {name: version}} body, and the history of one bundle (its name fills %s).
 * They follow the host given to {@link #setHost(String)}.
 */
public final class Api {
    public static String HOST_BUNDLE_LATEST_VERSION;
    public static String HOST_BUNDLE_HISTORY;

    static {
        setHost("http://localhost/");
    }

    private Api() {
    }

    public static void setHost(String host) {
        String base = host.endsWith("/") ? host : host + "/";
        HOST_BUNDLE_LATEST_VERSION = base + "rn/bundle/latest";
        HOST_BUNDLE_HISTORY = base + "rn/bundle/%s/history";
    }
}
