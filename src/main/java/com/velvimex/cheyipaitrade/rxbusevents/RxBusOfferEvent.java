/*
 * Carries one auction-related payload on an event bus, tagged with an integer id that marks the
 * kind of event. Each constructor sets the id and at most one payload; every other field stays
 * null or zero unless a setter fills it later. A few setters let extra data, such as an auction id
 * or source tag, be attached after construction.
 */
package com.velvimex.cheyipaitrade.rxbusevents;

import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaitrade.bean.AddCarBean;
import com.velvimex.cheyipaitrade.bean.BiddingPrice;
import com.velvimex.cheyipaitrade.bean.CarAuctionEnd;
import com.velvimex.cheyipaitrade.bean.CarBidResult;
import com.velvimex.cheyipaitrade.bean.PushOfAuction;
import com.velvimex.cheyipaitrade.bean.RoundStatusBean;

public class RxBusOfferEvent {
    /**
     * The event kind, and the one value that every constructor requires.
     */
    private int id;
    private AuctionInfoBean mAuctionInfoBean;
    private String buyerCode;
    private String auctionId;
    private CarBidResult.DataBean mCarBidResult;
    private PushOfAuction mPushOfAuction;
    private RoundStatusBean mRoundStatusBean;
    private BiddingPrice mBiddingPrice;
    /**
     * A plain stored number set through setHashCode; getHashCode returns it, not
     * Object.hashCode().
     */
    private int hashCode;
    private CarAuctionEnd.DataBean mCarAuctionEnd;
    private AuctionGoodsRoundVOListBean mAuctionGoodsRoundVOListBean;
    private AddCarBean mAddCarBean;
    /**
     * Filled only through setSourceTag and 0 when unset.
     */
    private int sourceTag;
    private String nextAuctionId;

    /**
     * Id-only form, for events that carry no payload.
     */
    public RxBusOfferEvent(int id) {
        this.id = id;
    }

    /**
     * The payload constructors are overloaded by parameter type, so a null literal argument needs
     * a cast to choose one.
     */
    public RxBusOfferEvent(int id, AuctionInfoBean auctionInfoBean) {
        this.id = id;
        mAuctionInfoBean = auctionInfoBean;
    }

    public RxBusOfferEvent(int id, BiddingPrice biddingPrice) {
        this.id = id;
        mBiddingPrice = biddingPrice;
    }

    public RxBusOfferEvent(int id, CarAuctionEnd.DataBean carAuctionEnd) {
        this.id = id;
        mCarAuctionEnd = carAuctionEnd;
    }

    public RxBusOfferEvent(int id, AuctionGoodsRoundVOListBean bean) {
        this.id = id;
        mAuctionGoodsRoundVOListBean = bean;
    }

    public RxBusOfferEvent(int id, CarBidResult.DataBean carBidResult) {
        this.id = id;
        mCarBidResult = carBidResult;
    }

    public RxBusOfferEvent(int id, PushOfAuction pushOfAuction) {
        this.id = id;
        mPushOfAuction = pushOfAuction;
    }

    public RxBusOfferEvent(int id,RoundStatusBean roundStatusBean) {
        this.id = id;
        mRoundStatusBean = roundStatusBean;
    }

    public RxBusOfferEvent(int id, AddCarBean addCarBean) {
        this.id = id;
        mAddCarBean = addCarBean;
    }

    public int getId() {
        return id;
    }

    /**
     * Lets auction info be attached or replaced after construction, so one event can hold it next
     * to another payload.
     */
    public void setAuctionInfoBean(AuctionInfoBean auctionInfoBean) {
        mAuctionInfoBean = auctionInfoBean;
    }

    public AuctionInfoBean getAuctionInfoBean() {
        return mAuctionInfoBean;
    }

    public AuctionGoodsRoundVOListBean getAuctionGoodsRoundVOListBean() {
        return mAuctionGoodsRoundVOListBean;
    }

    public CarBidResult.DataBean getCarBidResult() {
        return mCarBidResult;
    }

    public String getBuyerCode() {
        return buyerCode;
    }

    public String getAuctionId() {
        return auctionId;
    }

    /**
     * No constructor takes auctionId, so this setter is the only way it gets a value.
     */
    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public PushOfAuction getPushOfAuction() {
        return mPushOfAuction;
    }

    /**
     * Replaces the push payload on an existing event without changing its id.
     */
    public void setPushOfAuction(PushOfAuction pushOfAuction) {
        mPushOfAuction = pushOfAuction;
    }

    public RoundStatusBean getRoundStatusBean() {
        return mRoundStatusBean;
    }

    public BiddingPrice getBiddingPrice() {
        return mBiddingPrice;
    }

    public CarAuctionEnd.DataBean getCarAuctionEnd() {
        return mCarAuctionEnd;
    }

    public void setCarAuctionEnd(CarAuctionEnd.DataBean carAuctionEnd) {
        mCarAuctionEnd = carAuctionEnd;
    }

    public int getHashCode() {
        return hashCode;
    }

    public void setHashCode(int hashCode) {
        this.hashCode = hashCode;
    }

    public AddCarBean getAddCarBean() {
        return mAddCarBean;
    }

    public int getSourceTag() {
        return sourceTag;
    }

    public void setSourceTag(int sourceTag) {
        this.sourceTag = sourceTag;
    }
}
