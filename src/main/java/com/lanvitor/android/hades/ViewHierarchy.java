/*
 * Walks from a view up through its parent ViewGroups, collecting each view until a caller-supplied
 * tester says to stop, and keeps a container label that the tester sets along the way. traverse
 * fills the stack through viewStack and wraps it with the tester's label. traverseToActivityRoot
 * plugs in a tester that stops at the activity's content view, at any other view carrying the
 * content id (labelled "dialog"), or at a PopupWindow class (labelled "popup"). The stack is
 * ordered from the origin upward.
 */
package com.lanvitor.android.hades;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p> View Hierarchy from point view to some view
 */
public final class ViewHierarchy {

    public interface OnTraverse {
        boolean isEndUp(View view);

        String getContainer();
    }

    public static ViewHierarchy traverse(View origin, OnTraverse tester) {
        if (origin == null) {
            return null;
        }
        List<View> viewStack = new ArrayList<>();
        String container = viewStack(viewStack, origin, tester);
        return new ViewHierarchy(container, viewStack);
    }

    public static ViewHierarchy traverseToActivityRoot(View origin, Activity activity) {
        if (activity == null) {
            return null;
        }
        return traverse(origin, new Internal.TraverseToActivityRoot(activity));
    }

    /**
     * Adds views origin-first. When the tester stops on a view, that view is appended too, so it
     * ends the list. If the walk reaches a parent that is not a ViewGroup, such as the view root,
     * it returns with no end view appended. getContainer is read only after isEndUp has run, so
     * any label set during the test is the one returned.
     */
    private static String viewStack(List<View> viewStack, View origin, OnTraverse tester) {
        View current = origin;
        while (current != null) {
            if (tester.isEndUp(current)) {
                break;
            }
            viewStack.add(current);
            if (current.getParent() instanceof ViewGroup) {
                current = (ViewGroup) current.getParent();
            } else {
                return tester.getContainer();
            }
        }
        viewStack.add(current);
        return tester.getContainer();
    }

    private final String container;
    private final List<View> viewStack;

    private ViewHierarchy(String container, List<View> viewStack) {
        this.container = container;
        this.viewStack = viewStack;
    }

    public String getContainer() {
        return container;
    }

    public List<View> getViewStack() {
        return Collections.unmodifiableList(viewStack);
    }

    public static final class Internal {
        public static class TraverseToActivityRoot implements OnTraverse {

            private final View contentViewContainer;
            /**
             * Stays empty when the walk ends at the activity's own content view, or never ends at
             * all, so getContainer then returns "". The tester holds state, and
             * traverseToActivityRoot creates a new one for each walk.
             */
            private String container = "";

            public TraverseToActivityRoot(Activity activity) {
                this.contentViewContainer = activity.findViewById(android.R.id.content);
            }

            @Override
            public boolean isEndUp(View view) {
                // Checked before the generic content-id test, so the activity's own content view
                // ends the walk without setting a label.
                if (view == contentViewContainer) {
                    return true;
                } else if (view.getId() == android.R.id.content) {
                    container = "dialog";
                    return true;
                } else if (view.getClass().getName().startsWith("android.widget.PopupWindow")) {
                    container = "popup";
                    return true;
                }
                return false;
            }

            @Override
            public String getContainer() {
                return container;
            }
        }
    }
}
