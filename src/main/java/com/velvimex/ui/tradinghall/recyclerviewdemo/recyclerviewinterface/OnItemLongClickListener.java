/*
 * Long-press callback taking the same arguments as the tap callback in OnItemClickListener.
 */
package com.velvimex.ui.tradinghall.recyclerviewdemo.recyclerviewinterface;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface OnItemLongClickListener {

    public void onItemLongClick(int id, int viewId, RecyclerView.ViewHolder holder, View view);
}
