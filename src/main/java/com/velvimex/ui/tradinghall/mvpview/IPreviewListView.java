/*
 * Declares the preview list screen's callbacks: a success and a failure for each of the list,
 * promotions, discounted price and share address requests. The list failure also carries the
 * exception, and the other failures carry only a message.
 */
package com.velvimex.ui.tradinghall.mvpview;

import com.velvimex.ui.tradinghall.bean.DiscountedPrice;
import com.velvimex.ui.tradinghall.bean.PreviewCarListBean;

import java.util.List;

/**
 * The preview (upcoming auctions) list.
 */
public interface IPreviewListView {

    void getPreviewListSuccess(List<PreviewCarListBean.DataBean.RoomListBean.AuctionListBean> list);

    void getPreviewListFailure(String msg, Exception e);

    void getPromotionsSuccess(String result);

    void getPromotionsFailure(String msg);

    void getDiscountedPriceSuccess(DiscountedPrice result);

    void getDiscountedPriceFailure(String msg);

    void getShareAddressSuccess(String result);

    void getShareAddressFailure(String msg);
}
