package com.lanvitor.android.sdk.alltrack.lib.circle.web;

import android.view.View;
import android.webkit.WebView;

import java.lang.reflect.Method;

/**
 * Reads the page address of any web view the select mode picks: the system WebView, or another
 * web view class that has a getUrl() method.
 */
public final class SuperWebView {

    private SuperWebView() {
    }

    public static String getUrl(View webView) {
        if (webView == null) {
            return null;
        }
        if (webView instanceof WebView) {
            return ((WebView) webView).getUrl();
        }
        try {
            Method getUrl = webView.getClass().getMethod("getUrl");
            Object url = getUrl.invoke(webView);
            return url == null ? null : url.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
