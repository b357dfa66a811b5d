/*
 * Holder that only passes its row view to RecyclerView.ViewHolder and adds no state.
 */
package com.velvimex.ui.tradinghall.recyclerviewdemo.refreshrecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {


    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
