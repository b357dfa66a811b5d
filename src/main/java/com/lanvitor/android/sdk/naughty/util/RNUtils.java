/*
 * Serves the React Native debug screens with three helpers: a text value kept in shared
 * preferences, blocking HTTP calls through one lazily built OkHttp client, and lookups of the
 * bundle currently in effect. getJSON and postJson both go through call, which logs and returns an
 * empty string for a non-2xx answer, a missing body or any exception, so callers test the text
 * instead of catching. The version and branch getters return null when BundleManager has no bundle
 * in effect under that name.
 */
package com.lanvitor.android.sdk.naughty.util;

import android.content.Context;
import android.util.Log;

import com.lanvitor.android.jarvis.rn.bundle.manager.BundleManager;
import com.lanvitor.android.jarvis.rn.bundle.manager.model.RNModuleInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Helpers of the React Native debug screens: the config props kept as JSON text, the bundle
 * server's answers as text ("" when the call fails), and the version and branch in effect of a
 * bundle.
 */
public final class RNUtils {
    private static final String TAG = "naughty";
    private static final String PREFS = "naughty_config";
    private static final String KEY_PROPS = "config_props";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpClient sClient;

    private RNUtils() {
    }

    /**
     * Returns an empty string, not null, when nothing has been saved yet.
     */
    public static String getConfigProps(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_PROPS, "");
    }

    public static void saveConfigProps(Context context, String props) {
        // apply returns before the write reaches disk, but a following getConfigProps in the same
        // process already sees the new value.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_PROPS, props).apply();
    }

    /**
     * Blocks the calling thread until the answer arrives or a 10-second timeout ends the call.
     */
    public static String getJSON(String url) {
        return call(new Request.Builder().url(url).get().build());
    }

    public static String postJson(String url, String json) {
        return call(new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build());
    }

    /**
     * synchronized makes simultaneous first calls build one shared client, not two; every later
     * call gets that same instance.
     */
    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS).build();
        }
        return sClient;
    }

    private static String call(Request request) {
        try {
            Response response = client().newCall(request).execute();
            try {
                if (!response.isSuccessful() || response.body() == null) {
                    log("HTTP " + response.code() + " " + request.url());
                    return "";
                }
                return response.body().string();
            } finally {
                // Runs on every path, including after string() has read the body, so the
                // connection is always released.
                response.close();
            }
        } catch (Exception e) {
            log(e.getMessage());
            return "";
        }
    }

    public static String getVersion(String bundleName) {
        RNModuleInfo info = BundleManager.getEffectBundle(bundleName);
        return info == null ? null : info.version;
    }

    public static String getBranch(String bundleName) {
        RNModuleInfo info = BundleManager.getEffectBundle(bundleName);
        return info == null ? null : info.branch;
    }

    public static void log(String message) {
        // String.valueOf turns a null message, such as one from an exception that has none, into
        // the text "null" instead of failing.
        Log.d(TAG, String.valueOf(message));
    }
}
