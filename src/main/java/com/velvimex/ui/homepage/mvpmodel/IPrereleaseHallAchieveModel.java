package com.velvimex.ui.homepage.mvpmodel;

import android.content.Context;

import com.velvimex.ui.publicbusiness.interfaces.ICommonDataCallBack;

/**
 * 准时达 - 获取数据/数据解析
 */

public interface IPrereleaseHallAchieveModel {

    /**
     * 获取准时达大厅列表 - 数据列表的请求
     *
     * @param context             页面上下文
     * @param PageIndex           分页索引值
     * @param PageSize            每页多少条
     * @param brand               品牌名称
     * @param series              车系名称
     * @param Years               年款
     * @param EmissionStandardIds 排放标准/国次
     * @param RootNameId          条件ID
     * @param RegareaId           区域ID
     * @param iCommonDataCallBack 接口请求回调
     */
    void requestPrereleaseHallData(Context context, int PageIndex, int PageSize, String brand, String series, String Years, String EmissionStandardIds, String RootNameId, String RegareaId, final ICommonDataCallBack iCommonDataCallBack);

}
