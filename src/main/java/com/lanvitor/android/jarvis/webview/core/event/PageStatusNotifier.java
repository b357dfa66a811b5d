/*
 * Reports a webview's page-load status and the lifecycle of the page that hosts it. Load events
 * (started, finished, error) and destruction go straight to the Router callback registered under
 * the router code, each as a one-entry payload built by DataUtil.putData. Lifecycle events go to
 * the registered listeners, the first of which is the DefaultWebViewPageStatusNotifierListener
 * added by the constructor. That listener turns each event into a bridge action sent to the
 * webview. The options flag disablePageLifeCycleNotify is read on every call and, when set,
 * silences both channels.
 */
package com.lanvitor.android.jarvis.webview.core.event;

import android.app.Activity;

import com.lanvitor.android.jarvis.webview.bridge.util.DataUtil;
import com.lanvitor.android.jarvis.webview.connectors.BridgeProcessor;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewOptions;
import com.lanvitor.android.jarvis.webview.core.widget.webview.JarvisWebview;
import com.lanvitor.android.router.core.Router;

import java.util.ArrayList;
import java.util.List;

/**
 * 分发 webview 的页面加载状态和所在页面的生命周期：
 * 页面状态通过 Router 回调，生命周期通过监听器（默认发送 bridge 事件）通知
 */

public class PageStatusNotifier {

    public static final String ACTION_BECOME_ACTIVE = "BecomeActiveAction"; // 当前用户关注webview 的状态 fragment.onStart
    public static final String ACTION_RESIGN_ACTIVE = "ResignActiveAction"; // 当前用户关注webview的状态 fragment.onStop
    public static final String ACTION_APPEAR = "AppearAction"; // 用户在该页 当前页的状态 fragment.onResume
    public static final String ACTION_DISAPPEAR = "DisappearAction"; //用户离开webview 当前页的状态 Fragment.onPause

    /**
     * Key under which Router looks up the callback that receives the page-status and destroy
     * payloads.
     */
    private int mRouterCode;
    private JarvisWebview mWebView;
    private JarvisWebviewFragment mFragment;

    /**
     * Listeners are notified in insertion order, so the default bridge listener added by the
     * constructor runs before any listener added later.
     */
    private final List<PageStatusNotifierListener> mListeners = new ArrayList<>();
    private JarvisWebviewOptions jarvisWebviewOptions;

    public PageStatusNotifier(int routerCode, JarvisWebview webView, JarvisWebviewFragment fragment) {
        this(routerCode, webView, fragment, null);
    }

    public PageStatusNotifier(int routerCode, JarvisWebview webView, JarvisWebviewFragment fragment, JarvisWebviewOptions options) {
        mRouterCode = routerCode;
        mWebView = webView;
        mFragment = fragment;
        // Registered before the options are resolved; the default listener only needs mWebView,
        // which is assigned above.
        addPageStatusNotifierListener(new DefaultWebViewPageStatusNotifierListener());
        // A null options argument falls back to JarvisWebviewOptions.create(), so the flag checks
        // in every callback never read from a null object.
        jarvisWebviewOptions = options == null ? JarvisWebviewOptions.create() : options;
    }

    public void addPageStatusNotifierListener(PageStatusNotifierListener listener) {
        // Null listeners are dropped, and duplicates (judged by equals through contains) are added
        // only once.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public interface PageStatusNotifierListener {
        void onBecomeActive(JarvisWebviewFragment fragment);

        void onResignActive(JarvisWebviewFragment fragment);

        void onAppear(JarvisWebviewFragment fragment);

        void onDisAppear(JarvisWebviewFragment fragment);
    }

    // fragment webviewClient
    private static final String PAGE_STATUS = "pageStatus";
    private static final String START = "start";
    private static final String SUCCESS = "success";
    private static final String FAIL = "fail";

    public void onPageStarted(String url) {
        if (jarvisWebviewOptions.disablePageLifeCycleNotify) {
            return;
        }
        // The payload maps pageStatus to start; onPageFinished and onPageError send success and
        // fail under the same key, so the receiver tells the three apart by value alone.
        Router.invokeCallback(mRouterCode,
            DataUtil.putData(null, PAGE_STATUS, START),
            false);
    }

