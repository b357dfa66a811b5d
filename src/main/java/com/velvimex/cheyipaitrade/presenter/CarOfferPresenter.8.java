package com.velvimex.cheyipaitrade.presenter;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.UserInfo;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.timecountdown.TimeUtils;
import com.velvimex.cheyipaicommon.interfaces.DialogCallBack;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.activitys.CarDetailActivity;
import com.velvimex.cheyipaitrade.activitys.CarDetailBidActivity;
import com.velvimex.cheyipaitrade.activitys.CarDetailInquiryActivity;
import com.velvimex.cheyipaitrade.bean.BiddingPrice;
import com.velvimex.cheyipaitrade.bean.CarAuctionEnd;
import com.velvimex.cheyipaitrade.bean.DetailAuctionBean;
import com.velvimex.cheyipaitrade.bean.PushOfAuction;
import com.velvimex.cheyipaitrade.bean.RoundStatusBean;
import com.velvimex.cheyipaitrade.fragments.CarBidFiexdPriceDialog;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.transactionHall.TransactionHallUitls;
import com.velvimex.cheyipaitrade.utils.PushCarFilter;
import com.velvimex.cheyipaitrade.utils.TradeDialogUtils;
import com.velvimex.cheyipaitrade.views.ICarOfferView;
import java.math.BigDecimal;

public class CarOfferPresenter extends CYPBasePresenter<ICarOfferView> implements ICarOfferPresenter {


    private String mAuctionId;
    private UserInfo mUserInfoBean;
    private DetailAuctionBean mDetailAuctionBean;

    private View.OnClickListener mBigButtonClick;
    private boolean mHasAuctionResult;
    private FragmentActivity mContext;
    private AuctionInfoBean mAuctionInfo;
    private Handler mHandler;
    private Runnable mRunnableCheckCarEnd;
    private CarAuctionEnd.DataBean mAuctionEndBean;
    private View.OnClickListener mNoEventClick;
    private CarBidFiexdPriceDialog mCarBidFinalPriceDialog;
    private DialogCallBack changeCarRun;


    @Override
    public void refreshView(AuctionInfoBean auctionInfoBean) {
        if (mDetailAuctionBean == null) return;

        mDetailAuctionBean = CarAuctionModel.getInstance().updateAuctionInfoByOffer(mDetailAuctionBean, auctionInfoBean);
        AuctionInfoBean auctionInfo = mDetailAuctionBean.getAuctionInfo();
        String storeCode = auctionInfo != null ? auctionInfo.getStoreCode() : "";
        // When the deposit is short, the shortfall is required deposit minus the user's total
        // money, in yuan. For example, 5000 - 3000 stores "2000". Both values must be integer
        // strings or parseInt throws.
        if (!TransactionHallUitls.depositEnough(storeCode, mDetailAuctionBean.getAuctionInfo())) {
            // Quote tag 1 with no deposit limit and status 1 keeps the current card status. Every
            // other shortfall forces status 3.
            if (!(mDetailAuctionBean.getQuoteTag() == 1 && mDetailAuctionBean.getQuotationDepositLimit() == 0 && mAuctionInfo.getStatus() == 1)) {
                mDetailAuctionBean.setCarDetailStatus(3);
            }
            int BidDepositY;
            int totalMoneyY;
            // Cross-domain users are measured against the no-domain deposit. This reads
            // mAuctionInfo, not the merged bean, so mAuctionInfo must be set.
            if (mAuctionInfo.getIsCrossDomainUser() == 0) {
                BidDepositY = Integer.parseInt(mAuctionInfo.getBidDepositY());
                totalMoneyY = Integer.parseInt(CypGlobalBaseInfo.getUserInfo().getTotalMoneyY());
            } else {
                BidDepositY = Integer.parseInt(mAuctionInfo.getBidDepositNoDomainY());
                totalMoneyY = Integer.parseInt(CypGlobalBaseInfo.getUserInfo().getTotalMoneyY());
            }
            int i = BidDepositY - totalMoneyY;
            mDetailAuctionBean.setNeedDepositY(i + "");
        }

        CYPLogger.i("CarOfferPresenter", "onSuccess: aaaaaaaaaa refreshView xxx2342342" );
        refreshAucitonView(mDetailAuctionBean, true, false);
    }

