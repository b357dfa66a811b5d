/*
 * Gathers device facts that go along with collected data: a device id cached for the life of the
 * process, the OS release, model, brand and kernel version, the screen size and density, and the
 * active network's type and operator name. One shared instance serves every caller, and only the
 * device id keeps state; getDeviceId is synchronized so concurrent first calls agree on one id.
 * The Context-taking methods read system services or resources on each call, and of them
 * getDeviceId and getNetworkIntType answer a null context with "" and -1.
 */
package com.lanvitor.android.sdk.dataupload2.collect;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Facts about the device sent with the collected data.
 */
public final class InformationCollector {

    private static final InformationCollector INSTANCE = new InformationCollector();
    private static final String PREFS = "dataupload2_device";
    private static final String KEY_DEVICE_ID = "device_id";

    private String mDeviceId;

    private InformationCollector() {
    }

    public static InformationCollector getInstance() {
        return INSTANCE;
    }

    /**
     * The device's id: ANDROID_ID, or a random id kept in the app's preferences where there is
     * none.
     */
    public synchronized String getDeviceId(Context context) {
        // Once an id is found it is kept for the process, so later calls ignore the context
        // passed, even a null one.
        if (mDeviceId != null) {
            return mDeviceId;
        }
        // A null context gives "" without caching it, so a later call with a context still
        // resolves the real id.
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Where ANDROID_ID is null or empty, a random UUID is made once and kept in the private
        // preferences file, so the fallback id stays the same across runs.
        if (TextUtils.isEmpty(id)) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            id = prefs.getString(KEY_DEVICE_ID, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                // apply writes in the background; the id is returned and cached at once without
                // waiting for the write to finish.
                prefs.edit().putString(KEY_DEVICE_ID, id).apply();
            }
        }
        mDeviceId = id;
        return id;
    }

    public String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getDeviceBrand() {
        return Build.BRAND;
    }

    public String getKernelVersion() {
        return System.getProperty("os.version", "");
    }

    /** "width*height" in pixels. */
    public String getScreenResolution(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // For example a display 1080 pixels wide and 2400 high gives "1080*2400".
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    public float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * The type of the active network (ConnectivityManager.TYPE_WIFI, TYPE_MOBILE, ...), -1 when
     * there is none.
     */
    public int getNetworkIntType(Context context) {
        if (context == null) {
            return -1;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that is present but not connected also counts as none and gives -1.
        return info == null || !info.isConnected() ? -1 : info.getType();
    }

    public String getNetworkOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getNetworkOperatorName();
        // A missing telephony service or a null operator name gives an empty string.
        return operator == null ? "" : operator;
    }
}
