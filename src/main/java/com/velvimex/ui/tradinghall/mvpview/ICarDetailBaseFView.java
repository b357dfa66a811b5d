/*
 * Declares what a car detail's base section shows when its presenter feeds it. It has switches for
 * the base content and the service layout, and it takes the CarDetailBaseInfo split into sell
 * info, title, banner photos and detail. It shows the subscription state with its text and sets
 * the bottom buttons from the same info. It also receives repair report results, pushed reserve
 * price changes, and the discounted price request's result or failure text.
 */
package com.velvimex.ui.tradinghall.mvpview;

import com.velvimex.ui.servicehall.models.bean.ExistsReport;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.bean.DiscountedPrice;
import com.velvimex.ui.tradinghall.bean.PushBasePriceBean;

import java.util.List;

/**
 * The base part of a car detail (price, photos, sell info, bottom buttons) as its presenter drives
 * it.
 */
public interface ICarDetailBaseFView {

    void isShowBaseContent(boolean isShow);

    void showDetailTitle();

    void getIsExistsReport();

    void setRepairOutEntity(ExistsReport report);

    void showCarDetailBaseServiceLayout(boolean isShow);

    void setCarDetailBaseData(CarDetailBaseInfoBean.CarDetailBaseInfo carDetailBaseInfo);

    void setCarSellInfo(CarDetailBaseInfoBean.CarDetailBaseInfo carDetailBaseInfo);

    void setFragmentTitleInfo(CarDetailBaseInfoBean.CarDetailBaseInfo carDetailBaseInfo);

    void setCarDetailBannerInfo(List<CarDetailBaseInfoBean.CarDetailBaseInfo.CarPhotosListBean> carPhotosList);

    void setCarDetailInfo(CarDetailBaseInfoBean.CarDetailBaseInfo carDetailBaseInfo);

    void setSubscribe(boolean isSubscription, String desc);

    void changeBottomButtonStatus(CarDetailBaseInfoBean.CarDetailBaseInfo carDetailBaseInfo);

    void RefreshCarInfo();

    void changeBasePriceUI(PushBasePriceBean pushBasePriceBean);

    void getDiscountedPriceSuccess(DiscountedPrice discountedPrice);

    void getDiscountedPriceFailure(String result);
}
