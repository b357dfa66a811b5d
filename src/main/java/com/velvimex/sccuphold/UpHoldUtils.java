package com.velvimex.sccuphold;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.webview.GetH5InfoUtlis;
import com.velvimex.webview.initiator.CypWebviewInitiator;

import java.lang.ref.WeakReference;

/**
 * The system-maintenance page ("protocol://open/SCCUphold"): open shows the app's H5 site in the
 * app's web view, openUrl shows the page given, remove closes the page that was opened last.
 * Only one page is kept, as CypLoading keeps one dialog.
 */
public class UpHoldUtils {
    private static final String TAG = "UpHoldUtils";

    private static int sPageRouterId = -1;
    private static WeakReference<Activity> sPage;
    private static boolean sWatching;

    /**
     * 打开维护页 (H5 站点)
     */
    public static void open(Context context, int routerId) {
        openUrl(context, routerId, GetH5InfoUtlis.getBaseUrl());
    }

    /**
     * 以给定地址打开维护页
     */
    public static void openUrl(Context context, int routerId, String url) {
        CYPLogger.i(TAG, "open: " + url);
        watch(context);
        sPageRouterId = routerId;
        CypWebviewInitiator.JarvisActivityPage.openJarvisWebviewActivity(context, routerId, url, null,
                null, null, null, null, null, null, null);
    }

    /**
     * 关闭维护页
     */
    public static void remove(Context context, int routerId) {
        Activity page = sPage == null ? null : sPage.get();
        sPage = null;
        sPageRouterId = -1;
        if (page != null && !page.isFinishing()) {
            page.finish();
        }
    }

    /** Keeps the screen that the page's router id opens, so that remove can close it. */
    private static void watch(Context context) {
        if (sWatching) {
            return;
        }
        sWatching = true;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (sPageRouterId != -1 && activity.getIntent().getIntExtra("__RouterId__", -1) == sPageRouterId) {
                    sPage = new WeakReference<>(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (sPage != null && sPage.get() == activity) {
                    sPage = null;
                }
            }
        });
    }
}
