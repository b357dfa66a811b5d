/*
 * Contract for filling one car row in the trading hall list. Every method takes the row's
 * AuctionGoodsRoundVOListBean and its OrganicViewHolder and updates one part of that row's views,
 * so an implementation can refresh a single part without rebinding the whole row.
 */
package com.velvimex.cheyipaitrade.interfaces;

import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaitrade.adapter.ListCarRecyclerViewAdapter;

/**
 * description: 交易大厅列表车源适配器的接口，各种刷新方法
 */
public interface IListCarAdapter {
    /**
     * 设置底部出价bar的ui展示
     */
    void setBidUI(AuctionGoodsRoundVOListBean data, ListCarRecyclerViewAdapter.OrganicViewHolder holder);

    void setCarLable(AuctionGoodsRoundVOListBean data, ListCarRecyclerViewAdapter.OrganicViewHolder holder);

    /**
     * 设置品牌、车系
     *
     * @param data
     * @param holder
     */
    void setCarModel(AuctionGoodsRoundVOListBean data, ListCarRecyclerViewAdapter.OrganicViewHolder holder);

    void setFocusFlag(AuctionGoodsRoundVOListBean data, ListCarRecyclerViewAdapter.OrganicViewHolder holder);

    void setPrice(AuctionGoodsRoundVOListBean data, ListCarRecyclerViewAdapter.OrganicViewHolder holder);

    /**
     * 交易大厅列表车源专用：倒计时需要处理特殊逻辑
     *
     * @param data
     * @param holder
     */
    void setTimeCountDown(AuctionGoodsRoundVOListBean data, ListCarRecyclerViewAdapter.OrganicViewHolder holder);
}
