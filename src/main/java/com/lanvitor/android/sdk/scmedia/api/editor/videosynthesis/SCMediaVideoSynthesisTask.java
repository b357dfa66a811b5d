/*
 * Fluent wrapper that builds and runs a video synthesis job through an ISCVideoSynthesisTask
 * implementation loaded by class name, and relays its events to the Android main thread. The
 * constructor creates that implementation reflectively and throws if it cannot. Every setter,
 * frame and animation call then delegates straight to the instance. setCallback wraps the caller's
 * callback so error, completion and progress events are reposted through a main-looper Handler,
 * and start() and cancel() pass through unchanged.
 */
package com.lanvitor.android.sdk.scmedia.api.editor.videosynthesis;

import android.os.Handler;
import android.os.Looper;

import com.lanvitor.android.sdk.scmedia.core.util.SCClassCreator;
import com.lanvitor.android.sdk.scmedia.editor.videosynthesis.ISCVideoSynthesisTask;
import com.lanvitor.android.sdk.scmedia.editor.videosynthesis.SCVideoSynthesisCallback;

public class SCMediaVideoSynthesisTask {

    private final ISCVideoSynthesisTask innerTask ;

    private SCVideoSynthesisCallback statusCallback;
    private final Handler mEventHandler;

    /**
     * Fully qualified name handed to SCClassCreator; moving or renaming that class without
     * updating this string makes every construction throw.
     */
    private static final String className = "com.lanvitor.android.sdk.scmedia.editor.videosynthesis.SCVideoSynthesisTask";


    public SCMediaVideoSynthesisTask() {
        // A null result is treated as failure and turned into a RuntimeException, so no wrapper
        // ever exists without an inner task.
        Object temp = SCClassCreator.createInstance(className);
        if (temp==null){
            throw new RuntimeException( "SCMediaVideoSynthesisTask初始化错误");
        }
        // The cast assumes the loaded class implements ISCVideoSynthesisTask; if it does not, a
        // ClassCastException escapes the constructor instead.
        innerTask = (ISCVideoSynthesisTask) temp;

        mEventHandler = new Handler(Looper.getMainLooper());
    }

    public SCMediaVideoSynthesisTask setSavePath(String savePath) {
        innerTask.setSavePath( savePath);
        return this;
    }

    public SCMediaVideoSynthesisTask setBgMusic(String path) {
        innerTask.setBgMusic(path);
        return this;
    }

    public SCMediaVideoSynthesisTask setBgPicture(String path) {
        innerTask.setBgPicture(path);
        return this;
    }


    public SCMediaVideoSynthesisTask setVideoWidth(int width) {
        innerTask.setVideoWidth(width);
        return this;
    }

    public SCMediaVideoSynthesisTask setVideoHeight(int height) {
        innerTask.setVideoHeight(height);
        return this;
    }

    /**
     * The public Frame is converted with build() at call time and the result is passed on;
     * animation below works the same way.
     */
    public SCMediaVideoSynthesisTask frame(SCMediaVideoSynthesis.Frame frame) {
        innerTask.frame((frame.build()));
        return this;
    }

    public SCMediaVideoSynthesisTask animation(SCMediaVideoSynthesis.Animation animation) {
        innerTask.animation(animation.build());
        return this;
    }


    public SCMediaVideoSynthesisTask start() {
        innerTask.start();
        return this;
    }


    /**
     * The caller's callback is read when each posted Runnable runs, so replacing it later also
     * redirects events already queued.
     */
    public SCMediaVideoSynthesisTask setCallback(SCVideoSynthesisCallback statusCallback) {
        this.statusCallback = statusCallback;
        // Forward the inner task's callbacks to the main thread
        innerTask.setCallback(new SCVideoSynthesisCallback() {
            @Override
            public void onError(final int what) {
                mEventHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        SCMediaVideoSynthesisTask.this.statusCallback.onError(what);
                    }
                });
            }

            @Override
            public void onCompletion(final String path) {
                mEventHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        SCMediaVideoSynthesisTask.this.statusCallback.onCompletion(path);
                    }
                });
            }

            @Override
            public void onProgress(final int progress) {
                mEventHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        SCMediaVideoSynthesisTask.this.statusCallback.onProgress(progress);
                    }
                });
            }
        });

        return this;
    }

    /**
     * Posted events are not cleared from the Handler, so callbacks may still be delivered after
     * cancel returns.
     */
    public void cancel() {
        innerTask.cancel();
    }
}
