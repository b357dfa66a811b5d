package com.lanvitor.android.jarvis.webview.core.widget.webview.callback;

/**
 * The loading of a page: start, progress, title, finish, error.
 */
public interface JarvisWebviewPageCallback {
    void onPageStarted(String url);

    void onPageProgress(int progress);

    void onPageTitle(String title);

    void onPageFinished(String url);

    void onPageError(int errorCode, String description, String failingUrl);
}
