/*
 * Lazily created singleton that turns layout names into resource ids through
 * Resources.getIdentifier. It holds the application context when there is one rather than the
 * caller's context.
 */
package com.velvimex.ui.basecomponents.utils;

import android.content.Context;

import com.velvimex.ui.basecomponents.utils.exception.NoSuchNameLayoutException;

/**
 * Finds a layout resource by its name (R.layout.name).
 */
public class LayoutResLoader {
    private static LayoutResLoader instance;
    private final Context context;

    private LayoutResLoader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Only the first call's context is kept; contexts passed in later calls are ignored.
     */
    public static synchronized LayoutResLoader getInstance(Context context) {
        if (instance == null) {
            instance = new LayoutResLoader(context);
        }
        return instance;
    }

    public int getLayoutID(String name) throws NoSuchNameLayoutException {
        int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
        // getIdentifier returns 0 when no layout has that name, and this is turned into the
        // checked exception.
        if (id == 0) {
            throw new NoSuchNameLayoutException("no layout named " + name);
        }
        return id;
    }
}
