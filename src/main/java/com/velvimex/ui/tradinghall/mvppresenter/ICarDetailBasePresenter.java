/*
 * Declares the presenter side of a car detail's base section. It loads the detail for an auction
 * id, request type and room setting id, then hands parts of a CarDetailBaseInfo (banner photos,
 * detail, title, sell info, subscription) on to be shown. A pushed PushPriceInfo updates the shown
 * price, and a pinned NiceCarInfoBean can be converted into the same CarDetailBaseInfo type that
 * those setters take.
 */
package com.velvimex.ui.tradinghall.mvppresenter;

import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.bean.NiceCarInfoBean;
import com.velvimex.ui.tradinghall.bean.PushPriceInfo;

import java.util.List;

/**
 * Loads and shows the base part of a car detail.
 */
public interface ICarDetailBasePresenter {

    void getCardetailBaseInfo(String aucId, int requestType, String roomSettingId);

    void getIsExistsReport();

    void submitSubscribe();

    void showSubscription(CarDetailBaseInfoBean.CarDetailBaseInfo data);

    void showCarPrice(PushPriceInfo pushPriceInfo);

    void startIntentNumSummaryDetailAct();

    void setCarDetailBannerInfo(List<CarDetailBaseInfoBean.CarDetailBaseInfo.CarPhotosListBean> carPhotosList);

    void setCarDetailInfo(CarDetailBaseInfoBean.CarDetailBaseInfo data);

    void setFragmentTitleInfo(CarDetailBaseInfoBean.CarDetailBaseInfo data);

    void setCarSellInfo(CarDetailBaseInfoBean.CarDetailBaseInfo data);

    void changeBottomButtonStatus(boolean isEnd, boolean isFirst);

    CarDetailBaseInfoBean.CarDetailBaseInfo convert2CardetailBean(NiceCarInfoBean niceCarInfoBean);

    void getCoupons(String source);
}
