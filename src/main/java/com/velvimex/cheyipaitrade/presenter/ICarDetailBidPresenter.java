/*
 * Contract for the bidding car-detail presenter. It covers countdown setup, add-price buttons, bid
 * submission and result polling, plus the handlers for pushed pause, end and price or discount
 * updates.
 */
package com.velvimex.cheyipaitrade.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaitrade.bean.BiddingPrice;
import com.velvimex.cheyipaitrade.bean.CarAuctionEnd;
import com.velvimex.cheyipaitrade.bean.DetailAuctionBean;
import com.velvimex.cheyipaitrade.bean.PushOfAuction;

public interface ICarDetailBidPresenter {

    //商品信息设置（倒计时信息）
    void showCarInfo(DetailAuctionBean detailAuctionBean);

    //开始竞拍回调（需要更新出价按钮）
    void startBidding(BiddingPrice biddingPrice);

    //按钮加价绑定业务
    void bindAddPriceView(AuctionInfoBean goodsInfo, RecyclerView recyclerView, boolean isTouchable);

    //checkCarResult
    void checkCarEnd(String type, String auctionId);

    //业务处理出价请求
    void bidToServer(int price);

    //暂停出价恢复剩余时间
    void leftTimeRecovery(AuctionInfoBean auctionInfo);

    //收到结果推送，展示结果业务
    void showResult(CarAuctionEnd.DataBean resultBean);

    //收到推送暂停出价
    void carSuspendRestore(PushOfAuction pushOfAuction);

    /**
     * Takes a PushOfAuction, like the pause and countdown handlers.
     */
    void carCarEnd(PushOfAuction pushOfAuction);

    void startCountdown(PushOfAuction pushOfAuction);

    //倒计时一直定格00:00:00，剩余时间停止
    void leftTimeStop(AuctionInfoBean auctionInfo);

    //  停拍后价格修改成占位符，剩余时间、竞价文案置灰；
    void setViewGray();

    /**
     * Takes the AuctionInfoBean of the car being shown.
     */
    void sumFinalOffer(AuctionInfoBean auctionInfo);

    void updateBasePrice(AuctionInfoBean auctionInfo);

    /**
     * ICarDetailInquiryPresenter declares a method with the same signature.
     */
    void updateDiscount(AuctionInfoBean auctionInfo);
}
