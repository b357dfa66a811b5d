/*
 * Loads pages of auction cars for several list kinds (coupon, general, real-time room and
 * operation-position lists) and hands each page to the attached view through appendData. Every
 * loader builds a GetAuctionCarListSubmitBean from the shared paging and filter state and calls a
 * static OrganicModel method. On success it stamps each car with absolute end and pause-end times
 * before appending. Paging is cursor based: pageIndex comes only from setIntentData, while
 * mLastOneAucId is cleared on page 1 and advanced to the last car of each successful page, so
 * callers must set the next page index before each load and run loads in page order.
 */
package com.velvimex.cheyipaitrade.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.models.OrganicModel;
import com.velvimex.cheyipaitrade.utils.PushCarFilter;
import com.velvimex.cheyipaitrade.views.IOrganicCarList_View;
import com.velvimex.filter.models.bean.GetAuctionCarListSubmitBean;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;

import java.util.List;

/**
 * 社会车
 */
public class OrganicCarListPresenter extends CYPBasePresenter<IOrganicCarList_View> {
    private static final String TAG = "OrganicCarListPresenter";
    /**
     * Current page, written only by setIntentData; nothing here increments it, so the caller
     * passes the next index before each load.
     */
    private int pageIndex = 1; // 页数
    private final int pageSize = 10;  // 默认行数
    /**
     * Sent as lastAuctionId: null until first set, reset to an empty string on page 1, then set to
     * the last car's auction id from the previous successful page.
     */
    private String mLastOneAucId; // 上一页最后一条车ID
    private Context context = null;
    private String activityCode;
    /**
     * Set to "0" when the two-argument setIntentData is used.
     */
    private String mCouponId; //查询优惠券车传参
    /**
     * Attached to every request as auctionScreenListQuery exactly as stored, including null if
     * setUserFilterBean was never called.
     */
    private UserFilterBean mUserFilterBean;

    public OrganicCarListPresenter(Context context) {
        this.context = context;
    }

    public void setIntentData(int pageIndex, String activityCode) {
        setIntentData(pageIndex, activityCode, "0");
    }

    /**
     * Only stores state; no request is sent until one of the loader methods runs.
     */
    public void setIntentData(int pageIndex, String activityCode, String mCouponId) {
        this.pageIndex = pageIndex;
        this.activityCode = activityCode;
        this.mCouponId = mCouponId;
    }

    public void setUserFilterBean(UserFilterBean mUserFilterBean) {
        this.mUserFilterBean = mUserFilterBean;
    }

