/*
 * Binds CameraPlugin entries to item views that show each plugin's name, and keeps one selected
 * position whose item gets the selected state, a visible top indicator and bold text. The item
 * width is read once from the inflated layout. With four or fewer plugins, each item is resized so
 * the items share the display width; with more, the original width is used. Clicking a different
 * item moves the highlight from the remembered holder to the clicked one and notifies the
 * listener. updateData replaces the list and resets the selection to the first item.
 */
package com.lanvitor.android.sdk.camera.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.camera.R;
import com.lanvitor.android.sdk.camera.plugin.CameraPlugin;

import java.util.List;

/**
 * 相机插件Adapter
 * 数量大于4，则使用原始宽度
 * 数量小于等于4，则平均分布在屏幕上
 */
@NBSInstrumented
public class CameraPluginAdapter extends RecyclerView.Adapter<CameraPluginAdapter.ViewHolder> {

    private List<CameraPlugin> mCameraPluginList;


    /**
     * Starts at 0 and updateData resets it to 0, so the first plugin is highlighted without any
     * click.
     */
    private int mSelectedPosition = 0;
    /**
     * Remembered so a click can un-highlight the previous item without rebinding the list.
     */
    private ViewHolder mSelectedHolder;

    private OnPluginSelectedListener mListener;

    /**
     * -1 means not yet read; the first inflated item sets it, and every item shares the same
     * layout.
     */
    private int mItemOriginalWidth = -1;

    /**
     * Taken from the first parent that creates a holder; it is later used for the display width.
     */
    private Context mContext;

    public void setOnPluginSelectedListener(OnPluginSelectedListener listener) {
        this.mListener = listener;
    }

    public void updateData(List<CameraPlugin> corLists) {
        this.mCameraPluginList = corLists;
        this.mSelectedPosition = 0;
        // The old holder may be rebound to other data, so it is dropped; the next bind pass
        // records the holder at position 0.
        this.mSelectedHolder = null;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_camera_plugin, parent, false);
        if (mItemOriginalWidth == -1) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mItemOriginalWidth = params.width;
        }
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        selectedHolder(holder, position == mSelectedPosition);
        int calculateWidth = mItemOriginalWidth;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Example: a display 1080 px wide with 3 plugins and margins of 10 px on each side gives
        // 1080 / 3 - 20 = 340 px; integer division drops any remainder. An empty list gives a
        // count of 0, so this method is never reached with size 0.
        if (mCameraPluginList.size() <= 4) {
            calculateWidth = (mContext.getResources().getDisplayMetrics().widthPixels / mCameraPluginList.size()) - params.leftMargin - params.rightMargin;
        }
        // Layout params are set only when the width differs, so rebinding an unchanged item does
        // not request a new layout.
        if (calculateWidth != params.width) {
            params.width = calculateWidth;
            holder.itemView.setLayoutParams(params);
        }

        // The latest holder bound at the selected position is recorded. The click handler uses
        // it to clear the old highlight.
        if (mSelectedPosition == position) {
            this.mSelectedHolder = holder;
        }

        final CameraPlugin plugin = mCameraPluginList.get(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // Clicking the item that is already selected changes nothing; only the tracking
                // calls below still run.
                if (position != mSelectedPosition) {
                    mSelectedPosition = position;
                    if (mSelectedHolder != null) {
                        selectedHolder(mSelectedHolder, false);
                    }
                    selectedHolder(holder, true);
                    mSelectedHolder = holder;
                    if (mListener != null) {
                        // position and plugin are the values captured when this holder was last
                        // bound.
                        mListener.onPluginSelected(plugin, position);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        holder.txtPluginName.setText(plugin.getPluginName());
    }

    @Override
    public int getItemCount() {
        return mCameraPluginList == null ? 0 : mCameraPluginList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtPluginName;

        View viewIndex;

        ViewHolder(View itemView) {
            super(itemView);
            txtPluginName = itemView.findViewById(R.id.tv_plugin_name);
            viewIndex = itemView.findViewById(R.id.v_top_index);
        }
    }

    /**
     * Sets or clears all three selection cues together, so bind and click always leave an item
     * fully selected or fully unselected.
     */
    private void selectedHolder(ViewHolder holder, boolean selected) {
        holder.txtPluginName.setSelected(selected);
        holder.viewIndex.setVisibility(selected ? View.VISIBLE : View.GONE);

        holder.txtPluginName.setTypeface(selected ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
    }


    public interface OnPluginSelectedListener {
        void onPluginSelected(CameraPlugin plugin, int position);
    }


}
