package com.velvimex.cheyipaitrade.presenter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.interfaces.Callback;
import com.velvimex.cheyipaicommon.interfaces.DialogCallBack;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.activitys.CarDetailActivity;
import com.velvimex.cheyipaitrade.bean.CarAuctionEnd;
import com.velvimex.cheyipaitrade.bean.CarBidResult;
import com.velvimex.cheyipaitrade.bean.DetailAuctionBean;
import com.velvimex.cheyipaitrade.config.Constant;
import com.velvimex.cheyipaitrade.fragments.CarBidFiexdPriceDialog;
import com.velvimex.cheyipaitrade.fragments.CarBidHistoryDialog;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.rxbusevents.ChangeCarEvent;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.utils.PushCarFilter;
import com.velvimex.cheyipaitrade.utils.TradeDialogUtils;
import com.velvimex.cheyipaitrade.views.ICarOfferView;

/**
 * This presenter drives the offer area of the car detail screen. It polls the auction result after
 * the countdown ends, giving up after three attempts for most modes.
 */
public class CarOfferPresenter extends CYPBasePresenter<ICarOfferView> implements ICarOfferPresenter {
    private FragmentActivity mContext;
    private DetailAuctionBean mDetailAuctionBean;
    private CarBidFiexdPriceDialog mCarBidFinalPriceDialog;
    private CarBidHistoryDialog mCarBidHistoryDialog;
    private AuctionInfoBean mAuctionInfo;
    private View.OnClickListener mSealBidClick;
    private View.OnClickListener mNoEventClick;
    private View.OnClickListener mDialEvent;
    private View.OnClickListener mBigButtonClick;
    private DialogCallBack changeCarRun;

    /**
     * Once true, later end callbacks stop before showing another result.
     */
    private boolean mHasAuctionResult;//是否有结果
    /**
     * The value is reset to 0 while time remains and forced to 3 once a result arrives.
     */
    private int mRequestResultTimes = 0;//请求获取结果接口次数

