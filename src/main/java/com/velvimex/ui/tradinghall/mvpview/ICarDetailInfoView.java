package com.velvimex.ui.tradinghall.mvpview;

import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.bean.CarReport;

import java.util.List;

/**
 * A car detail screen as its fragments and presenter see it.
 */
public interface ICarDetailInfoView {

    CarDetailBaseInfoBean.CarDetailBaseInfo getCarBaseInfo();

    void setNav(List<CarReport.CarBaseInfo> data);

    void backMethod();
}
