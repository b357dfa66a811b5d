/*
 * Builds an Intent for JarvisWebviewActivity from the page parameters and starts it. The nested
 * class's string constants are the extra keys that JarvisWebviewActivity reads back when it sets
 * up its fragment, so a key change here must be matched there.
 */
package com.lanvitor.android.jarvis.webview.connectors.initiator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanvitor.android.jarvis.webview.core.JarvisWebviewActivity;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewOptions;
import com.lanvitor.android.jarvis.webview.util.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 跳转新JarvisWebviewActivity
 */
public final class JarvisWebviewInitiator {

    public static class JarvisActivityPage {

        public static final String URL = "url";
        public static final String NAV = "nav";
        public static final String BUNDLE_NAME = "bundleName";
        public static final String REFRESH_ENABLE = "refreshEnable";
        public static final String REFRESH_PROTOCOL = "refreshProtocol";
        public static final String AUTO_PLAY = "autoPlay";
        public static final String DATA = "data";
        public static final String NOTIFICATION = "notificationNames";
        public static final String H5_POP_GESTURE_RECOGNIZER = "h5PopGestureRecognizer";//与native一起控制页面返回。

        /**
         * With an Activity context the page is started for a result, so its outcome returns to
         * that caller's onActivityResult under request code 32767. Any other Context has no result
         * path and needs FLAG_ACTIVITY_NEW_TASK to start an activity from outside an activity
         * task.
         */
        public static void openJarvisWebviewActivity(Context context, int routerId, String href, HashMap nav, Map data,Boolean h5PopGestureRecognizer, String bundleName, Boolean refreshEnable, String refreshProtocol, Boolean autoPlay, List<String> notificationName,Boolean forbidNetIntercept,Boolean disablePageLifeCycleNotify) {
            Intent intent = new Intent(context, JarvisWebviewActivity.class);
            intent.putExtra(URL, href);//原始传入url
            intent.putExtra(NAV, nav);
            intent.putExtra(BUNDLE_NAME, bundleName);
            intent.putExtra(H5_POP_GESTURE_RECOGNIZER, h5PopGestureRecognizer);
            intent.putExtra(REFRESH_ENABLE, refreshEnable);
            intent.putExtra(REFRESH_PROTOCOL, refreshProtocol);
            intent.putExtra(AUTO_PLAY, autoPlay);
            intent.putExtra(JarvisWebviewOptions.FORBID_NET_INTERCEPT,forbidNetIntercept);
            intent.putExtra(JarvisWebviewOptions.Disable_PageLifeCycle_Notify,disablePageLifeCycleNotify);
            // The list is copied because putStringArrayListExtra only accepts an ArrayList; a null
            // list simply leaves the extra absent.
            if (notificationName != null) {
                intent.putStringArrayListExtra(NOTIFICATION, new ArrayList<String>(notificationName));
            }
            // The map is turned into one JSON string, so any Map contents travel as a single
            // String extra.
            if (data != null) {//添加data ，web端接受
                intent.putExtra("Tower_h5_data", GsonUtil.getGson().toJson(data));
            }

            // The activity reads this id back and passes it to Router.removeCallback when it is
            // destroyed.
            intent.putExtra("__RouterId__", routerId);
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, 32767);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }
}
