package com.lanvitor.watchdog.service.data;

import com.lanvitor.watchdog.service.helper.Plugin;

/**
 * A plug-in's entry in the menu: greyed out until enabled, and possibly hidden.
 */
public class MenuVO {
    public final Plugin plugin;
    public boolean enable;
    public boolean hidden;
    /** Set once a switch plug-in's entry has had onCompoundButtonCreate. */
    public boolean created;

    public MenuVO(Plugin plugin) {
        this.plugin = plugin;
    }
}
