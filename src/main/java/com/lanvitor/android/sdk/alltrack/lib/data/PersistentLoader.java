/*
 * Reads the tracking preference file on a one-off background thread and keeps the pending result
 * as a Future, so initLoader itself never waits for the disk. loadPersistent wraps that Future in
 * a typed value object, which blocks only when the value is first read or written. initLoader must
 * run before loadPersistent, or every lookup yields null.
 */
package com.lanvitor.android.sdk.alltrack.lib.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvitor.android.sdk.alltrack.lib.data.persistent.PersistentIdentity;
import com.lanvitor.android.sdk.alltrack.lib.data.persistent.PersistentSessionIntervalTime;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Loads the tracking preferences off the main thread and hands out its kept values by name.
 */
public class PersistentLoader {
    public static final String SESSION_INTERVAL_TIME = "session_interval_time";
    private static final String PREFS = "com.lanvitor.android.sdk.alltrack.lib.SensorsDataAPI";

    private static volatile PersistentLoader instance;
    /**
     * Resolves to the preferences once the background read ends; every value object built by
     * loadPersistent shares this one Future.
     */
    private final Future<SharedPreferences> storedPreferences;

    private PersistentLoader(final Context context) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        storedPreferences = executor.submit(new Callable<SharedPreferences>() {
            @Override
            public SharedPreferences call() {
                return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            }
        });
        // shutdown lets the already submitted read finish and then frees the thread; nothing more
        // can be queued on it.
        executor.shutdown();
    }

    /**
     * Double-checked locking on the volatile field creates only one loader per process. Only the
     * application context is captured by the background task.
     */
    public static PersistentLoader initLoader(Context context) {
        if (instance == null) {
            synchronized (PersistentLoader.class) {
                if (instance == null) {
                    instance = new PersistentLoader(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** The kept value of that name, or null when none is known or nothing is loaded yet. */
    public static PersistentIdentity<?> loadPersistent(String persistentKey) {
        if (instance == null) {
            return null;
        }
        if (SESSION_INTERVAL_TIME.equals(persistentKey)) {
            // Each call builds a new wrapper, so its in-memory cache is not shared with wrappers
            // returned by earlier calls.
            return new PersistentSessionIntervalTime(instance.storedPreferences);
        }
        return null;
    }
}
