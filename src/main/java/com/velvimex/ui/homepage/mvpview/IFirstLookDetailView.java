/*
 * View contract for a car detail screen: a back action, the follow/collect indicator, and
 * navigation built from a report's base-info entries.
 */
package com.velvimex.ui.homepage.mvpview;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;
import com.velvimex.ui.tradinghall.bean.CarReport;

import java.util.List;

public interface IFirstLookDetailView extends ICYPBaseView {

    void backMethod();

    void setTv_focus(boolean isCollect);

    void setNav(List<CarReport.CarBaseInfo> BaseNavList);

}
