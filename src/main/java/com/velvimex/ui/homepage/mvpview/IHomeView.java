/*
 * Home screen contract: the presenter pushes home info, user online status, a notice, the
 * themed-activity list and the prerelease car list. Only the last two have matching failure
 * callbacks, and neither failure callback carries details.
 */
package com.velvimex.ui.homepage.mvpview;

import com.velvimex.ui.homepage.models.bean.HomeInfoBean;
import com.velvimex.ui.homepage.models.bean.HomeNoticeEntity;
import com.velvimex.ui.homepage.models.bean.SpecialRevisionBean;
import com.velvimex.ui.homepage.models.beans.UserOnlineStatus;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;

import java.util.List;

public interface IHomeView {
    /**
     * 显示首页数据
     *
     * @param mHomeInfoBean
     */
    void showHomeInfo(HomeInfoBean mHomeInfoBean);

    void showUserStatusInfo(UserOnlineStatus mBeanResult);

    /***
     * 显示主题活动数据
     * @param mList
     */
    void showSpecialEvent(List<SpecialRevisionBean> mList);

    /***
     * 显示主题活动数据错误
     */
    void showSpecialEventFailure();

    /**
     * Receives a single notice item rather than the whole notice entity.
     */
    void showNoticeInfo(HomeNoticeEntity.NoticeInfo noticeInfo);

    void showPrereleaseData(List<CarInfoBean> data);

    void showPrereleaseFailure();
}
