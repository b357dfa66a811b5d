/*
 * Presenter contract with one call that requests a list, given a context and a built URL entity.
 */
package com.velvimex.ui.homepage.mvppresenter;

import android.content.Context;

import com.velvimex.ui.businesscomponents.api.URLBuilder;

public interface IFreeMarketPresenter {

    void presenterRequestFreeMarketList(Context mContext, URLBuilder.URLEntity urlEntity);
    // 获取自由市场车辆列表
}
