package com.velvimex.cheyipaitrade.presenter;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.DetailAuctionBean;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.transactionHall.TransactionHallUitls;
import com.velvimex.cheyipaitrade.views.ICarOfferView;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import java.util.HashMap;
import java.util.Map;

public class CarOfferPresenter extends CYPBasePresenter<ICarOfferView> implements ICarOfferPresenter {

    private AuctionInfoBean mAuctionInfo;
    private boolean mBasePriceNear;
    private String mBidTag;
    private View.OnClickListener mBigBusinessButtonClick;
    private View.OnClickListener mBigButtonClick;
    private DetailAuctionBean mDetailAuctionBean;
    int iconStatus = 0;
    int bidAuctionIcon = 0;
    private View.OnClickListener mApplyCLick;
    private View.OnClickListener mSignUpCLick;
    private View.OnClickListener mNoBoldCLick;
    private View.OnClickListener mNoCertificateClick;
    private View.OnClickListener mSmartQuotationClick;
    private View.OnClickListener mNoEventClick;
    private FragmentActivity mContext;

    /**
     * 根据车辆状态展示不同ui
     */
    private void handleOfferStatus(DetailAuctionBean auctionBean, boolean showPrice) {
        if (auctionBean == null)
            return;
        // Without auth only the business button is set up, then the method returns. The reset,
        // price, base-price and status handling below are all skipped.
        if (mDetailAuctionBean.getHasAuth() == 0) {
            mView.showBarrage("", false, mAuctionInfo.getAuctionId());
            if (mDetailAuctionBean.getIsCanApply() == 1) {
                mView.showOfferBusinessBtn(mAuctionInfo.getAuctionPriceW() + "万起", "去专场，抢特权", "每车仅限10个拍卖名额");
                mBigBusinessButtonClick = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodInfo.onClickEventEnter(view, CarOfferPresenter.class);
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("auctionId", mAuctionInfo.getAuctionId());
                        CheNiuBuryPointUtils.buryPoint("CJCYP_XCX_HDCJQ-YQX", map);
                        Router.start(mContext, mDetailAuctionBean.getOfferAuthUrl());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        MethodInfo.onClickEventEnd();
                    }
                };
            } else {
                mView.showOfferBusinessBtn(mAuctionInfo.getAuctionPriceW() + "万起", "去围观了解", "本场名额已抢完");
                mBigBusinessButtonClick = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodInfo.onClickEventEnter(view, CarOfferPresenter.class);
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("auctionId", mAuctionInfo.getAuctionId());
                        CheNiuBuryPointUtils.buryPoint("CJCYP_XCX_HDCJQ-WQX", map);
                        Router.start(mContext, mDetailAuctionBean.getOfferAuthUrl());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        MethodInfo.onClickEventEnd();
                    }
                };
            }
            return;
        }

        mView.reSetOfferView();
        int carStatus = mDetailAuctionBean.getCarDetailStatus();
        String price = "";
        showLeftTime(mAuctionInfo.getStatus());
        CYPLogger.i("CarOfferPresenter", "handleOfferStatus: showPrice:22222：" + mAuctionInfo.getPriorityOfferW());
        if (TransactionHallUitls.showAuctionPrice(mAuctionInfo)) {
            if (mAuctionInfo.getAuctionPriceW() != null) {
                // Formats to two decimals, e.g. "12.5" becomes "12.50万起". A null value leaves the
                // price empty; a non-numeric one makes parseDouble throw.
                price = String.format("%.2f", Double.valueOf(Double.parseDouble(mAuctionInfo.getAuctionPriceW()))) + "万起";
                CYPLogger.i("CarOfferPresenter", "handleOfferStatus: showPrice:" + price);
            }
        } else {
            if (mAuctionInfo.getPriorityOfferW() != null) {
                // Same format without "起", e.g. "9" becomes "9.00万".
                price = String.format("%.2f", Double.valueOf(Double.parseDouble(mAuctionInfo.getPriorityOfferW()))) + "万";
                CYPLogger.i("CarOfferPresenter", "handleOfferStatus: showPrice:3333：" + mAuctionInfo.getPriorityOfferW());
            }
        }
        // Reset on every pass so that, when the quotation reminder is off, the icon is 0 instead
        // of the value from an earlier call.
        iconStatus = 0;
        //延时出价展示高出标签与普通交易大厅业务不同
        if ("1".equals(mBidTag) || (mAuctionInfo.getStatus() == 1 && mDetailAuctionBean.getQuoteTag() == 1)) {
            if (mDetailAuctionBean.getQuotationReminder() == 1)
                iconStatus = CarAuctionModel.getInstance().getHighestPriceSDKIcon(mDetailAuctionBean);
        } else {
            iconStatus = CarAuctionModel.getInstance().getHighestPriceIcon(mDetailAuctionBean);
        }
        bidAuctionIcon = CarAuctionModel.getInstance().getCompareWithTenderDisplay(mDetailAuctionBean);
        // Shown first without a label; cases 2 and 3 may replace it with the user's own bid.
        mView.showPrice(false, "", price, iconStatus, bidAuctionIcon);

        if (mAuctionInfo.getIsPermissions() == 1) {
            if ((mDetailAuctionBean.getQuoteTag() == 1 && mAuctionInfo.getStatus() == 1) || "1".equals(mBidTag)) {
                if (1 == mAuctionInfo.getShowBasePrice()) {
                    mView.showBasePrice(true, "保留价" + mAuctionInfo.getBasePriceW() + "万", R.color.color_8A8B99);
                } else {
                    mView.showBasePrice(false, "", R.color.color_8A8B99);
                }
            } else {
                if (1 == mAuctionInfo.getShowBasePrice()) {
                    // An exceed value of 1 means passed and 3 means near; any other value shows
                    // the plain base-price text.
                    if (1 == mAuctionInfo.getExceedBasePrice()) {
                        mView.showBasePrice(true, "已过保留价" + mAuctionInfo.getBasePriceW() + "万", R.color.color_27AE60);
                    } else if (3 == mAuctionInfo.getExceedBasePrice()) {
                        mBasePriceNear = true;
                        mView.showBasePrice(true, "接近保留价" + mAuctionInfo.getBasePriceW() + "万", R.color.stheme_color_primary);
                    } else {
                        mView.showBasePrice(true, "保留价" + mAuctionInfo.getBasePriceW() + "万", R.color.color_8A8B99);
                    }
                } else {
                    if (1 == mAuctionInfo.getExceedBasePrice()) {
                        mView.showBasePrice(true, "已过保留价", R.color.color_27AE60);
                    } else if (3 == mAuctionInfo.getExceedBasePrice()) {
                        mView.showBasePrice(true, "接近保留价", R.color.stheme_color_primary);
                    } else {
                        mView.showBasePrice(false, "", R.color.color_8A8B99);
                    }
                }
            }
        } else {
            mView.showBasePrice(false, "", R.color.color_8D8E99);
        }
        // Must run after the base-price block, which is the only place that sets mBasePriceNear.
        showOfferLeftTip(mBasePriceNear);
        showOfferRightTip();
        // statuses not fully handled below fall back to the auction-mode handling
        boolean unmatched = false;
        switch (carStatus) {
            case 2:
                CYPLogger.i("CarOfferPresenter", "handleOfferStatus: 没有实名认证");
                mView.showHistoryBid(false, 0);
                mView.showAutoBid(false, false);
                mView.showOfferSignleBtn(false, "参与竞拍");
                mBigButtonClick = mSignUpCLick;
                carRemove();
                handleFinalPriceStatus();
                // Runs last in this case, so its button text and click handler replace the "参与竞拍"
                // choice set above.
                if (mDetailAuctionBean.getQuoteTag() == 1 && mAuctionInfo.getStatus() == 1) {
                    // With no quote chances left, the button asks for real-name verification
                    // instead of offering a bid.
                    if (mDetailAuctionBean.getSurplusquoteCount() == 0) {
                        mView.showOfferDoubleBtn(false, "去实名", "出价机会已用完，未实名会导致出价无效");
                        mBigButtonClick = mNoCertificateClick;
                    } else {
                        if (mAuctionInfo != null) {
                            mView.showOfferDoubleBtn(false, "我要出价", "剩余" + mDetailAuctionBean.getSurplusquoteCount() + "次出价机会");
                            mBigButtonClick = mSmartQuotationClick;
                        }

                    }
                    // Replaces the shown price with the user's own bid, e.g. "8" becomes "8.00万".
                    if (!TextUtils.isEmpty(mDetailAuctionBean.getMyquotePriceW())) {
                        price = String.format("%.2f", Double.valueOf(Double.parseDouble(mDetailAuctionBean.getMyquotePriceW()))) + "万";
                        mView.showPrice(true, "我的出价", price, iconStatus, bidAuctionIcon);
                    }

                }
                break;
            case 3:
                mBigButtonClick = mNoBoldCLick;
                mView.showHistoryBid(false, 0);
                mView.showAutoBid(false, false);
                // getUserInfo must not be null, and the total money must be an integer string;
                // otherwise parseInt throws.
                if (Integer.parseInt(auctionBean.getUserInfo().getTotalMoneyY()) > 0) {
                    String string = "可用余额不足，再充值 " + auctionBean.getNeedDepositY() + "元即可参与%s";
                    // An enquiry tag of 1 fills the placeholder with "报价"; any other value fills
                    // it with "竞拍".
                    string = mAuctionInfo.getEnquiryTag() == 1 ? String.format(string, "报价") : String.format(string, "竞拍");
                    mView.showOfferDoubleBtn(false, "充值保证金", string);
                } else {
                    String string = "充值" + auctionBean.getNeedDepositY() + "元即可参与%s";
                    string = mAuctionInfo.getEnquiryTag() == 1 ? String.format(string, "报价") : String.format(string, "竞拍");
                    mView.showOfferDoubleBtn(false, "充值保证金", string);
                }
                CYPLogger.i("CarOfferPresenter", "handleOfferStatus: 保证金不足");
                carRemove();
                // Quoting stays open despite the deposit shortfall only when the deposit limit is
                // 0.
                if (mDetailAuctionBean.getQuoteTag() == 1 && mDetailAuctionBean.getQuotationDepositLimit() == 0 && mAuctionInfo.getStatus() == 1) {
                    if (mDetailAuctionBean.getSurplusquoteCount() > 0) {
                        if (!TextUtils.isEmpty(mDetailAuctionBean.getMyquotePriceW())) {
                            mView.showOfferDoubleBtn(false, "继续出价", "剩余" + mDetailAuctionBean.getSurplusquoteCount() + "次出价机会");
                        } else {
                            mView.showOfferDoubleBtn(false, "我要出价", "剩余" + mDetailAuctionBean.getSurplusquoteCount() + "次出价机会");
                        }
                        mBigButtonClick = mSmartQuotationClick;
                    } else {
                        mView.showOfferSignleBtn(true, "出价机会已用完，请耐心等待结果");
                        mBigButtonClick = mNoEventClick;
                    }
                    if (!TextUtils.isEmpty(mDetailAuctionBean.getMyquotePriceW())) {
                        price = String.format("%.2f", Double.valueOf(Double.parseDouble(mDetailAuctionBean.getMyquotePriceW()))) + "万";
                        mView.showPrice(true, "我的出价", price, iconStatus, bidAuctionIcon);
                    }
                } else {
                    mView.showOfferSignleBtn(false, "参与竞拍");
                    mBigButtonClick = mSignUpCLick;
                }

                // Mode 77 or status 9 skips handleFinalPriceStatus and goes on to the auction-mode
                // switch.
                if (mAuctionInfo.getAuctionMode() != 77 && mAuctionInfo.getStatus() != 9) {
                    handleFinalPriceStatus();
                    break;
                }
                unmatched = true;
                break;
            case 6:
                // Without permissions the car shows as ended. With permissions it goes on to the
                // auction-mode switch.
                if (mAuctionInfo.getIsPermissions() == 0) {
                    handleNoPermissionEnd();
                    carRemove();
                    break;
                }
                unmatched = true;
                break;
            case 8:
                CYPLogger.i("CarOfferPresenter", "handleOfferStatus: 申请竞拍");
                mView.showHistoryBid(false, 0);
                mView.showAutoBid(false, false);
                mView.showOfferDoubleBtn(false, "申请竞拍", "该\u2ecb所属专场为邀约场，仅限集团客户参拍");
                mBigButtonClick = mApplyCLick;
                carRemove();
                handleFinalPriceStatus();
                // Returns instead of breaking, so the auction-mode switch never runs for this
                // status.
                return;
            case 9:
                CYPLogger.i("CarOfferPresenter", "handleOfferStatus: 竞拍申请中");
                mView.showHistoryBid(false, 0);
                mView.showAutoBid(false, false);
                mView.showOfferSignleBtn(true, "已申请竞拍，等待审核");
                mBigButtonClick = mNoEventClick;
                carRemove();
                handleFinalPriceStatus();
                return;
            default:
                unmatched = true;
                break;
        }

        if (unmatched) {
            CYPLogger.i("CarOfferPresenter", "handleOfferStatus: 没有命中逻辑");
            int auctionMode = mAuctionInfo.getAuctionMode();
            // Modes 1011, 1021 and 1031 use the sealed handling at status 9, and otherwise the
            // live or lane handling with the last flag true. Modes not listed here draw nothing
            // more.
            switch (auctionMode) {
                case 1:
                    handleXianchang(showPrice, price, iconStatus, false);
                    break;
                case 2:
                case 4:
                    handleMingPai(showPrice);
                    break;
                case 77:
                    handleAnpai(showPrice, price, iconStatus);
                    break;
                case 80:
                    handleFinalPrice();
                    break;
                case 1001:
                    handleChedao(showPrice, price, iconStatus, false);
                    break;
                case 1011:
                    if (mAuctionInfo.getStatus() == 9) {
                        handleAnpai(showPrice, price, iconStatus);
                    } else {
                        handleXianchang(showPrice, price, iconStatus, true);
                    }
                    break;
                case 1021:
                case 1031:
                    if (mAuctionInfo.getStatus() == 9) {
                        handleAnpai(showPrice, price, iconStatus);
                    } else {
                        handleChedao(showPrice, price, iconStatus, true);
                    }
                    break;
            }
        }

    }

    /**
     * With the bid tag "1" or enough deposit the tip is cleared. With too little deposit it is
     * shown only when near the base price and above 5 bids. Otherwise it is left unchanged.
     */
    private void showOfferLeftTip(boolean z) {
        if ("1".equals(mBidTag)) {
            mView.showOfferLeftTip("");
            return;
        }
        if (!TransactionHallUitls.depositEnough(mAuctionInfo.getStoreCode(), mAuctionInfo)) {
            if (z && mAuctionInfo.getAuctionBidCount() > 5) {
                mView.showOfferLeftTip(String.format("已有%s人出价，预计很快成交", "" + mAuctionInfo.getAuctionBidCount()));
            }
        } else {
            mView.showOfferLeftTip("");
        }
    }

    // the right tip is shown only once, remembered in shared preferences
    private void showOfferRightTip() {
        // Shows only while the stored flag is 0 and then stores 1, so the tip appears at most
        // once. It also needs enough deposit, no bid in any stage, and status 3.
        if (SharedPrefersUtils.getValue(CypAppUtils.getContext(), "offer_right_tip", 0) == 0
                && TransactionHallUitls.depositEnough(mAuctionInfo.getStoreCode(), mAuctionInfo)
                && mAuctionInfo.getAllStageMyBidStatus() == 0 && mAuctionInfo.getMyBidStatus() == 0
                && mAuctionInfo.getStatus() == 3) {
            mView.showOfferRightTip("出一手价跟进竞拍状态及出价记录");
            SharedPrefersUtils.putValue(CypAppUtils.getContext(), "offer_right_tip", 1);
        }
    }

    //拍卖结束无报价权限，竞拍结束
    private void handleNoPermissionEnd() {
        mView.showHistoryBid(false, 0);
        mView.showAutoBid(false, false);
        // The wording follows the enquiry tag, as in the deposit text.
        mView.showOfferSignleBtn(true, (mAuctionInfo.getEnquiryTag() == 1 ? "报价" : "竞拍") + "已结束");
        mBigButtonClick = mNoEventClick;
    }
}
