package com.lanvitor.android.jarvis.webview.bridge.h5bridge.ui;

import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.bridge.model.navigation.TitleBarCenter;
import com.lanvitor.android.jarvis.webview.bridge.model.navigation.TitleTextBean;
import com.lanvitor.android.jarvis.webview.connectors.NavigationInstruction;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;
import com.lanvitor.android.jarvis.webview.util.FragmentUtil;

/**
 * Lets the web page replace the title in the native navigation bar. It wraps the requested text in
 * a TitleBarCenter and hands it to the fragment's navigation instruction. Nothing is reported
 * back: the Void callback is not invoked on any path.
 */
public class SetWebViewTitleBridge extends JarvisWebviewJsBridge<TitleTextBean, Void> {

    private static final String SET_WEBVIEW_TITLE_BRIDGE = "SetWebViewTitle";


    @Override
    public void onTriggered(JarvisWebviewFragment fragment, final String bridgeName,
                            final TitleTextBean titleTextBean,
                            final JsToNativeCallBack<Void> callBack) {
        // Skips the update once the fragment is no longer alive, before touching its navigation
        // instruction.
        if (!FragmentUtil.isFragmentAlive(fragment)) {
            return;
        }

        NavigationInstruction instruction = fragment.getNavigationInstruction();
        if (instruction == null) {
            return;
        }

        // A null request leaves the current title unchanged, while an empty title string is still
        // passed through.
        if (titleTextBean != null) {
            instruction.changeTitle(new TitleBarCenter(titleTextBean.getTitle()));
        }
    }

    @Override
    public String nameOfBridge() {
        return SET_WEBVIEW_TITLE_BRIDGE;
    }
}
