/*
 * Reaches the window manager's private collection of root views by reflection and returns a copy,
 * so callers can walk the view tree of each window.
 */
package com.lanvitor.android.sdk.alltrack.lib.util;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The root views of every window of this process, in the window manager's order (the last is
 * topmost).
 */
public final class WindowHelper {

    private WindowHelper() {
    }

    @SuppressWarnings("unchecked")
    public static View[] getWindowViews() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Method getInstance = global.getMethod("getInstance");
            Object instance = getInstance.invoke(null);
            // The field may hold either a List or an array. Both shapes are handled and copied, so
            // later window changes do not alter the returned array.
            Field viewsField = global.getDeclaredField("mViews");
            viewsField.setAccessible(true);
            Object views = viewsField.get(instance);
            if (views instanceof List) {
                return new ArrayList<>((List<View>) views).toArray(new View[0]);
            }
            if (views instanceof View[]) {
                return ((View[]) views).clone();
            }
        } catch (Exception ignore) {
        }
        return new View[0];
    }
}
