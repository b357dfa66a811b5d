/*
 * Exposes a native action to the web page: when page script calls the bridge named navigateTo with
 * a MapItem, the hosting fragment's activity is handed to NavigateToast, which shows a choice of
 * map apps for that item.
 */
package com.velvimex.webview.bridge;

import androidx.fragment.app.FragmentActivity;

import com.velvimex.webview.NavigateToast;
import com.velvimex.webview.model.MapItem;
import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;

public class NavigateBridge extends JarvisWebviewJsBridge<MapItem, Void> {

    private static final String NAVIGATE_BRIDGE = "navigateTo";

    @Override
    public String nameOfBridge() {
        return NAVIGATE_BRIDGE;
    }

    @Override
    public void onTriggered(JarvisWebviewFragment fragment, String name, MapItem params, JsToNativeCallBack<Void> callBack) {
        // The activity of the hosting fragment serves as the context for the map chooser.
        FragmentActivity context = fragment.getActivity();
        new NavigateToast().showChooseMap(context,params);
    }

}
