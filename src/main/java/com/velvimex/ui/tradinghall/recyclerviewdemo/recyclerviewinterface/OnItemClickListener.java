/*
 * Tap-only callback, passing an id, a view id, the holder and the view.
 */
package com.velvimex.ui.tradinghall.recyclerviewdemo.recyclerviewinterface;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface OnItemClickListener {

    public void onItemClick(int id, int viewId, RecyclerView.ViewHolder holder, View view);
}
