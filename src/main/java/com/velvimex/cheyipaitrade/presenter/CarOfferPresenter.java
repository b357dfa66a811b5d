/*
 * Loads one car's auction detail, turns it into the state of a bidding bar shown through
 * ICarOfferView, and keeps that bar current as pushed events arrive. getCarDetailAuctionInfo
 * fetches the detail and stores it in mDetailAuctionBean and mAuctionInfo. It then polls static
 * flags on CarDetailActivity through mHandler before refreshAucitonView draws. handleOfferStatus
 * chooses a layout first by the detail status and then by the auction mode, and each branch stores
 * the listener that bindViewOnclick later forwards taps to. Push handlers such as startBidding,
 * showResult and carSuspend edit the shared mAuctionInfo in place and redraw. End results come
 * from checkCarEnd, which is rescheduled on mHandler and guarded by mHasAuctionResult and
 * mRequestResultTimes; car switches are posted as ChangeCarEvent on RxBus2.
 */
package com.velvimex.cheyipaitrade.presenter;

import androidx.fragment.app.FragmentActivity;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.widget.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.widget.dialog.widget.SCDialog;
import com.lanvitor.android.sdk.widget.toast.SCToast;
import com.velvimex.android.sdk.directcall.DirectCall;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.UserInfo;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.timecountdown.TimeUtils;
import com.velvimex.cheyipaicommon.dialog.CYPDialog;
import com.velvimex.cheyipaicommon.interfaces.Callback;
import com.velvimex.cheyipaicommon.interfaces.DialogCallBack;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.activitys.CarDetailActivity;
import com.velvimex.cheyipaitrade.activitys.CarDetailBidActivity;
import com.velvimex.cheyipaitrade.activitys.CarDetailBidAutoActivity;
import com.velvimex.cheyipaitrade.activitys.CarDetailInquiryActivity;
import com.velvimex.cheyipaitrade.bean.BiddingPrice;
import com.velvimex.cheyipaitrade.bean.CarAuctionEnd;
import com.velvimex.cheyipaitrade.bean.CarBidResult;
import com.velvimex.cheyipaitrade.bean.DetailAuctionBean;
import com.velvimex.cheyipaitrade.bean.PushOfAuction;
import com.velvimex.cheyipaitrade.bean.RoundStatusBean;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.config.Constant;
import com.velvimex.cheyipaitrade.dialog.NoboldOfflineUtils;
import com.velvimex.cheyipaitrade.dialog.ResultDialogUtils;
import com.velvimex.cheyipaitrade.fragments.CarBidCostH5Dialog;
import com.velvimex.cheyipaitrade.fragments.CarBidFiexdPriceDialog;
import com.velvimex.cheyipaitrade.fragments.CarBidHistoryDialog;
import com.velvimex.cheyipaitrade.fragments.CarBidSignUpDialog;
import com.velvimex.cheyipaitrade.fragments.CarPromiseDialog;
import com.velvimex.cheyipaitrade.fragments.EnquiryRulesDialog;
import com.velvimex.cheyipaitrade.fragments.ShopRulesDialog;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.rxbusevents.ChangeCarEvent;
import com.velvimex.cheyipaitrade.rxbusevents.OfferShowEvent;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.rxbusevents.TabChangeEvent;
import com.velvimex.cheyipaitrade.signalr.ConnectionChangeReceiver;
import com.velvimex.cheyipaitrade.transactionHall.TransactionHallUitls;
import com.velvimex.cheyipaitrade.utils.PushCarFilter;
import com.velvimex.cheyipaitrade.utils.TradeDialogUtils;
import com.velvimex.cheyipaitrade.utils.VolcengineUtils;
import com.velvimex.cheyipaitrade.views.ICarOfferView;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * All drawing goes through mView, the ICarOfferView that the base presenter holds. Most methods
 * read mDetailAuctionBean and mAuctionInfo without a null check, so they assume a detail load has
 * already succeeded.
 */
