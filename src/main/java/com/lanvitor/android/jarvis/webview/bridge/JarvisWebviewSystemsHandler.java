package com.lanvitor.android.jarvis.webview.bridge;

import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.bridge.model.JarvisWebviewData;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;

import java.util.Map;

/**
 * A system event of the web view (such as a video about to play) handled natively; the handler
 * answers through {@link JarvisWebviewData#setResult}. Its bridge name is its class name less
 * "Handler".
 */
public abstract class JarvisWebviewSystemsHandler extends JarvisWebviewJsBridge<Map, Map> {

    public abstract void dealEvent(JarvisWebviewFragment fragment, JarvisWebviewData<Map, Map> jarvisWebviewData);

    @Override
    public void onTriggered(JarvisWebviewFragment fragment, String name, Map params, JsToNativeCallBack<Map> callBack) {
        dealEvent(fragment, new JarvisWebviewData<Map, Map>(params, callBack));
    }

    @Override
    public String nameOfBridge() {
        String name = getClass().getSimpleName();
        return name.endsWith("Handler") ? name.substring(0, name.length() - "Handler".length()) : name;
    }
}
