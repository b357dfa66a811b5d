package com.lanvitor.android.jarvis.webview.core.widget.webview.listener;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * A page asks to show (or stops showing) a full-screen view, such as a playing video.
 */
public interface OnCustomViewCallback {
    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

    void onHideCustomView();
}
