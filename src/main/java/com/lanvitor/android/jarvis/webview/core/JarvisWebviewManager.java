/*
 * Holds process-wide state for the web containers through one static instance: a count of live
 * containers, a list of page listeners, and static flags for back-gesture handling. The inner
 * callback returned by getWebPageCallback sends each page event to every registered listener.
 * Containers therefore report to one object, while outside code subscribes with addPageCallback.
 * The static helpers check that a fragment or activity is still alive before reading from it or
 * loading into a JarvisWebviewFragment.
 */
package com.lanvitor.android.jarvis.webview.core;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.lanvitor.android.jarvis.webview.core.widget.webview.callback.JarvisWebviewPageCallback;
import com.lanvitor.android.jarvis.webview.util.FragmentUtil;

import java.util.ArrayList;
import java.util.List;

public final class JarvisWebviewManager {

    private static final JarvisWebviewManager INSTANCE = new JarvisWebviewManager();
    /**
     * Kept non-negative: unRegisterContainer clamps it at zero, so an unmatched unregister cannot
     * push it below 0 and mask a later register.
     */
    private int mContainerNum = 0;
    private List<JarvisWebviewPageCallback> mWebPageCallbackList = new ArrayList<>();
    /**
     * Each listener is called inside its own try, so an exception from one is printed and the rest
     * still receive the event, in registration order.
     */
    private JarvisWebviewPageCallback mWebPageCallbackInner = new JarvisWebviewPageCallback() {
        @Override
        public void onPageTitle(String title) {
            for (JarvisWebviewPageCallback callback : mWebPageCallbackList) {
                try {
                    callback.onPageTitle(title);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onPageStarted(String url) {
            for (JarvisWebviewPageCallback callback : mWebPageCallbackList) {
                try {
                    callback.onPageStarted(url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onPageFinished(String url) {
            for (JarvisWebviewPageCallback callback : mWebPageCallbackList) {
                try {
                    callback.onPageFinished(url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onPageProgress(int progress) {
            for (JarvisWebviewPageCallback callback : mWebPageCallbackList) {
                try {
                    callback.onPageProgress(progress);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onPageError(int errorCode, String description, String failingUrl) {
            for (JarvisWebviewPageCallback callback : mWebPageCallbackList) {
                try {
                    callback.onPageError(errorCode, description, failingUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * setmH5PopGestureRecognizer sets the first flag to true together with the value.
     * JarvisWebviewActivity.onBackPressed consults these flags only when the page's own flag is
     * false.
     */
    public static boolean mH5PopGestureRecognizerBridageSeted = false;
    public static boolean mH5PopGestureRecognizer = true;
    public static JarvisWebviewManager getInstance() {
        return INSTANCE;
    }

    void registerContainer() {
        mContainerNum++;
    }

    void unRegisterContainer() {
        mContainerNum--;
        if (mContainerNum < 0) {
            mContainerNum = 0;
        }
    }

    int getContainerNum() {
        return mContainerNum;
    }

    JarvisWebviewPageCallback getWebPageCallback() {
        return mWebPageCallbackInner;
    }

    /**
     * Duplicates are not checked, so a listener added twice gets each event twice; each
     * removePageCallback call drops one occurrence.
     */
    public void addPageCallback(JarvisWebviewPageCallback callback) {
        if (callback != null) {
            mWebPageCallbackList.add(callback);
        }
    }

    public void removePageCallback(JarvisWebviewPageCallback callback) {
        if (callback != null) {
            mWebPageCallbackList.remove(callback);
        }
    }

    /**
     * Returns "" when the activity is not a JarvisWebviewActivity or has no fragment or web view
     * yet; otherwise returns whatever the web view reports.
     */
    public static String getUrl(Activity activity) {
        String urlStr = "";
        if (activity instanceof JarvisWebviewActivity) {
            JarvisWebviewFragment pageContainer = ((JarvisWebviewActivity) activity).getJarvisWebviewFragment();
            if (pageContainer != null) {
                if (pageContainer.getWebView() != null) {
                    urlStr = pageContainer.getWebView().getUrl();
                }
            }
        }
        return urlStr;
    }

    /**
     * Returns null when the fragment is not alive, or its activity is destroyed or finishing; a
     * live fragment with no activity also yields null.
     */
    public static Activity getActivity(Fragment fragment) {
        if (!FragmentUtil.isFragmentAlive(fragment)) {
            return null;
        }
        Activity activity = fragment.getActivity();
        if (activity != null) {
            if (activity.isDestroyed()) {
                return null;
            }
            if (activity.isFinishing()) {
                return null;
            }
        }
        return activity;
    }

    public static void setWebTag(JarvisWebviewFragment fragment, String tag) {
        if (!FragmentUtil.isFragmentAlive(fragment)) {
            return;
        }
        fragment.setWebTag(tag);
    }

    public static void loadWithReplaceUrl(JarvisWebviewFragment fragment, String from, String to) {
        if (!FragmentUtil.isFragmentAlive(fragment)) {
            return;
        }
        String url = fragment.getLoadUrl();
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(from) && !TextUtils.isEmpty(to)) {
            url = url.replace(from, to);
            fragment.load(url);// 直接加载，视情况可手动call onRefresh()
        }
    }

    public static boolean ismH5PopGestureRecognizer() {
        return mH5PopGestureRecognizer;
    }

    public static void setmH5PopGestureRecognizer(boolean isCompatible) {
        JarvisWebviewManager.mH5PopGestureRecognizerBridageSeted = true;
        JarvisWebviewManager.mH5PopGestureRecognizer = isCompatible;
    }

    public static boolean ismH5PopGestureRecognizerBridageSeted() {
        return mH5PopGestureRecognizerBridageSeted;
    }
}
