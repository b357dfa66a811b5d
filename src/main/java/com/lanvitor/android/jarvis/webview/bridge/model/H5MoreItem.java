package com.lanvitor.android.jarvis.webview.bridge.model;

import java.util.List;

/**
 * The page's answer to "moreInfoBridge": the entries of the "more" menu.
 */
public class H5MoreItem {
    private List<H5MoreMenuItem> items;

    public List<H5MoreMenuItem> getItems() {
        return items;
    }
}
