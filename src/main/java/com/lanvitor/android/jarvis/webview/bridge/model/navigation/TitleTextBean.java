/*
 * Plain holder whose only field is the title a page asks for.
 */
package com.lanvitor.android.jarvis.webview.bridge.model.navigation;

/**
 * The parameters of "SetWebViewTitle".
 */
public class TitleTextBean {
    private String title;

    public String getTitle() {
        return title;
    }
}
