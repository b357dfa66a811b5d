package com.velvimex.filter;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Finds the rows of the pickers' lists the way a user sees them.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * The row of the list whose text starts with text (laid out first, 2000 high, after the answers
     * in so far: one let in after the layout could lay the list out again at its height on screen).
     */
    public static View row(RecyclerView list, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (contains(child, text)) {
                return child;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The screen opened for a result, skipping the launches of the screens before it. */
    public static org.robolectric.shadows.ShadowActivity.IntentForResult openedForResult(android.app.Activity from, Class<?> expected) {
        org.robolectric.shadows.ShadowActivity.IntentForResult opened;
        while ((opened = shadowOf(from).getNextStartedActivityForResult()) != null) {
            if (expected.getName().equals(opened.intent.getComponent().getClassName())) {
                return opened;
            }
        }
        throw new AssertionError(expected.getSimpleName() + " was not opened");
    }

    public static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Forgets the time of the last tap kept by the repeat-tap guard, as a new start of the app
     * would (the test clock starts afresh in each test, the guard's static time does not).
     */
    public static void freshTapGuard() {
        try {
            for (String name : new String[]{"lastClickTime", "lastListClickTime"}) {
                java.lang.reflect.Field f = com.velvimex.cheyipaicommon.utils.DisplayUtil.class.getDeclaredField(name);
                f.setAccessible(true);
                f.setLong(null, 0L);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A tap, a while after the previous one (the screens drop a second tap that comes too soon). */
    public static void click(View view) {
        assertNotNull(view);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
