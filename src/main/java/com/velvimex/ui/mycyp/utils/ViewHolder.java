/*
 * Caches child view lookups on a parent view in a SparseArray stored as the parent's tag. Repeat
 * calls for the same id skip findViewById. Any other tag object causes a ClassCastException.
 */
package com.velvimex.ui.mycyp.utils;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {

    public static <T extends View> T get(View view, int id) {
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
