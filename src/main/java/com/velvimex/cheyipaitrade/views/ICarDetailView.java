/*
 * Callbacks for the car-detail container: navigation, skeleton removal, share-switch data and an
 * error state.
 */
package com.velvimex.cheyipaitrade.views;

import com.velvimex.cheyipaitrade.bean.AuctionSwitchBean;

public interface ICarDetailView{
    void goBack();
    void hideSkeleton();

    void loadShareCarSwitch(AuctionSwitchBean shareCarListBean);

    void loadErrorView();
}
