package com.velvimex.ui.tradinghall.mvpview;

import com.velvimex.ui.tradinghall.bean.CarReport;

import java.util.List;

/**
 * The car report list of a car detail.
 */
public interface ICarDetailsFView {

    void getCarReport(String tradeCode);

    void setCarData(List<CarReport.CarBaseInfo> data);

    void showFireOrWater(int fire, int water);
}
