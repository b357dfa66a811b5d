/*
 * Exposes one shared CollectPlugin for StartAndEndEntry records, identified by the code "10007";
 * its trigger callback performs no work, and the private constructor leaves the static get() as
 * the only way to obtain it.
 */
package com.lanvitor.android.sdk.alltrack.lib.plugin;

import android.app.Application;

import com.lanvitor.android.sdk.alltrack.lib.entry.StartAndEndEntry;
import com.lanvitor.android.sdk.dataupload2.collect.CollectPlugin;
import com.lanvitor.android.sdk.dataupload2.upload.CollectBehavior;

public class StartAndEndPlugin {

    private static final String CODE_STARTANDEND = "10007";

    /**
     * Initialized once when the class loads, so each caller of get() receives this identical
     * instance.
     */
    private static final CollectPlugin<StartAndEndEntry> PLUGIN = new CollectPlugin<StartAndEndEntry>() {
        @Override
        public String pluginCode() {
            return CODE_STARTANDEND;
        }

        // Empty body: a trigger neither reads the application nor uses the behavior.
        @Override
        public void onTriggered(Application application, CollectBehavior<StartAndEndEntry> behavior) {
        }
    };

    public static CollectPlugin<StartAndEndEntry> get() {
        return PLUGIN;
    }

    private StartAndEndPlugin() {
    }
}
