/*
 * Fills a grid of hot-city name cells and highlights the single cell whose index equals clickTemp,
 * painting it orange with white text while the other cells are grey with black text. A click only
 * reports the cell's position to the grid listener and does not change the highlight. Moving the
 * highlight needs a call to setSelection, and the new styling appears once the rows are bound
 * again.
 */
package com.velvimex.ui.servicehall.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.servicehall.activitys.countcar.bean.HotCityBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

public class HotCityBaseAdapter extends BaseAdapter {
	/**
	 * Final and never replaced, so the grid changes only when the caller changes this same list
	 * and then refreshes the adapter.
	 */
	private final List<HotCityBean> mHotCarList;
	private final Context mContext;
	/**
	 * -1 means no cell is highlighted; the highlight is by index, so it stays on the same slot if
	 * the list is reordered.
	 */
	private int clickTemp = -1;
	private OnGridItemClickListener mOnGridItemClickListener;

	public void setSelection(int position) {
		// Only records the index and does not call notifyDataSetChanged, so visible cells keep
		// their old colours until they are bound again.
		clickTemp = position;
	}

	public HotCityBaseAdapter(Context ctx, List<HotCityBean> mList) {
		mContext = ctx;
		mHotCarList = mList;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(mContext);
			convertView = inflater.inflate(
					R.layout.gridview_item_hot_city_layout, null);
			holder = new ViewHolder();
			holder.item_tv_hotname = (TextView) convertView
					.findViewById(R.id.item_tv_hotname);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Both branches set the background and the text colour, so a recycled view never keeps the
		// highlight of an earlier position.
		if (clickTemp == position) {
			holder.item_tv_hotname.setBackgroundColor(mContext.getResources()
					.getColor(R.color.orange_ff6600));
			holder.item_tv_hotname.setTextColor(Color.WHITE);
		} else {
			holder.item_tv_hotname.setBackgroundColor(mContext.getResources()
					.getColor(R.color.grey14));
			holder.item_tv_hotname.setTextColor(Color.BLACK);
		}
		holder.item_tv_hotname.setText(mHotCarList.get(position).getCantName());

		// A fresh listener is attached on each bind so that it holds this binding's position.
		holder.item_tv_hotname.setOnClickListener(new OnClickListener(position));

		return convertView;
	}

	private class ViewHolder {
		public TextView item_tv_hotname;
	}

	public interface OnGridItemClickListener {
		void onItemClick(View v, int pos);
	}

	public void setOnGridItemClickListener(OnGridItemClickListener l) {
		mOnGridItemClickListener = l;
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
			// Clicks with no listener registered are ignored, and the highlight is not touched
			// here.
			if (mOnGridItemClickListener != null) {
				mOnGridItemClickListener.onItemClick(v, mPosition);
			}
			NBSEventTraceEngine.onClickEventExit();
		}
	}
}
