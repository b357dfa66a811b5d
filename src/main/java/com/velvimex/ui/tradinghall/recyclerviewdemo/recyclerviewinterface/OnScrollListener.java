/*
 * Scroll callbacks with RecyclerView's signatures: a change of scroll state, and the pixel offsets
 * dx and dy of each scroll.
 */
package com.velvimex.ui.tradinghall.recyclerviewdemo.recyclerviewinterface;

import android.support.v7.widget.RecyclerView;

public interface OnScrollListener {

    void onScrollStateChanged(RecyclerView recyclerView, int newState);
    void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
