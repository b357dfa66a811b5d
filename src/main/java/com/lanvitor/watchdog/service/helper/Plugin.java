package com.lanvitor.watchdog.service.helper;

import android.content.Context;
import android.view.View;

/**
 * A debugging tool in the plug-in center's menu, addressed by its (unique) name.
 */
public interface Plugin {
    void onCreate(Context context, PluginManager pluginManager);

    String getPluginName();

    void onPluginClick(View view);
}
