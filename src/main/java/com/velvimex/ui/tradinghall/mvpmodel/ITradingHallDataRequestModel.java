/*
 * Declares one method that requests trading hall data for a URL entity and reports through
 * ITradingHallDataCallBack.
 */
package com.velvimex.ui.tradinghall.mvpmodel;

import android.content.Context;

import com.velvimex.ui.businesscomponents.api.URLBuilder;

/**
 * 交易大厅界面的数据请求Model
 */
public interface ITradingHallDataRequestModel {

    void requestTradingHallData(Context context, URLBuilder.URLEntity urlEntity, ITradingHallDataCallBack callBack);


}
