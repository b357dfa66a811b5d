/*
 * Reads what the select mode needs from a tapped view. getViewText gives one view's text or
 * content description. traverseView gathers the texts of a view tree depth-first.
 * getFragmentFromView walks the support fragment tree for the innermost visible fragment whose
 * root view contains the view. Everything is static, and no state is kept between calls.
 */
package com.lanvitor.android.sdk.alltrack.lib.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanvitor.android.sdk.alltrack.lib.entry.FragmentInfo;

import java.util.List;

/**
 * What the select mode reads off a view: its text, the text of a whole group, and the visible
 * fragment that holds it.
 */
public final class AopUtil {

    private AopUtil() {
    }

    /**
     * A TextView's own text wins even when it is empty. Any other view falls back to its content
     * description, and a null view gives null.
     */
    public static String getViewText(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text == null ? null : text.toString();
        }
        CharSequence description = view == null ? null : view.getContentDescription();
        return description == null ? null : description.toString();
    }

    /**
     * The texts of the visible views under viewGroup, joined by '-'.
     */
    public static String traverseView(StringBuilder builder, ViewGroup viewGroup) {
        // Passing a builder lets the recursive calls share one buffer. The result is the whole
        // buffer, including any text it held on entry.
        if (builder == null) {
            builder = new StringBuilder();
        }
        // Example: visible children TextView "Buy" and a group holding "2 items" plus a hidden "x"
        // give "Buy-2 items". Invisible or gone children are skipped with their whole subtrees,
        // and empty texts add no separator.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (child instanceof ViewGroup) {
                traverseView(builder, (ViewGroup) child);
            } else {
                String text = getViewText(child);
                if (text != null && text.length() > 0) {
                    if (builder.length() > 0) {
                        builder.append('-');
                    }
                    builder.append(text);
                }
            }
        }
        return builder.toString();
    }

    /**
     * The visible fragment whose view holds view, or null.
     */
    public static FragmentInfo getFragmentFromView(Activity activity, View view) {
        if (!(activity instanceof FragmentActivity) || view == null) {
            return null;
        }
        return find(activity, ((FragmentActivity) activity).getSupportFragmentManager().getFragments(), view);
    }

    private static FragmentInfo find(Activity activity, List<Fragment> fragments, View view) {
        for (Fragment fragment : fragments) {
            if (fragment == null || !fragment.isVisible() || fragment.getView() == null) {
                continue;
            }
            // Child fragments are searched before the fragment itself, so the innermost visible
            // fragment holding the view is returned, not its parent.
            FragmentInfo inner = find(activity, fragment.getChildFragmentManager().getFragments(), view);
            if (inner != null) {
                return inner;
            }
            if (isDescendant(fragment.getView(), view)) {
                // getCanonicalName is null for anonymous or local fragment classes.
                FragmentInfo info = new FragmentInfo(fragment.getClass().getCanonicalName(), activity);
                info.setFragmentView(fragment.getView());
                info.setFragmentInfo(fragment.toString());
                return info;
            }
        }
        return null;
    }

    /**
     * A view counts as its own descendant. The climb stops at the first parent that is not a View,
     * such as the window's root container.
     */
    private static boolean isDescendant(View root, View view) {
        View v = view;
        while (v != null) {
            if (v == root) {
                return true;
            }
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return false;
    }
}
