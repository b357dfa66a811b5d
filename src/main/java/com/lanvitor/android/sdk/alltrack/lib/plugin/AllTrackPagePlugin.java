/*
 * Exposes one shared CollectPlugin for PageEntry records, identified by the code "10016"; its
 * trigger callback is empty, and callers reach it only through the static get(), since the
 * constructor is private.
 */
package com.lanvitor.android.sdk.alltrack.lib.plugin;

import android.app.Application;

import com.lanvitor.android.sdk.alltrack.lib.entry.PageEntry;
import com.lanvitor.android.sdk.dataupload2.collect.CollectPlugin;
import com.lanvitor.android.sdk.dataupload2.upload.CollectBehavior;

public class AllTrackPagePlugin {

    private static final String CODE_ALLTRACKPAGE = "10016";

    /**
     * Built once at class load, so every call to get() hands out this same object.
     */
    private static final CollectPlugin<PageEntry> PLUGIN = new CollectPlugin<PageEntry>() {
        @Override
        public String pluginCode() {
            return CODE_ALLTRACKPAGE;
        }

        // Nothing runs here, so the application and the behavior passed in go unused.
        @Override
        public void onTriggered(Application application, CollectBehavior<PageEntry> behavior) {
        }
    };

    public static CollectPlugin<PageEntry> get() {
        return PLUGIN;
    }

    private AllTrackPagePlugin() {
    }
}
