package com.velvimex.cheyipaitrade.interfaces;

import android.view.View;

import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;

/**
 * Description: 列表点击监听
 */


public interface IListCarClickListener {

    /**
     * 推荐车辆点击事件代理
     * @param bean
     * @param view
     */
    void onRecommendClick(AuctionGoodsRoundVOListBean bean,View view);
}
