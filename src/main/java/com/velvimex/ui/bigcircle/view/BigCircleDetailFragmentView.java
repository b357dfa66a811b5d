/*
 * Declares the fragment callbacks: loading a report from a URL string, showing car report entries,
 * and displaying the shuiYueStatus and huoYueStatus ints.
 */
package com.velvimex.ui.bigcircle.view;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;
import com.velvimex.ui.tradinghall.bean.CarReport;

import java.util.List;

/*
 * 比价详情接口
 */
public interface BigCircleDetailFragmentView extends ICYPBaseView {
    void getCarReport(String strUrl);

    void setCarData(List<CarReport.CarBaseInfo> models);

    void showFireOrWater(int shuiYueStatus, int huoYueStatus);
}
