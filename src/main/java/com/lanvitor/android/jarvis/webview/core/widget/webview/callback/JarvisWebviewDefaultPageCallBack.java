/*
 * Every page event is a no-op, so a subclass passed to addPageCallback overrides only the events
 * it needs and leaves the rest silent.
 */
package com.lanvitor.android.jarvis.webview.core.widget.webview.callback;

/**
 * A page callback that does nothing; override the events wanted.
 */
public class JarvisWebviewDefaultPageCallBack implements JarvisWebviewPageCallback {
    @Override
    public void onPageStarted(String url) {
    }

    @Override
    public void onPageProgress(int progress) {
    }

    @Override
    public void onPageTitle(String title) {
    }

    @Override
    public void onPageFinished(String url) {
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
    }
}
