/*
 * Sets up a WebView and sends its client events on to listeners. Page start, finish and error come
 * through the WebViewClient, and progress and title through the WebChromeClient; each is sent to
 * every page callback in the order they were added. File choosing and full-screen views each go to
 * one settable listener. loadUrl and scroll changes notify their own listener. Every setter
 * replaces the previous listener; only page callbacks add up.
 */
package com.lanvitor.android.jarvis.webview.core.widget.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanvitor.android.jarvis.webview.core.JarvisWebviewOptions;
import com.lanvitor.android.jarvis.webview.core.widget.webview.callback.JarvisWebviewPageCallback;
import com.lanvitor.android.jarvis.webview.core.widget.webview.listener.ChooseFileListener;
import com.lanvitor.android.jarvis.webview.core.widget.webview.listener.OnCustomViewCallback;
import com.lanvitor.android.jarvis.webview.core.widget.webview.listener.OnJarvisWebviewScrollListener;
import com.lanvitor.android.jarvis.webview.core.widget.webview.listener.OnLoadUrlListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's web view: JavaScript and DOM storage on, page events handed to the page callbacks,
 * file inputs to the choose-file listener, full-screen video to the custom-view callback. The JS
 * bridge (Jockey) wraps {@link #getJockeyWebViewClient()}, so page events still arrive with it on.
 */
public class JarvisWebview extends WebView {

    /**
     * Page callbacks in the order they were registered. Duplicates are kept, so a callback added
     * twice hears each event twice.
     */
    private final List<JarvisWebviewPageCallback> mPageCallbacks = new ArrayList<>();
    private ChooseFileListener mChooseFileListener;
    private OnCustomViewCallback mCustomViewCallback;
    private OnLoadUrlListener mOnLoadUrlListener;
    private OnJarvisWebviewScrollListener mScrollListener;
    /**
     * Only stored here for other code to read. A null argument is replaced by a fresh default, so
     * getJarvisWebviewOptions never returns null.
     */
    private JarvisWebviewOptions mOptions = JarvisWebviewOptions.create();

    /**
     * Kept in a field so that getJockeyWebViewClient hands out this same instance for a wrapping
     * client to forward to.
     */
    private final WebViewClient mClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            for (JarvisWebviewPageCallback callback : callbacks()) callback.onPageStarted(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            for (JarvisWebviewPageCallback callback : callbacks()) callback.onPageFinished(url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            for (JarvisWebviewPageCallback callback : callbacks()) {
                callback.onPageError(errorCode, description, failingUrl);
            }
        }
    };

    public JarvisWebview(Context context) {
        this(context, null);
    }

    public JarvisWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Starts with playback needing a tap; setAutoPlay can change this later.
        settings.setMediaPlaybackRequiresUserGesture(true);
        setWebViewClient(mClient);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                for (JarvisWebviewPageCallback callback : callbacks()) callback.onPageProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                for (JarvisWebviewPageCallback callback : callbacks()) callback.onPageTitle(title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // With no listener set, false tells the web view that the file callback will not
                // be called.
                if (mChooseFileListener == null) {
                    return false;
                }
                return mChooseFileListener.onShowFileChooser(filePathCallback, fileChooserParams);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                if (mCustomViewCallback != null) {
                    mCustomViewCallback.onShowCustomView(view, callback);
                } else {
                    // With no handler, the view is reported hidden at once, so the page drops its
                    // full-screen request instead of waiting.
                    callback.onCustomViewHidden();
                }
            }

            @Override
            public void onHideCustomView() {
                if (mCustomViewCallback != null) {
                    mCustomViewCallback.onHideCustomView();
                }
            }
        });
    }

    private List<JarvisWebviewPageCallback> callbacks() {
        // Dispatch loops over a copy, so a callback can add or remove callbacks during an event
        // without a ConcurrentModificationException.
        return new ArrayList<>(mPageCallbacks);
    }

    /** The client that hands page events to the page callbacks. */
    public WebViewClient getJockeyWebViewClient() {
        return mClient;
    }

    public void addPageCallback(JarvisWebviewPageCallback callback) {
        // Null is ignored, so the dispatch loops never meet a null entry.
        if (callback != null) mPageCallbacks.add(callback);
    }

    public void removeAllPageCallBack() {
        // Removes every page callback; later events reach no one until new callbacks are added.
        mPageCallbacks.clear();
    }

    /** Whether media may play without a tap. */
    public void setAutoPlay(boolean autoPlay) {
        // The flag is inverted: autoPlay true means no user gesture is required.
        getSettings().setMediaPlaybackRequiresUserGesture(!autoPlay);
    }

    public void setJarvisWebviewOptions(JarvisWebviewOptions options) {
        mOptions = options == null ? JarvisWebviewOptions.create() : options;
    }

    public JarvisWebviewOptions getJarvisWebviewOptions() {
        return mOptions;
    }

    public void setChooseFileListener(ChooseFileListener listener) {
        mChooseFileListener = listener;
    }

    public void setCustomViewCallback(OnCustomViewCallback callback) {
        mCustomViewCallback = callback;
    }

    public void setOnLoadUrlListener(OnLoadUrlListener listener) {
        mOnLoadUrlListener = listener;
    }

    public void setOnJarvisWebviewScrollListener(OnJarvisWebviewScrollListener listener) {
        mScrollListener = listener;
    }

    @Override
    public void loadUrl(String url) {
        // Only real navigations are reported: null and "javascript:" URLs, which run script in the
        // current page, are skipped. The load itself happens in every case.
        if (mOnLoadUrlListener != null && url != null && !url.startsWith("javascript:")) {
            mOnLoadUrlListener.onChange(url);
        }
        super.loadUrl(url);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Called after the WebView has updated its own scroll state, with the new offsets followed
        // by the old ones.
        if (mScrollListener != null) {
            mScrollListener.onScroll(l, t, oldl, oldt);
        }
    }
}
