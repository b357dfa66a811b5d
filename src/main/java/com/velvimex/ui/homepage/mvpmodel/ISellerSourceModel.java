package com.velvimex.ui.homepage.mvpmodel;

import android.content.Context;

import com.velvimex.ui.publicbusiness.interfaces.ICommonDataCallBack;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

/**
 * 车商寻源
 */

public interface ISellerSourceModel {

    /**
     * 获取微信分享链接
     *
     * @param context  上下文
     * @param MethodID 接口的ID
     * @param Remark   备注
     */
    void requestShareWeiXinUrl(Context context, String MethodID, int Remark, final InterfaceManage.CallBackCommon callBackCommon);

    /**
     * 车商寻源列表的请求
     *
     * @param context             页面上下文
     * @param UserGuid            用户ID
     * @param UserToken           用户token
     * @param PageIndex           第几页
     * @param PageSize            每页多少条
     * @param iCommonDataCallBack 接口请求回调
     */
    void requestSellerSourceList(Context context, String UserGuid, String UserToken, int PageIndex, int PageSize, final ICommonDataCallBack iCommonDataCallBack);

}
