/*
 * Prerelease hall contract: set up the recycler view, then receive a loaded car list or a failure
 * signal with no details.
 */
package com.velvimex.ui.homepage.mvpview;

import com.velvimex.ui.tradinghall.bean.CarInfoBean;

import java.util.List;

public interface IPrereleaseHallAchieveView {

    void initPrereleaseHallRecyclerView();

    void loadTradingHallData(List<CarInfoBean> tradingHallCarList);

    void loadFailure();

}
