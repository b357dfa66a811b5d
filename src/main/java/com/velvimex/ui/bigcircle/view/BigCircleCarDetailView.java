/*
 * Declares what a car comparison detail screen must provide: showing car report entries as
 * navigation, handling back, and returning the car's base info when asked.
 */
package com.velvimex.ui.bigcircle.view;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.bean.CarReport;

import java.util.List;

/**
 *  集团车比价详情
 */
public interface BigCircleCarDetailView extends ICYPBaseView {
    void setNav(List<CarReport.CarBaseInfo> models);

    void backMethod();

    /**
     * 获取车辆基本信息
     */
    CarDetailBaseInfoBean.CarDetailBaseInfo getCarBaseInfo();
}