    @Override
    public void checkCarEnd(String token, final String auctionId) {
        if (TextUtils.isEmpty(auctionId)) {
            return;
        }
        //投标类模式且状态为9、还没有结果时，只显示投标中，不请求结果
        if ((mAuctionInfo.getAuctionMode() == 1011
                || mAuctionInfo.getAuctionMode() == 1021
                || mAuctionInfo.getAuctionMode() == 1031)
                && mAuctionInfo.getStatus() == 9
                && mDetailAuctionBean.getCarDetailStatus() != 6) {
            // The big button starts sealed bidding while the tender is running.
            mView.showLeftTime(false, "投标中");
            mBigButtonClick = mSealBidClick;
            return;
        }
        // Only requests that are actually sent are counted; the tender-mode early return above
        // leaves the counter unchanged. The counter's limit is 3.
        mRequestResultTimes++;
        CarAuctionModel.getInstance().checkCarEnd(mContext, token, auctionId, new Callback<CarAuctionEnd.DataBean>() {
            @Override
            public void onSuccess(CarAuctionEnd.DataBean model) {
                if (model == null) {
                    return;
                }
                // Responses for an auction other than the current one are dropped. This covers
                // replies that arrive after the shown car has changed.
                if (!mAuctionInfo.getAuctionId().equals(model.getAuctionId())) {
                    return;
                }
                String auctionLeftTime = model.getAuctionLeftTime();//用返回的剩余时间重新计算结束时间
                mAuctionInfo.setAuctionLeftTime(auctionLeftTime);
                long currentTimeMillis = System.currentTimeMillis();
                // The end time is rebuilt from the local clock plus the server's remaining time.
                // For example, if the left time converts to 90000 ms, the end is now + 90000.
                mAuctionInfo.setEndTimelong(currentTimeMillis + PushCarFilter.timeToMillisecond(auctionLeftTime));
                mAuctionInfo.setBuyerCode(model.getBuyerCode());
                // A position of zero or less is not stored, so the previous rank stays.
                if (model.getMyBidPosition() > 0) {
                    mAuctionInfo.setMyBidPosition(model.getMyBidPosition());
                }
                //按是否跨域用户设置佣金和保证金
                if (mDetailAuctionBean.getUserInfo().getIsCrossDomainUser() == 1) {
                    if (!TextUtils.isEmpty(model.getNoDomainPlatformCommissionY())) {
                        mAuctionInfo.setPlatformCommissionY(model.getNoDomainPlatformCommissionY());
                        if (!TextUtils.isEmpty(model.getBidDepositNoDomainY())) {
                            mAuctionInfo.setBidDepositY(model.getBidDepositNoDomainY());
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(model.getDomainPlatformCommissionY())) {
                        mAuctionInfo.setPlatformCommissionY(model.getDomainPlatformCommissionY());
                        if (!TextUtils.isEmpty(model.getBidDepositY())) {
                            mAuctionInfo.setBidDepositY(model.getBidDepositY());
                        }
                    }
                }
                if (!TextUtils.isEmpty(model.getPriorityOfferW())) {
                    mAuctionInfo.setPriorityOfferW(model.getPriorityOfferW());
                }
                mAuctionInfo.setStatus(model.getStatus());
                // The bid status is saved only when the server reports detail status 6.
                if (model.getCarDetailStatus() == 6) {
                    mAuctionInfo.setMyBidStatus(model.getMyBidStatus());//保存我的出价状态
                    mAuctionInfo.setAllStageMyBidStatus(model.getMyBidStatus());
                }
                if (mAuctionInfo.getEnquiryTag() == 1 && model.getMyBidPosition() > 0) {  //询价车更新我的排名
                    mAuctionInfo.setMyBidPosition(model.getMyBidPosition());
                }

                // Only the exact string "00:00:00" means the auction has ended. Any other value is
                // treated as still running.
                if ("00:00:00".equals(auctionLeftTime)) {
                    CYPLogger.i("CarOfferPresenter", "onSuccess: 结束请求,mHasAuctionResult:" + mHasAuctionResult + "||" + mAuctionInfo.getIsPermissions());
                    // Users without permission get their own end handling and never enter the
                    // result flow.
                    if (mAuctionInfo.getIsPermissions() == 0) {
                        handleNoPermissionEnd();
                        return;
                    }

                    if (mHasAuctionResult) {
                        return;
                    }
                    // Both values must be plain integer strings; Integer.parseInt throws on empty
                    // or decimal text. When the balance is short, no result dialog or button
                    // change happens.
                    if (Integer.parseInt(mDetailAuctionBean.getUserInfo().getTotalMoneyY()) < Integer.parseInt(mDetailAuctionBean.getNeedDepositY())) {
                        //账户余额小于保证金
                        return;
                    }
                    // Statuses 5, 6, 50 and 51 count as a final result. Setting the counter to 3
                    // makes any later failure go straight to the give-up branch, and
                    // mHasAuctionResult makes later end callbacks return early above.
                    if (model.getStatus() == 5 || model.getStatus() == 6 || model.getStatus() == 50 || model.getStatus() == 51) {
                        mHasAuctionResult = true;
                        mRequestResultTimes = 3;
                        if (CypAppUtils.getTopactivity() instanceof CarDetailActivity) {
                            CYPLogger.i("CarOfferPresenter", "onSuccess: 444555544541");
                            //只在当前页面弹窗
                            if (CypAppUtils.getTopactivity() != null && mContext != null && CypAppUtils.getTopactivity().hashCode() == mContext.hashCode()) {
                                if (mAuctionInfo.getAuctionMode() == 4||mAuctionInfo.getAuctionMode() == 2||mAuctionInfo.getAuctionMode() == 1031
                                 ||mAuctionInfo.getAuctionMode() == 77) {
                                    TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.RESULT_GETING, mDetailAuctionBean, model);
                                    getRecommend(true, mAuctionInfo, model);
                                } else {
                                    TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.SUCCESS, mDetailAuctionBean, model, changeCarRun);
                                }
                            }

                        }
                        // The detail status is set to 6 before the bean is merged with the result.
                        // The buttons are then redrawn from the merged bean.
                        mDetailAuctionBean.setCarDetailStatus(6);
                        mDetailAuctionBean = CarAuctionModel.getInstance().updateAuctionInfoByResult(mDetailAuctionBean, model);
                        handleOfferStatus(mDetailAuctionBean, false);//刷新按钮状态
                    } else {
                        // Statuses 1, 2 and 30 leave the UI as it is.
                        if (model.getStatus() == 1 || model.getStatus() == 2 || model.getStatus() == 30) {

                        } else if (model.getStatus() == 4) {
                            // Status 4 acts only when the detail status is 7. In that case it
                            // notifies listeners and polls again; any other status 4 changes
                            // nothing.
                            if (model.getCarDetailStatus() == 7) {
                                RxBusOfferEvent rxBusOfferEvent = new RxBusOfferEvent(700035);
                                rxBusOfferEvent.setAuctionId(model.getAuctionId());
                                RxBus2.get().post(rxBusOfferEvent);
                                CYPLogger.i("CarOfferPresenter", "onSuccess: 现场拍出现小状态结束，大状态竞拍中，此时刷新出价状态，再次请求结果接口");
                                mView.showOfferSignleBtn(true, "我要出价");
                                mBigButtonClick = mNoEventClick;
                                getAuctionResultTask(true);//此时要保留出价按钮
                                return;
                            }
                        } else {
                            // Modes 1 and 1011 return before the retry limit is checked. They keep
                            // polling with the bid button shown and never reach the failure UI
                            // here.
                            if (mAuctionInfo.getAuctionMode() == 1||mAuctionInfo.getAuctionMode() == 1011) {//现场拍结束，保留出价按钮，继续获取结果或等推送
                                mView.showOfferSignleBtn(true, "我要出价");
                                mBigButtonClick = mNoEventClick;
                                CYPLogger.i("CarOfferPresenter", "onSuccess: 该车是现场拍，没结果继续获取结果或者等推送");
                                getAuctionResultTask(true);//此时要保留出价按钮
                                return;
                            }
                            //非现场拍
                            if (mRequestResultTimes >= 3) {
                                CYPLogger.i("CarOfferPresenter", "onSuccess: 获取结果失败弹框");
                                // Mode 80 hides the bid history; every other mode shows it with
                                // the bid count.
                                if (mAuctionInfo.getAuctionMode() == 80) {
                                    mView.showHistoryBid(false,mAuctionInfo.getAuctionBidCount());
                                }else {
                                    mView.showHistoryBid(true,mAuctionInfo.getAuctionBidCount());
                                }
                                mView.showAutoBid(false, false);
                                mHasAuctionResult = true;
                                SpannableString ss = new SpannableString("请联系客服 " + Constant.CUSTOMER_SERVICE_TELEPHONE);
                                ForegroundColorSpan span = new ForegroundColorSpan(CypAppUtils.getContext().getResources().getColor(R.color.stheme_color_primary));
                                // The span starts at index 6, the length of "请联系客服 " (five
                                // characters plus a space), so only the phone number gets the
                                // theme color.
                                ss.setSpan(span, 6, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                mView.showOfferDoubleBtn(true, "获取结果失败", ss);
                                mBigButtonClick = mDialEvent;
                                if (CypAppUtils.getTopactivity() instanceof CarDetailActivity) {
                                    if (CypAppUtils.getTopactivity() == null || mContext == null || CypAppUtils.getTopactivity().hashCode() != mContext.hashCode()) {
                                        return;
                                    }
                                    CYPLogger.i("tttxxxtt", "onRxBusSignalrEvent: 现场拍以外可弹窗:LOADERROR");
                                    TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.LOADERROR, mDetailAuctionBean);
                                }
                            } else {
                                CYPLogger.i("CarOfferPresenter", "onSuccess: 获取结果中弹框");
                                if (CypAppUtils.getTopactivity() instanceof CarDetailActivity) {
                                    CYPLogger.i("tttxxxtt", "onRxBusSignalrEvent: 现场拍以外可弹窗:RESULT_GETING");
                                    if (CypAppUtils.getTopactivity() == null || mContext == null || CypAppUtils.getTopactivity().hashCode() != mContext.hashCode()) {
                                        //非当前页面
                                    } else {
                                        TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.RESULT_GETING, mDetailAuctionBean);
                                    }
                                    if (mAuctionInfo.getAuctionMode() == 4||mAuctionInfo.getAuctionMode() == 2||mAuctionInfo.getAuctionMode() == 1031
                                            ||mAuctionInfo.getAuctionMode() == 77 ) {
                                        if (CypAppUtils.getTopactivity() == null || mContext == null || CypAppUtils.getTopactivity().hashCode() != mContext.hashCode()) {
                                            //非当前页面
                                        } else {
                                            getRecommend(false, mAuctionInfo, model);
                                        }

                                    }
                                }
                                mView.showAutoBid(false, true);

                                mView.showOfferSignleBtn(true, "获取结果中");
                                getAuctionResultTask(true);
                            }
                        }
                    }
                } else {
                    CYPLogger.i("CarOfferPresenter", "processCarEnd: 竞拍正在进行中处理，回秒倒计时");
                    // Time remains, so both flags are cleared. A later end starts again with a
                    // fresh count of three attempts.
                    mRequestResultTimes = 0;
                    mHasAuctionResult = false;
                    // A tender mode that is still 9 locally while the server says 3 posts a
                    // change-car event with source 2 instead of refreshing the buttons.
                    if ((mAuctionInfo.getAuctionMode() == 1011
                            || mAuctionInfo.getAuctionMode() == 1021
                            || mAuctionInfo.getAuctionMode() == 1031)
                            && mAuctionInfo.getStatus() == 9 && model.getStatus() == 3) {
                        CYPLogger.i("CarOfferPresenter", "onSuccess: 发送切车请求555");
                        ChangeCarEvent changeCarEvent = new ChangeCarEvent(1, auctionId);
                        changeCarEvent.setSource(2);
                        RxBus2.get().post(changeCarEvent);
                        CYPLogger.i("CarOfferPresenter", "onSuccess: 重新请求数据，走切车逻辑");
                    } else {
                        CYPLogger.i("CarOfferPresenter", "onSuccess: 底部回秒了");
                        handleOfferStatus(mDetailAuctionBean, false);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, String codeMsg) {
                CYPLogger.i("CarOfferPresenter", "onFailure: 4566546564");
                //异常
                if (mRequestResultTimes >= 3) {
                    mHasAuctionResult = true;
                    CYPLogger.i("CarOfferPresenter", "onFailure: 获取结果失败，弹窗");
                    // Off the detail screen nothing is shown, but mHasAuctionResult is still set,
                    // so later end callbacks stop early.
                    if (!(CypAppUtils.getTopactivity() instanceof CarDetailActivity)) {

                    } else {
                        if (mAuctionInfo.getAuctionMode() != 1) {
                            SpannableString ss = new SpannableString("请联系客服 " + Constant.CUSTOMER_SERVICE_TELEPHONE);
                            ForegroundColorSpan span = new ForegroundColorSpan(CypAppUtils.getContext().getResources().getColor(R.color.stheme_color_primary));
                            ss.setSpan(span, 6, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            mView.showOfferDoubleBtn(true, "获取结果失败", ss);
                            mBigButtonClick = mDialEvent;
                            if (CypAppUtils.getTopactivity() == null || mContext == null || CypAppUtils.getTopactivity().hashCode() != mContext.hashCode()) {
                                //非当前页面
                                return;
                            }
                            TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.LOADERROR, mDetailAuctionBean);
                        } else {
                            CYPLogger.i("CarOfferPresenter", "onFailure: 现场拍不弹获取结果失败弹窗");
                        }
                    }
                } else {
                    getAuctionResultTask(true);
                }
            }
        });
    }

    @Override
    public void refreshView() {
        handleOfferStatus(mDetailAuctionBean, false);
    }

    public void dismissDialog() {
        if (mCarBidHistoryDialog != null && mCarBidHistoryDialog.isAdded()) {
            // dismissAllowingStateLoss avoids an exception if the activity state is already saved.
            // The isAdded check skips dialogs that are not attached.
            mCarBidHistoryDialog.dismissAllowingStateLoss();
        }
        if (mCarBidFinalPriceDialog != null && mCarBidFinalPriceDialog.isAdded()) {
            mCarBidFinalPriceDialog.dismissAllowingStateLoss();
        }
    }


    @Override
    public void refreshView(CarBidResult.DataBean dataBean) {
        // Without a loaded detail bean the bid result is ignored.
        if (mDetailAuctionBean != null) {
            CarAuctionModel.getInstance().updateAuctionInfo(mDetailAuctionBean, dataBean);
            CYPLogger.i("CarOfferPresenter", "onSuccess: aaaaaaaaaa refreshView 66666666");
            refreshAucitonView(mDetailAuctionBean,false);
        }
    }
}
