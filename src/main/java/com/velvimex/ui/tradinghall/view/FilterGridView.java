/*
 * Compound view pairing a title, read from the first FilterGridView style attribute, with a grid
 * of text choices. setChoices wraps the array in an adapter whose items are sized so that three
 * fit across each row of the screen.
 */
package com.velvimex.ui.tradinghall.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.base.views.BaseGridView;
import com.velvimex.ui.mycyp.adapters.BaseArrayAdapter;
import com.velvimex.ui.mycyp.utils.ViewHolder;

/**
 * 筛选网格选择控件
 */
public class FilterGridView extends ConstraintLayout  {

    private BaseGridView uiSelected;

    public FilterGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.item_filter_grid_view, this, true);
        TextView uiTitle = (TextView) findViewById(R.id.txt_filter_grid_view_title);
        uiSelected = (BaseGridView) findViewById(R.id.bgv_filter_grid_view_grid);

        // Index 0 of the styleable array is the title; a missing attribute yields null, which the
        // TextView shows as empty.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FilterGridView);
        uiTitle.setText(ta.getString(0));
        ta.recycle();

    }

    //choices 可选择标签
    private String[] mChoices;
    /**
     * A null or empty array leaves any previously set adapter in place; the array itself is stored
     * as given.
     */
    public void setChoices(String[] choices) {
        mChoices = choices;
        if(mChoices != null && mChoices.length > 0) {
            InnerAdapter adapter = new InnerAdapter(mChoices, getContext());
            uiSelected.setAdapter(adapter);
        }
    }


    private class InnerAdapter extends BaseArrayAdapter<String> {

        InnerAdapter(String[] mData, Context mContext) {
            super(mData, mContext);
        }

        @Override
        protected View inflateView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_filter_grid, parent, false);
            }
            //测量Item宽度确保每行固定数量Item
            AbsListView.LayoutParams lp = (AbsListView.LayoutParams) convertView.getLayoutParams();
            // 48 dp of margins are taken off the screen width and the rest is split in three: on a
            // 1080 px screen at density 3 that is (1080 - 144) / 3 = 312 px. The cast holds
            // because the row was inflated against the grid as its parent.
            lp.width = (DeviceUtils.getScreenWidth(mContext) - DeviceUtils.dp2px(mContext, (16 + 16/*Item固定边框*/ + 4 * 4))) / 3;
            convertView.setLayoutParams(lp);

            TextView onlyItem = (TextView) ViewHolder.get(convertView, R.id.txt_filter_grid_item);

            String info = (String) getItem(position);
            if(info != null) {
                onlyItem.setText(info);
            }

            return convertView;
        }
    }
}