    public void onPageFinished(String url) {
        if (jarvisWebviewOptions.disablePageLifeCycleNotify) {
            return;
        }
        Router.invokeCallback(mRouterCode,
            DataUtil.putData(null, PAGE_STATUS, SUCCESS),
            false);
    }

    /**
     * errorCode, description and failingUrl do not reach the payload; only the fail status is
     * reported.
     */
    public void onPageError(int errorCode, String description, String failingUrl) {
        if (jarvisWebviewOptions.disablePageLifeCycleNotify) {
            return;
        }
        Router.invokeCallback(mRouterCode,
            DataUtil.putData(null, PAGE_STATUS, FAIL),
            false);
    }

    private static final String PAGE_CYCLE = "pageCycle";
    private static final String PAGE_DESTROY = "dealloc";

    public void onStart(Activity activity) {
        if (jarvisWebviewOptions.disablePageLifeCycleNotify) {
            return;
        }
        // BecomeActive reaches the listeners only when
        // JarvisWebViewAppStatus.isTargetActivityTopResumed returns true for this activity;
        // otherwise no listener hears the event.
        if (JarvisWebViewAppStatus.getInstance().isTargetActivityTopResumed(activity)) {
            for (PageStatusNotifier.PageStatusNotifierListener listener : mListeners) {
                if (listener != null) {
                    listener.onBecomeActive(mFragment);
                }
            }
        }
    }

    public void onResume(Activity activity) {
        if (jarvisWebviewOptions.disablePageLifeCycleNotify) {
            return;
        }
        // Unlike the active/resign pair, Appear and DisAppear go to the listeners without the
        // top-resumed check.
        for (PageStatusNotifier.PageStatusNotifierListener listener : mListeners) {
            if (listener != null) {
                listener.onAppear(mFragment);
            }
        }
    }

    public void onPause(Activity activity) {
        if (jarvisWebviewOptions.disablePageLifeCycleNotify) {
            return;
        }
        for (PageStatusNotifier.PageStatusNotifierListener listener : mListeners) {
            if (listener != null) {
                listener.onDisAppear(mFragment);
            }
        }
    }

    public void onStop(Activity activity) {
        if (jarvisWebviewOptions.disablePageLifeCycleNotify) {
            return;
        }
        // Uses the same top-resumed check as onStart, so ResignActive matches an earlier
        // BecomeActive only when the check gives the same answer at both calls.
        if (JarvisWebViewAppStatus.getInstance().isTargetActivityTopResumed(activity)) {
            for (PageStatusNotifier.PageStatusNotifierListener listener : mListeners) {
                if (listener != null) {
                    listener.onResignActive(mFragment);
                }
            }
        }
    }

    public void onDestroy() {
        if (jarvisWebviewOptions.disablePageLifeCycleNotify) {
            return;
        }
        // Destruction goes to the Router, not to the listeners, as pageCycle mapped to dealloc;
        // the third argument is true here, while the page-status calls pass false.
        Router.invokeCallback(mRouterCode,
            DataUtil.putData(null, PAGE_CYCLE, PAGE_DESTROY),
            true);
    }

    /**
     * A non-static inner class, so each event reaches the outer notifier's mWebView. The fragment
     * argument is ignored, and each method sends one of the four ACTION_ constants through
     * BridgeProcessor.
     */
    public class DefaultWebViewPageStatusNotifierListener implements PageStatusNotifierListener {

        @Override
        public void onBecomeActive(JarvisWebviewFragment fragment) {
            BridgeProcessor.getInstance().sendBridge(mWebView, ACTION_BECOME_ACTIVE);
        }

        @Override
        public void onResignActive(JarvisWebviewFragment fragment) {
            BridgeProcessor.getInstance().sendBridge(mWebView, ACTION_RESIGN_ACTIVE);
        }

        @Override
        public void onAppear(JarvisWebviewFragment fragment) {
            BridgeProcessor.getInstance().sendBridge(mWebView, ACTION_APPEAR);
        }

        @Override
        public void onDisAppear(JarvisWebviewFragment fragment) {
            BridgeProcessor.getInstance().sendBridge(mWebView, ACTION_DISAPPEAR);
        }
    }


}
