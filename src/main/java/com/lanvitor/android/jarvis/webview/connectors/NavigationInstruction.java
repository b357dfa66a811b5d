package com.lanvitor.android.jarvis.webview.connectors;

import com.lanvitor.android.jarvis.webview.bridge.model.navigation.TitleBarCenter;

import java.util.Map;

/**
 * What the web view screen tells its navigation bar.
 */
public interface NavigationInstruction {
    /** Applies a navigation config ("enable", "title", ...); null changes nothing. */
    void updateNavigationConfig(Map config);

    void changeTitle(TitleBarCenter center);

    void pageStart();

    void pageProgress(int progress);

    void pageFinish();

    void pageError();
}
