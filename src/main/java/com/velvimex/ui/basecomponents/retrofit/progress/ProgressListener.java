package com.velvimex.ui.basecomponents.retrofit.progress;

/**
 * Told how far an upload has gone.
 */
public interface ProgressListener {
    void onProgress(long written, long total, boolean done);
}
