/*
 * Loads one auction round's details, its paged car list and remind results through the trading
 * hall request model, and forwards each result to the attached RoundDetailView after checking
 * mView. The car list reads paging from the caller's submit bean, and this presenter only keeps
 * the last-car cursor between pages. The invitation response call skips both model and view,
 * posting JSON directly and reporting only to the caller's callback.
 */
package com.velvimex.cheyipaitrade.presenter;

import android.content.Context;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.RoundDetailBean;
import com.velvimex.cheyipaitrade.bean.RoundRemindBean;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.models.ITradingHallDataRequestModel;
import com.velvimex.cheyipaitrade.models.TradingHallDataRequestModelImpl;
import com.velvimex.cheyipaitrade.utils.PushCarFilter;
import com.velvimex.cheyipaitrade.views.RoundDetailView;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import com.velvimex.filter.models.bean.GetAuctionCarListSubmitBean;

import java.util.List;
import java.util.Map;

public class RoundDetailPresenter extends CYPBasePresenter<RoundDetailView> {

    private Context context;
    private ITradingHallDataRequestModel iTransRequestModel;
    /**
     * Cursor for the next page: starts empty, is reset on page 1 and is advanced after each
     * successful page.
     */
    private String mLastOneAucId = ""; // 最后一辆车的ID

    public RoundDetailPresenter(Context context) {
        this.context = context;
        iTransRequestModel = new TradingHallDataRequestModelImpl();
    }

    public void getRoundDetail(String roundId) {
        // Failures are ignored here, so the view is called only when details arrive.
        iTransRequestModel.requestRoundDetail(context, roundId, new GenericCallback<RoundDetailBean>() {
            @Override
            public void onSuccess(RoundDetailBean entity) {
                if (mView != null) {
                    mView.initRoundDetail(entity);
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
            }
        });
    }

    public void getRoundCarList(GetAuctionCarListSubmitBean bean) {
        // The page index is read from the caller's bean; page 1 clears the cursor before it is
        // written back into the same bean.
        if (1 == bean.getPageIndex()) {
            mLastOneAucId = "";
        }
        bean.setLastAuctionId(mLastOneAucId);
        iTransRequestModel.requestRoundCarList(context, bean, new GenericCallback<TradingHallCarEntity>() {
            @Override
            public void onSuccess(TradingHallCarEntity entity) {
                // A response with success false is handled like a network failure: the view
                // receives null.
                if (entity.success) {
                    TradingHallCarEntity.DataBean data = entity.getData();
                    List<AuctionGoodsRoundVOListBean> auctionGoodsRoundVOList = data.getAuctionGoodsRoundVOList();
                    if (auctionGoodsRoundVOList != null) {
                        // Each car gets an absolute end time from its converted left time plus one
                        // clock reading, and a pause end time of the current time plus
                        // pauseLeftTime × 1000, e.g. 15 gives the current time plus 15000 ms.
                        long currentTimeMillis = System.currentTimeMillis();
                        for (AuctionGoodsRoundVOListBean bean : auctionGoodsRoundVOList) {
                            bean.setEndTimelong(PushCarFilter.timeToMillisecond(bean.getAuctionInfo().getAuctionLeftTime()) + currentTimeMillis);
                            bean.getAuctionInfo().setStopEndTimeLong(System.currentTimeMillis()+ bean.getAuctionInfo().getPauseLeftTime() * 1000);
                        }
                        // The cursor is taken after the time stamping; an empty list or a null
                        // last element leaves it unchanged.
                        if (auctionGoodsRoundVOList.size() > 0) {
                            AuctionGoodsRoundVOListBean bean = auctionGoodsRoundVOList.get(auctionGoodsRoundVOList.size() - 1);
                            if (bean != null) {
                                mLastOneAucId = bean.getAuctionInfo().getAuctionId();
                            }
                        }
                    }
                    if (mView != null) {
                        mView.initRoundCarList(entity);
                    }
                } else {
                    if (mView != null) {
                        mView.initRoundCarList(null);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                if (mView != null) {
                    mView.initRoundCarList(null);
                }
            }
        });
    }

    public void getRoundRemind(Map<String, String> params) {
        iTransRequestModel.requestRoundRemind(context, params, new GenericCallback<RoundRemindBean>() {
            @Override
            public void onSuccess(RoundRemindBean entity) {
                // The server message is shown as a toast before the view check, so it appears even
                // when no view is attached.
                CYP_ToastUtil.showToast(context, entity.msg);
                if (mView != null) {
                    mView.initRoundRemind(entity);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String s) {
                if (mView != null) {
                    mView.initRoundRemind(null);
                }
            }
        });
    }

    public void getInvitationResponse(Map<String, String> params, final GenericCallback<RoundRemindBean> callback) {
        // Posts params as JSON to the URL held in the invitationResponseApi string resource,
        // bypassing the request model; results go only to the caller's callback.
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePostJson(context.getString(R.string.invitationResponseApi), params, new CoreRetrofitClient.ResponseCallBack<RoundRemindBean>() {
            @Override
            public void onSucceess(RoundRemindBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(Throwable e) {
                // Failure is forwarded with a null message, so callers get only the Throwable
                // here.
                if (callback != null)
                    callback.onFailure(e, null);
            }
        });
    }

}
