package com.lanvitor.sysmsglib.adapter.itemtype.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a message row; title, body and footer are the tappable areas.
 */
public class BaseViewHolder {
    public View title;
    public View body;
    public View footer;
    public TextView tv_time;
    public TextView tv_title;
    public TextView tv_msg;
    public ImageView iv_cover;
}
