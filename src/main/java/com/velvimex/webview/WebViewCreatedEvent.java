package com.velvimex.webview;

/**
 * Bus event telling that a web view was created for the given page address, and whether the page
 * comes from the offline package rather than from the network.
 */
public class WebViewCreatedEvent {

    private String url;
    private boolean offLine;

    public WebViewCreatedEvent(String url, boolean offLine) {
        this.url = url;
        this.offLine = offLine;
    }

    public String getUrl() {
        return url;
    }

    public boolean isOffLine() {
        return offLine;
    }
}
