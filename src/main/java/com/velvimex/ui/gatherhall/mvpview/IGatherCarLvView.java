/*
 * View contract for a car list: set up the list widget, start the request, then bind CarInfoBean
 * results or report a failed load.
 */
package com.velvimex.ui.gatherhall.mvpview;

import com.velvimex.ui.tradinghall.bean.CarInfoBean;

import java.util.List;

public interface IGatherCarLvView {
    void  initGatherRecyclerView();        //初始化listview集合控件
    void requstGatherCarLvService();    //发起集合列表请求
    void showGatherLvData(List<CarInfoBean> carBeans); //绑定数据
    void loadGatherLvDataFailure();         //加载数据，判断数据情况
}