public class CarOfferPresenter extends CYPBasePresenter<ICarOfferView>
        implements ICarOfferPresenter {
    /**
     * Holds the same text as the literal preference key that showOfferRightTip reads and writes.
     */
    public static final String OFFER_RIGHT_TIP = "offer_right_tip";
    private static final String TAG = "CarOfferPresenter";
    /**
     * Names the preference file for per-auction flags. mFrozenTipClick writes true under the
     * auction id, and handleFinalPrice reads that flag to keep the frozen tip hidden for that
     * auction.
     */
    private static String SHARE_FILE_NAME_DETAIL = "share_file_name_detail";

    /**
     * Limits how many result requests checkCarEnd makes for non-live modes before it shows the
     * failure state. Result handling also sets mRequestResultTimes to this value so that
     * handleAnpai stops scheduling further checks.
     */
    public static final int RETRY_TIMES = 3;
    /**
     * showOfferLeftTip needs strictly more bids than this: with 6 bids the tip appears, with 5 it
     * does not.
     */
    public static final int BID_COUNT_TIMES = 5;

    /**
     * Same text as the literal that checkCarEnd and handleAnpai compare the left time against to
     * detect a countdown that has reached zero.
     */
    public static final String TIME_END_FLAG = "00:00:00";

    /**
     * Every delayed task is posted here: the result check, both H5 polls, the change-car retry and
     * the network-error dialog. This lets hasCallbacks and removeCallbacks find and cancel them.
     */
    private Handler mHandler;
    private FragmentActivity mContext;

    private String mRefer;
    /**
     * Set only by getCarDetailAuctionInfo when it gets a non-empty id. The posted runnables read
     * it when they run, not when they were scheduled.
     */
    private String mAuctionId;
    /**
     * After each successful load this is the AuctionInfoBean inside mDetailAuctionBean. Push
     * handlers change its fields in place, so the detail bean sees the same changes.
     */
    private AuctionInfoBean mAuctionInfo;
    /**
     * getRecommend uses 0 while its request is pending, 1 when the request failed and 2 when it
     * succeeded; the 2-second timer reads the value to pick a dialog.
     */
    private int mRecommendFlag = 0;
    private UserInfo mUserInfoBean;
    private TradingHallCarEntity mTradingHallCarEntity;

    /**
     * Once true, showResult, auctionnerBid and the end branch of checkCarEnd stop showing result
     * dialogs, and getAuctionResultTask schedules nothing. A new detail load, an in-progress
     * response or changeCarRun clears it.
     */
    private boolean mHasAuctionResult;

    private DetailAuctionBean mDetailAuctionBean;
    /**
     * Last end data from showResult or auctionnerBid. The network-error dialog shown after a
     * failed car switch receives it.
     */
    private CarAuctionEnd.DataBean mAuctionEndBean;

    /**
     * When this is 1, handleFinalPrice opens the bid screen by itself while the car is in bidding.
     */
    private int mBidOpen;

    /**
     * Recomputed on every handleOfferStatus call. It becomes true only in the non-quote branch
     * when getExceedBasePrice is 3 and the base price is shown; showOfferLeftTip then reads it.
     */
    private boolean mBasePriceNear; //抵達底價
    /**
     * The value "1" switches several branches to the quote flow: texts come from
     * getShowCopywriting, the barrage is not shown, and the left time shows the expected end time.
     */
    private String mBidTag;

    /**
     * Factor between the W-suffixed price fields and the plain-yuan commission fields in
     * sumFinalOfferInquiry.
     */
    private BigDecimal mUnit = new BigDecimal("10000");

    private CarBidSignUpDialog mCarBidSignUpDialog;
    private CarBidFiexdPriceDialog mCarBidFinalPriceDialog;
    /**
     * checkCarEnd adds one before each request; an in-progress response resets it to 0, and a
     * final result sets it to RETRY_TIMES.
     */
    private int mRequestResultTimes = 0;

    private CarBidHistoryDialog mCarBidHistoryDialog;
    /**
     * Set in handleOfferStatus and read by the mode handlers and showAnpaiStatus, so these two
     * must be computed before those handlers run.
     */
    int iconStatus = 0;
    int bidAuctionIcon = 0;

    //是否接收过换车推送
    private boolean mIsChangeCar = false;

    /**
     * Passed as the callback to result dialogs. It asks the page, through RxBus2, to switch to the
     * auction id the dialog reports.
     */
    private DialogCallBack changeCarRun;

    //切车成功时缓存的竞拍详情
    private DetailAuctionBean mDetailAuctionBeanPre;

    /**
     * Poll counters for getH5StatusTask and checkH5FinishStatusTask. Each gives up after 20
     * attempts, and refreshAucitonView and changeCarRun reset both.
     */
    private int getGeth5Times;
    private int getGeth5FinishTimes;
    /**
     * Kept as a single instance so that getAuctionResultTask can use hasCallbacks to avoid queuing
     * a second result check.
     */
    private Runnable mRunnableCheckCarEnd = new Runnable() {
        @Override
        public void run() {
            checkCarEnd("detail", mAuctionId);
        }
    };

    /**
     * mBigButtonClick, mAutoBidButtonClick and mBigBusinessButtonClick are the current slots that
     * bindViewOnclick calls. The other listeners are fixed actions that the status handlers assign
     * into those slots.
     */
    private View.OnClickListener mAutoBidButtonClick;
    private View.OnClickListener mBigBusinessButtonClick;
    private View.OnClickListener mBigButtonClick;
    private View.OnClickListener mOfferCLick;
    private View.OnClickListener mInquiryclick;
    private View.OnClickListener mApplyCLick;
    private View.OnClickListener mSignUpCLick;
    private View.OnClickListener mNoBoldCLick;
    private View.OnClickListener mNoCertificateClick;
    private View.OnClickListener mDialEvent;
    private View.OnClickListener mAutoBidClick;
    private View.OnClickListener mSmartQuotationClick;
    private View.OnClickListener mAutoBidDisableClick;
    private View.OnClickListener mHistoryBidClick;
    private View.OnClickListener mFinalPriceClick;
    private View.OnClickListener mFrozenTipClick;
    private View.OnClickListener mcostRuleClick;
    private View.OnClickListener mSealBidClick;
    private View.OnClickListener mNoEventClick;

    /**
     * Runs the H5 poll of a car switch: once the page reports success it commits the already
     * loaded detail, otherwise it schedules another poll.
     */
    private Runnable mChangeCarRunnable = new Runnable() {
        @Override
        public void run() {
            // Static flag on CarDetailActivity that the page sets. The poll only reads it.
            if (CarDetailActivity.isSuccessH5) {
                CYPLogger.i("xxxttt", "H5请求成功，本地也成功，刷新竞拍，并且关闭结果");

                // Tells subscribers that the switch succeeded for mAuctionId before the bar is
                // redrawn from the new detail.
                RxBus2.get().post(new ChangeCarEvent(ChangeCarEvent.GET_SUCCUSS, mAuctionId));
                CYPLogger.i("CarOfferPresenter", "onSuccess: 发送切车请求888");
                CYP_ToastUtil.showToast("已跳转至当前竞拍车辆");
                // The cached copy becomes the fallback detail that the network-error dialog in
                // getH5StatusTask shows.
                mDetailAuctionBeanPre = mDetailAuctionBean;
                refreshAucitonView(mDetailAuctionBean, false);

            } else {
                CYPLogger.i("xxxttt", "H5请求失败，200秒后继续检查");
                //再次询问H5的竞拍状态
                getH5StatusTask(mAuctionId, true);
            }
        }
    };

    /**
     * Holds the activity only through a weak reference. Its handleMessage adds nothing to the base
     * class, so the handler is used only for posted runnables.
     */
    private static class MyHandler extends Handler {
        //弱引用
        private WeakReference<FragmentActivity> mActivity;

        //使用弱引用
        public MyHandler(FragmentActivity mContext) {
            mActivity = new WeakReference<FragmentActivity>(mContext);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    }

    /**
     * Builds every fixed click listener once. The listeners read presenter fields such as mContext
     * and mDetailAuctionBean when a tap happens, so they see the latest load.
     */
    public CarOfferPresenter(FragmentActivity mContext) {
        super(mContext);
        // The no-argument Handler constructor that MyHandler relies on binds to the looper of the
        // thread that creates this presenter.
        mHandler = new MyHandler(this.mContext);
        changeCarRun = new DialogCallBack<String>() {
            @Override
            public void onCallBack(String auctionId) {
                CYPLogger.i("CarOfferPresenter", "onSuccess: auctionId：" + auctionId);

                // The result and poll state is reset before the duplicate check, so even a
                // repeated call for the same id clears it.
                mHasAuctionResult = false;
                mRequestResultTimes = 0;
                getGeth5Times = 0;
                getGeth5FinishTimes = 0;
                CYPLogger.i("CarOfferPresenter", "onSuccess: 发送切车请求666");
                // CypAppUtils.changeCarMp remembers ids that already had a switch posted. A second
                // call with the same id, for example from two result dialogs, posts nothing more.
                if (!TextUtils.isEmpty(CypAppUtils.changeCarMp.get(auctionId))) {
                    CYPLogger.i("CarOfferPresenter", "onCallBack: 已经发过切车事件了111");
                    return;
                }
                CYPLogger.i("CarOfferPresenter", "onCallBack: 发过切车事件了111");
                CypAppUtils.changeCarMp.put(auctionId, "true");
                ChangeCarEvent changeCarEvent = new ChangeCarEvent(ChangeCarEvent.TO_CHANGE, auctionId);
                // Source tags name the origin of each switch request in this class: 1 here, 2 from
                // checkCarEnd, 3 from the H5 poll giving up and 4 from the network-error dialog.
                changeCarEvent.setSource(1);
                RxBus2.get().post(changeCarEvent);
            }
        };
        mOfferCLick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every listener pairs onClickEventEnter with trackViewOnClick and onClickEventEnd
                // on each exit, including the early return after a fast double tap.
                MethodInfo.onClickEventEnter(view, CarOfferPresenter.class);
                // A second tap within DisplayUtil's double-click window is dropped after the
                // tracking calls are closed.
                if (DisplayUtil.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_WYCJ", mAuctionInfo);
                // An extra A/B point keyed by auction id is recorded only when the VolcengineUtils
                // check passes for this auction and activity.
                if (VolcengineUtils.volcengineNeed(mAuctionInfo, mContext)) {
                    Map<String, String> buryMap = new HashMap<>();
                    buryMap.put("auctionId", mAuctionInfo.getAuctionId());
                    CheNiuBuryPointUtils.buryABTestPoint(mContext, "CJCYP_APP_CARDETAIL_CJQ_WYCJ", buryMap);
                }

                // The bid screen opens only when checkPrerequisite calls onSuccess. A tap that
                // instead shows a rules dialog does nothing more, and the user must tap again.
                checkPrerequisite(new com.velvimex.cheyipaicommon.interfaces.Callback() {
                    @Override
                    public void onSuccess(Object object) {

                        // Posts the offer-shown event before CarDetailBidActivity starts with the
                        // current detail bean.
                        OfferShowEvent event = new OfferShowEvent(1);
                        RxBus2.get().post(event);
                        CarDetailBidActivity.startActivity(mContext, mRefer, mDetailAuctionBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg) {

                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                MethodInfo.onClickEventEnd();
            }
        };
        mInquiryclick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, CarOfferPresenter.class);
                if (DisplayUtil.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_WYYJ", mAuctionInfo);

                checkPrerequisite(new com.velvimex.cheyipaicommon.interfaces.Callback() {
                    @Override
                    public void onSuccess(Object object) {
                        CarDetailInquiryActivity.startActivity(mContext, mDetailAuctionBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg) {

                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                MethodInfo.onClickEventEnd();
            }
        };
        mApplyCLick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, CarOfferPresenter.class);
                if (DisplayUtil.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                Map<String, String> buryData = new HashMap<>();
                buryData.put("roundName", CarDetailActivity.roundName);
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_SQJPDJ", buryData);
                // On success the detail is loaded again so that the bar moves to the applied
                // state; on failure the server message is shown as a toast.
                CarAuctionModel.getInstance().userApplyJoinShop(mContext, mAuctionInfo, new com.velvimex.cheyipaicommon.interfaces.Callback() {
                    @Override
                    public void onSuccess(Object object) {
                        //更新状态
                        getCarDetailAuctionInfo(mAuctionId);
                        new SCDialog(mContext)
                                .withTitle("")
                                .withContent("已发送申请，请等待卖家与您联系")
                                .withCenterButton("我知道了")
                                .show();
                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg) {
                        SCToast.toast(mContext, "", errMsg, 0);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                MethodInfo.onClickEventEnd();
            }
        };
        mSignUpCLick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, CarOfferPresenter.class);
                if (DisplayUtil.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                Map<String, String> buryData = new HashMap<>();
                buryData.put("auctionId", mAuctionInfo.getAuctionId());
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_CYJP", buryData);
                // The dialog is kept in a field, built from the detail bean that is current at tap
                // time.
                mCarBidSignUpDialog = CarBidSignUpDialog.newInstance(mDetailAuctionBean);
                mCarBidSignUpDialog.show(mContext.getSupportFragmentManager(), "carbidsignupprice");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                MethodInfo.onClickEventEnd();
            }
        };
        mNoBoldCLick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, CarOfferPresenter.class);
                if (DisplayUtil.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_CBDJ");
                UserInfo userInfo = mDetailAuctionBean.getUserInfo();
                // A buyer deposit flag of 1 opens the recharge route; any other value, or a
                // missing user, falls to the offline deposit flow.
                if (userInfo != null && userInfo.getBuyerDeposit() == 1) {
                    String totalMoney = "0";
                    String balance = "0";
                    if (mDetailAuctionBean != null) {
                        totalMoney = mDetailAuctionBean.getUserInfo().getTotalMoneyY();
                        // The balance sent to the recharge page is the deposit still needed, not
                        // the account balance.
                        balance = mDetailAuctionBean.getUserInfo() != null ? mDetailAuctionBean.getNeedDepositY() : "0";
                    }
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_XSCZ",mAuctionInfo);
                    // The props are built by joining strings, so the values of totalMoney, balance
                    // and auctionId go into the route text exactly as they are.
                    String url = "velvimex://open/reactnative?module=cyp_rn&props={'route': '/Deposit/DepositRecharge','totalMoney':'" + totalMoney + "','balance':'" + balance + "','auctionId':'" + mAuctionInfo.getAuctionId() + "'}";
                    // Uses the first call that IntellijCall.create returns and loads the detail
                    // again when the route reports a result, so a finished recharge updates the
                    // bar.
                    IntellijCall.create(url)[0].call(mContext, new com.lanvitor.android.router.core.Callback() {
                        @Override
                        public void onResult(Map<String, Object> map) {
                            getCarDetailAuctionInfo(mAuctionId);//刷新数据
                        }
                    });

                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("storeName", CarDetailActivity.storeName);
                    map.put("auctionId", mAuctionInfo.getAuctionId());
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_XXCZ", map);
                    // Used when the buyer deposit flag is not 1.
                    NoboldOfflineUtils.getConfigInfo(mContext, mAuctionInfo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                MethodInfo.onClickEventEnd();
            }
        };
        mNoCertificateClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CarOfferPresenter.class);
                // 实名认证
                if (DisplayUtil.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_SMRZDJ");
                String url = "velvimex://open/reactnative?module=cyp_rn&props={'route': '/Certification/Certificate'}";
                // After the certification route returns, the detail is loaded again so that the
                // bar leaves the unverified state.
                IntellijCall.create(url)[0].call(mContext, new com.lanvitor.android.router.core.Callback() {
                    @Override
                    public void onResult(Map<String, Object> map) {
                        CYPLogger.i("CarOfferPresenter", "onResult: 实名认证后回调");
                        getCarDetailAuctionInfo(mAuctionId);//刷新数据
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        };
        mDialEvent = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, CarOfferPresenter.class);
                if (DisplayUtil.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                String telephone = Constant.CUSTOMER_SERVICE_TELEPHONE;
                // Dials the customer service number in Constant; checkCarEnd and getResultError
                // install this listener when fetching the result fails.
                DirectCall.callPhone(mContext, telephone, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                MethodInfo.onClickEventEnd();
            }
        };

        mAutoBidClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CarOfferPresenter.class);
                if (DisplayUtil.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_WTJJ", mAuctionInfo);
                if (VolcengineUtils.volcengineNeed(mAuctionInfo, mContext)) {
                    Map<String, String> buryMap = new HashMap<>();
                    buryMap.put("auctionId", mAuctionInfo.getAuctionId());
                    CheNiuBuryPointUtils.buryABTestPoint(mContext, "CJCYP_APP_CARDETAIL_CJQ_WYCJ", buryMap);
                }

                checkPrerequisite(new com.velvimex.cheyipaicommon.interfaces.Callback() {
                    @Override
                    public void onSuccess(Object object) {
                        String content = mDetailAuctionBean.getBidBoxContent();
                        // In the quote flow (bid tag "1") the entrust screen shows the copywriting
                        // text instead of the bid box text.
                        if ("1".equals(mBidTag)) {
                            content = mDetailAuctionBean.getShowCopywriting();
                        }
                        CarDetailBidAutoActivity.startActivity(mContext, mRefer, content, mAuctionInfo);
                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg) {

                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        };

        mSmartQuotationClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CarOfferPresenter.class);
                if (DisplayUtil.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // Enquiry cars (enquiry tag 1) skip both tracking points but still go through
                // checkPrerequisite.
                if (mAuctionInfo.getEnquiryTag() != 1) {
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CXQ_YZCJ_WYCJ", mAuctionInfo);
                    if (VolcengineUtils.volcengineNeed(mAuctionInfo, mContext)) {
                        Map<String, String> buryMap = new HashMap<>();
                        buryMap.put("auctionId", mAuctionInfo.getAuctionId());
                        CheNiuBuryPointUtils.buryABTestPoint(mContext, "CJCYP_APP_CARDETAIL_CJQ_WYCJ", buryMap);
                    }
                }

                checkPrerequisite(new com.velvimex.cheyipaicommon.interfaces.Callback() {
                    @Override
                    public void onSuccess(Object object) {
                        String content = mDetailAuctionBean.getBidBoxContent();
                        if ("1".equals(mBidTag)) {
                            content = mDetailAuctionBean.getShowCopywriting();
                        }
                        // Differs from mAutoBidClick by passing the second-price deal content and
                        // the trailing "1" to CarDetailBidAutoActivity.
                        CarDetailBidAutoActivity.startActivity(mContext, mRefer, content, mDetailAuctionBean.getSecondPriceDealContent(), mAuctionInfo, "1");
                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg) {

                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        };

        // Installed when an entrusted bid was already set but the price has since gone above it.
        // It only shows a toast and has no double-tap check.
        mAutoBidDisableClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CarOfferPresenter.class);
                SCToast.toast(mContext, "", "委托加价仅可使用一次", 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        };

        mHistoryBidClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CarOfferPresenter.class);
                if (DisplayUtil.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_CJJL", mAuctionInfo);
                // Passes the mode, the history-closed flag and the enquiry tag so that the dialog
                // can adjust its list.
                mCarBidHistoryDialog = CarBidHistoryDialog.newInstance(mAuctionInfo.getAuctionId(), mAuctionInfo.getAuctionMode(), mAuctionInfo.getBuyerBidHistoryClose(), mAuctionInfo.getEnquiryTag());
                mCarBidHistoryDialog.show(mContext.getSupportFragmentManager(), "carbidhistory");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        };

        mFinalPriceClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CarOfferPresenter.class);
                if (DisplayUtil.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // The fixed-price purchase dialog opens only after the same prerequisite checks as
                // bidding.
                checkPrerequisite(new com.velvimex.cheyipaicommon.interfaces.Callback() {
                    @Override
                    public void onSuccess(Object object) {
                        mCarBidFinalPriceDialog = CarBidFiexdPriceDialog.newInstance(mAuctionInfo);
                        mCarBidFinalPriceDialog.show(mContext.getSupportFragmentManager(), "carbidfinalprice");
                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg) {

                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        };
        mFrozenTipClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CarOfferPresenter.class);
                if (DisplayUtil.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // Saves a per-auction flag so that handleFinalPrice keeps this tip hidden on later
                // redraws, and clears the tip at once.
                SharedPrefersUtils.putValue(CypAppUtils.getContext(), SHARE_FILE_NAME_DETAIL,
                        mAuctionInfo.getAuctionId(), true);
                mView.showFrozenTip("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        };

        mcostRuleClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CarOfferPresenter.class);
                if (DisplayUtil.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // Opens the cost-rule page from the URL in the current detail bean.
                CarBidCostH5Dialog.newInstance(mDetailAuctionBean.getCostRuleUrl()).show(mContext.getSupportFragmentManager(), "shoprule");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        };

        mSealBidClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CarOfferPresenter.class);
                if (DisplayUtil.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                if (mAuctionInfo.getEnquiryTag() != 1) {
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_WYTB", mAuctionInfo);
                    if (VolcengineUtils.volcengineNeed(mAuctionInfo, mContext)) {
                        Map<String, String> buryMap = new HashMap<>();
                        buryMap.put("auctionId", mAuctionInfo.getAuctionId());
                        CheNiuBuryPointUtils.buryABTestPoint(mContext, "CJCYP_APP_CARDETAIL_CJQ_WYCJ", buryMap);
                    }
                }

                checkPrerequisite(new com.velvimex.cheyipaicommon.interfaces.Callback() {
                    @Override
                    public void onSuccess(Object object) {
                        // Sealed bids use the tender box text, unless the quote flow replaces it
                        // with the copywriting text.
                        String content = mDetailAuctionBean.getTenderBoxContent();
                        if ("1".equals(mBidTag)) {
                            content = mDetailAuctionBean.getShowCopywriting();
                        }
                        CarDetailBidAutoActivity.startActivity(mContext, mRefer, content, mDetailAuctionBean.getSecondPriceDealContent(), mAuctionInfo);
                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg) {

                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        };

        // Used to disable the big button: a tap only goes through the tracking calls.
        mNoEventClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CarOfferPresenter.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        };
        // Assigned last, after the listeners are built; they read it only when tapped.
        this.mContext = mContext;
    }

    @Override
    public void getCarDetailAuctionInfo(String auctionId) {
        // A plain load is not a car switch, so the success path polls for the H5 finish and never
        // for the switch status.
        getCarDetailAuctionInfo(auctionId, false);
    }

    @Override
    public void setBidOpenStatus(int bidOpen) {
        // Only handleFinalPrice reads this value.
        mBidOpen = bidOpen;
    }//埋点需要的属性

    @Override
    public void setRefer(String refer) {
        mRefer = refer;
    }// 出价的tag 1:商务出价 0：顾问出价

    @Override
    public void setBidTag(String bidTag) {
        // Read by getCarDetailAuctionInfo to choose the request tag and by most display branches.
        this.mBidTag = bidTag;
    }

    /**
     * 获取车辆竞拍详情
     *
     * @param id
     */
    public void getCarDetailAuctionInfo(String id, final boolean isChangeCar) {
        // The success path needs mView and mHandler; the failure path tells a failed switch apart
        // from a failed load.
        CYPLogger.i("CarOfferPresenter", "onSuccess: 发送切车请求777，isChangeCar：" + isChangeCar);
        // Stored in a field that the failure callback reads, so the flag of the latest request
        // decides how a failure is handled.
        mIsChangeCar = isChangeCar;
        // Only the switch-poll counter is reset here; the finish-poll counter is reset in
        // refreshAucitonView.
        getGeth5Times = 0;
        // A pending result check is cancelled before anything else, so it cannot run against the
        // old car.
        if (mHandler.hasCallbacks(mRunnableCheckCarEnd)) {
            mHandler.removeCallbacks(mRunnableCheckCarEnd);
        }
        // An empty id returns after the cancel and the flag update, and makes no request.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // A new load means a new car, so result dialogs may show again.
        mHasAuctionResult = false;

        mAuctionId = id;

        // 商务出价传1，其它传0
        int realBidTag  = 0;
        // Only the quote flow sends 1 as the tag; every other value of mBidTag sends 0.
        if ("1".equals(mBidTag)) {
            realBidTag = 1;
        }

        CarAuctionModel.getInstance().getCarDetailAuctionInfo(mContext, id, realBidTag, new com.velvimex.cheyipaicommon.interfaces.Callback<DetailAuctionBean>() {
            @Override
            public void onSuccess(DetailAuctionBean detailAuctionBean) {
                if (detailAuctionBean != null && detailAuctionBean.getAuctionInfo() != null) {
                    // Adds the remaining time to the local clock when the response arrives. For
                    // example, 90 000 ms left at local time T gives an end time of T + 90 000.
                    long curTimeLong = System.currentTimeMillis();
                    //计算结束时间用到的因素， 1.网络请求结束到本地时间  2.竞拍剩余时间
                    long leftTimeLong = TimeUtils.getCurTimeLong(detailAuctionBean.getAuctionInfo().getAuctionLeftTime());
                    long l = curTimeLong + leftTimeLong;
                    detailAuctionBean.getAuctionInfo().setEndTimelong(l);
                    int pauseLeftTime = detailAuctionBean.getAuctionInfo().getPauseLeftTime();
                    // The pause time is in seconds: 30 gives a pause end 30 000 ms after the local
                    // time. A value of 0 or less leaves the stored pause end as it was.
                    if (pauseLeftTime > 0) {
                        long pauseEndTimeLong = curTimeLong + pauseLeftTime * 1000;
                        detailAuctionBean.getAuctionInfo().setStopEndTimeLong(pauseEndTimeLong);
                    }
                }

                if (detailAuctionBean != null) {
                    // Hub and user info are saved before the null return, but only when a bean
                    // exists.
                    CarAuctionModel.getInstance().saveHubAndUserInfo(detailAuctionBean.getHubVO(), detailAuctionBean.getUserInfo());
                }

                // The connection is restarted after every successful response, even one with no
                // body.
                ConnectionChangeReceiver.stopAndConnSignala();

                if (detailAuctionBean == null) {
                    return;
                }

                // From here on the new detail replaces the shared state; every display method
                // reads these fields.
                mDetailAuctionBean = detailAuctionBean;

                mAuctionInfo = mDetailAuctionBean.getAuctionInfo();

                mView.updateTopFragment(mDetailAuctionBean.getShareUrl(), mAuctionInfo);

                mUserInfoBean = mDetailAuctionBean.getUserInfo();

                //发送竞拍状态事件
                RxBusOfferEvent auctionStatusEvent = new RxBusOfferEvent(FlagBase.CAR_DETAIL_STEP_UPDATE_BID_REFRESH, mAuctionInfo);
                // Subscribers receive the refreshed auction info tagged with the id that was just
                // loaded.
                auctionStatusEvent.setAuctionId(mAuctionId);
                RxBus2.get().post(auctionStatusEvent);

                //特定竞拍模式下 关闭出价器
                if ((mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY
                        || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_FAST
                        || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY_SUPER
                        || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_SEALED)
                        && CypAppUtils.getTopactivity() instanceof CarDetailBidActivity) {
                    CYPLogger.i("CarOfferPresenter", "关闭了出价器: ");
                    // When the new car's mode is one of the four listed modes, a bid screen still
                    // on top is closed.
                    CypAppUtils.getTopactivity().finish();
                }

                //埋点
                exposure();

                // A car switch waits for the page's switch flag and commits later through
                // mChangeCarRunnable; a plain load waits for the H5 finish flag.
                if (isChangeCar) {
                    CYPLogger.i("CarOfferPresenter", "onSuccess: 关闭对话框");
                    getH5StatusTask(id, false);
                } else {
                    CYPLogger.i("CarOfferPresenter", "onSuccess: aaaaaaaaaa getCarDetailAuctionInfo 1111");
                    // The Pre copy is saved so that a later failed switch can fall back to this
                    // detail.
                    mDetailAuctionBeanPre = mDetailAuctionBean;
                    // The first check runs after 500 ms.
                    checkH5FinishStatusTask(detailAuctionBean, true);

                }

            }

            @Override
            public void onFailure(Throwable e, final String errorMsg) {
                //30027 当前用户不是智尊用户
                Throwable cause = e.getCause();
                // A cause message of "30027" shows the no-right view with the exception's own
                // message and skips the rest of the failure handling.
                if (cause != null) {
                    CYPLogger.i("context", "onFailure: cause not null");
                    if ("30027".equals(cause.getMessage())) {
                        mView.showNoIntelligenceRight(e.getMessage());
                        CYPLogger.i("context", "oneFailure: not null ,message:" + errorMsg);
                        return;
                    } else {
                        CYPLogger.i("context", "oneFailure: message is null ");
                    }
                } else {
                    CYPLogger.i("context", "onFailure: cause is null");
                }

                // A failed switch is reported on the bus, and a retry dialog appears only when a
                // car detail page is in front.
                if (mIsChangeCar) {
                    RxBus2.get().post(new ChangeCarEvent(ChangeCarEvent.GET_FAILED, id));
                    // 仅在车详情页显示弹框
                    if(CypAppUtils.getTopactivity() instanceof CarDetailActivity){
                        // The dialog is shown 500 ms later and receives the end data and the
                        // detail that were current when the load failed.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                TradeDialogUtils.showEndDialog(mContext,
                                        TradeDialogUtils.DialogType.NETWORKERROR,
                                        mDetailAuctionBean,
                                        mAuctionEndBean,
                                        new DialogCallBack<String>() {
                                            @Override
                                            public void onCallBack(String id) {
                                                CYPLogger.i("CarOfferPresenter", "onCallBack: 切车刷新222");
                                                ChangeCarEvent event = new ChangeCarEvent(ChangeCarEvent.TO_CHANGE, id);
                                                // A retry from this dialog is marked with source 4.
                                                event.setSource(4);
                                                RxBus2.get().post(event);
                                            }
                                        });
                            }
                        },500);
                    }

                } else {
                    // A failed plain load shows the server message and replaces the bar with the
                    // default error view.
                    SCToast.toast(mContext, "", errorMsg, Toast.LENGTH_SHORT);
                    mView.setDefaultErrorView();
                }

            }
        });
    }

    /**
     * Sends one exposure point for detail statuses 3, 2 and 8 and nothing for any other status;
     * this runs once per successful load.
     */
    private void exposure() {
        if (mDetailAuctionBean != null) {
            switch (mDetailAuctionBean.getCarDetailStatus()) {
                case 3:
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_CB");
                    break;
                case 2:
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_SMRZ");
                    break;
                case 8:
                    HashMap<String, String> map = new HashMap<>();
                    map.put("roundName", CarDetailActivity.roundName);
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_SQJP", map);
                    break;
            }
        }

    }

    /**
     * 切车的时候去请求h5
     */
    private void getH5StatusTask(final String auctionId, boolean isdelay) {
        // The first call runs the check at once; retries wait 200 ms. Calls 2 to 20 wait 200 ms
        // each, so the poll gives up after about 3.8 s of retries.
        long delay = 0;
        if (isdelay) {
            delay = 200;
        }
        getGeth5Times += 1;
        CYPLogger.i("CarOfferPresenter", "onSuccess: aaaaaaaaaa getGeth5Times：" + getGeth5Times);
        // On the 21st call the network-error dialog appears instead of another check, and the
        // counter is not reset here.
        if (getGeth5Times > 20) {
            // Shows the cached Pre detail when there is one, otherwise the latest detail.
            TradeDialogUtils.showNetWorkError(mContext, mDetailAuctionBeanPre == null ? mDetailAuctionBean : mDetailAuctionBeanPre, new DialogCallBack<String>() {
                @Override
                public void onCallBack(String id) {
                    CYPLogger.i("CarOfferPresenter", "onSuccess: 发送切车请求444");
                    // An empty id from the dialog falls back to the id being polled.
                    if (TextUtils.isEmpty(id)) {
                        id = auctionId;
                    }
                    ChangeCarEvent event = new ChangeCarEvent(ChangeCarEvent.TO_CHANGE, id);
                    event.setSource(3);
                    RxBus2.get().post(event);
                }
            });
            return;
        }
        CYPLogger.i("xxxt", "refreshCarInfo:" + "getH5StatusTask:" + auctionId + "||isdelay:" + isdelay);
        // Any pending poll is replaced, so at most one poll is queued at a time.
        if (mHandler.hasCallbacks(mChangeCarRunnable)) {
            mHandler.removeCallbacks(mChangeCarRunnable);
        }
        mHandler.postDelayed(mChangeCarRunnable, delay);
    }

    /**
     * 检查h5加载完成状态并刷新UI
     */
    private void checkH5FinishStatusTask(final DetailAuctionBean detailAuctionBean, boolean isDelay) {
        // Polls every 500 ms while the page reports that its H5 content is not finished.
        long deLay = 0;
        if (isDelay) {
            deLay = 500;
        }

        getGeth5FinishTimes += 1;
        // On the 21st call the bar is drawn without waiting any longer, about 10 s after the first
        // check.
        if (getGeth5FinishTimes > 20) {
            refreshAucitonView(detailAuctionBean, false);
            return;
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Static flag on CarDetailActivity that the page sets.
                if (CarDetailActivity.isH5Finished) {
                    CYPLogger.i("xxxttt", "run: H5加载成功了了");
                    refreshAucitonView(detailAuctionBean, false);
                } else {
                    CYPLogger.i("xxxttt", "H5加载失败了，500秒后继续检查");
                    checkH5FinishStatusTask(detailAuctionBean, true);
                }
            }
        }, deLay);
    }

    /**
     * 刷新竞拍界面
     */
    private void refreshAucitonView(DetailAuctionBean detailAuctionBean, boolean isUpdate) {
        // Hides the skeleton by default; only refreshView(AuctionInfoBean) keeps it visible.
        refreshAucitonView(detailAuctionBean, isUpdate, true);
    }


    /**
     * 刷新竞拍界面
     */
    private void refreshAucitonView(DetailAuctionBean detailAuctionBean,
                                    boolean isUpdate, boolean needCloseDialog) {
        // Drawing ends both polls, so their counters start from zero next time.
        getGeth5Times = 0;
        getGeth5FinishTimes = 0;
        CYPLogger.i("CarOfferPresenter", "onSuccess: aaaaaaaaaa refreshAucitonView");
        // 显示获取到的车信息
        if (needCloseDialog) {
            // The skeleton stays visible until the first real draw.
            mView.hideSkeleton();
        }
        // 竞拍详情，根基状态显示底部不同布局
        handleOfferStatus(detailAuctionBean);

        // 有权限时显示弹幕，否则停止SignalR
        if (mDetailAuctionBean.getHasAuth() == 1) {
            // The auth flag is read from the shared detail, not from the bean passed in; without
            // auth the stream is stopped and no barrage is shown.
            mView.stopSignR(false);
            showBarrage(detailAuctionBean, isUpdate);
        } else {
            mView.stopSignR(true);
        }

    }

    /**
     * 走上车流程
     *
     * @param auctionId
     * @param roundVOListBean
     */
    @Override
    public void upCar(final String auctionId, AuctionGoodsRoundVOListBean roundVOListBean) {
        // Only reacts to a round push for the same round whose current car differs from auctionId,
        // and only in the LIVE, CHEDAOPAI, DAO and DAO_DARK modes.
        CYPLogger.i("tttt", "onRxBusSignalrEvent: 竞拍信息里面上车了");
        if (roundVOListBean == null) {
            return;
        }
        if (mAuctionInfo != null) {
            // getRoundId must not be null here, or equals throws.
            if (mAuctionInfo.getRoundId().equals(roundVOListBean.getRoundId())) {
                AuctionInfoBean auctionInfo1 = roundVOListBean.getAuctionInfo();
                int auctionMode = mAuctionInfo.getAuctionMode();

                if (auctionInfo1 != null) {
                    if (!auctionId.equals(auctionInfo1.getAuctionId())) {
                        if (auctionMode == Constant.AUCTION_MODE_LIVE
                                || auctionMode == Constant.AUCTION_MODE_CHEDAOPAI
                                || auctionMode == Constant.AUCTION_MODE_DAO
                                || auctionMode == Constant.AUCTION_MODE_DAO_DARK) {
                            CYPLogger.i("tttt", "onRxBusSignalrEvent: 更新竞拍序号");

                            // A car still at status 1 is loaded again in full; otherwise only the
                            // shown serial number of the car now on the block changes and the bar
                            // is redrawn without the end dialog.
                            if (mAuctionInfo.getStatus() == 1) {
                                getCarDetailAuctionInfo(mAuctionId);
                            } else {
                                mDetailAuctionBean.setNowAuctionSerialNumberHundred(roundVOListBean.getAuctionInfo().getAuctionSerialNumberHundred());
                                CYPLogger.i("CarOfferPresenter", "onSuccess: aaaaaaaaaa upCar");
                                handleOfferStatus(mDetailAuctionBean, false);
                            }


                        }
                    } else {
                        CYPLogger.i("tttt", "onRxBusSignalrEvent: 走切车流程");
                    }
                }
            }
        }
    }

    /**
     * 显示集团新弹幕
     */
    private void showBarrage(DetailAuctionBean detailAuctionBean, boolean isUpdate) {
        // Each guard below returns without changing the barrage, except the last branch, which
        // shows it.
        if (detailAuctionBean == null || null == detailAuctionBean.getAuctionInfo()) {
            return;
        }

        if (0 == detailAuctionBean.getAuctionInfo().getIsPermissions()) { //无权限用户
            return;
        }

        // A closed bid history hides the barrage.
        if (mAuctionInfo != null && 1 == mAuctionInfo.getBuyerBidHistoryClose()) {
            //关闭了出价历史时不显示
            return;
        }

        // 这儿区分是否是商务出价的弹框
        if ("1".equals(mBidTag)) {
            // The quote flow never shows the barrage.
            return;
        } else {
            int carDetailStatus = detailAuctionBean.getCarDetailStatus();
            // Only detail statuses 6 and 7 show it.
            if (6 != carDetailStatus && 7 != carDetailStatus) {
                return;
            }
            // With no bids the barrage is shown with empty content, which still passes isUpdate
            // and the auction id to the view.
            if (detailAuctionBean.getAuctionInfo().getAuctionBidCount() > 0) {
                mView.showBarrage(mAuctionInfo.getBarrageContent(), isUpdate, mAuctionInfo.getAuctionId());
            } else {
                mView.showBarrage("", isUpdate, mAuctionInfo.getAuctionId());
            }
        }
    }

    /**
     * 这个方法的作用就是拿到当前bottom fragment 中可以点击的按钮，然后把相应的点击事件设置给他
     * 包括bottom fragment、bid dialog、自动出价dialog 中的按钮点击事件
     *
     * @param view
     */
    public void bindViewOnclick(View view) {
        // Reads the slot field at tap time, so a listener that a status handler reassigned takes
        // effect without binding again. An empty slot ignores the tap.
        if (view.getId() == R.id.car_detail_bottom_offter_btn_llyt) {
            if (mBigButtonClick != null) {
                mBigButtonClick.onClick(view);
            }
        } else if (view.getId() == R.id.car_bid_history_llyt) {
            if (mHistoryBidClick != null) {
                mHistoryBidClick.onClick(view);
            }
        } else if (view.getId() == R.id.car_auto_bid_tv) {
            if (mAutoBidButtonClick != null) {
                mAutoBidButtonClick.onClick(view);
            }
        } else if (view.getId() == R.id.car_bid_cost_rule_llyt) {
            if (mcostRuleClick != null) {
                mcostRuleClick.onClick(view);
            }
        } else if (view.getId() == R.id.car_detail_bottom_frozen_tip_close_iv) {
            if (mFrozenTipClick != null) {
                mFrozenTipClick.onClick(view);
            }
        } else if (view.getId() == R.id.car_detail_bottom_offter_bussiness_llyt) {
            if (mBigBusinessButtonClick != null) {
                mBigBusinessButtonClick.onClick(view);
            }
        }
    }

    private void handleOfferStatus(DetailAuctionBean detailAuctionBean) {
        // Passes true, so the mode handlers may show their end dialogs.
        handleOfferStatus(detailAuctionBean, true);
    }

    /**
     * 根据车辆状态展示不同ui
     */
    private void handleOfferStatus(DetailAuctionBean auctionBean, boolean showPrice) {
        // Only the null check uses the argument; the body reads mDetailAuctionBean and
        // mAuctionInfo, so callers pass that same bean.
        if (auctionBean == null)
            return;
        // Users without auth get only the business button, with its own listener, and none of the
        // status logic below.
        if (mDetailAuctionBean.getHasAuth() == 0) {
            mView.showBarrage("", false, mAuctionInfo.getAuctionId());
            // The apply flag picks between two texts and tracking points; both buttons open
            // getOfferAuthUrl.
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

        // The offer view is reset before the parts are shown again, so each branch below only
        // needs to set what it shows.
        mView.reSetOfferView();
        int carStatus = mDetailAuctionBean.getCarDetailStatus();
        String price = "";
        // The time area is set before the status branches; handleAnpai and checkCarEnd may
        // overwrite it later.
        showLeftTime(mAuctionInfo.getStatus());
        CYPLogger.i("CarOfferPresenter", "handleOfferStatus: showPrice:22222：" + mAuctionInfo.getPriorityOfferW());
        // Either the starting price with "万起" or the current priority offer with "万" is shown. A
        // null value leaves the price text empty.
        if (TransactionHallUitls.showAuctionPrice(mAuctionInfo)) {
            if (mAuctionInfo.getAuctionPriceW() != null) {
                // Formats to two decimals: "12.5" becomes "12.50万起". A value that is not a number
                // makes parseDouble throw.
                price = String.format("%.2f", Double.valueOf(Double.parseDouble(mAuctionInfo.getAuctionPriceW()))) + "万起";
                CYPLogger.i("CarOfferPresenter", "handleOfferStatus: showPrice:" + price);
            }
        } else {
            if (mAuctionInfo.getPriorityOfferW() != null) {
                price = String.format("%.2f", Double.valueOf(Double.parseDouble(mAuctionInfo.getPriorityOfferW()))) + "万";
                CYPLogger.i("CarOfferPresenter", "handleOfferStatus: showPrice:3333：" + mAuctionInfo.getPriorityOfferW());
            }
        }
        // The quote flow, or a quote preview at status 1, uses the SDK icon only when quotation
        // reminders are on and keeps 0 otherwise; every other case uses the normal highest-price
        // icon.
        iconStatus = 0;
        //延时出价展示高出标签与普通交易大厅业务不同
        if ("1".equals(mBidTag) || (mAuctionInfo.getStatus() == 1 && mDetailAuctionBean.getQuoteTag() == 1)) {
            if (mDetailAuctionBean.getQuotationReminder() == 1)
                iconStatus = CarAuctionModel.getInstance().getHighestPriceSDKIcon(mDetailAuctionBean);
        } else {
            iconStatus = CarAuctionModel.getInstance().getHighestPriceIcon(mDetailAuctionBean);
        }
        // The tender comparison icon is computed for every status and passed along with
        // iconStatus.
        bidAuctionIcon = CarAuctionModel.getInstance().getCompareWithTenderDisplay(mDetailAuctionBean);
        mView.showPrice(false, "", price, iconStatus, bidAuctionIcon);

        // Reset so that a value from an earlier draw cannot carry over.
        mBasePriceNear = false;
        // Without permission the base price is hidden whatever its flags say.
        if (mAuctionInfo.getIsPermissions() == 1) {
            // In quote mode the plain base price is shown or hidden by the show flag alone.
            // Otherwise getExceedBasePrice picks the state: 1 is passed (green), 3 is near
            // (primary colour), and any other value is plain or hidden.
            if ((mDetailAuctionBean.getQuoteTag() == 1 && mAuctionInfo.getStatus() == 1) || "1".equals(mBidTag)) {
                if (1 == mAuctionInfo.getShowBasePrice()) {
                    mView.showBasePrice(true, "保留价" + mAuctionInfo.getBasePriceW() + "万", R.color.color_8A8B99);
                } else {
                    mView.showBasePrice(false, "", R.color.color_8A8B99);
                }
            } else {
                if (1 == mAuctionInfo.getShowBasePrice()) {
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
        // The tips use the near flag that the base-price logic just set.
        showOfferLeftTip(mBasePriceNear);
        showOfferRightTip();
        // statuses not fully handled below fall back to the auction-mode handling
        boolean unmatched = false;
        // Statuses 8 and 9 return at once. Status 2 stops here. Statuses 3 and 6 stop here or go
        // on to the mode switch. Any other status goes straight to the mode switch.
        switch (carStatus) {
            // Detail status 2 defaults to the sign-up button. In a quote preview at status 1 it is
            // replaced by either a certification prompt (no chances left) or the quote button.
            case 2:
                CYPLogger.i("CarOfferPresenter", "handleOfferStatus: 没有实名认证");
                mView.showHistoryBid(false, 0);
                mView.showAutoBid(false, false);
                mView.showOfferSignleBtn(false, "参与竞拍");
                mBigButtonClick = mSignUpCLick;
                carRemove();
                handleFinalPriceStatus();
                if (mDetailAuctionBean.getQuoteTag() == 1 && mAuctionInfo.getStatus() == 1) {
                    // With zero chances left the user is sent to certification; any other count
                    // lets them quote again.
                    if (mDetailAuctionBean.getSurplusquoteCount() == 0) {
                        mView.showOfferDoubleBtn(false, "去实名", "出价机会已用完，未实名会导致出价无效");
                        mBigButtonClick = mNoCertificateClick;
                    } else {
                        if (mAuctionInfo != null) {
                            mView.showOfferDoubleBtn(false, "我要出价", "剩余" + mDetailAuctionBean.getSurplusquoteCount() + "次出价机会");
                            mBigButtonClick = mSmartQuotationClick;
                        }

                    }
                    // A saved quote is shown as "我的出价" in two-decimal form, replacing the price
                    // line set earlier.
                    if (!TextUtils.isEmpty(mDetailAuctionBean.getMyquotePriceW())) {
                        price = String.format("%.2f", Double.valueOf(Double.parseDouble(mDetailAuctionBean.getMyquotePriceW()))) + "万";
                        mView.showPrice(true, "我的出价", price, iconStatus, bidAuctionIcon);
                    }

                }
                break;
            case 3:
                // Detail status 3 defaults to the recharge button, with text that changes when the
                // user has any money at all.
                mBigButtonClick = mNoBoldCLick;
                mView.showHistoryBid(false, 0);
                mView.showAutoBid(false, false);
                // getUserInfo must not be null, and the total money must be a number string;
                // otherwise parseDouble throws.
                if (Double.parseDouble(auctionBean.getUserInfo().getTotalMoneyY()) > 0) {
                    String string = "可用余额不足，再充值 " + auctionBean.getNeedDepositY() + "元即可参与%s";
                    string = mAuctionInfo.getEnquiryTag() == 1 ? String.format(string, "报价") : String.format(string, "竞拍");
                    mView.showOfferDoubleBtn(false, "充值保证金", string);
                } else {
                    String string = "充值" + auctionBean.getNeedDepositY() + "元即可参与%s";
                    string = mAuctionInfo.getEnquiryTag() == 1 ? String.format(string, "报价") : String.format(string, "竞拍");
                    mView.showOfferDoubleBtn(false, "充值保证金", string);
                }
                CYPLogger.i("CarOfferPresenter", "handleOfferStatus: 保证金不足");
                carRemove();
                // A quote preview with no deposit limit still lets the user quote; with no chances
                // left the button is disabled.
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
                }

                // Sealed mode, or status 9, goes on to the mode switch so that the tender layout
                // can draw over this one.
                if (mAuctionInfo.getAuctionMode() != Constant.AUCTION_MODE_SEALED && mAuctionInfo.getStatus() != 9) {
                    handleFinalPriceStatus();
                    break;
                }
                unmatched = true;
                break;
            // With permission, status 6 goes to the mode switch, which draws the end state;
            // without permission it shows the ended text.
            case 6:
                if (mAuctionInfo.getIsPermissions() == 0) {
                    handleNoPermissionEnd();
                    carRemove();
                    break;
                }
                unmatched = true;
                break;
            // Returns at once, so the mode switch never replaces the apply button.
            case 8:
                CYPLogger.i("CarOfferPresenter", "handleOfferStatus: 申请竞拍");
                mView.showHistoryBid(false, 0);
                mView.showAutoBid(false, false);
                mView.showOfferDoubleBtn(false, "申请竞拍", "该\u2ecb所属专场为邀约场，仅限集团客户参拍");
                mBigButtonClick = mApplyCLick;
                carRemove();
                handleFinalPriceStatus();
                return;
            // Also returns at once; while the application is pending the button is disabled.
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
            // A mode not listed here draws nothing more than the reset and the price line.
            switch (auctionMode) {
                case Constant.AUCTION_MODE_LIVE:
                    handleXianchang(showPrice, price, iconStatus, false);
                    break;
                case Constant.AUCTION_MODE_FAST:
                case Constant.AUCTION_MODE_EASY:
                    handleMingPai(showPrice);
                    break;
                case Constant.AUCTION_MODE_SEALED:
                    handleAnpai(showPrice, price, iconStatus);
                    break;
                case Constant.AUCTION_MODE_FIXED_PRICE:
                    handleFinalPrice();
                    break;
                case Constant.AUCTION_MODE_CHEDAOPAI:
                    handleChedao(showPrice, price, iconStatus, false);
                    break;
                // DAO at status 9 uses the tender layout; at any other status it uses
                // handleXianchang with isFromCarDetail true.
                case Constant.AUCTION_MODE_DAO:
                    if (mAuctionInfo.getStatus() == 9) {
                        handleAnpai(showPrice, price, iconStatus);
                    } else {
                        handleXianchang(showPrice, price, iconStatus, true);
                    }
                    break;
                // DAO_DARK and EASY_SUPER follow the same rule but use handleChedao outside status
                // 9.
                case Constant.AUCTION_MODE_DAO_DARK:
                case Constant.AUCTION_MODE_EASY_SUPER:
                    if (mAuctionInfo.getStatus() == 9) {
                        handleAnpai(showPrice, price, iconStatus);
                    } else {
                        handleChedao(showPrice, price, iconStatus, true);
                    }
                    break;
            }
        }

    }

    private void showOfferLeftTip(boolean basePriceNear) {
        // The quote flow clears the left tip in every case.
        if ("1".equals(mBidTag)) {
            mView.showOfferLeftTip("");
            return;
        }
        if (!TransactionHallUitls.depositEnough(mAuctionInfo.getStoreCode(), mAuctionInfo)) {
            // When the deposit is short, the tip shows the bid count only if the car is near the
            // reserve and has more than BID_COUNT_TIMES bids; otherwise the tip is left as the
            // reset set it.
            if (basePriceNear && mAuctionInfo.getAuctionBidCount() > BID_COUNT_TIMES) {
                mView.showOfferLeftTip(String.format("已有%s人出价，预计很快成交", "" + mAuctionInfo.getAuctionBidCount()));
            }
        } else {
            mView.showOfferLeftTip("");
        }
    }

    // the right tip is shown only once, remembered in shared preferences
    private void showOfferRightTip() {
        // All conditions must hold: the flag not yet stored, enough deposit, no bid in any stage
        // or in this one, and status 3.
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
        // Disables every action and shows the ended text; the word depends on whether the car is
        // an enquiry.
        mView.showHistoryBid(false, 0);
        mView.showAutoBid(false, false);
        mView.showOfferSignleBtn(true, (mAuctionInfo.getEnquiryTag() == 1 ? "报价" : "竞拍") + "已结束");
        mBigButtonClick = mNoEventClick;
    }

    /**
     * Only carDetailStatus values 4, 5, 7 and 6 change the button; any other value leaves the
     * hidden auto-bid button and whatever the caller drew.
     */
    private void handleChedao(boolean isPresence, String priceStr, int carDetailsStatus, boolean isFromCarDetail) {
        int carDetailStatus = mDetailAuctionBean.getCarDetailStatus();
        int status = mAuctionInfo.getStatus();
        boolean isShowAutoBidButton;
        // The auto-bid button is hidden first; only branches in status 7 show it again.
        mView.showAutoBid(false, false);
        switch (carDetailStatus) {
            case 4: // 预展
                mView.showHistoryBid(false, 0);
                mView.showOfferSignleBtn(true, "预展中");
                break;
            case 5: // 其他车辆竞拍中
                mView.showHistoryBid(false, 0);
                // Shows the serial number of the car now on the block, which upCar updates.
                mView.showOfferSignleBtn(true, "当前 " + mDetailAuctionBean.getNowAuctionSerialNumberHundred() + " 号竞拍中");
                break;
            case 7: // 竞拍中

                mView.showHistoryBid(true, mAuctionInfo.getAuctionBidCount());
                // Whether the auto-bid button may appear comes from the car's isAutoBid flag.
                isShowAutoBidButton = mAuctionInfo.getIsAutoBid() == 1;
                // When called from the detail flow, a user who holds the top tender and whose
                // tender is at least the current offer sees a disabled "已投标" button. Both sides
                // are scaled by 10000 first; 10.5 against 10.5 counts as covered.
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
                    String intelligenceBidPriceW = TextUtils.isEmpty(mAuctionInfo.getMyIntelligenceBidPriceW()) ? "0" : mAuctionInfo.getMyIntelligenceBidPriceW();
                    // An empty entrusted limit counts as "0". A limit of 11 against an offer of
                    // 10.5 gives 105000 <= 110000, so the entrusted state is shown and the button
                    // is disabled.
                    if (Float.parseFloat(mAuctionInfo.getPriorityOfferW()) * 10000 <= Float.parseFloat(intelligenceBidPriceW) * 10000) {

                        mView.showOfferSignleBtn(true, "已设置委托加价 " + mAuctionInfo.getMyIntelligenceBidPriceW() + "万");
                        mView.showAutoBid(false, true);
                        mBigButtonClick = mNoEventClick;
                    } else {
                        mView.showAutoBid(true, true);
                        // The offer is above the limit, so the auto-bid button appears in its used
                        // state and only shows the once-only toast.
                        mAutoBidButtonClick = mAutoBidDisableClick;
                        mView.showOfferSignleBtn(false, "我要出价");
                        mBigButtonClick = mOfferCLick;
                    }

                }
                break;
            case 6: // 竞拍结束
                mView.showHistoryBid(true, mAuctionInfo.getAuctionBidCount());
                // EASY_SUPER shows the result-pending dialog and loads a recommendation; the other
                // modes show the end-start dialog with an empty callback.
                if (mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY_SUPER) {
                    if (isPresence && CypAppUtils.getTopactivity() instanceof CarDetailActivity && status != 7) {
                        // The hashCode test is used as a same-instance test, so the dialog appears
                        // only when this presenter's own activity is in front.
                        if (CypAppUtils.getTopactivity() != null && mContext != null && CypAppUtils.getTopactivity().hashCode() == mContext.hashCode()) {
                            TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.RESULT_GETING, mDetailAuctionBean);
                            getRecommend(true, mAuctionInfo, null);
                        }
                    }


                } else {
                    // isPresence is false on push redraws, so the end dialog is shown only on the
                    // draws from a load or startBidding; status 7 never shows it.
                    if (isPresence && CypAppUtils.getTopactivity() instanceof CarDetailActivity && status != 7) {
                        TradeDialogUtils.showDialogEndStart(mContext, mDetailAuctionBean, new DialogCallBack() {
                            @Override
                            public void onCallBack(Object object) {

                            }
                        });
                    }
                }

                // The final button depends on the bid state and status, and a removed car shows
                // its own dialog.
                bigBtnWhenEnd();
                carRemove();

                break;
        }
    }

    /**
     * Same cases as handleChedao, except that in status 7 the inner switch on the auction status
     * decides the button.
     */
    private void handleXianchang(boolean isPresence, String priceStr, int carDetailsStatus, boolean isFromCarDetail) {
        int carDetailStatus = mDetailAuctionBean.getCarDetailStatus();
        int status = mAuctionInfo.getStatus();
        // The auto-bid button follows isAutoBid before any case; the end case hides it again.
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
                // Statuses other than 8, 3, 30, 80 and 4 keep only the history count shown.
                switch (status) {
                    // Status 8 turns the button into the accept-price action and shows the hammer
                    // price, taken from the priority offer when it is set and from the caller's
                    // price text otherwise.
                    case 8:
                        mView.showHistoryBid(true, mAuctionInfo.getAuctionBidCount());
                        mView.showOfferSignleBtn(false, "我要应价");
                        String priceWstr;
                        if (mAuctionInfo.getPriorityOfferW() != null) {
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
                        // As in handleChedao, a covering top tender from this user replaces the
                        // offer button with the disabled tender text.
                        if (isFromCarDetail && CypGlobalBaseInfo.getUserInfo().getUserCode().equals(mAuctionInfo.getTenderHighestBuyerCode()) &&
                                Float.parseFloat(mAuctionInfo.getPriorityOfferW()) * 10000 <= Float.parseFloat(mAuctionInfo.getTenderHighestPriorityOfferW()) * 10000) {
                            mView.showOfferSignleBtn(true, "已投标 " + mAuctionInfo.getTenderHighestPriorityOfferW() + "万");
                            mBigButtonClick = mNoEventClick;
                        }
                        break;
                    // Statuses 30 and 80 disable the button while the auctioneer has paused; 80
                    // also keeps the hammer price visible.
                    case 30:
                        mView.showOfferSignleBtn(true, "拍卖师暂停竞拍");

                        mBigButtonClick = mNoEventClick;
                        break;
                    case 80:
                        mView.showPriceInquiry(true, "应锤价", priceStr);
                        mView.showOfferSignleBtn(true, "拍卖师暂停竞拍");
                        mBigButtonClick = mNoEventClick;
                        break;
                    // Status 4 schedules a result check for LIVE and DAO only; the button text
                    // stays but taps do nothing.
                    case 4:
                        if (mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_LIVE || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_DAO) {
                            getAuctionResultTask(true);
                        }
                        mView.showOfferSignleBtn(true, "我要出价");
                        mBigButtonClick = mNoEventClick;
                        break;
                }
                break;
            case 6: // 竞拍结束
                mView.showHistoryBid(true, mAuctionInfo.getAuctionBidCount());
                mView.showAutoBid(false, true);
                CYPLogger.i("CarOfferPresenter", "onSuccess: aaaaaaaaaa 现场,showDialog:" + isPresence);
                // As in the other handlers, the end dialog needs isPresence, a detail page in
                // front and a status other than 7.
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

    /**
     * The price pair is shown first; the status switch then sets the button and the frozen tip is
     * decided last.
     */
    private void handleFinalPrice() {

        handleFinalPriceStatus();
        int carDetailStatus = mDetailAuctionBean.getCarDetailStatus();
        int status = mAuctionInfo.getStatus();

        mView.showAutoBid(false, false);
        // The history entry stays hidden in every case of this mode.
        mView.showHistoryBid(false, mAuctionInfo.getAuctionBidCount());

        switch (carDetailStatus) {
            case 4: // 预展
                mView.showHistoryBid(false, 0);
                mView.showAutoBid(false, true);
                mView.showOfferSignleBtn(true, "预展中");
                break;

            case 7: // 竞拍中
                mView.showOfferSignleBtn(false, "我要购买");
                mBigButtonClick = mFinalPriceClick;
                // When the bid-open flag is 1, the view starts the bid screen every time this
                // state is drawn.
                if (mBidOpen == 1) {
                    mView.openBidActivity();
                }
                break;
            case 6: // 竞拍结束
                mView.showHistoryBid(false, mAuctionInfo.getAuctionBidCount());
                mView.showAutoBid(false, true);
                if (CypAppUtils.getTopactivity() instanceof CarDetailActivity && status != 7) {
                    // The success dialog appears only when this presenter's activity is in front.
                    if (CypAppUtils.getTopactivity() != null && mContext != null && CypAppUtils.getTopactivity().hashCode() == mContext.hashCode()) {
                        TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.SUCCESS, mDetailAuctionBean);
                    }

                }

                // The end button depends on the status alone, not on whether the user bid.
                bigBtnWhenEndFinal();
                carRemove();
                break;
        }

        //判断是否需要显示解冻提示
        String text = CarAuctionModel.getInstance().getFrozenTipDes(mAuctionInfo);
        // A stored flag for this auction hides the tip by passing empty text, after the frozen-tip
        // close button was tapped.
        if (SharedPrefersUtils.getValue(CypAppUtils.getContext(), SHARE_FILE_NAME_DETAIL, mAuctionInfo.getAuctionId(), false)) {
            text = "";
        }
        mView.showFrozenTip(text);
    }

    private void handleFinalPriceStatus() {


        // Other modes leave the final-price area untouched.
        if (mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_FIXED_PRICE) {
            mView.showFinalPrice("车价" + mAuctionInfo.getPriorityOfferW() + "万", mAuctionInfo.getFinalOfferW() + "万");
        }

    }

    /**
     * Handles the FAST and EASY modes: bidding (7), ended (6) and preview (4). Any other detail
     * status keeps only the history count shown.
     */
    private void handleMingPai(boolean isPresence) {
        int carDetailStatus = mDetailAuctionBean.getCarDetailStatus();
        int status = mAuctionInfo.getStatus();
        boolean isShowAutoBidButton;
        mView.showHistoryBid(true, mAuctionInfo.getAuctionBidCount());

        switch (carDetailStatus) {
            case 7: // 竞拍中
                // The quote flow hides history and auto-bid and shows the user's own quote instead
                // of the auction price.
                if ("1".equals(mBidTag)) {
                    mView.showHistoryBid(false, 0);
                    mView.showAutoBid(false, true);
                    if (!TextUtils.isEmpty(mDetailAuctionBean.getMyquotePriceW())) {
                        String price = String.format("%.2f", Double.parseDouble(mDetailAuctionBean.getMyquotePriceW())) + "万";
                        mView.showPrice(true, "我的出价", price, 110, 110);
                    } else {
                        mView.showPrice(false, "", "", 110, 110);
                    }
                    // The button depends on the remaining quote count: more than zero lets the
                    // user quote again, zero disables it. Without a quote tag it reads as preview.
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
                } else {
                    // The normal flow follows the same entrusted-bid rules as handleChedao.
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
                // After the end, the quote flow redraws the base price and the user's quote,
                // because the general logic in handleOfferStatus is tuned for bidding.
                if ("1".equals(mBidTag)) {
                    mView.showHistoryBid(false, mAuctionInfo.getAuctionBidCount());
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
                    // Shows the result-pending dialog, and the recommendation replaces it once the
                    // 2-second wait ends.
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
                // In preview the quote flow may already offer quoting. When a user with no chances
                // left has a global auth flag of 0, they are sent to certification.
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
                    if (!TextUtils.isEmpty(mDetailAuctionBean.getMyquotePriceW())) {
                        // Unlike the quote flow, this branch shows the saved quote exactly as the
                        // server sent it, without two-decimal formatting.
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

    /**
     * Starts a 2-second timer and a recommendation request together; whichever state the request
     * has reached when the timer fires decides the dialog.
     */
    private void getRecommend(final boolean isHaveResult, AuctionInfoBean mAuctionInfo, final CarAuctionEnd.DataBean carEndTimeBean) {

        // Cleared first so that an earlier request's result cannot be used.
        mRecommendFlag = 0;
        mTradingHallCarEntity = null;

        // A fresh Handler on the current thread's looper, separate from mHandler, so onCancel does
        // not stop it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                CYPLogger.i("CarOfferPresenter", "getRecommend: 一秒结束了，时间:" + TimeUtils.getNow() + "||" + System.currentTimeMillis() + "||mRecommendFlag:" + mRecommendFlag);
                // With isHaveResult false the timer does nothing, though the request still fills
                // the fields. A request still pending when the timer fires counts as failed and
                // gets the plain success dialog.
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
        // The auction id comes from the parameter, which shadows the field of the same name.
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

    /**
     * Status 7 means the seller removed the item; every end path calls this so that the dialog
     * appears whatever the mode.
     */
    private void carRemove() {
        if (mAuctionInfo.getStatus() == 7) {
            new SCDialog(mContext).withTitle("").withContent("商品被卖家下架处理，请查看其他车辆")
                    .withCenterButton("我知道了", new OnButtonClickListener() {
                        @Override
                        public void onButtonClick() {
                            // Confirming closes this page and asks the tabs to switch to index 1.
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

        // Only detail statuses 4, 7 and 6 change the layout; the history and auto-bid buttons are
        // hidden first.
        int tipsStatus = mDetailAuctionBean.getCarDetailStatus();
        int status = mAuctionInfo.getStatus();

        mView.showHistoryBid(false, 0);
        mView.showAutoBid(false, false);

        switch (tipsStatus) {
            case 4: {
                mView.showOfferSignleBtn(true, "预展中");
                break;
            }
            case 7: {
                // A zero left time in status 7 means either that tendering goes on (status 9 or
                // DAO) or that the result must be fetched.
                if ("00:00:00".equals(mAuctionInfo.getAuctionLeftTime())) {

                    if (status == 9 || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_DAO) {
                        mView.showLeftTime(false, "投标中");
                        mBigButtonClick = mSealBidClick;
                        showAnpaiStatus(showPrice, showPriceColor);
                    } else {
                        CYPLogger.i("CarOfferPresenter", "handleAnpai: 暗拍..." + mRequestResultTimes);
                        // Stops after RETRY_TIMES attempts; a final result also sets the counter
                        // to that cap.
                        if (mRequestResultTimes >= RETRY_TIMES) {
                            return;
                        }
                        getAuctionResultTask(false);
                    }
                } else {
                    // Enquiry cars show the history count while the tender is open.
                    if (mAuctionInfo.getEnquiryTag() == 1) {
                        mView.showHistoryBid(true, mAuctionInfo.getAuctionBidCount());
                    }
                    mBigButtonClick = mSealBidClick;
                    showAnpaiStatus(showPrice, showPriceColor);
                }
                break;
            }
            case 6: {
                // After the end, a user who bid sees their own bid under the enquiry or tender
                // label; otherwise the caller's price is shown.
                if (mAuctionInfo.getMyBidStatus() == 1) {
                    String bidPrice = mAuctionInfo.getMyBidPriceW() + "万";
                    if (mAuctionInfo.getEnquiryTag() == 1) {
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
                // The end dialog needs the same conditions as the other handlers plus a
                // same-instance check; it is followed by a recommendation.
                if (showEndDialog && CypAppUtils.getTopactivity() instanceof CarDetailActivity && status != 7) {
                    CYPLogger.i("CarOfferPresenter", "showDarkEndDialog: 暗拍结束：需要弹窗");
                    if (CypAppUtils.getTopactivity() != null && mContext != null) {
                        if (CypAppUtils.getTopactivity().hashCode() == mContext.hashCode()) {
                            TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.RESULT_GETING, mDetailAuctionBean);
                            getRecommend(true, mAuctionInfo, null);
                        }
                    }
                }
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
        // Callers set mBigButtonClick to mSealBidClick before calling, so this method replaces it
        // only when no chances remain.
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
                // A count of zero or less disables the button.
                mView.showOfferSignleBtn(true, mAuctionInfo.getEnquiryTag() == 1 ? "报价机会已用完" : "投标机会已用完");
                mBigButtonClick = mNoEventClick;
            } else {
                // With chances left the button label becomes "continue", with the remaining count
                // in the sub-text.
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
            // A user who has not bid yet sees the first-bid label and the remaining count; the
            // button is never disabled on this path.
            mView.showOfferDoubleBtn(false, "我要" + auctionType, "剩余" + mAuctionInfo.getResidueBidCount() + "次" + auctionType + "机会");
        }
    }

    /**
     * 车辆的最终状态处理
     */
    private void bigBtnWhenEndFinal() {
        // Used only by the fixed-price mode, where buying does not depend on an earlier bid.
        int status = mAuctionInfo.getStatus();
        switch (status) {
            case 5:
            case 50: {
                // For statuses 5 and 50 the buyer code is compared with the logged-in user: a
                // match shows the bought state with the deal text, anyone else sees the lost text.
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
        // Disabled by default; no end state below gives the button an action.
        mBigButtonClick = mNoEventClick;
        boolean hasBid;
        // DAO, DAO_DARK and EASY_SUPER outside status 9 judge participation across all stages;
        // every other case uses this stage's bid flag.
        if (mAuctionInfo.getStatus() != 9 && (mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_DAO || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_DAO_DARK || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY_SUPER)) {
            hasBid = mAuctionInfo.getAllStageMyBidStatus() == 1;
        } else {
            hasBid = mAuctionInfo.getMyBidStatus() == 1;
        }
        // A user who never bid sees the not-participated text whatever the status.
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
            // Status 5 tells the winner apart by buyer code.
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
                // Inside this case the status is 50, so only the mode decides: in sealed mode
                // everyone sees the waiting text, and otherwise only the buyer does.
                if (mAuctionInfo.getAuctionMode() != Constant.AUCTION_MODE_SEALED && mAuctionInfo.getStatus() != 9) {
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
        // The rank is shown only when rank reminders are on and the user quoted.
        if (mAuctionInfo.getMyBidStatus() == 1) {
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

        // timeType is the auction status; each case sets the text or countdown of the time area.
        switch (timeType) {
            case 1: {
                // Status 1 shows the start time, or the expected end time in a quote preview; EASY
                // then replaces it with start and end times.
                if (mDetailAuctionBean.getQuoteTag() == 1 && "1".equals(mBidTag)) {
                    mView.showLeftTime(false, "预计结束时间\n" + mDetailAuctionBean.getEndTimeStr());
                } else {
                    mView.showLeftTime(false, "" + mAuctionInfo.getBeginTime());
                }

                // 易拍
                if (mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY) {
                    CYPLogger.i("CarOfferPresenter", "易拍预展: ");
                    mView.showLeftTime(false, mAuctionInfo.getBeginTime() + "\n" + mAuctionInfo.getEndTime());
                }

                break;
            }
            case 3: {
                // A stop tag of 1 shows the paused layout for DAO_DARK (with a frozen countdown)
                // or LIVE/DAO outside status 9, and returns. Any other mode falls through to the
                // normal display.
                if (mAuctionInfo.getStoppingTag() == 1) {
                    if (mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_DAO_DARK && mAuctionInfo.getStatus() != 9) {
                        mView.showLeftTime(false, mAuctionInfo.getAuctionLeftTime());
                        // Remaining pause in ms: a pause end 30 000 ms after now is passed as
                        // "30000".
                        long frozenTime = mAuctionInfo.getStopEndTimeLong() - System.currentTimeMillis();
                        mView.showTimeOutLeftTime(CypAppUtils.getContext().getString(R.string.car_frozen_tip), "" + frozenTime);
                        return;
                    } else if (mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_LIVE || ((mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_DAO) && (mAuctionInfo.getStatus() != 9))) {
                        mView.showLeftTime(false, mAuctionInfo.getAuctionLeftTime());
                        mView.showTimeOutLeftTime(CypAppUtils.getContext().getString(R.string.car_timeout_tip), "非数字");
                        return;
                    }
                } else {
                    // Without a stop tag any earlier timeout area is hidden.
                    mView.hideTimeOutLeftTime();
                }

                // The quote flow shows the expected end time instead of a countdown.
                if ("1".equals(mBidTag)) {
                    mView.showLeftTime(false, "预计结束时间\n" + mDetailAuctionBean.getEndTimeStr());
                } else {
                    // A countdown is shown only when countdown status is 1; otherwise a static
                    // bidding label appears.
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
                // The tender countdown is shown only while the end time is still in the future.
                if (mAuctionInfo.getCountDownStatus() == 1 && mAuctionInfo.getEndTimelong() - System.currentTimeMillis() > 0) {
                    mView.showLeftTime(true, "" + mAuctionInfo.getEndTimelong());
                }
                break;
            }
            case 8: {
                // Status 8 uses the three-argument view call with a countdown to getEndTimelong.
                mView.showLeftTime(true, "" + mAuctionInfo.getEndTimelong(), true);
                break;
            }
            case 4: {
                mView.showLeftTime(false, "竞拍结束");
                // 满足条件时倒计时显示归零
                if ((mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_LIVE || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_DAO) && (mDetailAuctionBean.getCarDetailStatus() == 7 || mAuctionInfo.getIsPermissions() == 0)) {
                    // LIVE or DAO still bidding, or without permission, shows zero time instead of
                    // the end label.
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
    }//请求获取结果接口次数

    @Override
    public void checkCarEnd(String token, final String auctionId) {
        // An empty id returns before any state changes.
        if (TextUtils.isEmpty(auctionId)) {
            return;
        }
        //投标类模式且状态为9、还没有结果时，只显示投标中，不请求结果
        if ((mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_DAO
                || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_DAO_DARK
                || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY_SUPER)
                && mAuctionInfo.getStatus() == 9
                && mDetailAuctionBean.getCarDetailStatus() != 6) {
            // Returns without adding to the request count, so a waiting tender does not use up
            // retries.
            mView.showLeftTime(false, "投标中");
            mBigButtonClick = mSealBidClick;
            return;
        }
        // Counted before the request, so both callbacks see this attempt included.
        mRequestResultTimes++;
        CarAuctionModel.getInstance().checkCarEnd(mContext, token, auctionId, new Callback<CarAuctionEnd.DataBean>() {
            @Override
            public void onSuccess(CarAuctionEnd.DataBean model) {
                if (model == null) {
                    return;
                }
                // A response for a different car, for example after a switch, is dropped.
                if (!mAuctionInfo.getAuctionId().equals(model.getAuctionId())) {
                    return;
                }
                // The remaining time from the response is applied the same way a load applies it:
                // now plus the parsed remaining time.
                String auctionLeftTime = model.getAuctionLeftTime();//用返回的剩余时间重新计算结束时间
                mAuctionInfo.setAuctionLeftTime(auctionLeftTime);
                long currentTimeMillis = System.currentTimeMillis();
                mAuctionInfo.setEndTimelong(currentTimeMillis + PushCarFilter.timeToMillisecond(auctionLeftTime));
                mAuctionInfo.setBuyerCode(model.getBuyerCode());
                if (model.getMyBidPosition() > 0) {
                    mAuctionInfo.setMyBidPosition(model.getMyBidPosition());
                }
                //按是否跨域用户设置佣金和保证金
                if (mDetailAuctionBean.getUserInfo().getIsCrossDomainUser() == 1) {
                    // The cross-domain flag picks which pair of commission and deposit fields to
                    // copy. The deposit is copied only when the matching commission is present.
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
                // The local status takes the response status before any branch below reads it.
                mAuctionInfo.setStatus(model.getStatus());
                // The bid flags are copied only when the server reports the car as ended.
                if (model.getCarDetailStatus() == 6) {
                    mAuctionInfo.setMyBidStatus(model.getMyBidStatus());//保存我的出价状态
                    mAuctionInfo.setAllStageMyBidStatus(model.getMyBidStatus());
                }
                if (mAuctionInfo.getEnquiryTag() == 1 && model.getMyBidPosition() > 0) {  //询价车更新我的排名
                    mAuctionInfo.setMyBidPosition(model.getMyBidPosition());
                }

                // A zero left time means the auction has ended; any other value is handled as
                // still in progress.
                if ("00:00:00".equals(auctionLeftTime)) {
                    CYPLogger.i("CarOfferPresenter", "onSuccess: 结束请求,mHasAuctionResult:" + mHasAuctionResult + "||" + mAuctionInfo.getIsPermissions());
                    if (mAuctionInfo.getIsPermissions() == 0) {
                        handleNoPermissionEnd();
                        return;
                    }

                    // A result already shown stops further handling of this response.
                    if (mHasAuctionResult) {
                        return;
                    }
                    // Both values must be number strings; Double.parseDouble throws on empty
                    // text. When the balance is short, no result dialog or button
                    // change happens.
                    if (Double.parseDouble(mDetailAuctionBean.getUserInfo().getTotalMoneyY()) < Double.parseDouble(mDetailAuctionBean.getNeedDepositY())) {
                        //账户余额小于保证金
                        return;
                    }
                    // Statuses 5, 6, 50 and 51 are final: the result is marked and retries stop.
                    // The dialog depends on the mode: result-pending plus recommendation for EASY,
                    // FAST, EASY_SUPER and sealed, the success dialog with changeCarRun for the
                    // rest.
                    if (model.getStatus() == 5 || model.getStatus() == 6 || model.getStatus() == 50 || model.getStatus() == 51) {
                        mHasAuctionResult = true;
                        mRequestResultTimes = RETRY_TIMES;
                        if (CypAppUtils.getTopactivity() instanceof CarDetailActivity) {
                            CYPLogger.i("CarOfferPresenter", "onSuccess: 444555544541");
                            //只在当前页面弹窗
                            if (CypAppUtils.getTopactivity() != null && mContext != null && CypAppUtils.getTopactivity().hashCode() == mContext.hashCode()) {
                                if (mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY||mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_FAST||mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY_SUPER
                                 ||mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_SEALED) {
                                    TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.RESULT_GETING, mDetailAuctionBean, model);
                                    getRecommend(true, mAuctionInfo, model);
                                } else {
                                    TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.SUCCESS, mDetailAuctionBean, model, changeCarRun);
                                }
                            }

                        }
                        // The ended status is set before the response is merged, and the bar is
                        // then redrawn without end dialogs.
                        mDetailAuctionBean.setCarDetailStatus(6);
                        mDetailAuctionBean = CarAuctionModel.getInstance().updateAuctionInfoByResult(mDetailAuctionBean, model);
                        handleOfferStatus(mDetailAuctionBean, false);//刷新按钮状态
                    } else {
                        // Statuses 1, 2 and 30 change nothing, and no retry is scheduled.
                        if (model.getStatus() == 1 || model.getStatus() == 2 || model.getStatus() == 30) {

                        } else if (model.getStatus() == 4) {
                            // Status 4 with detail status 7 asks the list to refresh, keeps a
                            // disabled bid button and checks again. Status 4 with any other detail
                            // status does nothing.
                            if (model.getCarDetailStatus() == 7) {
                                RxBusOfferEvent rxBusOfferEvent = new RxBusOfferEvent(FlagBase.CAR_DETAIL_RESULT_TOLIST);
                                rxBusOfferEvent.setAuctionId(model.getAuctionId());
                                RxBus2.get().post(rxBusOfferEvent);
                                CYPLogger.i("CarOfferPresenter", "onSuccess: 现场拍出现小状态结束，大状态竞拍中，此时刷新出价状态，再次请求结果接口");
                                mView.showOfferSignleBtn(true, "我要出价");
                                mBigButtonClick = mNoEventClick;
                                getAuctionResultTask(true);//此时要保留出价按钮
                                return;
                            }
                        } else {
                            // For LIVE and DAO any other status retries with no cap, because
                            // getAuctionResultTask does not read the count.
                            if (mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_LIVE||mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_DAO) {//现场拍结束，保留出价按钮，继续获取结果或等推送
                                mView.showOfferSignleBtn(true, "我要出价");
                                mBigButtonClick = mNoEventClick;
                                CYPLogger.i("CarOfferPresenter", "onSuccess: 该车是现场拍，没结果继续获取结果或者等推送");
                                getAuctionResultTask(true);//此时要保留出价按钮
                                return;
                            }
                            //非现场拍
                            if (mRequestResultTimes >= RETRY_TIMES) {
                                // After RETRY_TIMES requests the failure state is shown and marked
                                // as a result, so no further check is queued.
                                CYPLogger.i("CarOfferPresenter", "onSuccess: 获取结果失败弹框");
                                if (mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_FIXED_PRICE) {
                                    mView.showHistoryBid(false,mAuctionInfo.getAuctionBidCount());
                                }else {
                                    mView.showHistoryBid(true,mAuctionInfo.getAuctionBidCount());
                                }
                                mView.showAutoBid(false, false);
                                mHasAuctionResult = true;
                                // "请联系客服" has five characters; with the space the phone number
                                // starts at index 6, which is where the colour span begins.
                                SpannableString ss = new SpannableString("请联系客服 " + Constant.CUSTOMER_SERVICE_TELEPHONE);
                                ForegroundColorSpan span = new ForegroundColorSpan(CypAppUtils.getContext().getResources().getColor(R.color.stheme_color_primary));
                                ss.setSpan(span, 6, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                mView.showOfferDoubleBtn(true, "获取结果失败", ss);
                                // The button now dials customer service.
                                mBigButtonClick = mDialEvent;
                                if (CypAppUtils.getTopactivity() instanceof CarDetailActivity) {
                                    // A different activity in front keeps the failure button but
                                    // skips the dialog.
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
                                    // For these modes a recommendation request starts without the
                                    // 2-second dialog, so the fields are ready for a later result.
                                    if (mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY||mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_FAST||mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY_SUPER
                                            ||mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_SEALED ) {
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
                    // While the auction is still running, the retry and result state are cleared
                    // so that the next end is handled from scratch.
                    CYPLogger.i("CarOfferPresenter", "processCarEnd: 竞拍正在进行中处理，回秒倒计时");
                    mRequestResultTimes = 0;
                    mHasAuctionResult = false;
                    if ((mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_DAO
                            || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_DAO_DARK
                            || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY_SUPER)
                            && mAuctionInfo.getStatus() == 9 && model.getStatus() == 3) {
                        CYPLogger.i("CarOfferPresenter", "onSuccess: 发送切车请求555");
                        // Source 2 marks a switch requested by the result check.
                        ChangeCarEvent changeCarEvent = new ChangeCarEvent(ChangeCarEvent.TO_CHANGE, auctionId);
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
                if (mRequestResultTimes >= RETRY_TIMES) {
                    // The failure counts as a result so that no further checks are queued.
                    mHasAuctionResult = true;
                    CYPLogger.i("CarOfferPresenter", "onFailure: 获取结果失败，弹窗");
                    if (!(CypAppUtils.getTopactivity() instanceof CarDetailActivity)) {

                    } else {
                        // Every mode except LIVE gets the failure button and, on its own page, the
                        // load-error dialog.
                        if (mAuctionInfo.getAuctionMode() != Constant.AUCTION_MODE_LIVE) {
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
                    // Below the cap a failed request simply tries again after the mode's delay.
                    getAuctionResultTask(true);
                }
            }
        });
    }

    @Override
    public void refreshView() {
        // Redraws from the current state without end dialogs; previewBidRefres uses it after
        // lowering the quote count.
        handleOfferStatus(mDetailAuctionBean, false);
    }

    public void dismissDialog() {
        // Only dialogs that are still added are closed, without saving state.
        if (mCarBidHistoryDialog != null && mCarBidHistoryDialog.isAdded()) {
            mCarBidHistoryDialog.dismissAllowingStateLoss();
        }
        if (mCarBidFinalPriceDialog != null && mCarBidFinalPriceDialog.isAdded()) {
            mCarBidFinalPriceDialog.dismissAllowingStateLoss();
        }
    }


    @Override
    public void refreshView(CarBidResult.DataBean dataBean) {
        if (mDetailAuctionBean != null) {
            // Merges the bid result into the detail before drawing; nothing happens before a
            // detail has loaded.
            CarAuctionModel.getInstance().updateAuctionInfo(mDetailAuctionBean, dataBean);
            CYPLogger.i("CarOfferPresenter", "onSuccess: aaaaaaaaaa refreshView 66666666");
            refreshAucitonView(mDetailAuctionBean,false);
        }
    }


    @Override
    public void refreshView(AuctionInfoBean auctionInfoBean) {
        if (mDetailAuctionBean == null) return;

        // The offer push replaces mDetailAuctionBean with the merged result, so the deposit check
        // below reads the merged data.
        mDetailAuctionBean = CarAuctionModel.getInstance().updateAuctionInfoByOffer(mDetailAuctionBean, auctionInfoBean);
        AuctionInfoBean auctionInfo = mDetailAuctionBean.getAuctionInfo();
        String storeCode = auctionInfo != null ? auctionInfo.getStoreCode() : "";
        // When the deposit is short, the shortfall is required deposit minus the user's total
        // money, in yuan. For example, 5000 - 3000 stores "2000". The deposit must be an integer
        // string; the total money may have decimals, which are dropped (3000.5 also gives "2000").
        if (!TransactionHallUitls.depositEnough(storeCode, mDetailAuctionBean.getAuctionInfo())) {
            // Except in a quote preview with no deposit limit, a short deposit moves the car to
            // detail status 3 so that the recharge layout is drawn.
            if (!(mDetailAuctionBean.getQuoteTag() == 1 && mDetailAuctionBean.getQuotationDepositLimit() == 0 && mAuctionInfo.getStatus() == 1)) {
                mDetailAuctionBean.setCarDetailStatus(3);
            }
            int BidDepositY;
            int totalMoneyY;
            // A cross-domain flag of 0 uses the domain deposit field; any other value uses the
            // non-domain one.
            if (mAuctionInfo.getIsCrossDomainUser() == 0) {
                BidDepositY = Integer.parseInt(mAuctionInfo.getBidDepositY());
                totalMoneyY = (int) Double.parseDouble(CypGlobalBaseInfo.getUserInfo().getTotalMoneyY());
            } else {
                BidDepositY = Integer.parseInt(mAuctionInfo.getBidDepositNoDomainY());
                totalMoneyY = (int) Double.parseDouble(CypGlobalBaseInfo.getUserInfo().getTotalMoneyY());
            }
            int i = BidDepositY - totalMoneyY;
            mDetailAuctionBean.setNeedDepositY(i + "");
        }

        CYPLogger.i("CarOfferPresenter", "onSuccess: aaaaaaaaaa refreshView xxx2342342" );
        // Drawn as an update (isUpdate true) with the skeleton left as it is.
        refreshAucitonView(mDetailAuctionBean, true, false);
    }

    @Override
    public void refreshPrevView(AuctionInfoBean auctionInfoBean) {

        if (mDetailAuctionBean == null) return;
        // A pushed highest buyer is copied into both the highest-buyer and buyer fields before the
        // normal offer refresh.
        if (!TextUtils.isEmpty(auctionInfoBean.getHighestBuyerCode())) {
            mDetailAuctionBean.getAuctionInfo().setHighestBuyerCode(auctionInfoBean.getHighestBuyerCode());
            mDetailAuctionBean.getAuctionInfo().setBuyerCode(auctionInfoBean.getHighestBuyerCode());
        }
        refreshView(auctionInfoBean);
    }

    @Override
    public void refreshViewDark(AuctionInfoBean auctionInfoBean) {
        // Only enquiry cars react; the merged data updates the history count and nothing else.
        if (mDetailAuctionBean == null || mAuctionInfo.getEnquiryTag() != 1) return;

        mDetailAuctionBean = CarAuctionModel.getInstance().updateAuctionInfoByOffer(mDetailAuctionBean, auctionInfoBean);

        AuctionInfoBean auctionInfo = mDetailAuctionBean.getAuctionInfo();

        mView.showHistoryBid(true, auctionInfo.getAuctionBidCount());
    }

    @Override
    public void refreshView(boolean allowChange, AuctionInfoBean auctionInfoBean) {
        if (allowChange) {
            // Ignored until a detail has loaded, or when the push belongs to another round.
            if (mAuctionInfo == null ||
                    !mAuctionInfo.getRoundId().equals(auctionInfoBean.getRoundId())) {
                return;
            }
            // Only non-empty prices replace the stored ones.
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

        // A push naming the current user as highest changes nothing; any other buyer is stored and
        // the bar redrawn.
        if (CypGlobalBaseInfo.getUserInfo().getUserCode().equals(highestBuyer))
            return;

        if (mAuctionInfo == null) return;
        mAuctionInfo.setBuyerCode(highestBuyer);
        CYPLogger.i("CarOfferPresenter", "onSuccess: aaaaaaaaaa refreshView 2242222" );
        refreshAucitonView(mDetailAuctionBean, false);
    }

    @Override
    public void refreshView(PushOfAuction pushOfAuction) {

        // Only the status changes before the redraw; mAuctionInfo must not be null here.
        mAuctionInfo.setStatus(pushOfAuction.getStatus());
        CYPLogger.i("CarOfferPresenter", "handleOfferStatus: showPrice:1111" + mAuctionInfo.getPriorityOfferW());
        refreshAucitonView(mDetailAuctionBean, false);
    }

    @Override
    public void setCarName(String carName, String carRedName) {
        // The names go into static fields that the bid and inquiry screens read, and only after a
        // detail has loaded.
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

        // Stored even when the push is ignored below, so the network-error dialog always gets the
        // latest end data.
        mAuctionEndBean = dataBean;
        // 是否已经有结果
        if (mHasAuctionResult || mDetailAuctionBean == null) {
            CYPLogger.i("CarOfferPresenter", "showResult: 已有结果，或者对象为空");
            return;
        }


        // DAO, DAO_DARK and EASY_SUPER can end a tender stage without ending the whole auction.
        boolean isAutoOff = mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_DAO
                || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_DAO_DARK
                || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY_SUPER;
        // A stage end needs the detail page in front, status 9 and one of these modes; it redraws
        // but does not set mHasAuctionResult, so the final result can still arrive.
        boolean isEnd = CypAppUtils.getTopactivity() instanceof CarDetailActivity && mAuctionInfo.getStatus() == 9 && isAutoOff;
        if (isEnd) {
            mAuctionInfo.setStatus(dataBean.getStatus());

            mDetailAuctionBean.setCarDetailStatus(6);
            // With no next auction id the round status is set to 3.
            if (TextUtils.isEmpty(dataBean.getNextAuctionId())) {
                mDetailAuctionBean.setRoundStatus(3);
            }

            if (CypAppUtils.getTopactivity() != null && mContext != null && CypAppUtils.getTopactivity().hashCode() == mContext.hashCode()) {

                TradeDialogUtils.showDialogEndStart(mContext, mDetailAuctionBean, new DialogCallBack() {
                    @Override
                    public void onCallBack(Object event) {

                    }
                });
            }
            // Merged after the dialog is shown; the redraw then reads the merged data.
            mDetailAuctionBean = CarAuctionModel.getInstance().updateAuctionInfoByResult(mDetailAuctionBean, dataBean);
            handleOfferStatus(mDetailAuctionBean, false);
            return;
        }


        // From here the car is ended and merged even when no dialog follows.
        mDetailAuctionBean.setCarDetailStatus(6);
        mDetailAuctionBean = CarAuctionModel.getInstance().updateAuctionInfoByResult(mDetailAuctionBean, dataBean);

        CYPLogger.i("CarOfferPresenter", "showResult: 刷新底部出价器");
        handleOfferStatus(mDetailAuctionBean, false);
        // Off the detail page the bar is updated but mHasAuctionResult stays false.
        if (!(CypAppUtils.getTopactivity() instanceof CarDetailActivity)) {
            CYPLogger.i("tttxxxtt", "111111111111");
            return;
        }

        CYPLogger.i("tttxxxtt", "78878787878787");
        // 开启排名且竞拍模式为 77 时，改走结果接口
        if (mAuctionInfo.getBidRankRemind() == 1 && mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_SEALED) {
            // With rank reminders in sealed mode the pushed data is not used for the dialog;
            // checkCarEnd fetches the ranked result instead.
            CYPLogger.i("CarOfferPresenter", "showResult: 开启排名后，走结果接口");
            checkCarEnd("detail", mAuctionId);
            return;
        }

        // 走到这里，正常推送
        mHasAuctionResult = true;
        // Set again after the checks above.
        mDetailAuctionBean.setCarDetailStatus(6);

        CYPLogger.i("CarOfferPresenter", "showResult: 走结果推送");
        // An open fixed-price dialog is closed before the result dialog appears.
        if (mCarBidFinalPriceDialog != null && mCarBidFinalPriceDialog.isAdded())

            mCarBidFinalPriceDialog.dismissAllowingStateLoss();

        // These four modes show the result-pending dialog followed by a recommendation; the rest
        // show the success dialog, whose callback can trigger a car switch.
        if (mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_FAST
                || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY_SUPER || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_SEALED) {
            // 显示结果获取中弹窗
            if (CypAppUtils.getTopactivity() != null && mContext != null && CypAppUtils.getTopactivity().hashCode() == mContext.hashCode()) {

                TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.RESULT_GETING, mDetailAuctionBean, dataBean);

                getRecommend(true, mAuctionInfo, dataBean);

            }

        } else {
            // 显示成交结果弹窗
            if (CypAppUtils.getTopactivity() != null && mContext != null && CypAppUtils.getTopactivity().hashCode() == mContext.hashCode()) {

                // changeCarRun lets the success dialog request a switch to the next car.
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
        // Unlike showResult, this marks the result even if one was already shown, and it redraws
        // before any dialog.
        mHasAuctionResult = true;
        mDetailAuctionBean.setCarDetailStatus(6);
        mDetailAuctionBean = CarAuctionModel.getInstance().updateAuctionInfoByResult(mDetailAuctionBean, dataBean);
        handleOfferStatus(mDetailAuctionBean, false);

        CYPLogger.i("tttxxxtt", "78878787878787");
        // 开启排名且竞拍模式为 77 或状态为 9 时，不弹结果
        if (mAuctionInfo.getBidRankRemind() == 1 &&
                (mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_SEALED || mAuctionInfo.getStatus() == 9)) {
            return;
        }


        // 走到这里，正常推送
        CYPLogger.i("CarOfferPresenter", "onSuccess: aaaaaaaaaa");
        // Off the detail page only the bar is updated.
        if (!(CypAppUtils.getTopactivity() instanceof CarDetailActivity)) {
            return;
        }

        if (mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY ||
                mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_FAST
                || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY_SUPER ||
                mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_SEALED) {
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

        // Round status 3 pushes and pushes before any load are ignored.
        if (mAuctionInfo == null || roundStatusBean.getRoundStatus() == 3) {
            return;
        }
        // An empty or different round id leaves the car as it is; a match loads the detail again.
        if (TextUtils.isEmpty(mAuctionInfo.getRoundId()) || !mAuctionInfo.getRoundId().equals(roundStatusBean.getRoundId())) return;
        CYPLogger.i("CarOfferPresenter", "refreshByRoundStatus: 状态变化收的到推送，更新车辆数据");
        getCarDetailAuctionInfo(mAuctionId);
    }

    @Override
    public void carSuspend(PushOfAuction pushOfAuction) {
        // Status first, then a redraw without end dialogs.
        mAuctionInfo.setStatus(pushOfAuction.getStatus());
        mView.showAutoBid(false, false);
        handleOfferStatus(mDetailAuctionBean, false);
        // Assigned after the redraw so that a listener set during the redraw cannot reopen bidding
        // during the pause.
        mBigButtonClick = mNoEventClick;

        // The view's countdown is stopped; carSuspendRestore sets a new end time.
        mView.destroyTimer();

    }

    @Override
    public void carSuspendRestore(PushOfAuction pushOfAuction) {
        // A null push is ignored; an empty left time keeps the old end time and only updates the
        // status.
        if (pushOfAuction != null) {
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

        // Closes every open bid dialog when a new price is pushed.
        RxBusOfferEvent pushEvent = new RxBusOfferEvent(FlagBase.CAR_CLOSE_ALL_MODLE);
        pushEvent.setAuctionId(biddingPrice.getAuctionId());
        RxBus2.get().post(pushEvent);

        // Bidding has resumed, so a pending result check would be stale.
        if (mHandler.hasCallbacks(mRunnableCheckCarEnd)) {
            mHandler.removeCallbacks(mRunnableCheckCarEnd);
        }

        mAuctionInfo.setStatus(biddingPrice.getStatus());
        CYPLogger.i("CarOfferPresenter", "startBidding: " + biddingPrice.toString());

        // A pushed "0" keeps the stored priority offer. The final offer below then sums the
        // stored value.
        if (!"0".equals(biddingPrice.getPriorityOfferW())) {
            mAuctionInfo.setPriorityOfferW(biddingPrice.getPriorityOfferW());
        }
        // The final offer is computed after the priority offer is stored, from the stored and
        // pushed values.
        mAuctionInfo.setCommissionY(biddingPrice.getCommissionY());

        // The total uses the pushed commissions and is stored with the W suffix.
        String finalPrice = sumFinalOfferInquiry(mAuctionInfo, biddingPrice);
        mAuctionInfo.setFinalOfferW(finalPrice);

        mAuctionInfo.setCountNum(biddingPrice.getCountNum());
        mAuctionInfo.setAuctionLeftTime(biddingPrice.getAuctionLeftTime());
        // Each push restarts the countdown from the local clock.
        mAuctionInfo.setEndTimelong(System.currentTimeMillis() + PushCarFilter.timeToMillisecond(biddingPrice.getAuctionLeftTime()));

        // A commission that differs by domain picks the domain or non-domain store value; empty
        // pushed values keep the stored ones.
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
        // The platform commission is copied even when empty; mUserInfoBean is set on load and must
        // not be null here.
        if (mUserInfoBean.getIsCrossDomainUser() == 1) {
            mAuctionInfo.setPlatformCommissionY(biddingPrice.getNoDomainPlatformCommissionY());
        } else {
            mAuctionInfo.setPlatformCommissionY(biddingPrice.getDomainPlatformCommissionY());
        }
        CYPLogger.i("CarOfferPresenter", "onSuccess: aaaaaaaaaa startBidding");

        // Redraws with showPrice true, so the mode handlers may show end dialogs.
        handleOfferStatus(mDetailAuctionBean);
    }

    /**
     * Converts the priority offer to yuan, adds the shown commissions and converts back. Example:
     * offer "10", platform "500", store "300" gives 100000 + 500 + 300 = 100800, returned as
     * "10.08".
     */
    public String sumFinalOfferInquiry(AuctionInfoBean auctionInfo, BiddingPrice biddingPrice) {

        // 优先出价（万元）换算为元
        BigDecimal bigDecimal = new BigDecimal("0");
        // A pushed "0" falls back to the stored offer. The chosen text must be a number, because
        // the BigDecimal constructor throws on empty or null text.
        BigDecimal bidDepositYShuZi = new BigDecimal("0".equals(biddingPrice.getPriorityOfferW()) ? auctionInfo.getPriorityOfferW() : biddingPrice.getPriorityOfferW());

        bigDecimal = bigDecimal.add(bidDepositYShuZi.multiply(mUnit));

        // 平台服务费
        if (auctionInfo.getShowPlatformCommission() == 1) {
            // The platform commission is added without an empty check, so the chosen field must
            // hold a number whenever the show flag is 1.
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
                // Store commissions follow the domain split, and empty values are skipped.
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

        // Dividing by 10000 always ends in a finite decimal, so divide without a scale cannot
        // throw here.
        String commissionY = bigDecimal.divide(mUnit).toString();

        return commissionY;
    }

    @Override
    public void updateLeftTime(String leftTime) {
        // Only LIVE in status 8 keeps the pushed left time; the end time is not recomputed.
        if (mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_LIVE && mAuctionInfo.getStatus() == 8) {
            mAuctionInfo.setAuctionLeftTime(leftTime);
        }
    }

    @Override
    public void onCancel() {
        // Only the result check is cancelled; the H5 polls and getRecommend's timer keep running.
        if (mRunnableCheckCarEnd != null && mHandler.hasCallbacks(mRunnableCheckCarEnd)) {
            CYPLogger.i("CarOfferPresenter", "onCancel: 取消任务");
            mHandler.removeCallbacks(mRunnableCheckCarEnd);
        }
    }

    @Override
    public void startCountdown(PushOfAuction pushOfAuction) {
        if (mAuctionInfo == null)
            return;

        // Forces countdown mode so that showLeftTime shows a live timer.
        mAuctionInfo.setStatus(pushOfAuction.getStatus());
        mAuctionInfo.setCountDownStatus(1);
        if (TextUtils.isEmpty(pushOfAuction.getAuctionLeftTime())) {
            // An empty pushed left time is built from countNum in seconds, so 30 becomes 30 000 ms
            // before formatting.
            mAuctionInfo.setAuctionLeftTime(TimeUtils.getCountTimeByLong(pushOfAuction.getCountNum() * 1000));
        } else {
            mAuctionInfo.setAuctionLeftTime(pushOfAuction.getAuctionLeftTime());
        }
        mAuctionInfo.setAuctionTimeCount(pushOfAuction.getCountNum());
        mAuctionInfo.setEndTimelong(System.currentTimeMillis() + PushCarFilter.timeToMillisecond(mAuctionInfo.getAuctionLeftTime()));

        // This second assignment wins: the count in seconds is taken back from the left-time
        // string, so a pushed left time overrides countNum.
        mAuctionInfo.setAuctionTimeCount((int) (PushCarFilter.timeToMillisecond(mAuctionInfo.getAuctionLeftTime()) / 1000));

        handleOfferStatus(mDetailAuctionBean);
        CYPLogger.i("CarOfferPresenter", "onSuccess: aaaaaaaaaa startCountdown");
    }



    @Override
    public void handleSealedPriceDialog(CarBidResult.DataBean bidResult) {
        // isNotice comes from the highest-price reminder flag and isHighest from comparing the
        // result buyer with the current user; both shape the non-enquiry dialog.
        boolean isNotice = mAuctionInfo.getHighestPriceRemind() == 1;
        boolean isHighest =CypGlobalBaseInfo.getUserInfo().getUserCode().equals(bidResult.getBuyerCode());
         // Enquiry cars get their own dialog, whose button always reopens the entrust screen.
         if (mAuctionInfo.getEnquiryTag()==1){
            ResultDialogUtils.getInstance().showCenterDarkAuctionSuccessfulEnquiry(mContext, bidResult.getResidueBidCount(), new ResultDialogUtils.AuctionDialogCallBack() {
                @Override
                public void onCloseClick() {
                    CYPLogger.i("CarOfferPresenter","onRxBusSignalrEvent: 关闭了,");
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_TBCJQ_TBCG_WZDL",mAuctionInfo);
                }

                @Override
                public void onBtnClick() {
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_TBCJQ_TBCG_JXTB",mAuctionInfo);
                    CarDetailBidAutoActivity.startActivity(mContext, mRefer,mDetailAuctionBean.getTenderBoxContent(), mDetailAuctionBean.getSecondPriceDealContent(),mAuctionInfo);

                }
            });
        }else {

            ResultDialogUtils.getInstance().showCenterDarkAuctionSuccessful(mContext, isNotice, isHighest, bidResult.getResidueBidCount(), new ResultDialogUtils.AuctionDialogCallBack() {
                @Override
                public void onCloseClick() {
                    CYPLogger.i("CarOfferPresenter","onRxBusSignalrEvent: 关闭了,");
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_TBCJQ_TBCG_WZDL",mAuctionInfo);
                }

                @Override
                public void onBtnClick() {
                    // The button acts only for a user who is not highest and has reminders on:
                    // with chances left it reopens the bid screen, otherwise it opens a route.
                    if (!isHighest&& isNotice ){
                        if (bidResult.getResidueBidCount()>0){
                            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_TBCJQ_TBCG_JXTB",mAuctionInfo);
                            CarDetailBidAutoActivity.startActivity(mContext, mRefer,mDetailAuctionBean.getTenderBoxContent(), mDetailAuctionBean.getSecondPriceDealContent(),mAuctionInfo);

                        }else {
                            Router.start(mContext, "velvimex://table/cyptable?index=1&fragindex=1");
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getResultError() {
        // Shows the same failure button as checkCarEnd without any dialog.
        mView.showAutoBid(false,false);
        SpannableString mSpannableString = new SpannableString("请联系客服 " + Constant.CUSTOMER_SERVICE_TELEPHONE);
        mSpannableString.setSpan(new ForegroundColorSpan(CypAppUtils.getContext().getResources().getColor(R.color.stheme_color_primary)), 6, mSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mView.showOfferDoubleBtn(true, "获取结果失败", mSpannableString);
        mBigButtonClick = mDialEvent;

    }

    @Override
    public void auctionnerBid(String nextAuctionId) {
        // Builds end data by hand: status 50 with the next auction id, so that the dialog's
        // callback can switch to that car.
        CarAuctionEnd.DataBean dataBean = new CarAuctionEnd.DataBean();
        dataBean.setNextAuctionId(nextAuctionId);
        dataBean.setStatus(50);
        dataBean.setNextAuctionTime(2);
        mAuctionEndBean = dataBean;

        // A result already shown, or no detail, leaves the bar unchanged.
        if (!mHasAuctionResult && mDetailAuctionBean != null) {
            //车辆为结束状态，改为成功
            mDetailAuctionBean.setCarDetailStatus(6);
            mAuctionInfo.setStatus(50);
            // The buyer code becomes empty text, so the buyer checks in bigBtnWhenEnd fail unless
            // the user code is empty as well.
            mAuctionInfo.setBuyerCode("");
            mAuctionInfo.setAuctionLeftTime("00:00:00");
            mAuctionInfo.setEndTimelong(System.currentTimeMillis());
            //赋值完毕之后刷新状态
            CYPLogger.i("CarOfferPresenter", "现场应价");
            handleOfferStatus(mDetailAuctionBean, false);
            //判断当前是不是在详情页
            if (CypAppUtils.getTopactivity() instanceof CarDetailActivity) {
                // The result is marked only when the detail page is in front; elsewhere a later
                // push can still show it.
                mHasAuctionResult = true;
                if (CypAppUtils.getTopactivity()!=null&&CypAppUtils.getTopactivity().hashCode() == mContext.hashCode()) {
                    CYPLogger.i("CarOfferPresenter", "现场应价: 弹窗");
                    TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.SUCCESS, mDetailAuctionBean, dataBean, changeCarRun);
                }
            }else {
                CYPLogger.i("tttxxxtt","111111111111");
            }
        } else {
            CYPLogger.i("CarOfferPresenter", "showResult: 已有结果，或者对象为空");
        }

    }

    @Override
    public void updateDiscount(AuctionInfoBean auctionInfo) {
        if (auctionInfo!=null){

            CYPLogger.i("CarOfferPresenter", "updateDiscount: 出价优惠券："+auctionInfo.toString());
            // The discount is stored only when the current user is the buyer; nothing is redrawn.
            if (!TextUtils.isEmpty(CypGlobalBaseInfo.getUserInfo().getUserCode())&& CypGlobalBaseInfo.getUserInfo().getUserCode().equals(auctionInfo.getBuyerCode())){
                    mAuctionInfo.setDiscountTotalAmountY(auctionInfo.getDiscountTotalAmountY());
            }


        }
    }

    @Override
    public void updateBasePrice(AuctionInfoBean auctionInfo) {
        if (auctionInfo!=null){
            CYPLogger.i("CarOfferPresenter", "updateDiscount: 修改保留价："+auctionInfo.toString());
            // Only non-empty fields replace the stored ones, except exceedBasePrice, which is
            // always copied.
            if (!TextUtils.isEmpty(auctionInfo.getAuctionLeftTime())){
                mAuctionInfo.setAuctionLeftTime(auctionInfo.getAuctionLeftTime());
                mAuctionInfo.setEndTimelong(System.currentTimeMillis()+PushCarFilter.timeToMillisecond(auctionInfo.getAuctionLeftTime()));
            }
            if (!TextUtils.isEmpty(auctionInfo.getPriorityOfferW())){
                mAuctionInfo.setPriorityOfferW(auctionInfo.getPriorityOfferW());
            }
            if (!TextUtils.isEmpty(auctionInfo.getBasePriceW())){
                mAuctionInfo.setBasePriceW(auctionInfo.getBasePriceW());
            }
            if (!TextUtils.isEmpty(auctionInfo.getBidRiskY())){
                mAuctionInfo.setBidRiskY(auctionInfo.getBidRiskY());
            }
            mAuctionInfo.setExceedBasePrice(auctionInfo.getExceedBasePrice());

            refreshAucitonView(mDetailAuctionBean, false);

        }
    }

    @Override
    public void leftTimeStop(AuctionInfoBean auctionInfo) {
        if (mAuctionInfo==null ){
            return;
        }
        // The end time is not recomputed here, so the frozen countdown in showLeftTime keeps the
        // stored pause end.
        mAuctionInfo.setAuctionLeftTime(auctionInfo.getAuctionLeftTime());
        mAuctionInfo.setPauseLeftTime(auctionInfo.getPauseLeftTime());
        mAuctionInfo.setStoppingTag(auctionInfo.getStoppingTag());
        mAuctionInfo.setCountNum(auctionInfo.getCountNum());

        refreshAucitonView(mDetailAuctionBean, false);
    }

    @Override
    public void leftTimeRecovery(AuctionInfoBean auctionInfo) {
        if (mAuctionInfo==null ){
            return;
        }
        mAuctionInfo.setAuctionLeftTime(auctionInfo.getAuctionLeftTime());
        // Recovery restarts the end time from the pushed left time before the redraw.
        mAuctionInfo.setEndTimelong(System.currentTimeMillis()+PushCarFilter.timeToMillisecond(mAuctionInfo.getAuctionLeftTime()));
        mAuctionInfo.setStoppingTag(auctionInfo.getStoppingTag());
        mAuctionInfo.setCountNum(auctionInfo.getCountNum());
        refreshAucitonView(mDetailAuctionBean, false);
    }

    @Override
    public boolean isEnquiry() {
        // Needs a loaded auction; it throws on a null mAuctionInfo.
        return mAuctionInfo.getEnquiryTag() == 1;
    }

    @Override
    public void updatePriceStep(AuctionInfoBean auctionInfo) {
        // A null or empty step list is ignored; the new steps are stored without a redraw.
        if (auctionInfo!=null&&auctionInfo.getPriceStepVoList()!=null&&auctionInfo.getPriceStepVoList().size()>0){
            if (mAuctionInfo!=null){
                mAuctionInfo.setPriceStepVoList(auctionInfo.getPriceStepVoList());
                mAuctionInfo.setHaveCustomMarkup(auctionInfo.getHaveCustomMarkup());
                mDetailAuctionBean.setAuctionInfo(mAuctionInfo);
            }
        }
    }

    @Override
    public void previewBidRefres() {
        // The count never goes below zero: 1 becomes 0 and redraws, 0 stays and nothing is
        // redrawn.
        if (mDetailAuctionBean.getSurplusquoteCount()>=1){
            mDetailAuctionBean.setSurplusquoteCount(mDetailAuctionBean.getSurplusquoteCount()-1);
            refreshView();
        }
    }

    private void getAuctionResultTask(boolean isNext) {
        // Nothing is scheduled once a result exists or before a load.
        if (!mHasAuctionResult && mAuctionInfo != null) {
            boolean auctionAgreed = mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_DAO;
            long delayTime = 0;
            if (isNext) {
                // Retries wait 5000 ms for LIVE, or DAO outside status 9, and 1500 ms otherwise; a
                // first call with isNext false runs at once.
                if (mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_LIVE || auctionAgreed && mAuctionInfo.getStatus() != 9) {
                    delayTime = 5000;
                } else {
                    delayTime = 1500;
                }
            }
            Log.e("CarOfferPresenter", "********第" + mRequestResultTimes + "次请求结束接口********delayTime:" + delayTime);
            //已有待执行的检查任务时不再重复投递
            if (mHandler.hasCallbacks(mRunnableCheckCarEnd)) {
                // A check already queued keeps its original delay.
                return;
            }
            mHandler.postDelayed(mRunnableCheckCarEnd, delayTime);
        }
    }

    /**
     * Only the last branch, or confirming the promise dialog, calls onSuccess; a null detail drops
     * the tap.
     */
    private void checkPrerequisite(final Callback callback) {
        if (mDetailAuctionBean ==null){
            return;
        }
        // The first tap on a car shows the store rules and marks them viewed, both locally and
        // through the bus.
        if (mDetailAuctionBean.getIfViewStore() == 0) {
            mDetailAuctionBean.setIfViewStore(1);
            final RxBusOfferEvent rxBusEvent = new RxBusOfferEvent(FlagBase.CAR_VIEWSTORE);
            rxBusEvent.setAuctionId(mAuctionInfo.getAuctionId());
            RxBus2.get().post(rxBusEvent);
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_DPGZ",mAuctionInfo);
            ShopRulesDialog dialog = ShopRulesDialog.newInstance(mDetailAuctionBean.getAuctionRuleUrl());
            dialog.show(mContext.getSupportFragmentManager(), "shoprule");
        } else if (mAuctionInfo.getEnquiryTag() == 1 && mDetailAuctionBean.getEnquiryRuleTag() == 1) {
            // The enquiry rules are shown once per loaded detail, because the tag is cleared
            // before the dialog appears.
            mDetailAuctionBean.setEnquiryRuleTag(0);
            EnquiryRulesDialog rulesDialog = EnquiryRulesDialog.newInstance(mDetailAuctionBean.getEnquiryBidRuleH5());
            rulesDialog.show(mContext.getSupportFragmentManager(), "shoprule");
        } else if (mAuctionInfo.getPromiseTag() == 1) {
            // The promise dialog stays until confirmed; confirming clears the tag, tells the bus
            // and proceeds, while cancelling only records a point.
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_GHCN",mAuctionInfo);
            CarPromiseDialog dialog = CarPromiseDialog.newInstance(mAuctionInfo.getNonLocalTagDesc(), mAuctionInfo.getAuctionId());
            dialog.setOnCYPDialogClickListener(new CYPDialog.OnCYPDialogClickListener() {
                @Override
                public void onConfirm() {
                    mAuctionInfo.setPromiseTag(0);
                    RxBusOfferEvent rxBusEvent = new RxBusOfferEvent(FlagBase.CAR_PROMISETAG);
                    rxBusEvent.setAuctionId(mAuctionInfo.getAuctionId());
                    CYPLogger.d("CarOfferPresenter", "承诺" + mAuctionInfo.getAuctionId());
                    RxBus2.get().post(rxBusEvent);
                    callback.onSuccess(null);
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_GHCN_TY",mAuctionInfo);

                }

                @Override
                public void onCancel() {
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_GHCN_BTY",mAuctionInfo);
                }
            });
            dialog.show(mContext.getSupportFragmentManager(), "promise");
        } else {
            // With no gate pending, the action proceeds at once.
            callback.onSuccess(null);
        }
    }
}
