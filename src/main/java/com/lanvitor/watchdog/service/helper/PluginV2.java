package com.lanvitor.watchdog.service.helper;

/**
 * A plug-in that can be unregistered; it is told when it goes.
 */
public interface PluginV2 extends Plugin {
    void onDestroy();
}
