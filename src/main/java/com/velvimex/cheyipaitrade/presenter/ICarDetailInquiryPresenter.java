/*
 * Contract the inquiry car-detail presenter implements: show a pushed auction result and apply a
 * pushed discount update.
 */
package com.velvimex.cheyipaitrade.presenter;

import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaitrade.bean.CarAuctionEnd;
import com.velvimex.cheyipaitrade.bean.DetailAuctionBean;

public interface ICarDetailInquiryPresenter {

    //收到结果推送，展示结果业务
    void showResult(DetailAuctionBean detailAuctionBean, CarAuctionEnd.DataBean resultBean);

    void updateDiscount(AuctionInfoBean auctionInfoBean);

}
