/*
 * Declares the single call a trading-hall presenter exposes: requesting hall data with a context
 * and a URL entity.
 */
package com.velvimex.ui.tradinghall.mvppresenter;

import android.content.Context;

import com.velvimex.ui.businesscomponents.api.URLBuilder;

/**
 * <Pre>
 *   Presenter层
 *   1.P层负责将M层的数据传递到View层显示
 *   2.P层作为View层和Model层的中间层
 *
 * Desc: 交易大厅
 * </Pre>
 */
public interface ITradingHallPresenter {

    void presenterRequestTradingHallData(Context context, URLBuilder.URLEntity entity);

}
