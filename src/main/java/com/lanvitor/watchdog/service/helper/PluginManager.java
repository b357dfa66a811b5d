package com.lanvitor.watchdog.service.helper;

/**
 * What a plug-in may ask of the plug-in center.
 */
public interface PluginManager {
    void showProgress();

    void hideProgress();

    void showMenu();

    void hideMenu();

    boolean isMenuShow();

    /** Local class name of the screen in front (filtered screens excepted). */
    String getCurrentActivityName();

    /** Greys out the menu entry of the plug-in with this name. */
    void disable(String plugin);

    void enable(String plugin);
}
