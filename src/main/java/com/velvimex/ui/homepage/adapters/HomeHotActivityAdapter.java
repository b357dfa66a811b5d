/*
 * Binds popular tag beans into grid cells that are sized from the screen width. Each bind shows
 * the hot badge, sets a fixed gray rounded background, and writes a shortened tag name.
 */
package com.velvimex.ui.homepage.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.cheyipaicommon.recycler.BaseRecyclerAdapter;
import com.velvimex.cheyipaicommon.recycler.RecyclerHolder;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.models.beans.PopularTagBean;

import java.util.Collection;

public class HomeHotActivityAdapter extends BaseRecyclerAdapter<PopularTagBean.DataBean> {

    public HomeHotActivityAdapter(RecyclerView recyclerView, Collection<PopularTagBean.DataBean> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }


    @Override
    public void convert(RecyclerHolder holder, PopularTagBean.DataBean bean, int i, boolean b) {
        /* 获取View */
        RelativeLayout llItem = holder.getView(R.id.tv_item);
        TextView textView = holder.getView(R.id.tv_hot);
        ImageView tag = holder.getView(R.id.tag);
        // The badge shows only when getTagHot equals 1; any other value hides it, so a recycled
        // cell never keeps a stale badge.
        if (bean.getTagHot() ==1 ){
            tag.setVisibility(View.VISIBLE);
        }else{
            tag.setVisibility(View.GONE);
        }
        /* 动态调整尺寸 */
        WindowManager wm = (WindowManager) holder.itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        float mWidth = outMetrics.widthPixels;
        // The cell is about 21% of the screen width wide and 10.7% tall; on a 1080 px wide screen
        // that is (int)227.52 = 227 by (int)115.2 = 115 pixels.
        LinearLayout.LayoutParams textPrmsm = new LinearLayout.LayoutParams((int)(mWidth * 0.21066667f), (int)(mWidth * 0.10666667f));
        llItem.setLayoutParams(textPrmsm);
        /* 获取背景图片并设置背景 */
        Drawable drawable = llItem.getContext().getResources().getDrawable(R.drawable.bg_round_gray_tradhall);
        textView.setBackground(drawable);

        /* 获取标签并设置标签内容 */
        String tagName = bean.getTagName();
        // The tag name must be non-null, since trim is called on it directly. Trimming before the
        // length check means surrounding spaces do not count, and "ABCDEF" is shown as "ABCD...".
        tagName = tagName.trim();
        if (tagName.length() > 4) {
            tagName = tagName.substring(0, 4) + "...";
        }
        textView.setText(tagName);
    }

}
