package com.velvimex.cheyipaibase;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's small settings store over SharedPreferences. Values go to the app's default file
 * unless a file name is given. {@code getValue}/{@code putValue} are typed by the default or the
 * value; {@code get}/{@code put} take any of String, Integer, Boolean, Float and Long (anything
 * else is stored as its text).
 */
public class SharedPrefersUtils {

    /**
     * The app's "config" preferences: settings written here (e.g. "sound", "shake", "isSameOne")
     * are read from that file directly by the media, push and login code.
     */
    public static final String FILE_NAME = "config";

    private static SharedPreferences prefs(Context context) {
        return prefs(context, FILE_NAME);
    }

    private static SharedPreferences prefs(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    // ---- typed

    public static String getValue(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static boolean getValue(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static int getValue(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static long getValue(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static boolean getValue(Context context, String fileName, String key, boolean defValue) {
        return prefs(context, fileName).getBoolean(key, defValue);
    }

    public static void putValue(Context context, String key, String value) {
        SharedPreferencesCompat.apply(prefs(context).edit().putString(key, value));
    }

    public static void putValue(Context context, String key, boolean value) {
        SharedPreferencesCompat.apply(prefs(context).edit().putBoolean(key, value));
    }

    public static void putValue(Context context, String key, int value) {
        SharedPreferencesCompat.apply(prefs(context).edit().putInt(key, value));
    }

    public static void putValue(Context context, String key, long value) {
        SharedPreferencesCompat.apply(prefs(context).edit().putLong(key, value));
    }

    public static void putValue(Context context, String key, Object value) {
        put(context, key, value);
    }

    public static void putValue(Context context, String fileName, String key, boolean value) {
        SharedPreferencesCompat.apply(prefs(context, fileName).edit().putBoolean(key, value));
    }

    // ---- untyped

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * The stored value read as the default's type; the default when none is stored or the default
     * is null.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = prefs(context);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return defaultObject;
    }

    public static void remove(Context context, String key) {
        SharedPreferencesCompat.apply(prefs(context).edit().remove(key));
    }

    public static boolean contains(Context context, String key) {
        return prefs(context).contains(key);
    }

    /**
     * Empties the named file.
     */
    public static void clear(Context context, String fileName) {
        SharedPreferencesCompat.apply(prefs(context, fileName).edit().clear());
    }

    /**
     * Saves an editor's changes without blocking the caller.
     */
    public static class SharedPreferencesCompat {
        public static void apply(SharedPreferences.Editor editor) {
            editor.apply();
        }
    }
}
