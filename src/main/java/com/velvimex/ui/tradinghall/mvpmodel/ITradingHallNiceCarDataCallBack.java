package com.velvimex.ui.tradinghall.mvpmodel;

import com.velvimex.ui.tradinghall.bean.NiceCarPrivAuction;

/**
 * Result of the private-auction (nice car) banner request.
 */
public interface ITradingHallNiceCarDataCallBack {

    void getCallBackNiNiceCar(NiceCarPrivAuction data);

    void getCallBackNiNiceCarFailture();
}
