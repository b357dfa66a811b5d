/*
 * Prepares a frame-by-frame animation on an ImageView from frame resource ids and per-frame
 * durations. Both constructors route into startFramAnim, which validates the input and then hands
 * it to a FramRunnable bound to a new Handler.
 */
package com.velvimex.ui.login.view;

import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

public class FrameAnimation {
    private Handler handler;
    private FramRunnable framRunnable;

    /**
     * Gives every frame the same duration, so three frames at 100 become the array {100, 100,
     * 100}.
     */
    public FrameAnimation(ImageView imageView, int[] mFrameRes, int duration) {
        int[] durations = new int[mFrameRes.length];
        for (int i=0; i<durations.length; i++){
            durations[i] = duration;
        }

        startFramAnim(imageView, mFrameRes, durations);
    }

    public FrameAnimation(ImageView imageView, int[] mFrameRes, int[] duration) {
        startFramAnim(imageView, mFrameRes, duration);
    }

    /**
     * @param animationImageView ImageView 动画
     * @param mFrameRes ImageView 图片资源
     * @param duration ImageView 动画帧切换的时间
     * */
    private void startFramAnim(ImageView animationImageView, int[] mFrameRes, int[] duration) {
        // Each invalid case logs and returns early, leaving handler and framRunnable null. Valid
        // input needs a view, non-empty arrays and exactly one duration per frame.
        if (animationImageView == null) {
            Log.e("FrameAnimation", "create anim failed!");
            return;
        } else if (mFrameRes == null || duration == null
                || mFrameRes.length == 0 || duration. length == 0){
            Log.e("FrameAnimation", "res is null!");
            return;
        } else if (mFrameRes.length != duration.length) {
            Log.e("FrameAnimation", "frams anim mismathc!");
            return;
        }

        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, normally the main thread.
        handler = new Handler();
        framRunnable = new FramRunnable(handler, animationImageView, mFrameRes, duration);
    }

}
