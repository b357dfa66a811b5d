/*
 * List screen contract for themed cars. The presenter can add a single car, append a list at the
 * end or the top, clear, redraw and show a toast. It can also open another screen with extras and
 * patch a displayed price from a pushed bid result.
 */
package com.velvimex.ui.homepage.mvpview;

import android.app.Activity;
import android.os.Bundle;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.bean.PushPriceInfo;

import java.util.List;

public interface ISpecialCarList_View extends ICYPBaseView {

    void update();

    /**
     * 添加一辆车到列表显示
     *
     * @param car CarData
     */
    void addCar(CarInfoBean car);

    /**
     * 展示toast
     */
    void showToast(String errorMsg);


    /**
     * 传递跳转数据
     */
    void startActivity(Class<? extends Activity> cls, Bundle bundle);

    /**
     * 上拉或下拉加载
     */
    void pullToRefreshReset();

    /**
     * 追加车源数据
     */
    void appendData(List<CarInfoBean> sourceList, int useState);

    /**
     * 把车源放到list的最上面
     *
     * @param sourceList
     */
    void appendDataTop(List<CarInfoBean> sourceList);

    void clearData();

    /**
     * Receives a pushed bid result; which row changes is left to the implementation.
     */
    void updatePrice(PushPriceInfo bidResultData);

}
