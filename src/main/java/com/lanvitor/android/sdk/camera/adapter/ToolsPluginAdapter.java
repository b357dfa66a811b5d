/*
 * Shows icons for the ToolsPlugin entries whose isShowing() is true. The full list is kept, and a
 * filtered copy drives positions and the item count. updateList replaces the list and filters it
 * again; notifyToolsChangeList filters the same list again after entries change visibility. A
 * click reports the plugin and its position in the filtered list.
 */
package com.lanvitor.android.sdk.camera.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.camera.R;
import com.lanvitor.android.sdk.camera.plugin.ToolsPlugin;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 插件工具Adapter
 *
 */
@NBSInstrumented
public class ToolsPluginAdapter extends RecyclerView.Adapter<ToolsPluginAdapter.ViewHolder> {

    private List<ToolsPlugin> mToolsList;

    /**
     * Positions passed to the click listener index into this filtered list, not into mToolsList.
     */
    private List<ToolsPlugin> mShowingList = new ArrayList<>();

    private OnToolsClickListener mListener;

    public void updateList(List<ToolsPlugin> toolsList) {
        this.mToolsList = toolsList;
        filterList();
        notifyDataSetChanged();
    }

    private void filterList() {
        mShowingList.clear();
        // A null list leaves the filtered list empty, so the item count is 0.
        if (mToolsList == null) return;

        for (ToolsPlugin toolsPlugin : mToolsList) {
            if (toolsPlugin.isShowing()) {
                mShowingList.add(toolsPlugin);
            }
        }
    }

    /**
     * Needed after any plugin's isShowing value changes, because the filtered copy is rebuilt only
     * in filterList. For example, 3 tools with one newly hidden show as 2 items after this call.
     */
    public void notifyToolsChangeList() {
        filterList();
        notifyDataSetChanged();
    }

    public void setOnToolsClickListener(OnToolsClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tools_plugin, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        final ToolsPlugin toolsPlugin = mShowingList.get(position);
        // Entries were filtered by isShowing, so this is normally VISIBLE; GONE only applies if
        // the value changed after the last filtering.
        holder.itemView.setVisibility(toolsPlugin.isShowing() ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (mListener != null) {
                    mListener.onToolsClick(toolsPlugin, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        ((ImageView) holder.itemView).setImageResource(toolsPlugin.getIconRes());
    }

    @Override
    public int getItemCount() {
        return mShowingList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnToolsClickListener {
        void onToolsClick(ToolsPlugin plugin, int position);
    }


}
