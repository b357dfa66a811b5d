package com.velvimex.webview;

/**
 * Bus event telling that a web view was created for the given page address.
 */
public class WebViewCreatedEvent {

    private String url;

    public WebViewCreatedEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
