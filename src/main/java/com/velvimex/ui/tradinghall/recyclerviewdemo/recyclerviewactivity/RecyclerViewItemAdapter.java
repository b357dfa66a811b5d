/*
 * Adapter that maps RecyclerViewBean items to holders built by the owning activity; the
 * constructor keeps the activity and registers a single view-type factory.
 */
package com.velvimex.ui.tradinghall.recyclerviewdemo.recyclerviewactivity;

import com.velvimex.ui.tradinghall.recyclerviewdemo.recyclerbean.RecyclerViewBean;
import com.velvimex.ui.tradinghall.recyclerviewdemo.recyclerviewadapter.RecyclerListAdapter;

import android.view.ViewGroup;

class RecyclerViewItemAdapter extends RecyclerListAdapter {
    final RecyclerViewActivity activity;

    RecyclerViewItemAdapter(final RecyclerViewActivity activity) {
        this.activity = activity;
        addViewType(RecyclerViewBean.class, new ViewHolderFactory<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent) {
                // ItemViewHolder is an inner class of the activity, so each holder must be created
                // through that activity instance.
                return activity.new ItemViewHolder(parent);
            }
        });
    }
}
