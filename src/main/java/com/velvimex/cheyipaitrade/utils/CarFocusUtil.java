/*
 * Announces a change in a car's follow state by posting a CAR_FOCUS event on RxBus2. The event
 * carries an AuctionInfoBean that holds only the auction id, the new focus status and the follower
 * count.
 */
package com.velvimex.cheyipaitrade.utils;

import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;

public class CarFocusUtil {

    /**
     * 发送关注状态变化事件
     */
    public static void open(int changeType,String auctionId,int focusCount) {
        AuctionInfoBean auctionInfoBean = new AuctionInfoBean();
        auctionInfoBean.setAuctionId(auctionId);
        auctionInfoBean.setFocusStatus(changeType);
        auctionInfoBean.setFocusCount(focusCount);
        RxBusOfferEvent rxBusOfferEvent = new RxBusOfferEvent(FlagBase.CAR_FOCUS, auctionInfoBean);
        // Subscribers receive the bare bean. Any other AuctionInfoBean fields they read are left
        // at their defaults.
        RxBus2.get().post(rxBusOfferEvent);

    }
}
