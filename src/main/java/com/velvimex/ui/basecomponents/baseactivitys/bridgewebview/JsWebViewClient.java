package com.velvimex.ui.basecomponents.baseactivitys.bridgewebview;

import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

/**
 * The bridge web view's client for the app's pages: tells the page's callback when a page has
 * finished loading. The path names the app's own web address the pages are served under.
 */
public class JsWebViewClient extends BridgeWebViewClient {

    public interface PageLoadCallBack {
        void onPageFinished();
    }

    private String path;
    private PageLoadCallBack pageLoadCallBack;

    public JsWebViewClient(BridgeWebView webView) {
        super(webView);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPageLoadCallBack(PageLoadCallBack pageLoadCallBack) {
        this.pageLoadCallBack = pageLoadCallBack;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (pageLoadCallBack != null) {
            pageLoadCallBack.onPageFinished();
        }
    }
}