    @Override
    public void refreshPrevView(AuctionInfoBean auctionInfoBean) {

        if (mDetailAuctionBean == null) return;
        // The highest bidder is copied into both codes before the merge, so the refresh sees the
        // new leader.
        if (!TextUtils.isEmpty(auctionInfoBean.getHighestBuyerCode())) {
            mDetailAuctionBean.getAuctionInfo().setHighestBuyerCode(auctionInfoBean.getHighestBuyerCode());
            mDetailAuctionBean.getAuctionInfo().setBuyerCode(auctionInfoBean.getHighestBuyerCode());
        }
        refreshView(auctionInfoBean);
    }

    @Override
    public void refreshViewDark(AuctionInfoBean auctionInfoBean) {
        // Only enquiry auctions (tag 1) use this path, and it refreshes only the bid-history
        // count.
        if (mDetailAuctionBean == null || mAuctionInfo.getEnquiryTag() != 1) return;

        mDetailAuctionBean = CarAuctionModel.getInstance().updateAuctionInfoByOffer(mDetailAuctionBean, auctionInfoBean);

        AuctionInfoBean auctionInfo = mDetailAuctionBean.getAuctionInfo();

        mView.showHistoryBid(true, auctionInfo.getAuctionBidCount());
    }

    @Override
    public void refreshView(boolean allowChange, AuctionInfoBean auctionInfoBean) {
        if (allowChange) {
            // Pushes for another round are ignored. Only non-empty prices overwrite the stored
            // ones.
            if (mAuctionInfo == null ||
                    !mAuctionInfo.getRoundId().equals(auctionInfoBean.getRoundId())) {
                return;
            }
            if (!TextUtils.isEmpty(auctionInfoBean.getBasePriceW())) {
                mAuctionInfo.setBasePriceW(auctionInfoBean.getBasePriceW());
            }

            if (!TextUtils.isEmpty(auctionInfoBean.getAuctionPriceW())) {
                mAuctionInfo.setAuctionPriceW(auctionInfoBean.getAuctionPriceW());
            }

            CYPLogger.i("CarOfferPresenter", "onSuccess: aaaaaaaaaa refreshView 1111" );
            refreshAucitonView(mDetailAuctionBean, false);

        }
    }

    @Override
    public void refreshView(String highestBuyer) {

        // A push naming the current user as top bidder changes nothing.
        if (CypGlobalBaseInfo.getUserInfo().getUserCode().equals(highestBuyer))
            return;

        if (mAuctionInfo == null) return;
        mAuctionInfo.setBuyerCode(highestBuyer);
        CYPLogger.i("CarOfferPresenter", "onSuccess: aaaaaaaaaa refreshView 2242222" );
        refreshAucitonView(mDetailAuctionBean, false);
    }

    @Override
    public void refreshView(PushOfAuction pushOfAuction) {

        mAuctionInfo.setStatus(pushOfAuction.getStatus());
        CYPLogger.i("CarOfferPresenter", "handleOfferStatus: showPrice:1111" + mAuctionInfo.getPriorityOfferW());
        refreshAucitonView(mDetailAuctionBean, false);
    }

    @Override
    public void setCarName(String carName, String carRedName) {
        // Both detail activities read these static titles. They are set only once auction data is
        // loaded.
        if (mDetailAuctionBean != null) {
            CYPLogger.i("CarOfferPresenter", "2222 setTitle: carname:" + carName);
            CarDetailBidActivity.carName = carName;
            CarDetailBidActivity.carredName = carRedName;

            CarDetailInquiryActivity.carName = carName;
            CarDetailInquiryActivity.carredName = carRedName;


        }
    }

