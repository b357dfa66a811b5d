/*
 * Contract for the trading hall's data requests: car lists, rounds, round details, banners,
 * invitation entrance, reminders and focus counts. Each method is asynchronous and reports its
 * parsed bean through the GenericCallback it is given.
 */
package com.velvimex.cheyipaitrade.models;

import android.content.Context;

import com.velvimex.cheyipaitrade.bean.HomeBannerBean;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaitrade.bean.InvitationEntranceBean;
import com.velvimex.cheyipaitrade.bean.NewRoundBean;
import com.velvimex.cheyipaitrade.bean.RoundBean;
import com.velvimex.cheyipaitrade.bean.RoundDetailBean;
import com.velvimex.cheyipaitrade.bean.RoundRemindBean;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.filter.models.bean.GetAuctionCarListSubmitBean;

import java.util.Map;

/**
 * Function: 交易大厅
 */
public interface ITradingHallDataRequestModel {
    //获取交易大厅数据
    void requestTradingHallData(Context context, GetAuctionCarListSubmitBean listSubmitBean, GenericCallback<TradingHallCarEntity> callback);

    /**
     * Takes no query, so the list it returns depends only on the logged-in session.
     */
    void requestMyfousData(Context context, GenericCallback<TradingHallCarEntity> callback);

    //获取轮次信息
    void requestRoundList(Context context, String auctionTypeCode, GenericCallback<RoundBean> callback);

    //获取轮次信息
    void requestHistoryRoundList(Context context, GenericCallback<RoundBean> callback);

    //获取轮次信息
    void requestStoreRoundList(Context context, String startTime, String endTime, GenericCallback<RoundBean> callback);

    //拍卖车辆列表
    void requestRoundCarList(Context context, GetAuctionCarListSubmitBean listSubmitBean, GenericCallback<TradingHallCarEntity> callback);

    //轮次详情
    void requestRoundDetail(Context context, String roundId, GenericCallback<RoundDetailBean> callback);

    /**
     * Round list filtered by a start date and an auction type code, returning the newer
     * NewRoundBean shape instead of RoundBean.
     */
    void requestNewRoundList(Context context, String roundStartDate, String auctionTypeCode, GenericCallback<NewRoundBean> callback);

    /**
     * Returns the same bean type as requestBannerData, so one banner view can render either
     * result.
     */
    void requestTradBanner(Context context, GenericCallback<HomeBannerBean> genericCallback);

    //交易大厅banner
    void requestBannerData(Context context, GenericCallback<HomeBannerBean> genericCallback);

    /**
     * Asynchronous fetch of the invitation entrance bean.
     */
    void requestInvitationEntrance(Context context, GenericCallback<InvitationEntranceBean> callback);


    /**
     * Reminder parameters are passed as a raw map, so the caller builds the keys itself.
     */
    void requestRoundRemind(Context context, Map<String, String> map, GenericCallback<RoundRemindBean> callback);

    /**
     * Delivers a TradingHallCarEntity, the car-list type, even though only a count is wanted.
     */
    void requestFocusCount(Context context, GenericCallback<TradingHallCarEntity> callback);


}
