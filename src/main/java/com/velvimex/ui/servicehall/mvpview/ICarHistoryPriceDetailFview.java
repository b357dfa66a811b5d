package com.velvimex.ui.servicehall.mvpview;

import com.velvimex.ui.servicehall.models.bean.CarHistoryPriceDetailBean;

/**
 * @Package com.velvimex.ui.servicehall.mvpview
 * @FileName ICarHistoryPriceDetailFview
 * @Description 历史价格-查询详细数据获取结果返回
 */
public interface ICarHistoryPriceDetailFview {
    /**
     * 车型查询获取完后回调，用于显示详细数据包含搜索到的详细数据以及后面一篇关于历史价格的详细描述
     *
     * @param carDetailBean 车型详细数据bean实体
     */
    void showCarHistoryPriceDetailData(CarHistoryPriceDetailBean carDetailBean);
}
