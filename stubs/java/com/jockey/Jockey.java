// Stands in for Jockey (com.jockeyjs, in the modified form this app was built with; not served by a registry):
// events between native code and the page in a WebView. The page sends an event by loading
// jockey://event/<id>?<JSON {"type":..., "payload":{...}}> and answers native events by loading
// jockey://callback/<id>?<JSON payload>; native code reaches the page through its Jockey.trigger and
// Jockey.triggerCallback functions. The modification: an OnInterceptEventListener is asked about events
// that no handler takes yet, and may register one.
package com.jockey;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public interface Jockey {

    interface OnInterceptEventListener {
        /** True when the listener now handles the event type (it registers the handler with on()). */
        boolean onIntercept(String type);
    }

    void on(String type, JockeyHandler handler);

    void off(String type);

    boolean handles(String type);

    void send(String type, WebView toWebView);

    void send(String type, WebView toWebView, Object withPayload);

    void send(String type, WebView toWebView, JockeyCallback complete);

    void send(String type, WebView toWebView, Object withPayload, JockeyCallback complete);

    void triggerCallbackOnWebView(WebView webView, int messageId, String data);

    /** Turns on JavaScript and takes the web view's client, handing it all but the Jockey URLs. */
    void configure(WebView webView);

    /** The client that gets the web view's calls once configure() has run. */
    void setWebViewClient(WebViewClient client);

    void setOnInterceptEventListener(OnInterceptEventListener listener);
}
