package com.velvimex.cheyipaicommon.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * Screen, status bar and navigation bar measurements of the device.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The same for a whole number of dp, the form the Kotlin views call. */
    public static int dp2px(Context context, int dpValue) {
        return dp2px(context, (float) dpValue);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The status bar height in px from the framework's status_bar_height dimen, 0 if it has none.
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * Height of the virtual navigation bar: the real display height less the usable height.
     */
    public static int getVirtualBarHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 0;
        }
        Display display = wm.getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }

    /**
     * Whether the device has a soft navigation bar: no hardware menu key, or the framework says so
     * through config_showNavigationBar.
     */
    public static boolean checkDeviceHasNavigationBarnew(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            return res.getBoolean(id);
        }
        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    /**
     * Whether the navigation bar currently takes screen space in this activity's window.
     */
    public static boolean isNavigationBarExist(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point real = new Point();
        display.getRealSize(real);
        Point usable = new Point();
        display.getSize(usable);
        return real.y != usable.y || real.x != usable.x;
    }

    /**
     * Measures the view unconstrained and returns its measured height in px.
     */
    public static float measureViewHeight(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredHeight();
    }

    // ---- helpers the app shell calls (ui-base)

    public static int dpTopx(Context context, float dp) {
        return dp2px(context, dp);
    }

    /** True when the system shows a software navigation bar. */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && rs.getBoolean(id);
    }

    /** Width the text view takes for its text, unconstrained. */
    public static int measureTextViewWidth(android.widget.TextView textView) {
        return (int) textView.getPaint().measureText(textView.getText().toString());
    }

    /** Sets the list's height to the sum of its rows and dividers, for a list inside a scroll view. */
    public static void setListViewHeightBasedOnChildren(android.widget.ListView listView) {
        android.widget.ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int total = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            total += item.getMeasuredHeight();
        }
        android.view.ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = total + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    /** The package names installed on the device. */
    public static java.util.List<String> getDevicePackages() {
        java.util.List<String> names = new java.util.ArrayList<>();
        Context context = com.velvimex.cheyipaibase.CypAppUtils.getContext();
        if (context == null) {
            return names;
        }
        for (android.content.pm.PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            names.add(info.packageName);
        }
        return names;
    }

    /** True when the package is installed. */
    public static boolean isAvilible(String packageName) {
        return getDevicePackages().contains(packageName);
    }
}
