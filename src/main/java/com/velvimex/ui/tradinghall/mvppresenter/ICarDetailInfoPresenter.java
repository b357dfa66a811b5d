/*
 * Declares the presenter of a car detail screen, which is bound to a CarDetailsFragment through
 * firstInit or setDetailFragment and released through dettach. It loads the base data, takes a
 * CarDetailBaseInfo back through setBaseBeanData, and answers the screen's questions about
 * routing, where it was opened from and the back key.
 */
package com.velvimex.ui.tradinghall.mvppresenter;

import android.view.View;

import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.fragments.CarDetailsFragment;

/**
 * Drives a car detail screen (auction or fast auction).
 */
public interface ICarDetailInfoPresenter {

    void firstInit(CarDetailsFragment carDetailsFragment);

    void startComplainActivity();

    void addStatics();

    void updateHallList();

    void setListBean();

    void urlRouter();

    boolean getIsRouter();

    boolean getIsInternal();

    int getHeihtToZero(View v);

    void setDetailFragment(CarDetailsFragment carDetailsFragment);

    void getDetailBaseData();

    void setBaseBeanData(CarDetailBaseInfoBean.CarDetailBaseInfo data);

    void onKeyBack();

    void initData();

    int getIntentfromFlag();

    void dettach();
}
