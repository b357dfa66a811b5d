package com.velvimex.cheyipaitrade.presenter;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaitrade.views.BaseCarListView;

/**
 * Presenter type of the car list screens built on BaseCarListActivity.
 */
public class BaseCarListPresenter<V extends BaseCarListView> extends CYPBasePresenter<V> {
}
