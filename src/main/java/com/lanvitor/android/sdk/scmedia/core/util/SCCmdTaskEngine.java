/*
 * Runs command tasks one at a time through a single process-wide instance. run and runFirst start
 * a task at once through SCCoreJNI.runCommand when the atomic flag is clear. Otherwise they add it
 * to the tail or the head of the queue. next() clears the flag and, if tasks are waiting, takes
 * the head and posts it to the main thread 3000 ms later. next is the only place the flag is
 * cleared, so it must be called after each command ends or queued tasks never start.
 */
package com.lanvitor.android.sdk.scmedia.core.util;

import android.os.Handler;
import android.os.Looper;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.lanvitor.android.sdk.scmedia.core.jni.SCCmdTask;
import com.lanvitor.android.sdk.scmedia.core.jni.SCCoreJNI;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 命令执行引擎
 */

public class SCCmdTaskEngine {
    /**
     * A copy-on-write list lets run, next and remove change the queue from different threads
     * without extra locking.
     */
    private CopyOnWriteArrayList<SCCmdTask> tasks = new CopyOnWriteArrayList<>();
    private volatile AtomicBoolean isRuning = new AtomicBoolean(false);
    private static SCCmdTaskEngine taskEngine = new SCCmdTaskEngine();
    private final Handler mEventHandler;

    private SCCmdTaskEngine() {
        mEventHandler =  new Handler(Looper.getMainLooper());
    }

    public static SCCmdTaskEngine getTaskEngine() {
        return taskEngine;
    }

    public void run(SCCmdTask task) {
        if (isRuning.compareAndSet(false, true)) {
            SCCoreJNI.runCommand(task);
        } else {
            tasks.add(task);
        }
    }

    public void runFirst(SCCmdTask task) {
        if (isRuning.compareAndSet(false, true)) {
            SCCoreJNI.runCommand(task);
        } else {
            tasks.add(0, task);
        }
    }

    public void next() {
        isRuning.set(false);
        if (!tasks.isEmpty()) {
            final SCCmdTask cmdTask = tasks.remove(0);
            mEventHandler.postDelayed(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // The task goes back through run. If another task took the flag during the
                    // delay, this one is queued again, at the tail.
                    SCCmdTaskEngine.this.run(cmdTask);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }, 3000);
        }
    }

    public void remove(SCCmdTask task) {
        tasks.remove(task);
    }
}
