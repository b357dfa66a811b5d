/*
 * Callback that takes both taps and long presses, each with an id, a view id, the holder and the
 * view.
 */
package com.velvimex.ui.tradinghall.recyclerviewdemo.recyclerviewinterface;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface OnItemClickLisener {

   void  onItemClick(int id, int viewId, RecyclerView.ViewHolder holder, View view);
   void  onItemLongClick(int id, int viewId, RecyclerView.ViewHolder holder, View view);
}
