/*
 * Shows a list of tag strings in a RecyclerView, one phoenix_item_tag row each, and reports the
 * tapped row's tag to an optional OnTagClickListener. The list is held by reference, so rows
 * reflect later changes to it only after the owner notifies the adapter.
 */
package com.lanvitor.android.sdk.media.tag;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.media.R;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class TagAdapter extends RecyclerView.Adapter {

    private List<String> tags;
    private OnTagClickListener mListener;
    private Context mContext;

    public void setListener(OnTagClickListener listener) {
        this.mListener = listener;
    }


    /**
     * A null list becomes an empty one so that getItemCount and binding never dereference null; a
     * non-null list is kept as passed, not copied.
     */
    public TagAdapter(Context context, List<String> tags) {
        mContext = context;
        if (tags == null) {
            tags = new ArrayList<>();
        }
        this.tags = tags;
    }


    @Override
    public TagVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.phoenix_item_tag, parent, false);
        return new TagVH(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NBSActionInstrumentation.setRowTagForList(holder,position);
        // Every holder comes from onCreateViewHolder as a TagVH, so the cast holds; this delegates
        // to the typed overload.
        onBindViewHolder((TagVH) holder, position);
    }


    public void onBindViewHolder(TagVH holder, int position) {

        String tag = tags.get(position);
        // Null or empty tags show as blank text, but a click still reports the original value.
        holder.tagContentTv.setText(TextUtils.isEmpty(tag) ? "" : tag);
        holder.itemView.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            // The listener is read at click time, so a listener set after binding still receives
            // the tap.
            OnTagClickListener listener = mListener;
            if (listener != null) {
                listener.onTagClick(tag);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            NBSActionInstrumentation.onClickEventExit();
        });

    }


    @Override
    public int getItemCount() {
        return tags.size();
    }

    static class TagVH extends RecyclerView.ViewHolder {

        private TextView tagContentTv;

        public TagVH(View itemView) {
            super(itemView);
            tagContentTv = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }

}
