package com.lanvitor.android.jarvis.webview.bridge.h5bridge.ui;

import android.content.Context;
import android.widget.ImageView;

import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;
import com.lanvitor.android.jarvis.webview.util.MyBitmapUtil;

import java.util.Map;

/**
 * Loads the pictures of the web view's native parts (menu icons); the app may register its own
 * under the name "LoadImageBridge" to load them its way.
 */
public class LoadImageBridge extends JarvisWebviewJsBridge<Map, Void> {

    public static final String NAME = "LoadImageBridge";

    public void loadImage(Context context, ImageView imageView, String url, String placeImage) {
        MyBitmapUtil.getInstance().disPlay(imageView, url);
    }

    @Override
    public void onTriggered(JarvisWebviewFragment fragment, String name, Map params, JsToNativeCallBack<Void> callBack) {
        callBack.callBack(null);
    }

    @Override
    public String nameOfBridge() {
        return NAME;
    }
}
