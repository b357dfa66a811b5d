package com.lanvitor.android.jarvis.webview.core.widget.webview.listener;

/**
 * The web view is about to load another address.
 */
public interface OnLoadUrlListener {
    void onChange(String url);
}
