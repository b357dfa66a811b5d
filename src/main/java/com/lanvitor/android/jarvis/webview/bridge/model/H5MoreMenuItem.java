package com.lanvitor.android.jarvis.webview.bridge.model;

/**
 * One entry a page adds to the "more" menu.
 */
public class H5MoreMenuItem {
    private int id;
    private String text;
    private String image;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }
}
