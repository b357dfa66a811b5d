package com.velvimex.ui.tradinghall.mvpmodel;

import com.velvimex.ui.tradinghall.bean.TradingHallCarEntity;

/**
 * Result of the trading hall list request.
 */
public interface ITradingHallDataCallBack {

    void onSuccess(Object result);

    void onFailure(String msg, Exception e);
}
