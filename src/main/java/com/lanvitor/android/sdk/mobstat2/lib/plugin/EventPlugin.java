/*
 * Supplies one shared collect plugin for event entries, identified by the code that pluginCode
 * returns. The private constructor blocks instances, and get returns the same object every time.
 */
package com.lanvitor.android.sdk.mobstat2.lib.plugin;

import android.app.Application;

import com.lanvitor.android.sdk.dataupload2.collect.CollectPlugin;
import com.lanvitor.android.sdk.dataupload2.upload.CollectBehavior;
import com.lanvitor.android.sdk.mobstat2.lib.entry.EventEntry;

/**
 * Event采集插件
 */
public final class EventPlugin {

    private static final String CODE_EVENT = "10010";

    private static final CollectPlugin<EventEntry> PLUGIN = new CollectPlugin<EventEntry>() {

        @Override
        public String pluginCode() {
            return CODE_EVENT;
        }

        // Empty body: triggering this plugin collects nothing by itself.
        @Override
        public void onTriggered(Application app, CollectBehavior<EventEntry> behavior) {

        }
    };

    /**
     * 获取插件实例
     *
     * @return 插件
     */
    public static CollectPlugin<EventEntry> get() {
        return PLUGIN;
    }

    private EventPlugin() {

    }
}
