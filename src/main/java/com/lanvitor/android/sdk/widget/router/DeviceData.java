/*
 * Gathers the OS release, a board-plus-model string and the status bar height into a map and
 * passes it to Router.invokeCallback under the caller's callback id.
 */
package com.lanvitor.android.sdk.widget.router;

import android.content.Context;
import android.os.Build;

import com.lanvitor.android.router.core.Router;

import java.util.HashMap;
import java.util.Map;

public class DeviceData {

    public static void getDeviceData(Context context, int callbackId) {
        String sysVersion = Build.VERSION.RELEASE;
        // Board and model are joined with no separator.
        String model = Build.BOARD + Build.MODEL;
        int statusBarHeight = getStatusBarHeight(context);
        Map map = new HashMap();
        map.put("systemName", "Android OS");
        map.put("systemVersion", sysVersion);
        map.put("model", model);
        map.put("statusBarHeight", statusBarHeight);
        Router.invokeCallback(callbackId, map);
    }

    private static int getStatusBarHeight(Context context) {
        int result = 0;
        if (context != null) {
            // The height is looked up by the platform's own "status_bar_height" dimension name;
            // getIdentifier returns 0 when it is not found.
            int resourceId = context.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
            }
        }
        // Stays 0 when the context is null or the resource is missing.
        return result;
    }
}
