/*
 * Contract for requesting the history price detail of one car by its id.
 */
package com.velvimex.ui.servicehall.mvppresenter;

public interface ICarHistoryPriceDetailPresenter {

    /**
     * 获取车辆历史价格详情数据
     */
    void requestHistoryPriceDetail(int carID);

}
