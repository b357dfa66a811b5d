/*
 * Reads and writes preference values in two ways. Strings go to a file the caller names. Objects
 * are Java-serialized, Base64-encoded and stored as strings in one shared objects file. Writes use
 * apply, so they are queued and not awaited.
 */
package com.velvimex.ui.basecomponents.utils.sharedpreferences;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Values in named preferences files: texts, and serializable objects kept as Base64 text.
 */
public class SharedPreferencesUtils {

    /**
     * All objects share this one file, keyed only by the caller's key.
     */
    private static final String OBJECT_FILE = "cyp_objects";

    public static void saveString(String fileName, Context context, String key, String value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(String fileName, Context context, String key, String defValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void clearAll(String fileName, Context context) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear().apply();
        // Also drops any object saved under a key equal to this file name from the objects file;
        // other objects stay.
        context.getSharedPreferences(OBJECT_FILE, Context.MODE_PRIVATE).edit().remove(fileName).apply();
    }

    /** Keeps a serializable object under the key. */
    public static void saveObject(Context context, String key, Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            context.getSharedPreferences(OBJECT_FILE, Context.MODE_PRIVATE).edit()
                    .putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            // Any failure, such as an object that does not implement Serializable, surfaces as an
            // unchecked exception carrying the cause, and nothing is stored.
            throw new IllegalArgumentException("not serializable: " + object, e);
        }
    }

    /** The object kept under the key, or null. */
    public static Object readObject(Context context, String key) {
        String text = context.getSharedPreferences(OBJECT_FILE, Context.MODE_PRIVATE).getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            // Corrupt text, or a class that no longer deserializes, is treated like a missing key.
            return null;
        }
    }
}
