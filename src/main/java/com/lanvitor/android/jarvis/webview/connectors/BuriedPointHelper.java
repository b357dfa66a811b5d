/*
 * Builds parameter maps for analytics events (bundle loading, pull-to-refresh, navigation and
 * bridge calls) and passes each one to addBuriedPoint under one of the action constants.
 * Navigation input of any shape is first turned into a Map by a Gson JSON round trip. That map
 * then yields one base event plus one event for each of the center, lead and tail entries that is
 * present.
 */
package com.lanvitor.android.jarvis.webview.connectors;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanvitor.android.jarvis.webview.util.GsonUtil;

import java.util.HashMap;
import java.util.Map;

public class BuriedPointHelper {
    private static final String JARVIS_PULL_TO_REFRESH = "JARVIS_PULL_TO_REFRESH";//下拉刷新
    private static final String JARVIS_BUNDLE = "JARVIS_BUNDLE"; //bundle加载
    private static final String JARVIS_NAVIGATION = "JARVIS_NAVIGATION"; //导航调用
    private static final String JARVIS_BRIDGE = "JARVIS_BRIDGE"; //api调用


    /**
     * The timeout argument is recorded under the loadingTime key.
     */
    public static void addBundleBuriedPoint(Context context, Long timeout, String bundleName,  String userAgent, String status) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("loadingTime", timeout);
        params.put("bundleName", bundleName);
        params.put("userAgent", userAgent);
        params.put("loadingStatus", status);
        addBuriedPoint(context, JARVIS_BUNDLE, params);
    }

    /**
     * Nothing is recorded unless a refresh flag or a non-empty status is supplied, because the url
     * alone does not set isLegal. For example, (null, "", url) records nothing, while (true, null,
     * url) records refreshEnable=true and updateSource=url.
     */
    public static void addPullRefreshBuriedPoint(Context context, Boolean openPullRefresh, String status,  String url) {
        Map<String, Object> params = new HashMap<String, Object>();
        boolean isLegal = false;

        if (openPullRefresh != null) {
            params.put("refreshEnable", openPullRefresh);
            isLegal = true;
        }
        if (!TextUtils.isEmpty(status)) {
            params.put("refreshProtocol", status);
            isLegal = true;
        }
        params.put("updateSource", url);
        if (isLegal) {
            addBuriedPoint(context, JARVIS_PULL_TO_REFRESH, params);
        }
    }

    /**
     * Gson turns a null value into the text "null", which is not empty, so fromJson then returns a
     * null map. Because map is typed as a Map, the call on the last line goes to the private
     * four-argument overload, so the given mode is recorded as-is and no center/left/right split
     * happens here.
     */
    public static void addNavBuriedPoint(Context context, String mode, Object value, String url) {
        Gson gson = new Gson();
        String json = gson.toJson(value);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        Map<String, Object> map = gson.fromJson(json, Map.class);
        addNavBuriedPoint(context, mode, map, url);
    }

    private static final String CENTER_MODE = "centerMode";
    private static final String LEFT_MODE = "leadMode";
    private static final String RIGHT_MODE = "tailMode";

    /**
     * Records one event without updateMode for the whole map, then one more for each non-null
     * centerMode, leadMode or tailMode entry, labelled "center", "left" or "right". For example, a
     * map holding centerMode and tailMode yields three navigation events.
     */
    public static void addNavBuriedPoint(Context context, Map map, String url) {
        if (map == null) {
            return;
        }

        addNavBuriedPoint(context, null, map, url);

        if (map.get(CENTER_MODE) != null) {
            Object centerMode = map.get(CENTER_MODE);
            addNavBuriedPoint(context, "center", objectToMap(centerMode), url);
        }

        if (map.get(LEFT_MODE) != null) {
            Object leftMode = map.get(LEFT_MODE);
            addNavBuriedPoint(context, "left", objectToMap(leftMode), url);
        }

        if (map.get(RIGHT_MODE) != null) {
            Object rightMode = map.get(RIGHT_MODE);
            addNavBuriedPoint(context, "right", objectToMap(rightMode), url);
        }
    }

    /**
     * A null or empty mode leaves updateMode out entirely. The value is stored as a JSON string
     * rather than as a nested map, next to a fixed navigation type and version.
     */
    private static void addNavBuriedPoint(Context context, String mode, Map value, String url) {
        Map<String, Object> params = new HashMap<String, Object>();
        if (!TextUtils.isEmpty(mode)) {
            params.put("updateMode", mode);
        }
        params.put("navigationType", "JarvisSystem");
        params.put("updateSource", url);
        params.put("parameters", GsonUtil.getGson().toJson(value));
        params.put("jarvisNavigationVersion", "1.1.0");
        addBuriedPoint(context, JARVIS_NAVIGATION, params);
    }

    /**
     * When deserialised into a raw Map, Gson turns JSON numbers into Double, so an int field 3
     * comes back as 3.0.
     */
    private static Map objectToMap(Object value) {
        Gson gson = new Gson();
        String valueStr = gson.toJson(value);
        return gson.fromJson(valueStr, Map.class);
    }

    // Bridge reporting is currently a no-op.
    static void addBridgeBuriedPoint(Context context, String bridgeName, Map params) {
    }

    // Reporting is currently a no-op.
    private static void addBuriedPoint(Context context, String action, Map<String, Object> parameters) {
    }
}
