package com.lanvitor.android.jarvis.webview.bridge.model;

/**
 * What a page asks the native alert to show.
 */
public class AlertBridgeItem {
    private String title;
    private String message;
    private String cancel;
    private String other;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getCancel() {
        return cancel;
    }

    public String getOther() {
        return other;
    }
}
