/*
 * Store list screen contract, fed by the home hot-shop list, the general store list or the
 * followed store list, with one failure callback shared by all three.
 */
package com.velvimex.cheyipaitrade.views;

import com.velvimex.cheyipaitrade.bean.HomeHotShopBean;
import com.velvimex.cheyipaitrade.bean.StoreFocusListBean;
import com.velvimex.cheyipaitrade.bean.StoreListBean;

public interface IStroeListView{
    void loadHomeShopListData(HomeHotShopBean homeHotShopBean);
    void loadShopListData(StoreListBean.DataBean data);
    void loadShopFocusListData(StoreFocusListBean.DataBean data);
    void loadShopListFailure();

}
