/*
 * Wraps one inflated tag item layout whose TextView shows the option's label. The window adds the
 * whole inflated view to a row and uses only the TextView for touch, selection and text size.
 */
package com.lanvitor.sysmsglib.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.sysmsglib.R;

public class TagView {
    private View view;
    private Context mContext;
    private TextView tv_tag;
    private TagSelectDropdownWindow.Option option;

    public TagView(Context context, TagSelectDropdownWindow.Option option) {
        this.mContext = context;
        this.option = option;
        initView();
    }

    private void initView() {
        view = LayoutInflater.from(mContext).inflate(R.layout.msgsdk_item_tag_filter, null);
        tv_tag = (TextView) view.findViewById(R.id.tv_tag);
        tv_tag.setText(option.label);
    }

    public TagSelectDropdownWindow.Option getOption() {
        return option;
    }

    public String getLabel(){
        return option.label;
    }

    public View getCompleteView() {
        return view;
    }

    /**
     * Returns the label TextView, which the window stores and later casts back to TextView when
     * unifying sizes.
     */
    public TextView getEffectView() {
        return tv_tag;
    }


}
