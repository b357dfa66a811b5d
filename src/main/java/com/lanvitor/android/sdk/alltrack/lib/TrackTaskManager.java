package com.lanvitor.android.sdk.alltrack.lib;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The queue of track tasks, run one after another by TrackTaskManagerThread.
 */
public class TrackTaskManager {
    private static TrackTaskManager sInstance;
    private final LinkedBlockingQueue<Runnable> mTrackEventTasks = new LinkedBlockingQueue<>();

    private TrackTaskManager() {
    }

    public static synchronized TrackTaskManager getInstance() {
        if (sInstance == null) {
            sInstance = new TrackTaskManager();
        }
        return sInstance;
    }

    public void addTrackEventTask(Runnable trackEventTask) {
        try {
            mTrackEventTasks.put(trackEventTask);
        } catch (InterruptedException e) {
            SALog.printStackTrace(e);
        }
    }

    /** Waits for the next task. */
    Runnable takeTrackEventTask() throws InterruptedException {
        return mTrackEventTasks.take();
    }

    /** The next task, or null when none waits. */
    Runnable pollTrackEventTask() {
        return mTrackEventTasks.poll();
    }

    boolean isEmpty() {
        return mTrackEventTasks.isEmpty();
    }
}
