/*
 * Result callback for the several-cars detail request. onSuccess receives the parsed item list.
 * onFailed receives a code string and an exception that describes the failure.
 */
package com.velvimex.ui.servicehall.activitys.severalcars.model;

import com.velvimex.ui.servicehall.models.bean.NumberSummaryDetailBean;

import java.util.List;

public interface ISeveralCarsDetailLoad {

    void onSuccess(List<NumberSummaryDetailBean.DataBean.ItemsBean> itemsBeenList);
    void onFailed(String code, Exception message);

}
