/*
 * Contract for a special-activity screen: selecting a pager page, attaching a built
 * CommonNavigator to its indicator, and showing the activity title list.
 */
package com.velvimex.cheyipaitrade.views;

import com.velvimex.cheyipaitrade.bean.GetActivityTitleListBean;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public interface ISpecialView {

    void setViewPagerCurrentItem(int itemNum);

    void bindMagicIndicator(CommonNavigator commonNavigator);

    void setSpecialTitle(GetActivityTitleListBean activityTitleListBean);

}
