/*
 * Relays router data to the registered native router callbacks: handleData passes a bundle name
 * with its router data, and onComplete is forwarded as is. Each call goes to a copy of the list
 * taken under the lock, so the callbacks run unlocked and may register or unregister meanwhile.
 */
package com.lanvitor.android.jarvis.rn.bundle.manager.callback;

import java.util.ArrayList;
import java.util.List;

/**
 * The callbacks that map the bundles' router tables into the native router.
 */
public class RNRouterCallbackManager {
    private final List<NativeRouterCallback> mCallbacks = new ArrayList<>();

    public synchronized void registerCallback(NativeRouterCallback callback) {
        // Null and duplicate callbacks are skipped.
        if (callback != null && !mCallbacks.contains(callback)) mCallbacks.add(callback);
    }

    public synchronized void unregisterCallback(NativeRouterCallback callback) {
        mCallbacks.remove(callback);
    }

    public void handleData(String bundleName, String routerData) {
        for (NativeRouterCallback callback : snapshot()) callback.handleData(bundleName, routerData);
    }

    public void onComplete() {
        for (NativeRouterCallback callback : snapshot()) callback.onComplete();
    }

    private synchronized List<NativeRouterCallback> snapshot() {
        return new ArrayList<>(mCallbacks);
    }
}
