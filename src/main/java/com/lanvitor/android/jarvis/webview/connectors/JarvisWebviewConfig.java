package com.lanvitor.android.jarvis.webview.connectors;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;
import com.lanvitor.android.jarvis.webview.core.event.PageStatusNotifier;
import com.lanvitor.android.jarvis.webview.core.widget.webview.listener.ChooseFileListener;

import java.util.List;
import java.util.Map;

/**
 * The app-wide settings of the web view screens. The app sets only the states listener, so every
 * screen otherwise runs on the defaults: no context (no offline bundles), no other callbacks, the
 * built-in refresh header.
 */
public final class JarvisWebviewConfig {

    /** Where an offline bundle or the online page was loaded from, or why it failed. */
    public interface LoadBundleCallback {
        void online(String url);

        void offline(String url);

        void onFailed(WebView webView, String url);
    }

    /** Hands the result a page set to the screen that opened it. */
    public interface LazyTriggerCallback {
        void onCallback(Bundle arguments, String resultJson);
    }

    /** Cookies to put on pages of the listed hosts. */
    public interface LazyCookieCallback {
        List<String> getHostWhiteList();

        Map<String, String> getCookies();
    }

    /** Fills the loading layer shown until the page has a title. */
    public interface LoadingViewCallback {
        void onAttachView(JarvisWebviewFragment fragment, FrameLayout container);
    }

    /** Drives a custom refresh animation. */
    public interface AnimationCallback {
        void startAnimation();

        void stopAnimation();
    }

    private static final JarvisWebviewConfig DEFAULT = new JarvisWebviewConfig();

    private Context context;
    private String appName;
    private Map nav;
    private PageStatusNotifier.PageStatusNotifierListener pageStatusNotifierListener;
    private ChooseFileListener chooseFileListener;
    private LoadBundleCallback loadBundleCallback;
    private LazyTriggerCallback triggerCallback;
    private LazyCookieCallback cookieCallback;
    private LoadingViewCallback loadingViewCallback;
    private JarvisWebviewStatesListener webviewStatesListener;
    private AnimationCallback animationCallback;
    private View animationView;

    private JarvisWebviewConfig() {
    }

    public static JarvisWebviewConfig getDefault() {
        return DEFAULT;
    }

    public Context getContext() {
        return context;
    }

    public String getAppName() {
        return appName;
    }

    public Map getNav() {
        return nav;
    }

    public PageStatusNotifier.PageStatusNotifierListener getPageStatusNotifierListener() {
        return pageStatusNotifierListener;
    }

    public ChooseFileListener getChooseFileListener() {
        return chooseFileListener;
    }

    public LoadBundleCallback getLoadBundleCallback() {
        return loadBundleCallback;
    }

    public LazyTriggerCallback getTriggerCallback() {
        return triggerCallback;
    }

    public LazyCookieCallback getCookieCallback() {
        return cookieCallback;
    }

    public LoadingViewCallback getLoadingViewCallback() {
        return loadingViewCallback;
    }

    public JarvisWebviewStatesListener getWebviewStatesListener() {
        return webviewStatesListener;
    }

    public JarvisWebviewConfig setWebviewStatesListener(JarvisWebviewStatesListener webviewStatesListener) {
        this.webviewStatesListener = webviewStatesListener;
        return this;
    }

    public AnimationCallback getAnimationCallback() {
        return animationCallback;
    }

    public View getAnimationView() {
        return animationView;
    }

    /** Drawable of the "refresh" menu entry; 0 for none. */
    public int getRefreshIcon() {
        return 0;
    }

    public int getRefreshLoadingIcon() {
        return 0;
    }

    public int getRefreshAnimationListId() {
        return 0;
    }

    public int getRefreshIconAnimationSetId() {
        return 0;
    }

    /** Texts of the refresh header; null uses the string resources. */
    public String getPullRefreshText() {
        return null;
    }

    public String getRefreshingText() {
        return null;
    }

    public String getLoosenRefreshText() {
        return null;
    }
}
