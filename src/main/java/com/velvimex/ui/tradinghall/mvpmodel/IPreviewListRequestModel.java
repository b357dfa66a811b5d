package com.velvimex.ui.tradinghall.mvpmodel;

import android.content.Context;

import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.publicbusiness.interfaces.ICommonDataCallBack;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.bean.NiceCarInfoBean;
import com.velvimex.ui.tradinghall.bean.PreviewCarListBean;
import com.velvimex.ui.tradinghall.mvppresenter.PreviewListPresenterImpl;

/**
 * 预览车辆列表数据请求Model
 */
public interface IPreviewListRequestModel {

    //预览车辆列表请求Api
    void requestPreviewList(Context context, URLBuilder.URLEntity urlEntity, ICommonDataCallBack callBack);

    //全部专场车辆列表请求Api
    void requestGatherPreviewList(Context context, URLBuilder.URLEntity urlEntity, ICommonDataCallBack callBack);

    //赋予预览车辆数据动态性
    void setPreviewCarValue(NiceCarInfoBean carInfo, PreviewCarListBean.DataBean.RoomListBean.AuctionListBean auctionListBeen);

    //优惠请求Api
    void requestPromotionsApi(Context context, String carCode, PreviewListPresenterImpl.CallBackPromotionsResult callBackPromotionsResult);

    //助力降价请求Api
    void requestDiscountedPriceApi(Context context, String carCode, PreviewListPresenterImpl.CallBackDiscountedPriceResult callBackDiscountedPriceResult);

    //请求预览车辆分享地址
    void requestShareAddress(Context context, String aucId, String roomId, InterfaceManage.CallBackStringResult mCallBackStringResult);
}
