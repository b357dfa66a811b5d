/*
 * Runs the shared TrackTaskManager queue on whatever thread executes it, blocking until each task
 * arrives. After stop, it runs what is still queued without waiting.
 */
package com.lanvitor.android.sdk.alltrack.lib;

/**
 * Runs the queued track tasks in order until stopped; a failing task does not stop the others.
 */
public class TrackTaskManagerThread implements Runnable {
    private final TrackTaskManager mTrackTaskManager = TrackTaskManager.getInstance();
    private volatile boolean isStop;

    @Override
    public void run() {
        try {
            while (!isStop) {
                // take blocks, so a stop is noticed only after the next task arrives and runs; an
                // interrupt while waiting leaves the loop through the catch instead.
                Runnable task = mTrackTaskManager.takeTrackEventTask();
                try {
                    task.run();
                } catch (Exception e) {
                    SALog.printStackTrace(e);
                }
            }
            Runnable task;
            // Polling does not wait, so tasks already queued when the stop is noticed still run
            // and then the thread ends.
            while ((task = mTrackTaskManager.pollTrackEventTask()) != null) {
                try {
                    task.run();
                } catch (Exception e) {
                    SALog.printStackTrace(e);
                }
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag; on this path the leftover tasks are not run.
            Thread.currentThread().interrupt();
        }
    }

    void stop() {
        isStop = true;
    }
}
