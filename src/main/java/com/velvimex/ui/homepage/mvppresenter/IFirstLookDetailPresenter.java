/*
 * Declares the detail-screen presenter's operations: initialization and link routing, fragment and
 * base-data setup, statistics, sync of the shared car list, the complaint screen, on-screen
 * position lookup and back-key handling.
 */
package com.velvimex.ui.homepage.mvppresenter;

import android.view.View;

import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.fragments.CarDetailsFragment;

public interface IFirstLookDetailPresenter {

    //设置DetailFragment
    void setDetailFragment(CarDetailsFragment carDetailsFragment);

    void startComplainActivity();

    //记录统计
    void addStatics();

    //刷新列表
    void updateHallList();

    //设置列表数据
    void setListBean();

    //添加跳转路由
    void urlRouter();

    //获取是否是路由
    boolean getIsRouter();

    //获取是否是站内跳转
    boolean getIsInternal();

    //获取控件在屏幕上的纵坐标
    int getHeihtToZero(View view);

    //请求详情基础数据
    void getDetailBaseData();

    void setBaseBeanData(CarDetailBaseInfoBean.CarDetailBaseInfo data);

    //返回按键逻辑框架
    void onKeyBack();

    void initData();

    void firstInit(CarDetailsFragment carDetailsFragment);

    int getIntentfromFlag();
}
