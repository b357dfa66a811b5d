/*
 * Abstract car-list activity that wires the car-list view and presenter into the MVP base class
 * and gives appendData an empty default.
 */
package com.velvimex.cheyipaitrade.activitys;

import com.velvimex.cheyipaicommon.base.activitys.BaseMvpActivity;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.presenter.BaseCarListPresenter;
import com.velvimex.cheyipaitrade.views.BaseCarListView;

public abstract class BaseCarListActivity extends BaseMvpActivity<BaseCarListView, BaseCarListPresenter<BaseCarListView>> implements BaseCarListView {

    /**
     * Does nothing with the data, so appending has no effect unless a subclass overrides this
     * method.
     */
    @Override
    public void appendData(TradingHallCarEntity data) {
    }
}
