/*
 * Wraps a single preference entry stored as text, with a serializer that converts text to the
 * typed value and back and supplies a default. The first get waits on the shared preferences
 * Future, reads the key and caches the parsed value. commit replaces the cache and writes the
 * serialized text. Both lock on the Future itself, so all values built on the same Future read and
 * write one at a time.
 */
package com.lanvitor.android.sdk.alltrack.lib.data.persistent;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.lanvitor.android.sdk.alltrack.lib.SALog;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * One value kept in the tracking preferences under its key, read once and then held in memory.
 */
public abstract class PersistentIdentity<T> {

    /**
     * load parses the stored text, save gives the text to store, and create gives the default used
     * when the key is absent.
     */
    public interface PersistentSerializer<T> {
        T load(String value);

        String save(T item);

        T create();
    }

    private final Future<SharedPreferences> loadStoredPreferences;
    private final PersistentSerializer<T> serializer;
    private final String persistentKey;
    private T item;

    PersistentIdentity(Future<SharedPreferences> loadStoredPreferences, String persistentKey,
                       PersistentSerializer<T> serializer) {
        this.loadStoredPreferences = loadStoredPreferences;
        this.serializer = serializer;
        this.persistentKey = persistentKey;
    }

    /**
     * The stored value, or the serializer's default (stored then) when there is none.
     */
    public T get() {
        if (item == null) {
            synchronized (loadStoredPreferences) {
                String data = null;
                try {
                    SharedPreferences sharedPreferences = loadStoredPreferences.get();
                    if (sharedPreferences != null) {
                        data = sharedPreferences.getString(persistentKey, null);
                    }
                } catch (ExecutionException | InterruptedException e) {
                    SALog.printStackTrace(e);
                }
                // A failed or interrupted load also ends here, so the default is cached and a
                // write is attempted. commit returns early if the preferences still can't be had,
                // and the default then stays only in memory.
                if (data == null) {
                    item = serializer.create();
                    commit(item);
                } else {
                    item = serializer.load(data);
                }
            }
        }
        return item;
    }

    @SuppressLint("ApplySharedPref")
    public void commit(T item) {
        // The cache is set before the lock is taken, so get returns the new value even when the
        // write below is skipped.
        this.item = item;
        synchronized (loadStoredPreferences) {
            SharedPreferences sharedPreferences = null;
            try {
                sharedPreferences = loadStoredPreferences.get();
            } catch (ExecutionException | InterruptedException e) {
                SALog.printStackTrace(e);
            }
            if (sharedPreferences == null) {
                return;
            }
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(persistentKey, serializer.save(item));
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
        }
    }
}
