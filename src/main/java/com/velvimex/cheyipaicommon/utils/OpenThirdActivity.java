/*
 * Starts a given activity of another installed app as a launcher entry, and tells the router
 * callback null when no such activity exists.
 */
package com.velvimex.cheyipaicommon.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.lanvitor.android.router.core.Router;

/**
 * 打开第三方应用的activity
 */
public class OpenThirdActivity {

    /**
     * 打开指定应用的activity，找不到时回调null
     * @param mContext
     * @param packageName 包名
     * @param activityClassName 类名
     * @param callbackId
     */
    public static void callPhone(Context mContext, String packageName, String activityClassName, int callbackId) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cn = new ComponentName(packageName, activityClassName);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK lets the start succeed when mContext is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cn);
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only a missing activity is caught; on success the callback is not invoked at all,
            // and other exceptions propagate to the caller.
            Router.invokeCallback(callbackId, null);
        }
    }
}
