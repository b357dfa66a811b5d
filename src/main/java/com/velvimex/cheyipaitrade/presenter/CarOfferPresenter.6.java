package com.velvimex.cheyipaitrade.presenter;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.timecountdown.TimeUtils;
import com.velvimex.cheyipaicommon.interfaces.Callback;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.activitys.CarDetailActivity;
import com.velvimex.cheyipaitrade.bean.CarAuctionEnd;
import com.velvimex.cheyipaitrade.bean.DetailAuctionBean;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.rxbusevents.TabChangeEvent;
import com.velvimex.cheyipaitrade.utils.TradeDialogUtils;
import com.velvimex.cheyipaitrade.views.ICarOfferView;
import com.lanvitor.android.sdk.widget.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.widget.dialog.widget.SCDialog;

/**
 * 车辆详情出价逻辑处理
 */
public class CarOfferPresenter extends CYPBasePresenter<ICarOfferView> implements ICarOfferPresenter {

    private AuctionInfoBean mAuctionInfo;
    private int mRequestResultTimes = 0;
    int bidAuctionIcon = 0;
    // 详情的状态
    private DetailAuctionBean mDetailAuctionBean;
    private View.OnClickListener mBigButtonClick;
    private View.OnClickListener mSealBidClick;
    private View.OnClickListener mNoEventClick;

    private FragmentActivity mContext;

    private String mBidTag;

    //0请求未返回，1请求失败，2已获取推荐车
    private int mRecommendFlag = 0;
    private TradingHallCarEntity mTradingHallCarEntity;

