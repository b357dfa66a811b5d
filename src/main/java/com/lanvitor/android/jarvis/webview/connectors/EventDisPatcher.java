package com.lanvitor.android.jarvis.webview.connectors;

import android.widget.ImageView;

import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;

import java.lang.reflect.Constructor;

/**
 * Registers the web view's bridges (alert, page title, video play check, and the app's map
 * navigation) once, and loads the pictures of its native parts.
 */
public final class EventDisPatcher {

    /** The bridges every web view has; some are package-private, so they are made by name. */
    private static final String[] BUILT_IN_BRIDGES = {
            "com.lanvitor.android.jarvis.webview.bridge.h5bridge.other.AlertBridge",
            "com.lanvitor.android.jarvis.webview.bridge.h5bridge.ui.SetWebViewTitleBridge",
            "com.lanvitor.android.jarvis.webview.bridge.h5bridge.module.InterceptPlayVideoHandler",
            "com.velvimex.webview.bridge.NavigateBridge",
    };

    private static final EventDisPatcher INSTANCE = new EventDisPatcher();

    private boolean mRegistered;

    private EventDisPatcher() {
    }

    public static EventDisPatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void initRegisterBridge() {
        if (mRegistered) {
            return;
        }
        for (String name : BUILT_IN_BRIDGES) {
            try {
                Constructor<?> constructor = Class.forName(name).getDeclaredConstructor();
                constructor.setAccessible(true);
                BridgeProcessor.getInstance().register((JarvisWebviewJsBridge) constructor.newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("built-in bridge missing: " + name, e);
            }
        }
        mRegistered = true;
    }

    public void loadImage(JarvisWebviewFragment fragment, ImageView view, String url) {
        if (fragment == null || fragment.getContext() == null) {
            return;
        }
        BridgeProcessor.getInstance().loadImage(fragment.getContext(), view, url, null);
    }
}
