package com.velvimex.cheyipaitrade.presenter;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.interfaces.DialogCallBack;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.activitys.CarDetailActivity;
import com.velvimex.cheyipaitrade.bean.DetailAuctionBean;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.utils.TradeDialogUtils;
import com.velvimex.cheyipaitrade.views.ICarOfferView;

/**
 * Turns the current detail and auction state into the offer-area views and picks which prepared
 * listener the big button and the auto-bid button use; mNoEventClick stands for a button that does
 * nothing. Each handler reads mDetailAuctionBean and mAuctionInfo, which must be set before it
 * runs.
 */
public class CarOfferPresenter extends CYPBasePresenter<ICarOfferView> implements ICarOfferPresenter {
    /**
     * Preference file holding the per-auction flag that hides the frozen tip.
     */
    private static String SHARE_FILE_NAME_DETAIL = "share_file_name_detail";
    /**
     * Icon arguments passed to showPrice when the user's own quote is shown; they start at 0.
     */
    int iconStatus = 0;
    int bidAuctionIcon = 0;
    private DetailAuctionBean mDetailAuctionBean;
    private AuctionInfoBean mAuctionInfo;
    private View.OnClickListener mBigButtonClick;
    private View.OnClickListener mAutoBidButtonClick;
    private View.OnClickListener mOfferCLick;
    private View.OnClickListener mInquiryclick;
    private View.OnClickListener mNoCertificateClick;
    private View.OnClickListener mAutoBidClick;
    private View.OnClickListener mSmartQuotationClick;
    private View.OnClickListener mAutoBidDisableClick;
    private View.OnClickListener mFinalPriceClick;
    private View.OnClickListener mNoEventClick;
    private int mBidOpen;
    private String mBidTag;
    private FragmentActivity mContext;

