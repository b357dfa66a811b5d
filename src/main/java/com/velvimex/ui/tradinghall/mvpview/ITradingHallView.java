/*
 * Declares the trading hall list screen: it receives the loaded TradingHallCarEntity or a bare
 * failure, and it manages the pinned car area. That area is handed its recycler view, banner and
 * item view, is updated with a page address, text and a NiceCarInfoBean, and can be shown, hidden
 * or given a pushed status.
 */
package com.velvimex.ui.tradinghall.mvpview;

import android.view.View;
import android.widget.ImageView;

import com.velvimex.core.base.recycler.HRecyclerView;
import com.velvimex.ui.tradinghall.bean.NiceCarInfoBean;
import com.velvimex.ui.tradinghall.bean.NiceCarStatus;
import com.velvimex.ui.tradinghall.bean.TradingHallCarEntity;

/**
 * The trading hall list screen as TradingHallPresenterImpl drives it.
 */
public interface ITradingHallView {

    void updateNiceCarLayout(String url, String PLJIndexPage, String Content, NiceCarInfoBean niceCarPrivAuction);

    void updateNiceCarStatus(NiceCarStatus niceCarStatus);

    void setNiceCarVisiable(boolean visiable);

    void setNiceCarBannerVisiable(boolean visiable);

    void initNiceCarLayout(HRecyclerView recyclerView);

    void setNiceCarLayout(ImageView banner, View item);

    void loadTradingHallData(TradingHallCarEntity tradingHallCarEntity);

    void loadTradingHallFailure();
}
