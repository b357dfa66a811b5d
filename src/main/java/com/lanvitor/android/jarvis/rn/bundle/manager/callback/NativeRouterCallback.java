package com.lanvitor.android.jarvis.rn.bundle.manager.callback;

/**
 * The router tables found in the bundles, one bundle at a time, then the end of the scan.
 */
public interface NativeRouterCallback {
    void handleData(String bundleName, String routerData);

    void onComplete();
}
