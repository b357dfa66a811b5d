package com.velvimex.ui.publicbusiness.bid;

import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;

/**
 * 一拍出价回调
 */
public interface CallBackBid {

    /**
     * 回调
     *
     * @param isSuccess 出价结果
     * @param bean      详情Bean
     * @param bidType   出价类型
     */
    void getCallBackBidSuccess(boolean isSuccess, CarDetailBaseInfoBean.CarDetailBaseInfo bean, int bidType, String aucTime, int currentPrice, int pricePulse);

    /**
     * 回调 fragment列表一拍出价
     *
     * @param isSuccess 出价结果
     * @param bean      详情Bean
     * @param bidType   出价类型
     */
    void getCallBackBidSuccess(boolean isSuccess, CarInfoBean bean, int bidType, String aucTime, int currentPrice, int pricePulse);

}
