package com.velvimex.ui.login.view;

import android.os.Handler;
import android.widget.ImageView;

/**
 * Plays frames on an image view in a loop: each frame shows for its own duration, then the next
 * one follows. Starts as soon as it is made.
 */
public class FramRunnable implements Runnable {
    private final Handler handler;
    private final ImageView imageView;
    private final int[] frames;
    private final int[] durations;
    private int index;

    public FramRunnable(Handler handler, ImageView imageView, int[] frames, int[] durations) {
        this.handler = handler;
        this.imageView = imageView;
        this.frames = frames;
        this.durations = durations;
        handler.post(this);
    }

    @Override
    public void run() {
        imageView.setImageResource(frames[index]);
        int delay = durations[index];
        index = (index + 1) % frames.length;
        handler.postDelayed(this, delay);
    }

    /** Stops the loop. */
    public void stop() {
        handler.removeCallbacks(this);
    }
}
