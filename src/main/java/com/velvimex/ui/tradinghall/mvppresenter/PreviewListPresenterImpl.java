/*
 * Connects the preview list screen to a PreviewListModelImpl created in the constructor. Each
 * presenter method forwards to the model when one exists and routes the result to the view mView,
 * which is held by the base presenter. List and share requests pass this presenter itself as the
 * callback. So onSuccess and the two-argument onFailure answer the list request, while
 * onCallBackStringResultSuccess and the one-argument onFailure answer the share request. Promotion
 * and discount requests use anonymous callbacks of the two nested interfaces instead.
 */
package com.velvimex.ui.tradinghall.mvppresenter;

import android.content.Context;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.publicbusiness.interfaces.ICommonDataCallBack;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.bean.DiscountedPrice;
import com.velvimex.ui.tradinghall.bean.NiceCarInfoBean;
import com.velvimex.ui.tradinghall.bean.PreviewCarListBean;
import com.velvimex.ui.tradinghall.mvpmodel.IPreviewListRequestModel;
import com.velvimex.ui.tradinghall.mvpmodel.PreviewListModelImpl;
import com.velvimex.ui.tradinghall.mvpview.IPreviewListView;

import java.util.List;

/**
 * <Pre>
 *   Presenter层:获取预展列表请求
 * </Pre>
 */
public class PreviewListPresenterImpl extends CYPBasePresenter<IPreviewListView> implements IPreviewListPresenter,
                                                                                           ICommonDataCallBack,
                                                                                           InterfaceManage.CallBackStringResult {

    /**
     * 保存上下文
     */
    private Context mContext;
    /**
     * 预展数据请求接口
     */
    private IPreviewListRequestModel iPreviewListRequestModel;

    /**
     * 创建预展数据请求的Model
     */
    public PreviewListPresenterImpl(Context mContext) {
        // The base presenter receives the same context that is kept here.
        super(mContext);
        this.mContext = mContext;
        iPreviewListRequestModel = new PreviewListModelImpl();
    }

    /**
     * 预展列表请求
     *
     * @param context
     * @param entity
     */
    @Override
    public void presenterRequestPreviewList(Context context, URLBuilder.URLEntity entity) {
        if (iPreviewListRequestModel != null) {
            // Results come back through onSuccess or onFailure(String, Exception) on this object.
            iPreviewListRequestModel.requestPreviewList(context, entity, this);
        }
    }

    /**
     * 列表item点击
     *
     * @param r
     * @param rListBean
     */
    @Override
    public void presenterPreviewCarValue(NiceCarInfoBean r, PreviewCarListBean.DataBean.RoomListBean.AuctionListBean rListBean) {
        if (iPreviewListRequestModel != null) {
            // Hands the tapped item and the recommended car bean to the model with no callback, so
            // nothing is reported to the view.
            iPreviewListRequestModel.setPreviewCarValue(r, rListBean);
        }
    }

    /**
     * 预展分享
     *
     * @param context
     * @param shareType
     * @param roomSettingId
     */
    @Override
    public void presenterShareAddress(Context context, String shareType, String roomSettingId) {

        if (iPreviewListRequestModel != null) {

            // The model answers through this object's CallBackStringResult methods, giving the
            // view either the share address or a failure message.
            iPreviewListRequestModel.requestShareAddress(context, shareType, roomSettingId, this);
        }
    }

    /**
     * 预展顶部推广接口
     *
     * @param context
     * @param type
     */
    @Override
    public void presenterPromotionsApi(Context context, String type) {
        if (iPreviewListRequestModel != null) {
            // Each outcome is passed unchanged to the matching view method.
            iPreviewListRequestModel.requestPromotionsApi(context, type, new CallBackPromotionsResult() {
                @Override
                public void onCallBackPromotionSuccess(String result) {
                    mView.getPromotionsSuccess(result);
                }

                @Override
                public void onCallBackPromotionFailure(String msg) {
                    mView.getPromotionsFailure(msg);
                }
            });
        }
    }

    /**
     * 优惠价格接口
     *
     * @param context
     * @param source
     */
    @Override
    public void presenterDiscountedPriceApi(Context context, String source) {
        if (iPreviewListRequestModel != null) {
            // Same pattern as the promotion request, but success carries a DiscountedPrice object.
            iPreviewListRequestModel.requestDiscountedPriceApi(context, source, new CallBackDiscountedPriceResult() {
                @Override
                public void onCallBackDiscountedPriceSuccess(DiscountedPrice result) {
                    mView.getDiscountedPriceSuccess(result);
                }

                @Override
                public void onCallBackDiscountedPriceFailure(String msg) {
                    mView.getDiscountedPriceFailure(msg);
                }
            });
        }
    }

    /**
     * 预展列表的数据回调
     *
     * @param result
     */
    @Override
    public void onSuccess(Object result) {
        CYPLogger.i("previewListSuccess->", "" + result);
        // The unchecked cast expects a List of AuctionListBean; any other non-null type throws
        // ClassCastException here.
        List<PreviewCarListBean.DataBean.RoomListBean.AuctionListBean> auctionListBeenList =
                (List<PreviewCarListBean.DataBean.RoomListBean.AuctionListBean>) result;
        // A null or empty list is reported to the view as a failure with an empty message and a
        // null exception.
        if (auctionListBeenList != null && auctionListBeenList.size() > 0) {
            mView.getPreviewListSuccess((List<PreviewCarListBean.DataBean.RoomListBean.AuctionListBean>) result);
        } else {
            mView.getPreviewListFailure("", null); //列表数据为空
        }
    }


    @Override
    public void onFailure(String msg, Exception e) {
        // The view is told first; logging happens only when an exception came with the failure.
        mView.getPreviewListFailure(msg, e);
        if (e != null) {
            CYPLogger.i("previewListFailure->", e.getMessage());
        }
    }


    @Override
    public void onCallBackStringResultSuccess(String result) {
        // Receives the address produced by presenterShareAddress.
        mView.getShareAddressSuccess(result);
    }

    @Override
    public void onFailure(String msg) {
        // Failure of the share request; failures of the list request arrive at the two-argument
        // overload above.
        mView.getShareAddressFailure(msg);
    }

    /**
     * 预展推广接口的回调
     */
    public interface CallBackPromotionsResult {
        /**
         * Implemented inline by presenterPromotionsApi, which forwards both methods to the view.
         */
        void onCallBackPromotionSuccess(String msg);

        void onCallBackPromotionFailure(String msg);
    }

    /**
     * 优惠接口的接口回调
     */
    public interface CallBackDiscountedPriceResult {
        /**
         * Implemented inline by presenterDiscountedPriceApi; success delivers the parsed
         * DiscountedPrice.
         */
        void onCallBackDiscountedPriceSuccess(DiscountedPrice msg);

        void onCallBackDiscountedPriceFailure(String msg);
    }
}
