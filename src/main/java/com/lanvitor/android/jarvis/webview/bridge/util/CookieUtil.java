/*
 * Stores a cookie string for a URL in the shared WebView CookieManager; the context argument is
 * not used.
 */
package com.lanvitor.android.jarvis.webview.bridge.util;

import android.content.Context;
import android.webkit.CookieManager;

/**
 * cookie工具类
 */

public class CookieUtil {

    public static void syncCookie(Context context, String url, String cookies) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, cookies);
    }
}
