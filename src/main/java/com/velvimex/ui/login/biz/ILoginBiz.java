/*
 * Declares the login-layer calls: posting login parameters with a result callback, and toggling a
 * car's focus state.
 */
package com.velvimex.ui.login.biz;

import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

import java.util.Map;

public interface ILoginBiz {
    void login(Map map, InterfaceManage.CallBackCommon callBackCommon);
    /**
     * 设置车辆详情关注
     */
    void setCarFocusInfoApi(int aucId, int carId, int orId, boolean isAddFocus, String productCode);

}
