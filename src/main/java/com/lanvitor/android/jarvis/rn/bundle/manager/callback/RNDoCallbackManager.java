/*
 * Keeps the listeners of a running update, passes them its progress and its end, and holds the
 * update's status string. The caller sets the status before notifyFinished, which reads it once
 * under the lock and gives that one value to each listener; "failed" marks a failed update.
 * Listeners are called on a copy of the list, outside the lock.
 */
package com.lanvitor.android.jarvis.rn.bundle.manager.callback;

import java.util.ArrayList;
import java.util.List;

/**
 * The callbacks following an update, and how it ended ("failed" when it did not succeed).
 */
public class RNDoCallbackManager {
    public static final String STATUS_FAILED = "failed";

    private final List<DoUpdateCallback> mCallbacks = new ArrayList<>();
    private String mUpdateStatus;

    public synchronized void registerCallback(DoUpdateCallback callback) {
        if (callback != null && !mCallbacks.contains(callback)) mCallbacks.add(callback);
    }

    public synchronized void unregisterCallback(DoUpdateCallback callback) {
        mCallbacks.remove(callback);
    }

    public synchronized void setUpdateStatus(String updateStatus) {
        mUpdateStatus = updateStatus;
    }

    /**
     * True only for exactly "failed"; a status never set stays null and counts as not failed.
     */
    public synchronized boolean isUpdateFailed() {
        return STATUS_FAILED.equals(mUpdateStatus);
    }

    public void notifyUpdateProgress(boolean isCompel, int updateProgress, int updateTotal) {
        for (DoUpdateCallback callback : snapshot()) callback.onProgress(isCompel, updateProgress, updateTotal);
    }

    public void notifyFinished(boolean isCompel) {
        String status;
        synchronized (this) {
            status = mUpdateStatus;
        }
        for (DoUpdateCallback callback : snapshot()) callback.onFinished(isCompel, status);
    }

    public synchronized void clearCallbacks() {
        mCallbacks.clear();
    }

    private synchronized List<DoUpdateCallback> snapshot() {
        return new ArrayList<>(mCallbacks);
    }
}
