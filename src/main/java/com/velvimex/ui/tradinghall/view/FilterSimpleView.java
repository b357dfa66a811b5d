/*
 * Filter row showing a title, an optional subtitle and, when values are chosen, their count and a
 * comma-joined list of them. Title and subtitle visibility come from the FilterSimpleView style
 * attributes at inflation; setSelected updates the selection part afterwards.
 */
package com.velvimex.ui.tradinghall.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.velvimex.ui.R;

public class FilterSimpleView extends ConstraintLayout {

    private TextView uiSelectedCount;
    private TextView uiSelected;
    /**
     *  筛选开关+已选择显示控件
     */
    public FilterSimpleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_filter_simple_view, this, true);
        TextView uiTitle = (TextView) findViewById(R.id.txt_filter_view_title);
        TextView uiSubTitle = (TextView) findViewById(R.id.txt_filter_view_sub_title);
        uiSelectedCount = (TextView) findViewById(R.id.txt_filter_view_selected_count);
        uiSelected = (TextView) findViewById(R.id.txt_filter_view_selected);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FilterSimpleView);
        uiTitle.setText(ta.getString(0));
        // Attribute index 1 is a flag that shows the subtitle; when it is absent the subtitle is
        // gone.
        uiSubTitle.setVisibility(ta.getBoolean(1, false) ? VISIBLE : GONE);
        ta.recycle();
        setBackgroundColor(Color.WHITE);
    }

    /**
     * Example: ("A", "B") shows the count "2" and the text "A,B"; a call with no arguments hides
     * both views instead of showing zero.
     */
    public void setSelected(String... selected) {
        if(selected.length > 0) {
            uiSelectedCount.setVisibility(VISIBLE);
            uiSelected.setVisibility(VISIBLE);
            uiSelectedCount.setText(String.valueOf(selected.length));
            StringBuilder sb = new StringBuilder();
            for(int i = 0; i < selected.length; i ++) {
                sb.append(selected[i]);
                // The separator goes only between values, so there is no trailing comma.
                if(i != selected.length - 1) sb.append(",");
            }

            uiSelected.setText(sb.toString());
        } else {
            uiSelectedCount.setVisibility(GONE);
            uiSelected.setVisibility(GONE);
        }
    }
}
