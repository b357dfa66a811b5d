/*
 * Round list screen contract; banner, new-round and round data arrive through three separate
 * callbacks.
 */
package com.velvimex.cheyipaitrade.views;

import com.velvimex.cheyipaitrade.bean.HomeBannerBean;
import com.velvimex.cheyipaitrade.bean.NewRoundBean;
import com.velvimex.cheyipaitrade.bean.RoundBean;

public interface IRoundList_View {
     void initBannerData(HomeBannerBean bannerBean);

     void initNewRoundData(NewRoundBean newRoundBean);

     void initData(RoundBean roundBean);

}
