package com.velvimex.ui.homepage.mvpmodel;

import android.content.Context;

import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.publicbusiness.interfaces.ICommonDataCallBack;

/**
 * 自由市场 - 请求返回数据
 */

public interface IFreeMarketRequestModel {

    /**
     * 获取车源信息 - 自由市场
     *
     * @param context             上下文
     * @param paramEntity         输入信息
     * @param iCommonDataCallBack 返回信息
     */
    void requestFreeMarketList(Context context, URLBuilder.URLEntity paramEntity, ICommonDataCallBack iCommonDataCallBack);

}
