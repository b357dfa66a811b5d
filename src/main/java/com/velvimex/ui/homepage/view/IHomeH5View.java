/*
 * Declares the callbacks a home-page view implements to receive home data: a notice entity, a
 * count bean, new-person coupon data, voucher info, voucher state, a privacy-policy config bean
 * and the user's online status. Each method takes one bean and returns nothing, so the caller
 * pushes results into the view.
 */
package com.velvimex.ui.homepage.view;

import com.velvimex.ui.homepage.beans.CollectionLLCountBean;
import com.velvimex.ui.homepage.beans.HomeCouponInfoBean;
import com.velvimex.ui.homepage.models.beans.HomeNoticeEntity;
import com.velvimex.ui.homepage.models.beans.HomeVoucherInfoBean;
import com.velvimex.ui.homepage.models.beans.HomeVoucherStateBean;
import com.velvimex.ui.homepage.models.beans.PrivacyPolicyBean;
import com.velvimex.ui.homepage.models.beans.UserOnlineStatus;

/**
 * 首页H5相关回调
 */
public interface IHomeH5View {

    void showNoticeInfo(HomeNoticeEntity homeNoticeEntity);

    void setLLCount(CollectionLLCountBean collectionLLCountBean);

    void showNewPersonTips(HomeCouponInfoBean.DataBean voucherList);

    void showVoucherTips(HomeVoucherInfoBean voucherList);

    void showVoucherOut(HomeVoucherStateBean stateBean);

    void setDataConfig(PrivacyPolicyBean host);

    void showUserStatusInfo(UserOnlineStatus userOnlineStatus);
}
