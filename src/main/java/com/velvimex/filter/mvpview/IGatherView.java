package com.velvimex.filter.mvpview;

import com.velvimex.filter.models.bean.GatherNewBean;
import com.velvimex.filter.models.bean.HotCustomConditionBean;

import java.util.List;

/**
 * View of the subscription gather screen: the hot subscription conditions, one page of
 * subscriptions with their cars, and a subscription added.
 */
public interface IGatherView {
    void showHotCustomConditionList(List<HotCustomConditionBean> data);

    void showGatherListData(GatherNewBean.DataBean dataBean);

    void addSuccess();
}
