/*
 * Exposes one shared CollectPlugin for ActionEntry records, identified by the code "10017"; its
 * trigger callback does nothing, and the private constructor keeps the class from being
 * instantiated.
 */
package com.lanvitor.android.sdk.alltrack.lib.plugin;

import android.app.Application;

import com.lanvitor.android.sdk.alltrack.lib.entry.ActionEntry;
import com.lanvitor.android.sdk.dataupload2.collect.CollectPlugin;
import com.lanvitor.android.sdk.dataupload2.upload.CollectBehavior;

public class ActionPlugin {

    private static final String CODE_ACTION = "10017";

    /**
     * Created once when the class loads, so every call to get() returns this same instance.
     */
    private static final CollectPlugin<ActionEntry> PLUGIN = new CollectPlugin<ActionEntry>() {
        @Override
        public String pluginCode() {
            return CODE_ACTION;
        }

        // The body is empty, so a trigger ignores both the application and the behavior.
        @Override
        public void onTriggered(Application application, CollectBehavior<ActionEntry> behavior) {
        }
    };

    public static CollectPlugin<ActionEntry> get() {
        return PLUGIN;
    }

    private ActionPlugin() {
    }
}
