/*
 * Lists car photos as thumbnail-and-caption cells. It caches one inflated view per position
 * instead of reusing the recycled view the list supplies, and a ViewHolder in each view's tag
 * keeps that view's two children at hand.
 */
package com.velvimex.ui.tradinghall.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvimex.core.base.log.L;
import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.tradinghall.bean.CarData;

import java.util.List;
import java.util.WeakHashMap;

public class CarSelfAdapter extends BaseAdapter {

	Context context;
	List<CarData> list;
    /**
     * Its keys are weak, so an entry can disappear once its Integer key is no longer referenced
     * elsewhere; getView then inflates a fresh view for that position.
     */
    private WeakHashMap<Integer, View> viewMap = new WeakHashMap<Integer, View>();

	public CarSelfAdapter(Context context, List<CarData> list) {
		this.list = list;
		this.context = context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int i) {
		// Returns the index itself, not the CarData at that index.
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        View contentView;

        // The incoming view argument is ignored; a view is only reused when this position was
        // built before.
        if(viewMap.containsKey(i) && viewMap.get(i) != null){
            contentView = viewMap.get(i);
            viewHolder = (ViewHolder)contentView.getTag();
        }else {
            viewHolder = new ViewHolder();
            contentView = LayoutInflater.from(context).inflate(R.layout.car_picture_item, null);
            viewHolder.mTextView = (TextView)contentView.findViewById(R.id.car_picture_item_tv);
            viewHolder.mImageView = (ImageView)contentView.findViewById(R.id.car_picture_img);
            contentView.setTag(viewHolder);
            viewMap.put(i,contentView);
        }

		// Data is rebound on every call, so a cached view always shows the current entry at index
		// i.
		if (list.size() != 0) {
			L.i("logo:list.get(i).getPhoto_desc():" + list.get(i).getPhoto_desc());
            viewHolder.mTextView.setText(list.get(i).getPhoto_desc());
            ImageHelper.getInstance().load(list.get(i).getPhoto_samll(), viewHolder.mImageView);
		}

		return contentView;
	}

    class ViewHolder{
        TextView mTextView;
        ImageView mImageView;
    }
}
