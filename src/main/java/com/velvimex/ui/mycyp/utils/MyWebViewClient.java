/*
 * A JsBridge web view client subclass that only passes the web view to its parent constructor.
 */
package com.velvimex.ui.mycyp.utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

public class MyWebViewClient extends BridgeWebViewClient {

    public MyWebViewClient(BridgeWebView webView) {
        super(webView);
    }
}
