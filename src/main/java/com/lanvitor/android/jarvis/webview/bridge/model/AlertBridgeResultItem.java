package com.lanvitor.android.jarvis.webview.bridge.model;

/**
 * The button the user pressed: 0 cancel, 1 the other one.
 */
public class AlertBridgeResultItem {
    private int action;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