    private void handleChedao(boolean isPresence, String priceStr, int carDetailsStatus, boolean isFromCarDetail) {
        int carDetailStatus = mDetailAuctionBean.getCarDetailStatus();
        int status = mAuctionInfo.getStatus();
        boolean isShowAutoBidButton;
        // Hidden first so that the preview and other-car states, which never set it, do not keep
        // an auto-bid button from an earlier state.
        mView.showAutoBid(false, false);
        switch (carDetailStatus) {
            case 4: // 预展
                mView.showHistoryBid(false, 0);
                mView.showOfferSignleBtn(true, "预展中");
                break;
            case 5: // 其他车辆竞拍中
                mView.showHistoryBid(false, 0);
                mView.showOfferSignleBtn(true, "当前 " + mDetailAuctionBean.getNowAuctionSerialNumberHundred() + " 号竞拍中");
                break;
            case 7: // 竞拍中

                mView.showHistoryBid(true, mAuctionInfo.getAuctionBidCount());
                isShowAutoBidButton = mAuctionInfo.getIsAutoBid() == 1;
                // Shown only when opened from the car detail page and the current user holds the
                // highest tender covering the current priority offer. Prices are in 万, so 5.2
                // against 5.5 compares 52000 <= 55000, and the button becomes a disabled "已投标
                // 5.5万". Both price strings must parse, because Float.parseFloat throws on null or
                // empty text.
                if (isFromCarDetail && CypGlobalBaseInfo.getUserInfo().getUserCode().equals(mAuctionInfo.getTenderHighestBuyerCode()) &&
                        Float.parseFloat(mAuctionInfo.getPriorityOfferW()) * 10000 <= Float.parseFloat(mAuctionInfo.getTenderHighestPriorityOfferW()) * 10000) {
                    mView.showOfferSignleBtn(true, "已投标 " + mAuctionInfo.getTenderHighestPriorityOfferW() + "万");
                    mBigButtonClick = mNoEventClick;
                } else if (mAuctionInfo.getMyIntelligenceBidStatus() == 0) {
                    mView.showAutoBid(isShowAutoBidButton, false);
                    mAutoBidButtonClick = mAutoBidClick;
                    mView.showOfferSignleBtn(false, "我要出价");
                    mBigButtonClick = mOfferCLick;
                } else {
                    // An empty delegated bid price counts as "0", so any positive priority offer
                    // exceeds it and the else branch below is taken.
                    String intelligenceBidPriceW = TextUtils.isEmpty(mAuctionInfo.getMyIntelligenceBidPriceW()) ? "0" : mAuctionInfo.getMyIntelligenceBidPriceW();
                    // While the delegated ceiling still covers the current offer (8.0 against 8.5万
                    // gives 80000 <= 85000), manual bidding is blocked and the auto-bid control is
                    // hidden.
                    if (Float.parseFloat(mAuctionInfo.getPriorityOfferW()) * 10000 <= Float.parseFloat(intelligenceBidPriceW) * 10000) {

                        mView.showOfferSignleBtn(true, "已设置委托加价 " + mAuctionInfo.getMyIntelligenceBidPriceW() + "万");
                        mView.showAutoBid(false, true);
                        mBigButtonClick = mNoEventClick;
                    } else {
                        mView.showAutoBid(true, true);
                        mAutoBidButtonClick = mAutoBidDisableClick;
                        mView.showOfferSignleBtn(false, "我要出价");
                        mBigButtonClick = mOfferCLick;
                    }

                }
                break;
            case 6: // 竞拍结束
                mView.showHistoryBid(true, mAuctionInfo.getAuctionBidCount());
                if (mAuctionInfo.getAuctionMode() == 1031) {
                    // Auction info status 7 suppresses the end dialog even though the detail
                    // status says ended.
                    if (isPresence && CypAppUtils.getTopactivity() instanceof CarDetailActivity && status != 7) {
                        // The result dialog is raised only when the foreground activity is the
                        // same instance this presenter holds, so another detail page on top does
                        // not get this car's dialog.
                        if (CypAppUtils.getTopactivity() != null && mContext != null && CypAppUtils.getTopactivity().hashCode() == mContext.hashCode()) {
                            TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.RESULT_GETING, mDetailAuctionBean);
                            getRecommend(true, mAuctionInfo, null);
                        }
                    }


                } else {
                    if (isPresence && CypAppUtils.getTopactivity() instanceof CarDetailActivity && status != 7) {
                        TradeDialogUtils.showDialogEndStart(mContext, mDetailAuctionBean, new DialogCallBack() {
                            @Override
                            public void onCallBack(Object object) {

                            }
                        });
                    }
                }

                // These run for every ended state, whether or not a dialog was shown.
                bigBtnWhenEnd();
                carRemove();

                break;
        }
    }

    private void handleXianchang(boolean isPresence, String priceStr, int carDetailsStatus, boolean isFromCarDetail) {
        int carDetailStatus = mDetailAuctionBean.getCarDetailStatus();
        int status = mAuctionInfo.getStatus();
        // Shown by default when the auction allows auto-bid; the ended case hides it again.
        mView.showAutoBid(mAuctionInfo.getIsAutoBid() == 1, false);

        switch (carDetailStatus) {
            case 4: // 预展
                mView.showHistoryBid(false, 0);
                mView.showOfferSignleBtn(true, "预展中");
                break;
            case 5: // 其他车辆竞拍中
                mView.showHistoryBid(false, 0);
                mView.showOfferSignleBtn(true, "当前 " + mDetailAuctionBean.getNowAuctionSerialNumberHundred() + " 号竞拍中");
                break;
            case 7: // 竞拍中

                mView.showHistoryBid(true, mAuctionInfo.getAuctionBidCount());
                // There is no default branch, so any other status leaves the button text and
                // mBigButtonClick as an earlier call set them.
                switch (status) {
                    case 8:
                        mView.showHistoryBid(true, mAuctionInfo.getAuctionBidCount());
                        mView.showOfferSignleBtn(false, "我要应价");
                        String priceWstr;
                        if (mAuctionInfo.getPriorityOfferW() != null) {
                            // The priority offer is reformatted to two decimals, so "12.5" becomes
                            // "12.50万"; only a null value falls back to priceStr, and an empty
                            // string would throw.
                            priceWstr = String.format("%.2f", Double.parseDouble(mAuctionInfo.getPriorityOfferW())) + "万";
                        } else {
                            priceWstr = priceStr;
                        }
                        mView.showPriceInquiry(true, "应锤价", priceWstr);
                        mBigButtonClick = mInquiryclick;
                        break;
                    case 3:
                        mView.showHistoryBid(true, mAuctionInfo.getAuctionBidCount());
                        mView.showOfferSignleBtn(false, "我要出价");
                        mBigButtonClick = mOfferCLick;
                        // The offer button set above is replaced when the user already holds a
                        // covering highest tender, the same rule as in handleChedao.
                        if (isFromCarDetail && CypGlobalBaseInfo.getUserInfo().getUserCode().equals(mAuctionInfo.getTenderHighestBuyerCode()) &&
                                Float.parseFloat(mAuctionInfo.getPriorityOfferW()) * 10000 <= Float.parseFloat(mAuctionInfo.getTenderHighestPriorityOfferW()) * 10000) {
                            mView.showOfferSignleBtn(true, "已投标 " + mAuctionInfo.getTenderHighestPriorityOfferW() + "万");
                            mBigButtonClick = mNoEventClick;
                        }
                        break;
                    case 30:
                        mView.showOfferSignleBtn(true, "拍卖师暂停竞拍");

                        mBigButtonClick = mNoEventClick;
                        break;
                    case 80:
                        mView.showPriceInquiry(true, "应锤价", priceStr);
                        mView.showOfferSignleBtn(true, "拍卖师暂停竞拍");
                        mBigButtonClick = mNoEventClick;
                        break;
                    case 4:
                        // Only auction modes 1 and 1011 request the result; in every mode the
                        // button reads "我要出价" but does nothing.
                        if (mAuctionInfo.getAuctionMode() == 1 || mAuctionInfo.getAuctionMode() == 1011) {
                            getAuctionResultTask(true);
                        }
                        mView.showOfferSignleBtn(true, "我要出价");
                        mBigButtonClick = mNoEventClick;
                        break;
                }
                break;
            case 6: // 竞拍结束
                mView.showHistoryBid(true, mAuctionInfo.getAuctionBidCount());
                // Ended on-site auctions always hide auto-bid, overriding the default set before
                // the switch.
                mView.showAutoBid(false, true);
                CYPLogger.i("CarOfferPresenter", "onSuccess: aaaaaaaaaa 现场,showDialog:" + isPresence);
                if (isPresence && CypAppUtils.getTopactivity() instanceof CarDetailActivity && status != 7) {
                    TradeDialogUtils.showDialogEndStart(mContext, mDetailAuctionBean, new DialogCallBack() {
                        @Override
                        public void onCallBack(Object object) {

                        }
                    });
                }
                bigBtnWhenEnd();
                carRemove();
                break;
        }
    }

    private void handleFinalPrice() {

        // The final price line is written before the status-specific views.
        handleFinalPriceStatus();
        int carDetailStatus = mDetailAuctionBean.getCarDetailStatus();
        int status = mAuctionInfo.getStatus();

        mView.showAutoBid(false, false);
        // Defaults for every status: auto-bid off and history hidden; the cases below adjust them.
        mView.showHistoryBid(false, mAuctionInfo.getAuctionBidCount());

        // There is no case for status 5, so that state gets only the defaults set above.
        switch (carDetailStatus) {
            case 4: // 预展
                mView.showHistoryBid(false, 0);
                mView.showAutoBid(false, true);
                mView.showOfferSignleBtn(true, "预展中");
                break;

            case 7: // 竞拍中
                mView.showOfferSignleBtn(false, "我要购买");
                mBigButtonClick = mFinalPriceClick;
                // The bid page is opened every time this runs in the bidding state while mBidOpen
                // is 1.
                if (mBidOpen == 1) {
                    mView.openBidActivity();
                }
                break;
            case 6: // 竞拍结束
                mView.showHistoryBid(false, mAuctionInfo.getAuctionBidCount());
                mView.showAutoBid(false, true);
                if (CypAppUtils.getTopactivity() instanceof CarDetailActivity && status != 7) {
                    if (CypAppUtils.getTopactivity() != null && mContext != null && CypAppUtils.getTopactivity().hashCode() == mContext.hashCode()) {
                        TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.SUCCESS, mDetailAuctionBean);
                    }

                }

                bigBtnWhenEndFinal();
                carRemove();
                break;
        }

        //判断是否需要显示解冻提示
        String text = CarAuctionModel.getInstance().getFrozenTipDes(mAuctionInfo);
        // The flag is stored per auction id in the detail preference file; once it is true the tip
        // is cleared with empty text rather than left as it was.
        if (SharedPrefersUtils.getValue(CypAppUtils.getContext(), SHARE_FILE_NAME_DETAIL, mAuctionInfo.getAuctionId(), false)) {
            text = "";
        }
        mView.showFrozenTip(text);
    }

    private void handleFinalPriceStatus() {


        // Only auction mode 80 shows the car price and final price pair.
        if (mAuctionInfo.getAuctionMode() == 80) {
            mView.showFinalPrice("车价" + mAuctionInfo.getPriorityOfferW() + "万", mAuctionInfo.getFinalOfferW() + "万");
        }

    }

    private void handleMingPai(boolean isPresence) {
        int carDetailStatus = mDetailAuctionBean.getCarDetailStatus();
        int status = mAuctionInfo.getStatus();
        boolean isShowAutoBidButton;
        mView.showHistoryBid(true, mAuctionInfo.getAuctionBidCount());

        switch (carDetailStatus) {
            case 7: // 竞拍中
                // Comparing against the literal keeps a null mBidTag on the else path.
                if ("1".equals(mBidTag)) {
                    mView.showHistoryBid(false, 0);
                    mView.showAutoBid(false, true);
                    if (!TextUtils.isEmpty(mDetailAuctionBean.getMyquotePriceW())) {
                        // Two decimals, so "9.5" becomes "9.50万"; the emptiness check above keeps
                        // Double.parseDouble from failing on empty text.
                        String price = String.format("%.2f", Double.parseDouble(mDetailAuctionBean.getMyquotePriceW())) + "万";
                        mView.showPrice(true, "我的出价", price, 110, 110);
                    } else {
                        mView.showPrice(false, "", "", 110, 110);
                    }
                    if (mDetailAuctionBean.getQuoteTag() == 1) {
                        // The remaining count goes into the subtitle, so 2 gives "剩余2次出价机会"; the
                        // label switches to "继续出价" once the user has already quoted.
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
                    } else {
                        // When quoting is not open the button shows "预展中" even during bidding, and
                        // mBigButtonClick keeps its previous listener.
                        mView.showOfferSignleBtn(true, "预展中");
                    }
                } else {
                    isShowAutoBidButton = mAuctionInfo.getIsAutoBid() == 1;
                    if (mAuctionInfo.getMyIntelligenceBidStatus() == 0) {
                        mView.showAutoBid(isShowAutoBidButton, false);
                        mAutoBidButtonClick = mAutoBidClick;
                        mView.showOfferSignleBtn(false, "我要出价");
                        mBigButtonClick = mOfferCLick;
                    } else {
                        String intelligenceBidPriceW = TextUtils.isEmpty(mAuctionInfo.getMyIntelligenceBidPriceW()) ? "0" : mAuctionInfo.getMyIntelligenceBidPriceW();
                        if (Float.parseFloat(mAuctionInfo.getPriorityOfferW()) * 10000 <= Float.parseFloat(intelligenceBidPriceW) * 10000) {

                            mView.showOfferSignleBtn(true, "已设置委托加价 " + mAuctionInfo.getMyIntelligenceBidPriceW() + "万");
                            mView.showAutoBid(false, true);
                            mBigButtonClick = mNoEventClick;
                        } else {
                            mView.showAutoBid(true, true);
                            mAutoBidButtonClick = mAutoBidDisableClick;
                            mView.showOfferSignleBtn(false, "我要出价");
                            mBigButtonClick = mOfferCLick;
                        }
                    }
                }

                break;
            case 6: // 竞拍结束
                if ("1".equals(mBidTag)) {
                    mView.showHistoryBid(false, mAuctionInfo.getAuctionBidCount());
                    // The reserve price line appears only when the auction info flags it with 1.
                    if (1 == mAuctionInfo.getShowBasePrice()) {
                        mView.showBasePrice(true, "保留价" + mAuctionInfo.getBasePriceW() + "万", R.color.color_8A8B99);
                    } else {
                        mView.showBasePrice(false, "", R.color.color_8A8B99);
                    }
                    if (!TextUtils.isEmpty(mDetailAuctionBean.getMyquotePriceW())) {
                        String price = String.format("%.2f", Double.parseDouble(mDetailAuctionBean.getMyquotePriceW())) + "万";
                        mView.showPrice(true, "我的出价", price, iconStatus, bidAuctionIcon);
                    } else {
                        mView.showPrice(false, "", "", 110, 110);
                    }
                } else {
                    mView.showHistoryBid(true, mAuctionInfo.getAuctionBidCount());
                }

                mView.showAutoBid(false, true);

                //判断是否弹框
                if (isPresence && CypAppUtils.getTopactivity() instanceof CarDetailActivity && status != 7) {
                    if (CypAppUtils.getTopactivity() != null && mContext != null && CypAppUtils.getTopactivity().hashCode() == mContext.hashCode()) {
                        TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.RESULT_GETING, mDetailAuctionBean);
                        getRecommend(true, mAuctionInfo, null);
                    }

                }

                bigBtnWhenEnd();
                carRemove();

                break;
            case 4: // 预展
                mView.showHistoryBid(false, 0);
                mView.showAutoBid(false, true);
                if ("1".equals(mBidTag)) {
                    if (!TextUtils.isEmpty(mDetailAuctionBean.getMyquotePriceW())) {
                        String price = String.format("%.2f", Double.parseDouble(mDetailAuctionBean.getMyquotePriceW())) + "万";
                        mView.showPrice(true, "我的出价", price, iconStatus, bidAuctionIcon);

                    } else {

                        mView.showPrice(false, "", "", 110, 110);
                    }
                    if (mDetailAuctionBean.getQuoteTag() == 1) {
                        if (mDetailAuctionBean.getSurplusquoteCount() > 0) {
                            if (!TextUtils.isEmpty(mDetailAuctionBean.getMyquotePriceW())) {
                                mView.showOfferDoubleBtn(false, "继续出价", "剩余" + mDetailAuctionBean.getSurplusquoteCount() + "次出价机会");
                            } else {
                                mView.showOfferDoubleBtn(false, "我要出价", "剩余" + mDetailAuctionBean.getSurplusquoteCount() + "次出价机会");
                            }
                            mBigButtonClick = mSmartQuotationClick;
                        } else {
                            // Only in preview with no chances left: an unverified user (isAuth 0)
                            // gets a button to identity verification instead of a waiting message.
                            if (CypGlobalBaseInfo.getUserInfo().getIsAuth() == 0) {
                                mView.showOfferDoubleBtn(false, "去实名", "出价机会已用完，未实名会导致出价无效");
                                mBigButtonClick = mNoCertificateClick;
                            } else {

                                mView.showOfferSignleBtn(true, "出价机会已用完，请耐心等待结果");
                                mBigButtonClick = mNoEventClick;
                            }

                        }
                    } else {
                        mView.showOfferSignleBtn(true, "预展中");
                    }
                } else {
                    // Here the price is appended unformatted, and when it is empty nothing is
                    // hidden, so a price shown by an earlier call stays.
                    if (!TextUtils.isEmpty(mDetailAuctionBean.getMyquotePriceW())) {
                        String price = mDetailAuctionBean.getMyquotePriceW() + "万";
                        mView.showPrice(true, "我的出价", price, iconStatus, bidAuctionIcon);
                    }
                    if (mDetailAuctionBean.getQuoteTag() == 1) {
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
                    } else {
                        mView.showOfferSignleBtn(true, "预展中");
                    }
                }
                break;
        }
    }

}
