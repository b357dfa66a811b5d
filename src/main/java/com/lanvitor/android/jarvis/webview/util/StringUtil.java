package com.lanvitor.android.jarvis.webview.util;

import android.text.TextUtils;

/**
 * Checks on the URLs a web view is asked to open.
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isHttp(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /** An "intent://" address that names an app to open. */
    public static boolean isIntentSchemeUri(String url) {
        return url != null && url.startsWith("intent://");
    }

    /** An address of some app's own scheme (not web, file, data or javascript). */
    public static boolean isAppSchemeUri(String url) {
        if (url == null) return false;
        int colon = url.indexOf(':');
        if (colon <= 0) return false;
        String scheme = url.substring(0, colon).toLowerCase();
        return !(scheme.equals("http") || scheme.equals("https") || scheme.equals("file")
                || scheme.equals("data") || scheme.equals("javascript") || scheme.equals("about")
                || scheme.equals("intent"));
    }
}
