/*
 * Declares the preview list's requests: the list itself from a URLEntity, the share address,
 * promotions and the discounted price, each given a Context for the call. presenterPreviewCarValue
 * pairs a NiceCarInfoBean with one AuctionListBean from the list's rooms.
 */
package com.velvimex.ui.tradinghall.mvppresenter;

import android.content.Context;

import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.tradinghall.bean.NiceCarInfoBean;
import com.velvimex.ui.tradinghall.bean.PreviewCarListBean;

/**
 * Requests of the preview (upcoming auctions) list.
 */
public interface IPreviewListPresenter {

    void presenterRequestPreviewList(Context context, URLBuilder.URLEntity entity);

    void presenterPreviewCarValue(NiceCarInfoBean r, PreviewCarListBean.DataBean.RoomListBean.AuctionListBean rListBean);

    void presenterShareAddress(Context context, String shareType, String roomSettingId);

    void presenterPromotionsApi(Context context, String type);

    void presenterDiscountedPriceApi(Context context, String source);
}
