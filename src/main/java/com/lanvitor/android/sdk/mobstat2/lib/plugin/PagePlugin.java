/*
 * Supplies one shared collect plugin for page entries, identified by its plugin code. The private
 * constructor blocks instances, and get returns the same object every time.
 */
package com.lanvitor.android.sdk.mobstat2.lib.plugin;

import android.app.Application;

import com.lanvitor.android.sdk.dataupload2.collect.CollectPlugin;
import com.lanvitor.android.sdk.dataupload2.upload.CollectBehavior;
import com.lanvitor.android.sdk.mobstat2.lib.entry.PageEntry;

/**
 * 页面数据收集插件
 */
public class PagePlugin {

    private static final String CODE_PAGE = "10008";

    private static final CollectPlugin<PageEntry> PLUGIN = new CollectPlugin<PageEntry>() {

        @Override
        public String pluginCode() {
            return CODE_PAGE;
        }

        // Empty body: triggering this plugin collects nothing on its own.
        @Override
        public void onTriggered(Application app, CollectBehavior<PageEntry> behavior) {

        }
    };

    /**
     * 获取插件实例
     *
     * @return 插件
     */
    public static CollectPlugin<PageEntry> get() {
        return PLUGIN;
    }

    private PagePlugin() {

    }
}