    /**
     * 获取优惠券车辆
     */
    public void getCouponCarList() {
        // The coupon request carries the coupon code instead of an activity code or page type.
        GetAuctionCarListSubmitBean bean = new GetAuctionCarListSubmitBean();
        // Page 1 starts a new cursor chain, so the previous list's last id is not sent with a
        // fresh first page.
        if (1 == pageIndex) {
            mLastOneAucId = "";
        }
        bean.setPageIndex(pageIndex);
        bean.setPageSize(pageSize);
        bean.setLastAuctionId(mLastOneAucId);
        bean.setCouponCode(mCouponId);
        bean.setAuctionScreenListQuery(mUserFilterBean); // 添加筛选bean
        // 优惠券车源专用model
        OrganicModel.getCouponCarListData(context, bean, new GenericCallback<TradingHallCarEntity>() {
            @Override
            public void onSuccess(TradingHallCarEntity entity) {
                // A null entity or missing data skips the cursor and time stamping, but the entity
                // is still passed to the view as is.
                if (entity != null && entity.getData() != null) {
                    TradingHallCarEntity.DataBean data = entity.getData();
                    List<AuctionGoodsRoundVOListBean> auctionGoodsRoundVOList = data.getAuctionGoodsRoundVOList();
                    if (auctionGoodsRoundVOList != null && auctionGoodsRoundVOList.size() > 0) {
                        // The last item's auction id becomes the cursor for the next page; an
                        // empty list leaves the previous cursor unchanged.
                        mLastOneAucId = auctionGoodsRoundVOList.get(auctionGoodsRoundVOList.size() - 1).getAuctionInfo().getAuctionId();
                    }
                    if (auctionGoodsRoundVOList != null) {
                        // Left times are turned into absolute end times against one clock reading
                        // for the whole page; e.g. a left time converted to 90000 ms at a reading
                        // of 1000000 gives an end of 1090000.
                        long currentTimeMillis = System.currentTimeMillis();
                        for (AuctionGoodsRoundVOListBean bean : auctionGoodsRoundVOList) {
                            bean.setEndTimelong(PushCarFilter.timeToMillisecond(bean.getAuctionInfo().getAuctionLeftTime()) + currentTimeMillis);
                            // Pause left time is multiplied by 1000 as seconds to milliseconds: 30
                            // becomes the current time plus 30000, stored as the stop end time.
                            bean.getAuctionInfo().setStopEndTimeLong(System.currentTimeMillis() + bean.getAuctionInfo().getPauseLeftTime() * 1000);
                        }
                    }
                }
                if (mView != null) {
                    mView.appendData(entity);
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                // On failure the view gets a new entity carrying only the error message, whereas
                // the other loaders pass null.
                if (mView != null) {
                    TradingHallCarEntity entity1 = new TradingHallCarEntity();
                    entity1.msg = msg;
                    mView.appendData(entity1);
                }
            }
        });
    }

    /**
     * 获取车辆列表
     *
     * @param type_car 列表类型
     */
    public void getCarList(String type_car) {
        GetAuctionCarListSubmitBean bean = new GetAuctionCarListSubmitBean();
        if (1 == pageIndex) {
            mLastOneAucId = "";
        }
        bean.setPageIndex(pageIndex);
        bean.setPageSize(pageSize);
        bean.setLastAuctionId(mLastOneAucId);
        // Same request shape as the coupon loader, but with the activity code (an empty string
        // when blank) and the given page type instead of a coupon code.
        bean.setActivityCode(TextUtils.isEmpty(activityCode) ? "" : activityCode);
        bean.setPageType(type_car);
        bean.setAuctionScreenListQuery(mUserFilterBean); // 添加筛选bean
        OrganicModel.getCarListData(context, bean, new GenericCallback<TradingHallCarEntity>() {
            @Override
            public void onSuccess(TradingHallCarEntity entity) {

                TradingHallCarEntity.DataBean data = entity.getData();
                List<AuctionGoodsRoundVOListBean> auctionGoodsRoundVOList = data.getAuctionGoodsRoundVOList();
                if (auctionGoodsRoundVOList != null && auctionGoodsRoundVOList.size() > 0) {
                    mLastOneAucId = auctionGoodsRoundVOList.get(auctionGoodsRoundVOList.size() - 1).getAuctionInfo().getAuctionId();
                }
                if (auctionGoodsRoundVOList != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    for (AuctionGoodsRoundVOListBean bean : auctionGoodsRoundVOList) {
                        bean.setEndTimelong(PushCarFilter.timeToMillisecond(bean.getAuctionInfo().getAuctionLeftTime()) + currentTimeMillis);
                        bean.getAuctionInfo().setStopEndTimeLong(System.currentTimeMillis() + bean.getAuctionInfo().getPauseLeftTime() * 1000);
                    }
                }
                if (mView != null) {
                    mView.appendData(entity);
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                // The failure message is logged, then the view receives null instead of an entity.
                CYPLogger.e(TAG, msg);
                if (mView != null) {
                    mView.appendData(null);
                }

            }
        });
    }


    /**
     * 实时开拍部分车辆
     *
     * @param type_car 列表类型
     */
    public void getRoomCarList(String type_car) {
        GetAuctionCarListSubmitBean bean = new GetAuctionCarListSubmitBean();
        if (1 == pageIndex) {
            mLastOneAucId = "";
        }
        bean.setPageIndex(pageIndex);
        bean.setPageSize(pageSize);
        bean.setLastAuctionId(mLastOneAucId);
        bean.setActivityCode(TextUtils.isEmpty(activityCode) ? "" : activityCode);
        bean.setPageType(type_car);
        bean.setAuctionScreenListQuery(mUserFilterBean); // 添加筛选bean
        // Same request and response handling as getCarList, but fetched through
        // OrganicModel.getRoomCarListData.
        OrganicModel.getRoomCarListData(context, bean, new GenericCallback<TradingHallCarEntity>() {
            @Override
            public void onSuccess(TradingHallCarEntity entity) {
                TradingHallCarEntity.DataBean data = entity.getData();
                List<AuctionGoodsRoundVOListBean> auctionGoodsRoundVOList = data.getAuctionGoodsRoundVOList();
                if (auctionGoodsRoundVOList != null && auctionGoodsRoundVOList.size() > 0) {
                    mLastOneAucId = auctionGoodsRoundVOList.get(auctionGoodsRoundVOList.size() - 1).getAuctionInfo().getAuctionId();
                }
                if (auctionGoodsRoundVOList != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    for (AuctionGoodsRoundVOListBean bean : auctionGoodsRoundVOList) {
                        bean.setEndTimelong(PushCarFilter.timeToMillisecond(bean.getAuctionInfo().getAuctionLeftTime()) + currentTimeMillis);
                        bean.getAuctionInfo().setStopEndTimeLong(System.currentTimeMillis() + bean.getAuctionInfo().getPauseLeftTime() * 1000);
                    }
                }
                if (mView != null) {
                    mView.appendData(entity);
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                CYPLogger.e(TAG, msg);
                if (mView != null) {
                    mView.appendData(null);
                }
            }
        });
    }

    /**
     * 云车部分车辆
     *
     * @param operationPosition 运营位
     */
    public void getYunCarList(String operationPosition) {
        GetAuctionCarListSubmitBean bean = new GetAuctionCarListSubmitBean();
        if (1 == pageIndex) {
            mLastOneAucId = "";
        }
        bean.setPageIndex(pageIndex);
        bean.setPageSize(pageSize);
        bean.setLastAuctionId(mLastOneAucId);
        // The page type is fixed for this list and the operation position is added; the request
        // goes through the same model call as getCarList.
        bean.setPageType("12");
        bean.setOperationPosition(operationPosition);
        bean.setAuctionScreenListQuery(mUserFilterBean); // 添加筛选bean
        OrganicModel.getCarListData(context, bean, new GenericCallback<TradingHallCarEntity>() {
            @Override
            public void onSuccess(TradingHallCarEntity entity) {
                TradingHallCarEntity.DataBean data = entity.getData();
                List<AuctionGoodsRoundVOListBean> auctionGoodsRoundVOList = data.getAuctionGoodsRoundVOList();
                if (auctionGoodsRoundVOList != null && auctionGoodsRoundVOList.size() > 0) {
                    mLastOneAucId = auctionGoodsRoundVOList.get(auctionGoodsRoundVOList.size() - 1).getAuctionInfo().getAuctionId();
                }
                if (auctionGoodsRoundVOList != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    for (AuctionGoodsRoundVOListBean bean : auctionGoodsRoundVOList) {
                        bean.setEndTimelong(PushCarFilter.timeToMillisecond(bean.getAuctionInfo().getAuctionLeftTime()) + currentTimeMillis);
                        bean.getAuctionInfo().setStopEndTimeLong(System.currentTimeMillis() + bean.getAuctionInfo().getPauseLeftTime() * 1000);
                    }
                }
                if (mView != null) {
                    mView.appendData(entity);
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                CYPLogger.e(TAG, msg);
                if (mView != null) {
                    mView.appendData(null);
                }
            }
        });
    }

    /**
     * 按筛选栏高度设置列表上边距
     *
     * @param mRecycler_car
     * @param filterUi
     */
    public void resetRecyclerMargin(XRecyclerView mRecycler_car, LinearLayout filterUi) {
        // The measured filter height is cast to int and used as the top margin; e.g. a filter bar
        // measured at 120 gives a top margin of 120 so the list starts below it.
        final int heightUi = (int) DeviceUtils.measureViewHeight(filterUi);
        // New params replace whatever the recycler had and make it fill its parent; they are
        // FrameLayout params, matching a FrameLayout parent.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, heightUi , 0, 0);
        mRecycler_car.setLayoutParams(params);


    }
}
