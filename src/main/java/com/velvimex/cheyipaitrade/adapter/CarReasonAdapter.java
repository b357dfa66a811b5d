/*
 * Shows each dislike reason of an auction round as one text row, through the shared base adapter
 * with the car_reason_item layout.
 */
package com.velvimex.cheyipaitrade.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.recycler.BaseRecyclerAdapter;
import com.velvimex.cheyipaicommon.recycler.RecyclerHolder;
import com.velvimex.cheyipaitrade.R;

import java.util.Collection;

public class CarReasonAdapter extends BaseRecyclerAdapter<AuctionGoodsRoundVOListBean.DislikeReasonBean> {

    public CarReasonAdapter(RecyclerView recyclerView, Collection<AuctionGoodsRoundVOListBean.DislikeReasonBean> datas) {
        super(recyclerView, datas, R.layout.car_reason_item);
    }

    @Override
    public void convert(RecyclerHolder holder, AuctionGoodsRoundVOListBean.DislikeReasonBean item, int position, boolean isScrolling) {
        TextView tvReason = (TextView) holder.getView(R.id.car_reason_tv);
        // Formatting with %s turns a null value into the text "null" rather than throwing.
        tvReason.setText(String.format("%s", item.value));
    }


}
