/*
 * Stores two kinds of state as Gson JSON strings in one private preferences file: a list of
 * StrategyInfo under a single key, and one PluginExtraInfo per plug-in. Every call looks the
 * preferences up afresh through the Application that UploadManager holds. Before that reference is
 * set, or after it is cleared, reads return null and writes are dropped.
 */
package com.lanvitor.android.sdk.dataupload2.upload.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.sdk.dataupload2.collect.CollectPlugin;
import com.lanvitor.android.sdk.dataupload2.collect.db.PluginExtraInfo;
import com.lanvitor.android.sdk.dataupload2.collect.db.StrategyInfo;
import com.lanvitor.android.sdk.dataupload2.upload.UploadManager;

import java.util.List;

/**
 * Keeps the upload's state in the app's preferences: the last strategy list from the server and
 * each plug-in's extra info.
 */
public final class SharedPrefHelper {
    private static final String PREFS = "dataupload2";
    private static final String KEY_STRATEGY = "strategy";
    private static final String KEY_PLUGIN = "plugin_";
    private static final SharedPrefHelper INSTANCE = new SharedPrefHelper();
    private final Gson gson = new Gson();

    private SharedPrefHelper() {
    }

    public static SharedPrefHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Null when UploadManager holds no Application; every caller here checks for that before
     * touching the preferences.
     */
    private SharedPreferences prefs() {
        Application app = UploadManager.sApplication.get();
        return app == null ? null : app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public List<StrategyInfo> getStrategy() {
        SharedPreferences prefs = prefs();
        String json = prefs == null ? null : prefs.getString(KEY_STRATEGY, null);
        if (json == null) {
            return null;
        }
        // An anonymous TypeToken keeps the List's element type, so Gson builds StrategyInfo
        // objects rather than generic maps.
        return gson.fromJson(json, new TypeToken<List<StrategyInfo>>() {
        }.getType());
    }

    public void setStrategy(List<StrategyInfo> strategy) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // apply() writes to disk in the background; a later read in the same process already
            // sees the new value.
            prefs.edit().putString(KEY_STRATEGY, gson.toJson(strategy)).apply();
        }
    }

    public PluginExtraInfo getPluginExtraInfo(CollectPlugin<?> plugin) {
        SharedPreferences prefs = prefs();
        // Each plug-in gets its own key, e.g. pluginCode "gps" reads "plugin_gps"; a plug-in that
        // never saved anything reads null.
        String json = prefs == null ? null : prefs.getString(KEY_PLUGIN + plugin.pluginCode(), null);
        return json == null ? null : gson.fromJson(json, PluginExtraInfo.class);
    }

    public void setPluginExtraInfo(CollectPlugin<?> plugin, PluginExtraInfo info) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(KEY_PLUGIN + plugin.pluginCode(), gson.toJson(info)).apply();
        }
    }
}
