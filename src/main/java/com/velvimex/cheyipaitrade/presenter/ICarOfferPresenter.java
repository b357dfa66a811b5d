/*
 * Declares the operations an auction bidding screen's presenter must provide, grouped by the data
 * that drives them. Auction info beans feed price, discount, step and countdown updates, and push
 * messages feed refresh, suspension, restore and countdown start. Bid results feed refresh and the
 * sealed-price dialog, and end-of-auction data feeds the result display. Only the contract is
 * here, so call order and threading are left to implementations and callers.
 */
package com.velvimex.cheyipaitrade.presenter;

import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaitrade.bean.BiddingPrice;
import com.velvimex.cheyipaitrade.bean.CarAuctionEnd;
import com.velvimex.cheyipaitrade.bean.CarBidResult;
import com.velvimex.cheyipaitrade.bean.PushOfAuction;
import com.velvimex.cheyipaitrade.bean.RoundStatusBean;

/**
 *描述:竞拍界面的presenter
 */
public interface ICarOfferPresenter {
    void checkCarEnd(String auctionId, String goodsID);

    void showResult(CarAuctionEnd.DataBean data);

    void onCancel();

    void leftTimeStop(AuctionInfoBean auctionInfo);

    void leftTimeRecovery(AuctionInfoBean auctionInfo);

    void updateLeftTime(String time);

    void upCar(String auctionId, AuctionGoodsRoundVOListBean carInfo);

    /**
     * refreshView has six overloads, told apart only by argument type: a push message, an auction
     * info bean, a raw JSON string, no argument, a bid result, or a toast flag plus auction info.
     */
    void refreshView(PushOfAuction push);

    void setBidOpenStatus(int status);

    void updateDiscount(AuctionInfoBean data);

    void updatePriceStep(AuctionInfoBean data);

    void refreshView(AuctionInfoBean data);

    void refreshView(String json);

    void setRefer(String refer);

    boolean isEnquiry();

    void resetResult(CarAuctionEnd.DataBean data);

    void refreshPrevView(AuctionInfoBean auctionInfo);

    void updateBasePrice(AuctionInfoBean auctionInfo);

    void handleSealedPriceDialog(CarBidResult.DataBean data);

    void setCarName(String carTitle, String carTitle1);

    void previewBidRefres();

    void carSuspend(PushOfAuction push);

    void carSuspendRestore(PushOfAuction refreshByRoundStatus);

    void refreshView();

    void refreshView(CarBidResult.DataBean data);

    void refreshViewDark(AuctionInfoBean auctionInfo);

    void refreshView(boolean isShowToastNofity, AuctionInfoBean auctionInfo);

    void startBidding(BiddingPrice bidResult);

    void auctionnerBid(String message);

    void startCountdown(PushOfAuction bean);

    void getCarDetailAuctionInfo(String auctionId);

    void setBidTag(String carBidStatus);

    void refreshByRoundStatus(RoundStatusBean roundStatusBean);

    void getResultError();
}
