/*
 * Screen helpers for an Activity: the status bar height, taken from the top of the window's
 * visible frame, and a test for tall screens whose height is at least 1.97 times their width.
 */
package com.lanvitor.sysmsglib.util;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class ScreenUtils {

    public static int getStatusBarHeight(Activity context) {
        Rect frame = new Rect();
        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }

    public static boolean isFullScreenDevice(Activity activity) {

        Window window = activity.getWindow();
        if (window == null) {
            return false;
        }
        WindowManager windowManager = window.getWindowManager();
        if (windowManager == null) {
            return false;
        }
        Display display = windowManager.getDefaultDisplay();
        if (display == null) {
            return false;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);
        Gson gson = new Gson();
        try {
            // appHeight is a hidden DisplayMetrics field, read through Gson
            String json = gson.toJson(displayMetrics);
            Map<String, Double> map = gson.fromJson(json,
                    new TypeToken<Map<String, Double>>() {
                    }.getType());

            double appHeight = map.get("appHeight");
            double autualHeight = appHeight / 1d;
            // For example, appHeight 2160 on a 1080-wide screen gives 2.0, which counts as full
            // screen; 1920 gives about 1.78, which does not.
            return autualHeight / displayMetrics.widthPixels >= 1.97f;
        } catch (Exception e) {
            int screenHeight = 0;
            int screenWidth = 0;
            screenWidth = displayMetrics.widthPixels;
            // Only this fallback guards against a zero width, returning false instead of dividing
            // by it.
            if (screenWidth == 0) {
                return false;
            }
            screenHeight = displayMetrics.heightPixels;
            double time = screenHeight / 1d;
            return !(time / screenWidth < 1.97f);
        }
    }
}
