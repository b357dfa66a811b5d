package com.velvimex.cheyipaicommon.base.views.pinnedheader;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter whose group header rows stay pinned at the top of a list decorated with
 * PinnedHeaderItemDecoration. By default the pinned copy is built and bound like the row itself.
 */
public abstract class PinnedHeaderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Whether the row at position is a group header that gets pinned.
     */
    public abstract boolean isPinnedPosition(int position);

    public VH onCreatePinnedViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

    public void onBindPinnedViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position);
    }
}
