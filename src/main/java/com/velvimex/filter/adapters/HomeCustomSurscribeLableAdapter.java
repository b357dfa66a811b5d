/*
 * Fills each subscription-condition row from a HotCustomConditionBean, showing an icon that
 * reflects the bean's selected flag and the bean's display text. List handling and row creation
 * come from BaseRecyclerAdapter.
 */
package com.velvimex.filter.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.cheyipaicommon.recycler.BaseRecyclerAdapter;
import com.velvimex.cheyipaicommon.recycler.RecyclerHolder;
import com.velvimex.filter.R;
import com.velvimex.filter.models.bean.HotCustomConditionBean;

import java.util.Collection;

/**
 * 订阅条件标签列表，按选中状态切换图标
 */
public class HomeCustomSurscribeLableAdapter extends BaseRecyclerAdapter<HotCustomConditionBean> {
    public HomeCustomSurscribeLableAdapter(RecyclerView recyclerView, Collection<HotCustomConditionBean> list, int i) {
        super(recyclerView, list, i);
    }

    @Override
    public void convert(RecyclerHolder holder, HotCustomConditionBean data, int position, boolean isScrolling) {
        // The icon is set in both branches, so a recycled row never keeps the previous bean's
        // icon.
        if (data.isSelected()) {
            holder.setImageResource(R.id.iv_selected, R.mipmap.home_selected_subscribe_lable);
        } else {
            holder.setImageResource(R.id.iv_selected, R.mipmap.home_unselected_subscribe_lable);
        }
        holder.setText(R.id.tv_lable, data.getShowText());
    }
}
