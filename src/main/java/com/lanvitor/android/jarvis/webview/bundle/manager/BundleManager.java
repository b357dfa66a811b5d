package com.lanvitor.android.jarvis.webview.bundle.manager;

import com.lanvitor.android.jarvis.webview.bundle.manager.model.H5Response;

/**
 * Offline H5 bundles. The app ships none and downloads none, so every request answers FAILED and
 * the screen loads the page online.
 */
public final class BundleManager {

    /** Where to look for the page first. */
    public enum LoadStrategy {
        OFFLINE_PRESENT, ONLINE_PRESENT
    }

    private BundleManager() {
    }

    public static void requireH5Url(LambdaCallback<H5Response> callback, String bundleName, LoadStrategy strategy) {
        callback.onCallback(new H5Response(H5Response.Code.FAILED, null));
    }
}
