/*
 * Builds every row as a plain TextView in code and keeps one selected position shared by all rows.
 * The selection moves either from outside through setShowSelectedPositionText or through a row
 * click. Each move redraws the whole list, so at most one row shows the selected drawable.
 */
package com.velvimex.ui.tradinghall.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The group column of the trading hall's "more" filter: one text a row, the selected row on the
 * selected background, a click selects it and tells the listener.
 */
public class HallMoreTextAdapter extends ArrayAdapter<String> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final int mSelectedDrawableId;
    private final int mNormalDrawableId;
    private float mTextSize;
    /**
     * A value of -1 means no row is selected, so every row shows the normal drawable until a
     * selection is set.
     */
    private int mSelectedPos = -1;
    private OnItemClickListener mOnItemClickListener;

    public HallMoreTextAdapter(Context context, List<String> data, int selectedDrawableId, int normalDrawableId) {
        // The resource passed is 0 because getView builds its own TextViews and never inflates
        // one.
        super(context, 0, data);
        mSelectedDrawableId = selectedDrawableId;
        mNormalDrawableId = normalDrawableId;
    }

    /**
     * The size is in sp. A value of 0 or less keeps the TextView's default size.
     */
    public void setTextSize(float textSize) {
        mTextSize = textSize;
    }

    public void setShowSelectedPositionText(int position) {
        mSelectedPos = position;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is reused only when it is a TextView; otherwise a new TextView is built.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
        // The 12dp padding is converted to pixels for the screen density, for example 36px at a
        // density of 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getContext().getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER_VERTICAL);
        if (mTextSize > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        }
        view.setText(getItem(position));
        view.setBackgroundResource(position == mSelectedPos ? mSelectedDrawableId : mNormalDrawableId);
        // Each bind sets a fresh listener that captures this position, so a recycled view reports
        // the row it now shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored before the listener is called.
                mSelectedPos = position;
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        return view;
    }
}
