package com.lanvitor.android.jarvis.rn.bundle.manager.callback;

/**
 * The progress and end of a bundle update.
 */
public interface DoUpdateCallback {
    void onProgress(boolean isCompel, int updateProgress, int updateTotal);

    void onFinished(boolean isCompel, String updateStatus);
}
