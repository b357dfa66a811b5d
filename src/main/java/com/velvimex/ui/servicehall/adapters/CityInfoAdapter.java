/*
 * Adapts a replaceable list of cities into single TextView rows, each showing the city name and
 * highlighted when its city id matches the stored cityID. One click listener, made in init, is
 * shared by every row and reads the row's position from the view's tag. It stores the selection
 * through setSelectedPosition and then reports it to the item listener. Callers can also set or
 * clear the selection directly, and getCount and getItem use the adapter's own list so that
 * updateListView can swap data.
 */
package com.velvimex.ui.servicehall.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.servicehall.activitys.countcar.bean.CityResionBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class CityInfoAdapter extends ArrayAdapter<CityResionBean> {

	public List<CityResionBean> mListData;
	private OnItemClickListener mOnItemClickListener;
	private final Context mContext;
	private int selectedPos = -1;
	/**
	 * Public and changed by both selection setters; the highlight in getView is decided by cityID,
	 * not by this text.
	 */
	public String selectedText = "";
	public String cityID = "";
	private float textSize;
	private View.OnClickListener onClickListener;
	private final int selectedDrawableId;
	private final int normalDrawbleId;

	public void setSelectedPosition(int pos) {
		// A null list or an index at or past the end leaves the selection unchanged.
		if(null!=mListData&&pos<mListData.size()){
		selectedPos = pos;
		selectedText = mListData.get(pos).getCityName();
			cityID = mListData.get(pos).getCityId();
		notifyDataSetChanged();
		}
	}
	public void setShowSelectedPositionText(int pos) {
	// A negative position clears the name and id; a position past the end still updates
	// selectedPos but keeps the previous name and id.
	if (pos>=0){
			selectedPos = pos;
			if(null!=mListData&&pos<mListData.size()){
			selectedText = mListData.get(pos).getCityName();
			cityID = mListData.get(pos).getCityId();
			}
		}else {
			selectedPos = pos;
			selectedText = "";
			cityID= "";
		}
		notifyDataSetChanged();
	}

	public int getSelectedPosition() {
		// Gives -1 instead of a stored index that the current list no longer reaches, e.g. index 5
		// after the list shrinks to 3 items.
		if (null!=mListData&&selectedPos < mListData.size()) {
			return selectedPos;
		} else {
			return -1;
		}
	}


	public CityInfoAdapter(Context context, List<CityResionBean> iListData, int sId, int nId) {
		// The layout id 0 passed to ArrayAdapter is never used for inflation because getView
		// inflates choose_item itself.
		super(context, 0, iListData);
		mContext = context;
		mListData = iListData;
		selectedDrawableId = sId;
		normalDrawbleId = nId;
		init();
	}

	private void init() {
		onClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// The row's tag holds the Integer position that getView set, which is how one
				// listener serves every row.
				selectedPos = (Integer) v.getTag();
				setSelectedPosition(selectedPos);
				if (mOnItemClickListener != null) {
					mOnItemClickListener.onItemClick(v, selectedPos);
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		};

	}

	public void setTextSize(float tSize) {
		textSize = tSize;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view;
		if (convertView == null) {
			view = (TextView) LayoutInflater.from(mContext).inflate(
					R.layout.choose_item, parent, false);
		} else {
			view = (TextView) convertView;
		}
		// The position is checked against the list so that a shorter list does not cause a get out
		// of range.
		if(null!=mListData&&position<mListData.size()) {
			view.setTag(position);
			String mString = mListData.get(position).getCityName();
			String mCityID = mListData.get(position).getCityId();

			if (cityID != null && cityID.equals(mCityID)) {
				view.setBackgroundResource(selectedDrawableId);
				view.setTextColor(mContext.getResources().getColor(
						R.color.orange_ff6600));
			} else {
				view.setBackgroundResource(normalDrawbleId);
				view.setTextColor(mContext.getResources().getColor(R.color.black));

			}
			view.setText(mString);
			// Size is in sp and comes from setTextSize; the field starts at 0 until that method is
			// called.
			view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
			view.setPadding(20, 0, 0, 0);
			view.setOnClickListener(onClickListener);
		}
		return view;
	}

	public void updateListView(List<CityResionBean> mListData) {
		this.mListData = mListData;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Overridden so that the count follows mListData after updateListView replaces it, and a
		// null list counts as empty.
		return mListData == null ? 0 : mListData.size();
	}

	@Override
	public CityResionBean getItem(int position) {
		return mListData.get(position);
	}

	public interface OnItemClickListener {
		public void onItemClick(View v, int pos);
	}

	public void setOnItemClickListener(OnItemClickListener l) {
		mOnItemClickListener = l;
	}

}
