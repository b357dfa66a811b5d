/*
 * Keeps pending puts and removed keys in memory over the app's "config" preferences. A read checks
 * the pending puts first, then the removed keys, then the file. commit() writes both sets through
 * one editor and clears them only when that write succeeds. Every method that touches the two
 * collections is synchronized on the instance. Until the application gives a Context, reads of
 * keys that aren't pending fall back to their defaults and commit() returns false, so the pending
 * changes are kept.
 */
package com.velvimex.core.base.modules.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvimex.core.base.modules.app.BaseApplication;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Key/value store of the app's global settings, kept in the "config" SharedPreferences. Puts and
 * removes are seen by reads at once and are written to the file by {@link #commit()}.
 */
public class GlobalConfig {

    /**
     * The app's "config" preferences, which the login and push code also read and write directly
     * (e.g. "BusinessId", "UserMemberCode").
     */
    private static final String FILE_NAME = "config";

    /**
     * Values put since the last successful commit; no key is in both this and removed, since
     * write() and remove() each take the key out of the other.
     */
    private final Map<String, Object> pending = new HashMap<>();
    private final Set<String> removed = new HashSet<>();

    private SharedPreferences prefs() {
        Context context = BaseApplication.getApplication();
        return context == null ? null : context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private synchronized Object read(String key) {
        // containsKey rather than a null check, so a pending null put counts as set and the old
        // file value stays hidden.
        if (pending.containsKey(key)) {
            return pending.get(key);
        }
        if (removed.contains(key)) {
            return null;
        }
        SharedPreferences sp = prefs();
        // getAll() returns the stored object whatever its type, and the typed getters below check
        // that type themselves.
        return sp == null ? null : sp.getAll().get(key);
    }

    private synchronized void write(String key, Object value) {
        removed.remove(key);
        pending.put(key, value);
    }

    public String getString(String key) {
        Object value = read(key);
        // A missing key gives ""; a stored int 5 comes back as "5".
        return value == null ? "" : String.valueOf(value);
    }

    public void putString(String key, String value) {
        write(key, value);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        Object value = read(key);
        // Any Number is accepted, and a long is cut to int; a String such as "5" gives defValue.
        return value instanceof Number ? ((Number) value).intValue() : defValue;
    }

    public void putInt(String key, int value) {
        write(key, value);
    }

    public boolean getBoolean(String key) {
        Object value = read(key);
        // Only a stored Boolean true gives true; the string "true" gives false.
        return value instanceof Boolean && (Boolean) value;
    }

    public void putBoolean(String key, boolean value) {
        write(key, value);
    }

    public synchronized void remove(String key) {
        pending.remove(key);
        removed.add(key);
    }

    /**
     * Writes the pending puts and removes to the file.
     */
    public synchronized boolean commit() {
        SharedPreferences sp = prefs();
        if (sp == null) {
            return false;
        }
        SharedPreferences.Editor editor = sp.edit();
        for (String key : removed) {
            editor.remove(key);
        }
        for (Map.Entry<String, Object> e : pending.entrySet()) {
            Object v = e.getValue();
            // A null put, e.g. putString(key, null), is written as a remove.
            if (v == null) {
                editor.remove(e.getKey());
            } else if (v instanceof Integer) {
                editor.putInt(e.getKey(), (Integer) v);
            } else if (v instanceof Boolean) {
                editor.putBoolean(e.getKey(), (Boolean) v);
            } else {
                editor.putString(e.getKey(), String.valueOf(v));
            }
        }
        // On failure both collections are kept, so a later commit() writes them again.
        boolean ok = editor.commit();
        if (ok) {
            pending.clear();
            removed.clear();
        }
        return ok;
    }
}
