/*
 * Fluent wrapper that configures and runs a video chartlet job and delivers its events on the
 * Android main thread. Each setter writes one field of a single SCVideoChartletParam object, the
 * same object handed to the inner SCVideoChartletTask when it is constructed. start() and cancel()
 * pass straight through to that inner task. setCallback installs a forwarding callback on the
 * inner task that reposts error, completion and progress events to a main-looper Handler, so
 * setters and setCallback are meant to be called before start().
 */
package com.lanvitor.android.sdk.scmedia.api.editor.videochartlet;

import android.os.Handler;
import android.os.Looper;

import com.lanvitor.android.sdk.scmedia.editor.videochartlet.SCVideoChartletCallback;
import com.lanvitor.android.sdk.scmedia.editor.videochartlet.SCVideoChartletParam;
import com.lanvitor.android.sdk.scmedia.editor.videochartlet.SCVideoChartletTask;

public class SCMediaVideoChartletTask {

    /**
     * Field initialisers run in declaration order, so this param object exists before innerTask is
     * built on the next line; swapping the two lines would pass null to the inner task's
     * constructor.
     */
    private SCVideoChartletParam mChartletParam = new SCVideoChartletParam();
    private SCVideoChartletTask innerTask = new SCVideoChartletTask(mChartletParam);

    /**
     * Read when each posted Runnable runs, not when it is posted, so a later setCallback call also
     * redirects events that are already queued but not yet delivered.
     */
    private SCVideoChartletCallback statusCallback;
    /**
     * Bound to the main looper in the constructor, so every forwarded callback runs on the UI
     * thread whichever thread the inner task reports from.
     */
    private final Handler mEventHandler;

    public SCMediaVideoChartletTask() {
        mEventHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns this only for chaining; results arrive later through the callback set with
     * setCallback, posted via the Handler.
     */
    public SCMediaVideoChartletTask start() {
        innerTask.start();
        return this;
    }


    /**
     * Like every setter below, this only stores the value in the shared param object, with no
     * range or null checks.
     */
    public SCMediaVideoChartletTask outputVideoWidth(int outputVideoWidth) {
        mChartletParam.outputVideoWidth = outputVideoWidth;
        return this;
    }

    public SCMediaVideoChartletTask outputVideoHeight(int outputVideoHeight) {
        mChartletParam.outputVideoHeight = outputVideoHeight;
        return this;
    }

    public SCMediaVideoChartletTask mediaType(int mediaType) {
        mChartletParam.mediaType = mediaType;
        return this;
    }

    public SCMediaVideoChartletTask chartletPath(String chartletPath) {
        mChartletParam.chartletPath = chartletPath;
        return this;
    }

    public SCMediaVideoChartletTask inputVideoPath(String inputVideoPath) {
        mChartletParam.inputVideoPath = inputVideoPath;
        return this;
    }

    public SCMediaVideoChartletTask outputVideoPath(String outputVideoPath) {
        mChartletParam.outputVideoPath = outputVideoPath;
        return this;
    }

    public SCMediaVideoChartletTask bgmPath(String bgmPath) {
        mChartletParam.bgmPath = bgmPath;
        return this;
    }

    public SCMediaVideoChartletTask videoDuration(int videoDuration) {
        mChartletParam.videoDuration = videoDuration;
        return this;
    }

    public SCMediaVideoChartletTask cropWidth(int cropWidth) {
        mChartletParam.cropWidth = cropWidth;
        return this;
    }

    public SCMediaVideoChartletTask cropHeight(int cropHeight) {
        mChartletParam.cropHeight = cropHeight;
        return this;
    }

    public SCMediaVideoChartletTask isMirror(boolean isMirror) {
        mChartletParam.isMirror = isMirror;
        return this;
    }


    public SCMediaVideoChartletTask setCallback(SCVideoChartletCallback statusCallback) {
        this.statusCallback = statusCallback;
        // Forward the inner task's callbacks to the main thread
        innerTask.setCallback(new SCVideoChartletCallback() {
            @Override
            public void onError(final int what) {
                mEventHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        SCMediaVideoChartletTask.this.statusCallback.onError(what);
                    }
                });
            }

            @Override
            public void onCompletion(final String path) {
                mEventHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        SCMediaVideoChartletTask.this.statusCallback.onCompletion(path);
                    }
                });
            }

            @Override
            public void onProgress(final int progress) {
                mEventHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        SCMediaVideoChartletTask.this.statusCallback.onProgress(progress);
                    }
                });
            }
        });

        return this;
    }

    /**
     * Delegates directly; events already posted to the Handler are not removed, so callbacks can
     * still arrive after cancel returns.
     */
    public void cancel() {
        innerTask.cancel();
    }

}