    @Override
    public void showResult(CarAuctionEnd.DataBean dataBean) {

        // The end bean is stored even when returning early, so later checks see the latest result.
        mAuctionEndBean = dataBean;
        // 是否已经有结果
        if (mHasAuctionResult || mDetailAuctionBean == null) {
            CYPLogger.i("CarOfferPresenter", "showResult: 已有结果，或者对象为空");
            return;
        }


        // Auto-off modes in status 9 on the detail page take a separate path. That path shows the
        // end/start dialog and never sets mHasAuctionResult.
        boolean isAutoOff = mAuctionInfo.getAuctionMode() == 1011
                || mAuctionInfo.getAuctionMode() == 1021
                || mAuctionInfo.getAuctionMode() == 1031;
        boolean isEnd = CypAppUtils.getTopactivity() instanceof CarDetailActivity && mAuctionInfo.getStatus() == 9 && isAutoOff;
        if (isEnd) {
            mAuctionInfo.setStatus(dataBean.getStatus());

            mDetailAuctionBean.setCarDetailStatus(6);
            // No next auction id means the round is over.
            if (TextUtils.isEmpty(dataBean.getNextAuctionId())) {
                mDetailAuctionBean.setRoundStatus(3);
            }

            // The dialog shows only when the top activity is this presenter's activity, compared
            // by hashCode.
            if (CypAppUtils.getTopactivity() != null && mContext != null && CypAppUtils.getTopactivity().hashCode() == mContext.hashCode()) {

                TradeDialogUtils.showDialogEndStart(mContext, mDetailAuctionBean, new DialogCallBack() {
                    @Override
                    public void onCallBack(Object event) {

                    }
                });
            }
            mDetailAuctionBean = CarAuctionModel.getInstance().updateAuctionInfoByResult(mDetailAuctionBean, dataBean);
            handleOfferStatus(mDetailAuctionBean, false);
            return;
        }


        mDetailAuctionBean.setCarDetailStatus(6);
        mDetailAuctionBean = CarAuctionModel.getInstance().updateAuctionInfoByResult(mDetailAuctionBean, dataBean);

        CYPLogger.i("CarOfferPresenter", "showResult: 刷新底部出价器");
        handleOfferStatus(mDetailAuctionBean, false);
        if (!(CypAppUtils.getTopactivity() instanceof CarDetailActivity)) {
            CYPLogger.i("tttxxxtt", "111111111111");
            return;
        }

        CYPLogger.i("tttxxxtt", "78878787878787");
        // 开启排名且竞拍模式为 77 时，改走结果接口
        if (mAuctionInfo.getBidRankRemind() == 1 && mAuctionInfo.getAuctionMode() == 77) {
            CYPLogger.i("CarOfferPresenter", "showResult: 开启排名后，走结果接口");
            checkCarEnd("detail", mAuctionId);
            return;
        }

        // 走到这里，正常推送
        mHasAuctionResult = true;
        mDetailAuctionBean.setCarDetailStatus(6);

        CYPLogger.i("CarOfferPresenter", "showResult: 走结果推送");
        if (mCarBidFinalPriceDialog != null && mCarBidFinalPriceDialog.isAdded())

            mCarBidFinalPriceDialog.dismissAllowingStateLoss();

        // These modes show a "result fetching" dialog plus recommendations. All other modes show
        // the deal dialog directly.
        if (mAuctionInfo.getAuctionMode() == 4 || mAuctionInfo.getAuctionMode() == 2
                || mAuctionInfo.getAuctionMode() == 1031 || mAuctionInfo.getAuctionMode() == 77) {
            // 显示结果获取中弹窗
            if (CypAppUtils.getTopactivity() != null && mContext != null && CypAppUtils.getTopactivity().hashCode() == mContext.hashCode()) {

                TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.RESULT_GETING, mDetailAuctionBean, dataBean);

                getRecommend(true, mAuctionInfo, dataBean);

            }

        } else {
            // 显示成交结果弹窗
            if (CypAppUtils.getTopactivity() != null && mContext != null && CypAppUtils.getTopactivity().hashCode() == mContext.hashCode()) {

                TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.SUCCESS, mDetailAuctionBean, dataBean, changeCarRun);

            }
        }

    }

    @Override
    public void resetResult(CarAuctionEnd.DataBean dataBean) {
        if (mDetailAuctionBean == null) {
            CYPLogger.i("CarOfferPresenter", "showResult: 已有结果，或者对象为空");
            return;
        }
        // Unlike showResult, this ignores mHasAuctionResult and always applies the result.
        mHasAuctionResult = true;
        mDetailAuctionBean.setCarDetailStatus(6);
        mDetailAuctionBean = CarAuctionModel.getInstance().updateAuctionInfoByResult(mDetailAuctionBean, dataBean);
        handleOfferStatus(mDetailAuctionBean, false);

        CYPLogger.i("tttxxxtt", "78878787878787");
        // 开启排名且竞拍模式为 77 或状态为 9 时，不弹结果
        if (mAuctionInfo.getBidRankRemind() == 1 &&
                (mAuctionInfo.getAuctionMode() == 77 || mAuctionInfo.getStatus() == 9)) {
            return;
        }


        // 走到这里，正常推送
        CYPLogger.i("CarOfferPresenter", "onSuccess: aaaaaaaaaa");
        if (!(CypAppUtils.getTopactivity() instanceof CarDetailActivity)) {
            return;
        }

        if (mAuctionInfo.getAuctionMode() == 4 ||
                mAuctionInfo.getAuctionMode() == 2
                || mAuctionInfo.getAuctionMode() == 1031 ||
                mAuctionInfo.getAuctionMode() == 77) {
            // 显示结果获取中弹窗
            if (CypAppUtils.getTopactivity() != null && CypAppUtils.getTopactivity().hashCode() == mContext.hashCode()) {
                TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.RESULT_GETING, mDetailAuctionBean, dataBean);

                getRecommend(true, mAuctionInfo, dataBean);

            }

        } else {
            // 显示成交结果弹窗
            if (CypAppUtils.getTopactivity() != null && CypAppUtils.getTopactivity().hashCode() == mContext.hashCode()) {
                TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.SUCCESS, mDetailAuctionBean, dataBean, changeCarRun);

            }

        }
    }

    @Override
    public void refreshByRoundStatus(RoundStatusBean roundStatusBean) {

        // Round status 3 is ignored. Other changes for the same round refetch the full auction
        // detail.
        if (mAuctionInfo == null || roundStatusBean.getRoundStatus() == 3) {
            return;
        }
        if (TextUtils.isEmpty(mAuctionInfo.getRoundId()) || !mAuctionInfo.getRoundId().equals(roundStatusBean.getRoundId())) return;
        CYPLogger.i("CarOfferPresenter", "refreshByRoundStatus: 状态变化收的到推送，更新车辆数据");
        getCarDetailAuctionInfo(mAuctionId);
    }

    @Override
    public void carSuspend(PushOfAuction pushOfAuction) {
        mAuctionInfo.setStatus(pushOfAuction.getStatus());
        mView.showAutoBid(false, false);
        handleOfferStatus(mDetailAuctionBean, false);
        // While suspended, the main button gets the no-op listener and the countdown stops.
        mBigButtonClick = mNoEventClick;

        mView.destroyTimer();

    }

    @Override
    public void carSuspendRestore(PushOfAuction pushOfAuction) {
        if (pushOfAuction != null) {
            // The deadline is recomputed only when the restore push carries a left time.
            if (!TextUtils.isEmpty(pushOfAuction.getAuctionLeftTime())) {
                mAuctionInfo.setAuctionLeftTime(pushOfAuction.getAuctionLeftTime());
                mAuctionInfo.setEndTimelong(System.currentTimeMillis() + PushCarFilter.timeToMillisecond(pushOfAuction.getAuctionLeftTime()));
            }
            CYPLogger.i("CarOfferPresenter", "onSuccess: aaaaaaaaaa carSuspendRestore");
            mAuctionInfo.setStatus(pushOfAuction.getStatus());
            handleOfferStatus(mDetailAuctionBean, false);
        }
    }

    @Override
    public void startBidding(BiddingPrice biddingPrice) {

        if (mAuctionInfo == null)
            return;

        // Other screens are told bidding started on this auction before local state changes.
        RxBusOfferEvent pushEvent = new RxBusOfferEvent(700024);
        pushEvent.setAuctionId(biddingPrice.getAuctionId());
        RxBus2.get().post(pushEvent);

        // A new bid means the pending end check is stale, so it is dropped.
        if (mHandler.hasCallbacks(mRunnableCheckCarEnd)) {
            mHandler.removeCallbacks(mRunnableCheckCarEnd);
        }

        mAuctionInfo.setStatus(biddingPrice.getStatus());
        CYPLogger.i("CarOfferPresenter", "startBidding: " + biddingPrice.toString());

        // A pushed "0" keeps the stored priority offer. The final offer below still sums the
        // pushed value.
        if (!"0".equals(biddingPrice.getPriorityOfferW())) {
            mAuctionInfo.setPriorityOfferW(biddingPrice.getPriorityOfferW());
        }
        mAuctionInfo.setCommissionY(biddingPrice.getCommissionY());

        String finalPrice = sumFinalOfferInquiry(mAuctionInfo, biddingPrice);
        mAuctionInfo.setFinalOfferW(finalPrice);

        mAuctionInfo.setCountNum(biddingPrice.getCountNum());
        mAuctionInfo.setAuctionLeftTime(biddingPrice.getAuctionLeftTime());
        // The deadline is fixed locally at receipt, now plus the pushed remaining time.
        mAuctionInfo.setEndTimelong(System.currentTimeMillis() + PushCarFilter.timeToMillisecond(biddingPrice.getAuctionLeftTime()));

        if (mAuctionInfo.getCommissionIsDistinguishDomainNoDomain() == 1) {
            if (mUserInfoBean != null && mUserInfoBean.getIsCrossDomainUser() == 1) {
                if (!TextUtils.isEmpty(biddingPrice.getNoDomainStoreCommissionY()))
                    mAuctionInfo.setStoreCommissionY(biddingPrice.getNoDomainStoreCommissionY());
            } else {
                if (!TextUtils.isEmpty(biddingPrice.getDomainStoreCommissionY()))
                    mAuctionInfo.setStoreCommissionY(biddingPrice.getDomainStoreCommissionY());
            }
        } else {
            if (!TextUtils.isEmpty(biddingPrice.getStoreCommissionY()))
                mAuctionInfo.setStoreCommissionY(biddingPrice.getStoreCommissionY());
        }

        mAuctionInfo.setStoreBrokerageY(biddingPrice.getStoreBrokerageY());
        // mUserInfoBean is dereferenced here without the null check used above, so it must be set.
        if (mUserInfoBean.getIsCrossDomainUser() == 1) {
            mAuctionInfo.setPlatformCommissionY(biddingPrice.getNoDomainPlatformCommissionY());
        } else {
            mAuctionInfo.setPlatformCommissionY(biddingPrice.getDomainPlatformCommissionY());
        }
        CYPLogger.i("CarOfferPresenter", "onSuccess: aaaaaaaaaa startBidding");

        // The one-argument handleOfferStatus is used here and in startCountdown. The other state
        // changes pass false.
        handleOfferStatus(mDetailAuctionBean);
    }

    private BigDecimal mUnit = new BigDecimal("10000");

    /**
     * Prices arrive in 万元 (W) and commissions in yuan (Y). The offer is scaled up by 10000, the
     * yuan commissions are added, and the total is scaled back down. For example, offer "5.2"
     * gives 52000, plus platform 300 and store 200 gives 52500, which returns "5.25". Dividing by
     * 10000 always terminates, so divide() without a scale cannot throw here.
     */
    public String sumFinalOfferInquiry(AuctionInfoBean auctionInfo, BiddingPrice biddingPrice) {

        // 优先出价（万元）换算为元
        BigDecimal bigDecimal = new BigDecimal("0");
        // The priority offer and the platform commission must parse as numbers. Only the
        // store-commission fields are skipped when empty.
        BigDecimal bidDepositYShuZi = new BigDecimal(biddingPrice.getPriorityOfferW());

        bigDecimal = bigDecimal.add(bidDepositYShuZi.multiply(mUnit));

        // 平台服务费
        if (auctionInfo.getShowPlatformCommission() == 1) {
            // Domain choice here reads mDetailAuctionBean's user info, while startBidding reads
            // mUserInfoBean. Both must agree for the stored commissions to match this total.
            if (mDetailAuctionBean.getUserInfo().getIsCrossDomainUser() == 1) {
                bigDecimal = bigDecimal.add(new BigDecimal(biddingPrice.getNoDomainPlatformCommissionY()));

            } else {
                bigDecimal = bigDecimal.add(new BigDecimal(biddingPrice.getDomainPlatformCommissionY()));
            }
        }

        // 店铺佣金
        if (auctionInfo.getShowStoreCommission() == 1) {
            // 店铺佣金字段是否区分域内域外
            if (auctionInfo.getCommissionIsDistinguishDomainNoDomain() == 1) {
                if (mDetailAuctionBean.getUserInfo().getIsCrossDomainUser() == 1) {
                    if (!TextUtils.isEmpty(biddingPrice.getNoDomainStoreCommissionY())) {
                        bigDecimal = bigDecimal.add(new BigDecimal(biddingPrice.getNoDomainStoreCommissionY()));
                    }
                } else {
                    if (!TextUtils.isEmpty(biddingPrice.getDomainStoreCommissionY())) {
                        bigDecimal = bigDecimal.add(new BigDecimal(biddingPrice.getDomainStoreCommissionY()));

                    }
                }
            } else {
                if (!TextUtils.isEmpty(biddingPrice.getStoreCommissionY())) {
                    bigDecimal = bigDecimal.add(new BigDecimal(biddingPrice.getStoreCommissionY()));
                }
            }

        }

        // The result is in 万元 and becomes the stored final offer.
        String commissionY = bigDecimal.divide(mUnit).toString();

        return commissionY;
    }

    @Override
    public void updateLeftTime(String leftTime) {
        // Left time is tracked only in mode 1 with status 8.
        if (mAuctionInfo.getAuctionMode() == 1 && mAuctionInfo.getStatus() == 8) {
            mAuctionInfo.setAuctionLeftTime(leftTime);
        }
    }

    @Override
    public void onCancel() {
        // The runnable may never have been created, so it is checked before the handler.
        if (mRunnableCheckCarEnd != null && mHandler.hasCallbacks(mRunnableCheckCarEnd)) {
            CYPLogger.i("CarOfferPresenter", "onCancel: 取消任务");
            mHandler.removeCallbacks(mRunnableCheckCarEnd);
        }
    }

    @Override
    public void startCountdown(PushOfAuction pushOfAuction) {
        if (mAuctionInfo == null)
            return;

        mAuctionInfo.setStatus(pushOfAuction.getStatus());
        mAuctionInfo.setCountDownStatus(1);
        // Without a left-time string, the count in seconds is used instead. For example, 30
        // becomes 30000 ms.
        if (TextUtils.isEmpty(pushOfAuction.getAuctionLeftTime())) {
            mAuctionInfo.setAuctionLeftTime(TimeUtils.getCountTimeByLong(pushOfAuction.getCountNum() * 1000));
        } else {
            mAuctionInfo.setAuctionLeftTime(pushOfAuction.getAuctionLeftTime());
        }
        mAuctionInfo.setAuctionTimeCount(pushOfAuction.getCountNum());
        mAuctionInfo.setEndTimelong(System.currentTimeMillis() + PushCarFilter.timeToMillisecond(mAuctionInfo.getAuctionLeftTime()));

        // This overrides the pushed count with whole seconds parsed from the left time. For
        // example, 45000 ms becomes 45.
        mAuctionInfo.setAuctionTimeCount((int) (PushCarFilter.timeToMillisecond(mAuctionInfo.getAuctionLeftTime()) / 1000));

        handleOfferStatus(mDetailAuctionBean);
        CYPLogger.i("CarOfferPresenter", "onSuccess: aaaaaaaaaa startCountdown");
    }


}
