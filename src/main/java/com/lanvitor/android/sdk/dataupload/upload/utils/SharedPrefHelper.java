/*
 * Persists the collection strategy list and per-plugin extra info as Gson JSON strings in one
 * private SharedPreferences file, behind a lazily created process-wide singleton. The strategy
 * list lives under KEY_STRATEGY, and each PluginExtraInfo lives under its plugin's pluginCode(),
 * so both kinds share one key space. Writers serialize and then apply(). Readers fetch the stored
 * string, or null when nothing was stored, and hand it to the Gson wrapper for decoding.
 */
package com.lanvitor.android.sdk.dataupload.upload.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.lanvitor.android.sdk.dataupload2.collect.CollectPlugin;
import com.lanvitor.android.sdk.dataupload2.collect.db.PluginExtraInfo;
import com.lanvitor.android.sdk.dataupload2.collect.db.StrategyInfo;
import com.lanvitor.android.sdk.dataupload2.upload.UploadManager;

import java.lang.reflect.Type;
import java.util.List;

public final class SharedPrefHelper {

    private static volatile SharedPrefHelper instance;

    /**
     * Double-checked locking: the volatile field publishes a fully built instance to other
     * threads, and the lock ensures only one instance is ever created.
     */
    public static SharedPrefHelper getInstance() {
        if (instance == null) {
            synchronized (SharedPrefHelper.class) {
                if (instance == null) {
                    instance = new SharedPrefHelper();
                }
            }
        }
        return instance;
    }

    /**
     * This runs when the singleton is first built, so UploadManager.sApplication must already be
     * set by then. STRATEGY_DATA is usable here although it is declared below, because it is a
     * compile-time constant.
     */
    private final SharedPreferences mStategy = UploadManager.sApplication.get().
            getSharedPreferences(STRATEGY_DATA, Context.MODE_PRIVATE);

    private static final String STRATEGY_DATA = "STRATEGY_DATA";
    private static final String KEY_STRATEGY = "KEY_STRATEGY";

    private SharedPrefHelper() {
    }

    public List<StrategyInfo> getStrategy() {
        String strategyJson = mStategy.getString(KEY_STRATEGY, null);
        Gson gson = new Gson();

        // The anonymous TypeToken subclass keeps the generic List<StrategyInfo> type, which Gson
        // needs to build StrategyInfo elements rather than generic maps.
        Type strategyType = new TypeToken<List<StrategyInfo>>() {
        }.getType();
        return (List<StrategyInfo>) NBSGsonInstrumentation.fromJson(gson, strategyJson, strategyType);
    }

    public void setStrategy(List<StrategyInfo> strategyInfos) {
        final SharedPreferences.Editor editor = mStategy.edit();
        Gson gson = new Gson();
        final String strategyJson = NBSGsonInstrumentation.toJson
                (gson, strategyInfos);
        editor.putString(KEY_STRATEGY, strategyJson);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate getStrategy already sees the new list.
        editor.apply();
    }

    public void setPluginExtraInfo(CollectPlugin<?> plugin, PluginExtraInfo pluginExtraInfo) {
        final SharedPreferences.Editor editor = mStategy.edit();
        Gson gson = new Gson();
        // Keyed by plugin code, so a later call for the same plugin replaces the earlier entry.
        editor.putString(plugin.pluginCode(), NBSGsonInstrumentation.toJson(gson, pluginExtraInfo, PluginExtraInfo.class));
        editor.apply();
    }

    public PluginExtraInfo getPluginExtraInfo(CollectPlugin<?> plugin) {
        String infoJson = mStategy.getString(plugin.pluginCode(), null);
        Gson gson = new Gson();
        return NBSGsonInstrumentation.fromJson(gson, infoJson, PluginExtraInfo.class);
    }
}
