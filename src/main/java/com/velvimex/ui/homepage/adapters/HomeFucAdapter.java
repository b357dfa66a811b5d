/*
 * Fills each cell of a RecyclerView grid from a TransformerConfig.DataBean, using the item layout
 * home_fuc_item passed to BaseRecyclerAdapter. convert sets the title and then loads an icon with
 * Glide: the item's image address when one is given, otherwise a bundled "more" icon.
 */
package com.velvimex.ui.homepage.adapters;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvimex.cheyipaicommon.recycler.BaseRecyclerAdapter;
import com.velvimex.cheyipaicommon.recycler.RecyclerHolder;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.models.beans.TransformerConfig;

import java.util.Collection;

/**
 * 首页功能区adapter
 */

public class HomeFucAdapter extends BaseRecyclerAdapter<TransformerConfig.DataBean> {
    private static final String TAG = "HomeFucAdapter";

    /**
     * The layout is fixed here, so callers pass only the RecyclerView and the data collection.
     */
    public HomeFucAdapter(RecyclerView recyclerView, Collection<TransformerConfig.DataBean> data) {
        super(recyclerView, data, R.layout.home_fuc_item);
    }

    @Override
    public void convert(RecyclerHolder viewHolder, final TransformerConfig.DataBean item, final int position, boolean isScrolling) {
        LinearLayout linearLayout = viewHolder.getView(R.id.fuc_item_ll);
        TextView tv = viewHolder.getView(R.id.fuc_item_tv);
        ImageView iv = viewHolder.getView(R.id.fuc_item_iv);
        tv.setText(item.getTransformerTitle());
        // A null or empty image string falls back to the mipmap, so every cell gets a fresh Glide
        // load and a recycled cell does not keep an earlier item's icon.
        if (!TextUtils.isEmpty(item.getTransformerImg())) {
            Glide.with(cxt).load(item.getTransformerImg()).into(iv);
        } else {
            Glide.with(cxt).load(R.mipmap.home_fuction_more).into(iv);
        }

    }
}
