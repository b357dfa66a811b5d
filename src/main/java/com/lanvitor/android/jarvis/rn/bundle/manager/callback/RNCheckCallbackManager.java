/*
 * Keeps the listeners of an update check and passes each one the check's result. Changes to the
 * list lock the manager; notifyCheckResult calls the listeners on a copy taken under the lock, so
 * they run unlocked and may unregister during the loop.
 */
package com.lanvitor.android.jarvis.rn.bundle.manager.callback;

import com.lanvitor.android.jarvis.rn.bundle.manager.model.RNBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The callbacks waiting for an update check.
 */
public class RNCheckCallbackManager {
    private final List<CheckUpdateCallback> mCallbacks = new ArrayList<>();

    public synchronized void registerCallback(CheckUpdateCallback callback) {
        // Null and duplicate callbacks are skipped, so each one is told once.
        if (callback != null && !mCallbacks.contains(callback)) mCallbacks.add(callback);
    }

    public synchronized void unregisterCallback(CheckUpdateCallback callback) {
        mCallbacks.remove(callback);
    }

    public void notifyCheckResult(boolean isSuccess, String checkStatus, boolean isCompel, int updateTotal, List<RNBundle> bundles) {
        for (CheckUpdateCallback callback : snapshot()) {
            callback.onCheckResult(isSuccess, checkStatus, isCompel, updateTotal, bundles);
        }
    }

    public synchronized void clearCallbacks() {
        mCallbacks.clear();
    }

    private synchronized List<CheckUpdateCallback> snapshot() {
        return new ArrayList<>(mCallbacks);
    }
}
