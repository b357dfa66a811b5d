/*
 * Caches child views in a SparseArray stored as the parent's tag, so a found child is looked up
 * with findViewById only once per parent.
 */
package com.velvimex.cheyipaicommon.utils;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        // Any other object in the view's tag makes this cast throw.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
