/*
 * Base for adapters with several row types: subclasses must supply the view type for each
 * position, the row view, the binding, the item count and a holder built from a view plus its
 * type. The one-argument getViewHolder is fixed to return null here.
 */
package com.velvimex.ui.tradinghall.recyclerviewdemo.refreshrecyclerview;

import android.view.View;
import android.view.ViewGroup;

public abstract class BaseRecyclerItemTypeAdapter extends BaseRecyclerViewAdapter<RecyclerViewHolder> {

    @Override
    public RecyclerViewHolder getViewHolder(View itemView) {
        return null;
    }

    @Override
    public abstract RecyclerViewHolder getViewHolder(View itemView, int viewType);
    @Override
    public abstract void onBindViewHolder(RecyclerViewHolder holder, int position);
    @Override
    public abstract int getItemViewType(int position);
    @Override
    public abstract View getItemView(int position, ViewGroup parent);
    @Override
    public abstract int getItemCount();
}