    private void getRecommend(final boolean isHaveResult, AuctionInfoBean mAuctionInfo, final CarAuctionEnd.DataBean carEndTimeBean) {

        // Reset before each request so the timer never picks up a flag or entity left over from an
        // earlier call.
        mRecommendFlag = 0;
        mTradingHallCarEntity = null;

        // After 2000 ms the success dialog is shown with recommendations only if the request has
        // already succeeded by then. A failed, pending or later reply falls back to the plain end
        // dialog, and a late success never reaches a dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                CYPLogger.i("CarOfferPresenter", "getRecommend: 一秒结束了，时间:" + TimeUtils.getNow() + "||" + System.currentTimeMillis() + "||mRecommendFlag:" + mRecommendFlag);
                if (isHaveResult) {
                    if (mRecommendFlag == 2) {
                        TradeDialogUtils.showEndDialogWithRecommend(mContext, TradeDialogUtils.DialogType.SUCCESS, mDetailAuctionBean, carEndTimeBean, mTradingHallCarEntity);
                    } else {
                        TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.SUCCESS, mDetailAuctionBean);
                    }
                }

            }
        }, 2000);

        CYPLogger.i("CarOfferPresenter", "getRecommend: 开始请求了，时间:" + TimeUtils.getNow() + "||" + System.currentTimeMillis());
        CarAuctionModel.getInstance().getRecommend(mContext, 1, "660848484485808129", mAuctionInfo.getAuctionId(), new Callback<TradingHallCarEntity>() {
            @Override
            public void onSuccess(TradingHallCarEntity tradingHallCarEntity) {
                mRecommendFlag = 2;
                mTradingHallCarEntity = tradingHallCarEntity;
            }

            @Override
            public void onFailure(Throwable t, String message) {
                mRecommendFlag = 1;
            }
        });
    }

    private void carRemove() {
        // Only status 7 shows this dialog. Confirming it closes the screen and posts
        // TabChangeEvent(1).
        if (mAuctionInfo.getStatus() == 7) {
            new SCDialog(mContext).withTitle("").withContent("商品被卖家下架处理，请查看其他车辆")
                    .withCenterButton("我知道了", new OnButtonClickListener() {
                        @Override
                        public void onButtonClick() {
                            mContext.finish();
                            RxBus2.get().post(new TabChangeEvent(1));
                        }
                    }).show();
        }
    }

    /**
     * 处理暗拍
     *
     * @param showEndDialog 是否需要弹出结束弹窗
     */
    private void handleAnpai(boolean showEndDialog, String showPrice, int showPriceColor) {

        int tipsStatus = mDetailAuctionBean.getCarDetailStatus();
        int status = mAuctionInfo.getStatus();

        // Both areas are hidden up front, so only the cases below that need them turn them back
        // on.
        mView.showHistoryBid(false, 0);
        mView.showAutoBid(false, false);

        switch (tipsStatus) {
            case 4: {
                mView.showOfferSignleBtn(true, "预展中");
                break;
            }
            case 7: {
                if ("00:00:00".equals(mAuctionInfo.getAuctionLeftTime())) {

                    // With the time at zero, status 9 or mode 1011 still shows the sealed-bid
                    // state. Otherwise the auction result is queried.
                    if (status == 9 || mAuctionInfo.getAuctionMode() == 1011) {
                        mView.showLeftTime(false, "投标中");
                        mBigButtonClick = mSealBidClick;
                        showAnpaiStatus(showPrice, showPriceColor);
                    } else {
                        CYPLogger.i("CarOfferPresenter", "handleAnpai: 暗拍..." + mRequestResultTimes);
                        // Caps the result queries at 3. Once the counter reaches 3, the screen
                        // keeps whatever it last showed.
                        if (mRequestResultTimes >= 3) {
                            return;
                        }
                        getAuctionResultTask(false);
                    }
                } else {
                    if (mAuctionInfo.getEnquiryTag() == 1) {
                        mView.showHistoryBid(true, mAuctionInfo.getAuctionBidCount());
                    }
                    mBigButtonClick = mSealBidClick;
                    showAnpaiStatus(showPrice, showPriceColor);
                }
                break;
            }
            case 6: {
                if (mAuctionInfo.getMyBidStatus() == 1) {
                    String bidPrice = mAuctionInfo.getMyBidPriceW() + "万";
                    if (mAuctionInfo.getEnquiryTag() == 1) {
                        // With enquiry tag 1, fixed values 110 replace the caller's colour and the
                        // icon field.
                        mView.showPrice(true, "我的报价", bidPrice, 110, 110);
                    } else {
                        mView.showPrice(true, "我的投标", bidPrice, showPriceColor, bidAuctionIcon);
                    }
                } else {
                    CYPLogger.i("CarOfferPresenter", "handleOfferStatus:暗拍未出过价， showPrice:" + showPrice);
                    if (mAuctionInfo.getEnquiryTag() == 1) {
                        mView.showPrice(false, "", showPrice, 110, 110);
                    } else {
                        mView.showPrice(false, "", showPrice, showPriceColor, bidAuctionIcon);
                    }
                }
                if (mAuctionInfo.getEnquiryTag() == 1) {
                    mView.showHistoryBid(true, mAuctionInfo.getAuctionBidCount());
                }

                CYPLogger.i("CarOfferPresenter", "showDarkEndDialog: 暗拍结束：");
                // The end dialog is shown only when the caller asks for it, this car's detail
                // screen is on top, and status is not 7. Status 7 is left to carRemove below.
                if (showEndDialog && CypAppUtils.getTopactivity() instanceof CarDetailActivity && status != 7) {
                    CYPLogger.i("CarOfferPresenter", "showDarkEndDialog: 暗拍结束：需要弹窗");
                    if (CypAppUtils.getTopactivity() != null && mContext != null) {
                        // Compares the top activity with this presenter's own activity, so another
                        // detail screen on top does not get the dialog.
                        if (CypAppUtils.getTopactivity().hashCode() == mContext.hashCode()) {
                            TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.RESULT_GETING, mDetailAuctionBean);
                            getRecommend(true, mAuctionInfo, null);
                        }
                    }
                }
                // Order matters: the final button is set first, and then carRemove may add its
                // dialog for status 7.
                bigBtnWhenEnd();
                carRemove();
                break;
            }
        }
    }

    /**
     * 暗拍进行中，按是否已出价展示价格和按钮
     */
    private void showAnpaiStatus(String showPrice, int showPriceColor) {
        if (mAuctionInfo.getMyBidStatus() == 1) {

            String bidPrice = mAuctionInfo.getMyBidPriceW() + "万";
            CYPLogger.i("CarOfferPresenter", "handleOfferStatus:暗拍出过价， showPrice:" + bidPrice);

            if (mAuctionInfo.getEnquiryTag() == 1) {
                mView.showPrice(true, "我的报价", bidPrice, 110, 110);
            } else {
                mView.showPrice(true, "我的投标", bidPrice, showPriceColor, bidAuctionIcon);
            }
            // 剩余次数用完时只展示单按钮，否则可继续出价
            if (mAuctionInfo.getResidueBidCount() <= 0) {
                mView.showOfferSignleBtn(true, mAuctionInfo.getEnquiryTag() == 1 ? "报价机会已用完" : "投标机会已用完");
                mBigButtonClick = mNoEventClick;
            } else {
                if (mAuctionInfo.getEnquiryTag() == 1) {
                    mView.showOfferDoubleBtn(false, "继续报价", "剩余" + mAuctionInfo.getResidueBidCount() + "次报价机会");
                } else {
                    mView.showOfferDoubleBtn(false, "继续投标", "剩余" + mAuctionInfo.getResidueBidCount() + "次投标机会");
                }
            }
        } else {
            CYPLogger.i("CarOfferPresenter", "handleOfferStatus:暗拍未出过价， showPrice:" + showPrice);

            if (mAuctionInfo.getEnquiryTag() == 1) {
                mView.showPrice(false, "", showPrice, 110, 110);
            } else {
                mView.showPrice(false, "", showPrice, showPriceColor, bidAuctionIcon);
            }

            String auctionType = mAuctionInfo.getEnquiryTag() == 1 ? "报价" : "投标";
            mView.showOfferDoubleBtn(false, "我要" + auctionType, "剩余" + mAuctionInfo.getResidueBidCount() + "次" + auctionType + "机会");
        }
    }

    /**
     * 车辆的最终状态处理
     */
    private void bigBtnWhenEndFinal() {
        int status = mAuctionInfo.getStatus();
        switch (status) {
            case 5:
            case 50: {
                // A user whose code matches the buyer code gets the success button with the deal
                // text. Everyone else gets the single notice.
                if (CypGlobalBaseInfo.getUserInfo().getUserCode().equals(mAuctionInfo.getBuyerCode())) {
                    mView.showOfferDoubleSuccessBtn("已确认购买", mAuctionInfo.getYkjDealContent());
                } else {
                    mView.showOfferSignleBtn(true, "您未购得此车");
                }
                break;
            }
            case 6: {
                mView.showOfferSignleBtn(true, "车辆已流拍");
                break;
            }
            default: {
                mView.showOfferSignleBtn(true, "竞拍已结束");
                break;
            }
        }
    }

    /**
     * 竞拍结束后根据是否出过价和车辆状态设置大按钮
     */
    private void bigBtnWhenEnd() {
        // Starts inert, so every branch below, including the early return, leaves a button with no
        // action.
        mBigButtonClick = mNoEventClick;
        boolean hasBid;
        // For modes 1011, 1021 and 1031 outside status 9, a bid in any stage counts. Otherwise
        // only the current bid status counts.
        if (mAuctionInfo.getStatus() != 9 && (mAuctionInfo.getAuctionMode() == 1011 || mAuctionInfo.getAuctionMode() == 1021 || mAuctionInfo.getAuctionMode() == 1031)) {
            hasBid = mAuctionInfo.getAllStageMyBidStatus() == 1;
        } else {
            hasBid = mAuctionInfo.getMyBidStatus() == 1;
        }
        if (!hasBid) {
            if (mAuctionInfo.getEnquiryTag() == 1) {
                mView.showOfferSignleBtn(true, "报价结束,您未参与报价");
            } else {
                mView.showOfferSignleBtn(true, "您未对此车出价");
            }
            return;
        }
        int status = mAuctionInfo.getStatus();
        switch (status) {
            case 5: {
                if (CypGlobalBaseInfo.getUserInfo().getUserCode().equals(mAuctionInfo.getBuyerCode())) {
                    mView.showOfferSignleSuccessBtn("恭喜，竞拍成功！");
                } else {
                    mView.showOfferSignleBtn(true, "您未竞得此车");
                }
                break;
            }
            case 6: {
                if (mAuctionInfo.getEnquiryTag() == 1) {
                    showEnquiryEndBtn();
                } else {
                    mView.showOfferSignleBtn(true, "车辆已流拍");
                }
                break;
            }
            case 50: {
                // Outside mode 77, only the user whose code matches the buyer code sees the
                // waiting text. With mode 77, every bidder sees it.
                if (mAuctionInfo.getAuctionMode() != 77 && mAuctionInfo.getStatus() != 9) {
                    if (CypGlobalBaseInfo.getUserInfo().getUserCode().equals(mAuctionInfo.getBuyerCode())) {
                        mView.showOfferSignleBtn(true, "请等待卖家确认结果");
                    } else {
                        mView.showOfferSignleBtn(true, "您未竞得此车");
                    }
                } else {
                    mView.showOfferSignleBtn(true, "请等待卖家确认结果");
                }
                break;
            }
            case 51: {
                mView.showOfferSignleBtn(true, "您未竞得此车");
                break;
            }
            default: {
                if (mAuctionInfo.getEnquiryTag() == 1) {
                    showEnquiryEndBtn();
                } else {
                    mView.showOfferSignleBtn(true, "竞拍已结束");
                }
                break;
            }
        }
    }

    /**
     * 询价结束时的按钮文案
     */
    private void showEnquiryEndBtn() {
        if (mAuctionInfo.getMyBidStatus() == 1) {
            // The rank is shown only when the rank-remind flag is 1.
            if (mAuctionInfo.getBidRankRemind() == 1) {
                mView.showOfferSignleBtn(true, "报价结束,您的排名" + mAuctionInfo.getMyBidPosition());
            } else {
                mView.showOfferSignleBtn(true, "报价结束");
            }
        } else {
            mView.showOfferSignleBtn(true, "报价结束,您未参与报价");
        }
    }

    /**
     * 按时间状态展示剩余时间区域
     *
     * @param timeType 时间状态
     */
    private void showLeftTime(int timeType) {

        switch (timeType) {
            case 1: {
                if (mDetailAuctionBean.getQuoteTag() == 1 && "1".equals(mBidTag)) {
                    mView.showLeftTime(false, "预计结束时间\n" + mDetailAuctionBean.getEndTimeStr());
                } else {
                    mView.showLeftTime(false, "" + mAuctionInfo.getBeginTime());
                }

                // 易拍
                if (mAuctionInfo.getAuctionMode() == 4) {
                    CYPLogger.i("CarOfferPresenter", "易拍预展: ");
                    mView.showLeftTime(false, mAuctionInfo.getBeginTime() + "\n" + mAuctionInfo.getEndTime());
                }

                break;
            }
            case 3: {
                // If the stopping tag is 1 but neither mode branch matches, the timeout area is
                // not hidden, and the code continues to the normal display.
                if (mAuctionInfo.getStoppingTag() == 1) {
                    if (mAuctionInfo.getAuctionMode() == 1021 && mAuctionInfo.getStatus() != 9) {
                        mView.showLeftTime(false, mAuctionInfo.getAuctionLeftTime());
                        // Remaining freeze time in milliseconds, passed as a string. For example,
                        // a stop end of 1,000,000 and a current time of 940,000 give "60000". It
                        // is negative once the stop end has passed.
                        long frozenTime = mAuctionInfo.getStopEndTimeLong() - System.currentTimeMillis();
                        mView.showTimeOutLeftTime(CypAppUtils.getContext().getString(R.string.car_frozen_tip), "" + frozenTime);
                        // Returns so the normal countdown below does not replace the frozen
                        // display.
                        return;
                    } else if (mAuctionInfo.getAuctionMode() == 1 || ((mAuctionInfo.getAuctionMode() == 1011) && (mAuctionInfo.getStatus() != 9))) {
                        mView.showLeftTime(false, mAuctionInfo.getAuctionLeftTime());
                        mView.showTimeOutLeftTime(CypAppUtils.getContext().getString(R.string.car_timeout_tip), "非数字");
                        return;
                    }
                } else {
                    mView.hideTimeOutLeftTime();
                }

                if ("1".equals(mBidTag)) {
                    mView.showLeftTime(false, "预计结束时间\n" + mDetailAuctionBean.getEndTimeStr());
                } else {
                    if (mAuctionInfo.getCountDownStatus() == 1) {
                        mView.showLeftTime(true, "" + mAuctionInfo.getEndTimelong());
                    } else {
                        mView.showLeftTime(false, "竞拍中");
                    }
                }

                break;
            }
            case 2: {
                mView.showLeftTime(false, "等待开拍");
                break;
            }
            case 9: {
                mView.showLeftTime(false, "投标中");
                // The countdown replaces the text only while the end time is still in the future.
                if (mAuctionInfo.getCountDownStatus() == 1 && mAuctionInfo.getEndTimelong() - System.currentTimeMillis() > 0) {
                    mView.showLeftTime(true, "" + mAuctionInfo.getEndTimelong());
                }
                break;
            }
            case 8: {
                mView.showLeftTime(true, "" + mAuctionInfo.getEndTimelong(), true);
                break;
            }
            case 4: {
                mView.showLeftTime(false, "竞拍结束");
                // 满足条件时倒计时显示归零
                if ((mAuctionInfo.getAuctionMode() == 1 || mAuctionInfo.getAuctionMode() == 1011) && (mDetailAuctionBean.getCarDetailStatus() == 7 || mAuctionInfo.getIsPermissions() == 0)) {
                    mView.showLeftTime(false, "00:00:00");
                }

                break;
            }
            case 30:
            case 80: {
                mView.showLeftTime(false, "竞拍暂停");
                break;
            }
            default: {
                mView.showLeftTime(false, "竞拍结束");
                break;
            }
        }
    }

}
