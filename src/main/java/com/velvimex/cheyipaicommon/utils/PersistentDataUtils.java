/*
 * Stores string values under caller-given keys in a private SharedPreferences file and answers
 * reads through router callbacks. get reports to callbackId, while set and remove write through
 * SharedPrefersUtils.SharedPreferencesCompat.apply and return nothing.
 */
package com.velvimex.cheyipaicommon.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.lanvitor.android.router.core.Router;

import java.util.HashMap;
import java.util.Map;

/**
 * 持久化 数据
 */
public class PersistentDataUtils {
    public static final String FILE_NAME = "share_persistentData";
    private static final String TAG = "PersistentDataUtils";

    /**
     * 获取
     *
     * @param mContext
     * @param key
     */
    public static void get(Context mContext, int callbackId, String key) {
        CYPLogger.i(TAG, "PersistentDataUtils: ");
        SharedPreferences preferences = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // An empty or null key produces no callback at all. A missing key and a stored empty
        // string both give null; otherwise the value goes under the fixed key "key", so "abc"
        // stored as "token" arrives as {"key": "abc"}.
        if (!TextUtils.isEmpty(key)) {
            Map<String, String> map = new HashMap<>();
            map.put("key", preferences.getString(key, ""));
            if (TextUtils.isEmpty(preferences.getString(key, ""))) {
                Router.invokeCallback(callbackId, null);
            } else {
                Router.invokeCallback(callbackId, map);
            }
        }
    }

    /**
     * 设置
     *
     * @param mContext
     * @param key
     * @param value
     */
    public static void set(Context mContext, int sourceId, String key, String value) {
        SharedPreferences preferences = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // With an empty key nothing is put, but apply still runs on an unchanged editor.
        if (!TextUtils.isEmpty(key)) {
            editor.putString(key, value);
        }
        SharedPrefersUtils.SharedPreferencesCompat.apply(editor);
    }

    /**
     * 删除
     *
     * @param mContext
     * @param key
     */
    public static void remove(Context mContext, int sourceId, String key) {
        SharedPreferences preferences = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Removing a key that is absent leaves the file unchanged.
        editor.remove(key);
        SharedPrefersUtils.SharedPreferencesCompat.apply(editor);
    }
}
