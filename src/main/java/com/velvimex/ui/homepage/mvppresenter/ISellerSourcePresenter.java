/*
 * Presenter contract with one paged request filtered by status and member code.
 */
package com.velvimex.ui.homepage.mvppresenter;

import android.content.Context;

public interface ISellerSourcePresenter {

    void presenterRequestSellerSourceList(Context mContext, String status, String memberCode, int PageIndex, int PageSize);
    // 获取卖车货源信息
}
