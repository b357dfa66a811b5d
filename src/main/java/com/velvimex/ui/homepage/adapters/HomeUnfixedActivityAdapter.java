/*
 * Binds HomeHotAndActivityBean entries into a RecyclerView. The only thing it does is clear the
 * background of the ll_item image; the bean and position are not read.
 */
package com.velvimex.ui.homepage.adapters;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.cheyipaicommon.recycler.BaseRecyclerAdapter;
import com.velvimex.cheyipaicommon.recycler.RecyclerHolder;
import com.velvimex.ui.R;
import com.velvimex.cheyipaitrade.bean.HomeHotAndActivityBean;

import java.util.Collection;

public class HomeUnfixedActivityAdapter extends BaseRecyclerAdapter<HomeHotAndActivityBean.DataBean> {
    public HomeUnfixedActivityAdapter(RecyclerView recyclerView, Collection<HomeHotAndActivityBean.DataBean> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }

    @Override
    public void convert(RecyclerHolder holder, HomeHotAndActivityBean.DataBean bean, int i, boolean b) {
        ImageView llItem = holder.getView(R.id.ll_item);
        // Clearing on every bind removes any background left by the layout or by an earlier bind
        // of a recycled holder.
        llItem.setBackground(null);
    }
}
