package com.lanvitor.android.jarvis.webview.connectors;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.NativeToJsCallback;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;
import com.lanvitor.android.jarvis.webview.core.widget.webview.JarvisWebview;

import java.util.Map;

/**
 * The JS bridge as the app uses it: bridges (native methods pages call) are registered here,
 * each web view gets them when its fragment enables the bridge, and events go to pages by
 * {@link #sendBridge}. The work is done by JsBridgeProcessor.
 */
public final class BridgeProcessor {

    private static final BridgeProcessor INSTANCE = new BridgeProcessor();

    private BridgeProcessor() {
    }

    public static BridgeProcessor getInstance() {
        return INSTANCE;
    }

    public void enableBridgeIn(String jarvisCode, JarvisWebview webView, WebViewClient client, JarvisWebviewFragment fragment) {
        // The web view takes the bridges registered so far, so the built-in ones go in first.
        EventDisPatcher.getInstance().initRegisterBridge();
        JsBridgeProcessor.getInstance().enableBridgeIn(jarvisCode, webView, client, fragment);
    }

    /** Forgets the bridge set kept for one web view container. */
    public void closeJarvis(String jarvisCode) {
        JsBridgeProcessor.getInstance().unRegisterJarvis(jarvisCode);
    }

    public void register(JarvisWebviewJsBridge bridge) {
        JsBridgeProcessor.getInstance().register(bridge);
    }

    public void unRegister(JarvisWebviewJsBridge bridge) {
        JsBridgeProcessor.getInstance().unRegister(bridge);
    }

    public Map<String, JarvisWebviewJsBridge> getBridgeMap() {
        return JsBridgeProcessor.getInstance().getBridgeMap();
    }

    public void offBridge(WebView webView, String bridgeName) {
        JsBridgeProcessor.getInstance().offBridge(webView, bridgeName);
    }

    public void sendBridge(WebView webView, String bridgeName) {
        JsBridgeProcessor.getInstance().sendBridge(webView, bridgeName);
    }

    public void sendBridge(WebView webView, String bridgeName, Map<String, Object> parameters) {
        JsBridgeProcessor.getInstance().sendBridge(webView, bridgeName, parameters);
    }

    public void sendBridge(WebView webView, String bridgeName, NativeToJsCallback callback) {
        JsBridgeProcessor.getInstance().sendBridge(webView, bridgeName, callback);
    }

    public void sendBridge(WebView webView, String bridgeName, Map<String, Object> parameters, NativeToJsCallback callback) {
        JsBridgeProcessor.getInstance().sendBridge(webView, bridgeName, parameters, callback);
    }

    public void loadImage(Context context, ImageView imageView, String url, String placeImage) {
        JsBridgeProcessor.getInstance().loadImage(context, imageView, url, placeImage);
    }
}
