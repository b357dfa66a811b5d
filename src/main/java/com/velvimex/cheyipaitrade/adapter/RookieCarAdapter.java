/*
 * Binds each auction-round bean to one row of the home rookie list. The row's text view shows the
 * price from getAuctionPriceW followed by a fixed suffix, and its image view gets the car's first
 * image, loaded through Glide.
 */
package com.velvimex.cheyipaitrade.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.recycler.BaseRecyclerAdapter;
import com.velvimex.cheyipaicommon.recycler.RecyclerHolder;
import com.velvimex.cheyipaitrade.R;

import java.util.Collection;

public class RookieCarAdapter extends BaseRecyclerAdapter<AuctionGoodsRoundVOListBean> {
    public RookieCarAdapter(RecyclerView recyclerView, Collection<AuctionGoodsRoundVOListBean> datas) {
        super(recyclerView, datas, R.layout.home_rookie_item);
    }

    @Override
    public void convert(RecyclerHolder holder, AuctionGoodsRoundVOListBean item, int position, boolean isScrolling) {
        TextView textView = (TextView) holder.getView(R.id.rookie_item_tv);
        ImageView imageView = (ImageView) holder.getView(R.id.rookie_item_iv);
        // getAuctionInfo and getCarInfo are used without checks, so every bean must carry both
        // parts.
        textView.setText(String.format("%s万起", item.getAuctionInfo().getAuctionPriceW()));
        Glide.with(cxt).load(item.getCarInfo().getFirstImage()).into(imageView);
    }
}
