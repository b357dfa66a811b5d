/*
 * Manages one app-wide floating window. checkPermission opens the system overlay-permission screen
 * if drawing over other apps is not yet allowed, resets a visibility counter, installs activity
 * lifecycle callbacks and returns the cached or newly built window. The callbacks build and show
 * the window on a later activity start once permission arrives. They dismiss it when stops
 * outnumber starts and show it again when starts catch up.
 */
package com.lanvitor.android.sdk.alltrack.lib.circle.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.lanvitor.android.sdk.alltrack.lib.SALog;
import com.lanvitor.android.sdk.alltrack.lib.circle.widget.SelectView;

public class FloatBuilder {
    private static FloatBuilder sInstance;
    private FloatWindow floatWindow;
    private boolean isPlugin;
    /**
     * Counts activity starts minus stops since the last checkPermission call; static, so every
     * callback set shares it.
     */
    private static int refCount = 0;
    /**
     * Kept so activityLifecycle can unregister the previous callbacks before registering new ones.
     */
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;


    private FloatBuilder() {
    }

    /**
     * Lazily creates the single builder; creation runs inside a lock on the class.
     */
    public static FloatBuilder getInstance() {
        if (sInstance == null) {
            synchronized (FloatBuilder.class) {
                sInstance = new FloatBuilder();
            }
        }
        return sInstance;
    }


    public boolean isPlugin() {
        return isPlugin;
    }

    public void setPlugin(boolean plugin) {
        isPlugin = plugin;
    }

    public FloatWindow getFloatWindow(Context context) {
        return checkPermission(context, null);
    }

    /**
     * A null context gives null; otherwise the cached window is returned, so the listener and
     * isPlugin only take effect when the window is first created.
     */
    public FloatWindow getFloatWindowRaw(final Context context, final View.OnClickListener listener) {
        if (context == null) {
            return null;
        }

        if (floatWindow != null) {
            return floatWindow;
        }

        floatWindow = new FloatWindow(context, isPlugin, new SelectView(context)) {
            @Override
            public void onClickFloatView(View view) {
                if (listener != null) {
                    listener.onClick(view);
                    return;
                }
                super.onClickFloatView(view);
            }
        };

        return floatWindow;
    }

    public FloatWindow checkPermission(final Context context, final View.OnClickListener listener) {
        // Ask for the overlay permission if it has not been granted yet
        if (!Settings.canDrawOverlays(context)) {
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
            // A non-Activity context has no task to launch into, so the settings screen needs a
            // new task.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        // Example: called while one activity is visible, the count starts at 0; that activity
        // stops, the count hits -1 and the window is dismissed; it starts again, the count returns
        // to 0 and the window is shown.
        refCount = 0;
        activityLifecycle(context, listener);
        return getFloatWindowRaw(context, listener);

    }


    public void activityLifecycle(Context context, View.OnClickListener listener) {
        // The context's application context must be an Application, or this cast throws.
        Application application = (Application) context.getApplicationContext();
        // Dropping the old callbacks keeps repeated calls from leaving several sets that would
        // each change refCount.
        if (lifecycleCallbacks != null) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) { // 创建Activity


            }

            @Override
            public void onActivityStarted(Activity activity) {
                refCount++;
                // Covers permission granted after checkPermission: the first start with overlay
                // access builds and shows the window.
                if (floatWindow == null) { // create the window once the permission has been granted
                    if (Settings.canDrawOverlays(context)) {
                        floatWindow = getFloatWindowRaw(context, listener);
                        floatWindow.show();
                    }
                }
                if (floatWindow != null && refCount == 0) {
                    floatWindow.show();
                }

                SALog.d("refCount", refCount + "");
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) { // Activity完全不可见

                refCount--;

                if (floatWindow != null && refCount == -1) { // app went to the background
                    floatWindow.dismiss();
                }

                SALog.d("refCount", refCount + "");
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) { // 销毁Activity
            }
        };
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }
}
