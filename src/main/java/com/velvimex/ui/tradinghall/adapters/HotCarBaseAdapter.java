/*
 * Binds a list of HotCarBean into grid cells that show a name and a logo, with one cell's name
 * drawn red as the selection. getView reuses cells through a ViewHolder stored in the view tag. On
 * every bind it attaches a new click listener that captures the position shown. A click is only
 * forwarded to the optional OnGridItemClickListener, and the adapter never moves the highlight
 * itself, so callers change it through setSelection.
 */
package com.velvimex.ui.tradinghall.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.tradinghall.bean.HotCarBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

public class HotCarBaseAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Held by reference, so getCount and getView read it live and the caller's changes appear once
     * the grid is refreshed.
     */
    private final List<HotCarBean> mHotCarList;
    private OnGridItemClickListener mOnGridItemClickListener;

    public HotCarBaseAdapter(Context context, List<HotCarBean> list) {
        mContext = context;
        mHotCarList = list;
    }

    /**
     * Index of the red cell. -1 matches no position, so nothing is highlighted until setSelection
     * is called.
     */
    private int clickTemp = -1;

    // 标识选择的Item
    public void setSelection(int position) {
        // Only stores the index and does not notify, so visible cells keep their color until they
        // are bound again.
        clickTemp = position;
    }

    @Override
    public int getCount() {
        return mHotCarList.size();
    }

    @Override
    public Object getItem(int position) {
        return mHotCarList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.gridview_item_hot_layout, null);

            holder = new ViewHolder();
            holder.item_tv_hotname = (TextView) convertView.findViewById(R.id.item_tv_hotname);
            holder.item_iv_hot = (ImageView) convertView.findViewById(R.id.item_iv_hot);
            holder.item_layout_hot = (RelativeLayout) convertView.findViewById(R.id.item_layout_hot);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set a color because a recycled cell may still be red from the position it
        // showed before.
        if (clickTemp == position) {
            holder.item_tv_hotname.setTextColor(Color.RED);
        } else {
            holder.item_tv_hotname.setTextColor(Color.BLACK);
        }
        holder.item_tv_hotname.setText(mHotCarList.get(position).getHotName());
        // A new listener is attached on each bind so the click reports the position the cell shows
        // now, not the one it was inflated for.
        holder.item_layout_hot.setOnClickListener(new OnClickListener(position));

        ImageHelper.getInstance().load(mHotCarList.get(position).getLogoUrl(), holder.item_iv_hot);
        return convertView;
    }

    @NBSInstrumented
    private class OnClickListener implements View.OnClickListener {
        int mPosition;

        private OnClickListener(int position) {
            mPosition = position;
        }


        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // The listener field is read at click time, so a listener set after the grid is shown
            // still receives clicks.
            if (mOnGridItemClickListener != null) {

                mOnGridItemClickListener.onItemClick(v, mPosition);
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    private class ViewHolder {
        ImageView item_iv_hot;
        TextView item_tv_hotname;
        RelativeLayout item_layout_hot;
    }

    public interface OnGridItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnGridItemClickListener(OnGridItemClickListener l) {
        mOnGridItemClickListener = l;
    }


}
