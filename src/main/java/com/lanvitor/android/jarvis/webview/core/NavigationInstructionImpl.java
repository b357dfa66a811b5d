/*
 * Forwards a web view screen's navigation instructions to its app bar and turns page lifecycle
 * events into progress values: a start resets to 0, a finish or an error sets 100, and progress
 * passes through unchanged.
 */
package com.lanvitor.android.jarvis.webview.core;

import com.lanvitor.android.jarvis.webview.bridge.model.navigation.TitleBarCenter;
import com.lanvitor.android.jarvis.webview.connectors.NavigationInstruction;
import com.lanvitor.android.jarvis.webview.navigation.AppBar;

import java.util.Map;

/**
 * The navigation instructions of a web view screen, carried out on its {@link AppBar}.
 */
class NavigationInstructionImpl implements NavigationInstruction {

    private final AppBar mAppBar;

    NavigationInstructionImpl(AppBar appBar) {
        mAppBar = appBar;
    }

    @Override
    public void updateNavigationConfig(Map config) {
        mAppBar.applyConfig(config);
    }

    @Override
    public void changeTitle(TitleBarCenter center) {
        // A null center or a null title leaves the current title in place.
        if (center != null && center.getTitle() != null) {
            mAppBar.setTitle(center.getTitle());
        }
    }

    @Override
    public void pageStart() {
        mAppBar.setProgress(0);
    }

    @Override
    public void pageProgress(int progress) {
        mAppBar.setProgress(progress);
    }

    @Override
    public void pageFinish() {
        mAppBar.setProgress(100);
    }

    @Override
    public void pageError() {
        // An error ends the progress just as a finish does.
        mAppBar.setProgress(100);
    }
}
