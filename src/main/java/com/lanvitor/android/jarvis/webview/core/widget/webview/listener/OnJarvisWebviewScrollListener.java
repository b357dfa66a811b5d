/*
 * Receives the new horizontal and vertical scroll offsets, followed by the previous ones, in
 * pixels.
 */
package com.lanvitor.android.jarvis.webview.core.widget.webview.listener;

/**
 * The page scrolled.
 */
public interface OnJarvisWebviewScrollListener {
    void onScroll(int l, int t, int oldl, int oldt);
}
