package com.velvimex.cheyipaicommon.base.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView adapter over a list the caller owns: changes to that list show after
 * notifyDataSetChanged. Subclasses build each row in inflateView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected List<T> mData;
    protected Context mContext;

    public BaseListAdapter(List<T> list, Context context) {
        mData = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * The item at position, or null when the position is outside the list.
     */
    @Override
    public T getItem(int position) {
        if (mData == null || position < 0 || position >= mData.size()) {
            return null;
        }
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return inflateView(position, convertView, parent);
    }

    /**
     * Builds (or refills the recycled) row view of position.
     */
    protected abstract View inflateView(int position, View convertView, ViewGroup parent);
}
