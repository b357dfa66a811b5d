package com.lanvitor.android.jarvis.webview.connectors;

import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;
import com.lanvitor.android.jarvis.webview.core.widget.webview.JarvisWebview;

/**
 * Told when a web view screen has built its web view.
 */
public interface JarvisWebviewStatesListener {
    void onWebviewCreated(JarvisWebviewFragment fragment, JarvisWebview webview);
}
