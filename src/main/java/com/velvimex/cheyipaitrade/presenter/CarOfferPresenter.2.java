package com.velvimex.cheyipaitrade.presenter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.velvimex.android.sdk.directcall.DirectCall;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.UserInfo;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.interfaces.DialogCallBack;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.activitys.CarDetailActivity;
import com.velvimex.cheyipaitrade.activitys.CarDetailBidActivity;
import com.velvimex.cheyipaitrade.activitys.CarDetailBidAutoActivity;
import com.velvimex.cheyipaitrade.activitys.CarDetailInquiryActivity;
import com.velvimex.cheyipaitrade.bean.DetailAuctionBean;
import com.velvimex.cheyipaitrade.config.Constant;
import com.velvimex.cheyipaitrade.dialog.NoboldOfflineUtils;
import com.velvimex.cheyipaitrade.fragments.CarBidCostH5Dialog;
import com.velvimex.cheyipaitrade.fragments.CarBidFiexdPriceDialog;
import com.velvimex.cheyipaitrade.fragments.CarBidHistoryDialog;
import com.velvimex.cheyipaitrade.fragments.CarBidSignUpDialog;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.rxbusevents.ChangeCarEvent;
import com.velvimex.cheyipaitrade.rxbusevents.OfferShowEvent;
import com.velvimex.cheyipaitrade.utils.VolcengineUtils;
import com.velvimex.cheyipaitrade.views.ICarOfferView;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.widget.dialog.widget.SCDialog;
import com.lanvitor.android.sdk.widget.toast.SCToast;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class CarOfferPresenter extends CYPBasePresenter<ICarOfferView> implements ICarOfferPresenter {
    private static String SHARE_FILE_NAME_DETAIL = "share_file_name_detail";
    private FragmentActivity mContext;
    /**
     * 竞价弹窗
     */
    private CarBidSignUpDialog mCarBidSignUpDialog;//竞价报名

    private CarBidHistoryDialog mCarBidHistoryDialog;//竞价历史弹窗
    private String mAuctionId;
    private AuctionInfoBean mAuctionInfo;//拍卖信息
    private DetailAuctionBean mDetailAuctionBean;
    private String mRefer;
    private String mBidTag;
    private Handler mHandler;
    private CarBidFiexdPriceDialog mCarBidFinalPriceDialog;
    /**
     * This counter, the result flag and the two counters below are all reset to their initial
     * values when the car is changed.
     */
    private int mRequestResultTimes = 0;
    private boolean mHasAuctionResult;
    private int getGeth5Times;
    private int getGeth5FinishTimes;

    /**
     * The handler is static and holds the activity only through a WeakReference, so queued
     * messages do not keep the activity alive.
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
     * The constructor builds every click listener and the car-change callback once. They all share
     * this presenter's fields.
     */
    public CarOfferPresenter(FragmentActivity mContext) {
        super(mContext);
        mHandler = new MyHandler(this.mContext);
        changeCarRun = new DialogCallBack<String>() {
            @Override
            public void onCallBack(String auctionId) {
                CYPLogger.i("CarOfferPresenter", "onSuccess: auctionId：" + auctionId);

                // The counters and result flag are reset before the duplicate check, so a repeated
                // callback for the same auctionId still clears them even though no event is
                // posted.
                mHasAuctionResult = false;
                mRequestResultTimes = 0;
                getGeth5Times = 0;
                getGeth5FinishTimes = 0;
                CYPLogger.i("CarOfferPresenter", "onSuccess: 发送切车请求666");
                // TextUtils.isEmpty is true for a missing key, so only the first callback for an
                // auctionId posts the event; the map entry set below is never cleared here, so
                // later callbacks for that id stop at this return.
                if (!TextUtils.isEmpty(CypAppUtils.changeCarMp.get(auctionId))) {
                    CYPLogger.i("CarOfferPresenter", "onCallBack: 已经发过切车事件了111");
                    return;
                }
                CYPLogger.i("CarOfferPresenter", "onCallBack: 发过切车事件了111");
                // The id is marked before posting, so a nested or repeated callback during the
                // post is already filtered out.
                CypAppUtils.changeCarMp.put(auctionId, "true");
                ChangeCarEvent changeCarEvent = new ChangeCarEvent(1, auctionId);
                changeCarEvent.setSource(1);
                RxBus2.get().post(changeCarEvent);
            }
        };
        mOfferCLick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every listener brackets its work between onClickEventEnter and onClickEventEnd.
                // Each exit path, including the fast-double-click return, must call
                // trackViewOnClick and onClickEventEnd so the pair stays matched.
                MethodInfo.onClickEventEnter(view, CarOfferPresenter.class);
                // A second tap within the fast-click window is dropped, so a bid page is not
                // opened twice.
                if (DisplayUtil.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_WYCJ", mAuctionInfo);
                // The A/B-test point is sent only when volcengineNeed allows it for this auction.
                if (VolcengineUtils.volcengineNeed(mAuctionInfo, mContext)) {
                    Map<String, String> buryMap = new HashMap<>();
                    buryMap.put("auctionId", mAuctionInfo.getAuctionId());
                    CheNiuBuryPointUtils.buryABTestPoint(mContext, "CJCYP_APP_CARDETAIL_CJQ_WYCJ", buryMap);
                }

                // The bid page opens only from onSuccess. It opens after checkPrerequisite reports
                // success, not straight from the tap.
                checkPrerequisite(new com.velvimex.cheyipaicommon.interfaces.Callback() {
                    @Override
                    public void onSuccess(Object object) {

                        // OfferShowEvent is posted before the bid activity starts, so subscribers
                        // are notified before the new screen appears.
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
                        // A failed application shows the error message returned by the callback as
                        // a toast.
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
                // A new dialog instance is created on each tap, and the field keeps only the
                // latest one.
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
                // Only a buyer with buyerDeposit == 1 goes to the recharge page. Any other value,
                // or a null UserInfo, goes to the offline config flow instead.
                if (userInfo != null && userInfo.getBuyerDeposit() == 1) {
                    String totalMoney = "0";
                    String balance = "0";
                    if (mDetailAuctionBean != null) {
                        totalMoney = mDetailAuctionBean.getUserInfo().getTotalMoneyY();
                        balance = mDetailAuctionBean.getUserInfo() != null ? mDetailAuctionBean.getNeedDepositY() : "0";
                    }
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_XSCZ",mAuctionInfo);
                    // totalMoney, balance and auctionId are placed as they are inside single
                    // quotes in the props string. The defaults of "0" stay only when
                    // mDetailAuctionBean is null.
                    String url = "velvimex://open/reactnative?module=cyp_rn&props={'route': '/Deposit/DepositRecharge','totalMoney':'" + totalMoney + "','balance':'" + balance + "','auctionId':'" + mAuctionInfo.getAuctionId() + "'}";
                    // Only the first call created from the URL is used. Its result callback
                    // reloads the auction info, so the deposit state is refreshed on return.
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
                // When the certification page returns, the auction info is reloaded, so the button
                // state reflects the new certification.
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
                // The customer-service number comes from Constant and is dialled through
                // DirectCall with 0 as its third argument.
                String telephone = Constant.CUSTOMER_SERVICE_TELEPHONE;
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
                    // This A/B-test point uses the same event name as the offer button's.
                    CheNiuBuryPointUtils.buryABTestPoint(mContext, "CJCYP_APP_CARDETAIL_CJQ_WYCJ", buryMap);
                }

                checkPrerequisite(new com.velvimex.cheyipaicommon.interfaces.Callback() {
                    @Override
                    public void onSuccess(Object object) {
                        String content = mDetailAuctionBean.getBidBoxContent();
                        // With mBidTag "1", the show-copywriting text replaces the bid box text
                        // passed to the auto-bid page.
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
                // Tracking is skipped when enquiryTag is 1. The prerequisite check and the page
                // launch still run.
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
                        // This differs from the auto-bid launch by the second-price content and
                        // the trailing "1" argument. The same activity is started in both cases.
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

        mAutoBidDisableClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CarOfferPresenter.class);
                // This listener has no fast-click guard. Each tap shows the toast again.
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
                // The history dialog receives the auction id, mode, history-close flag and enquiry
                // tag.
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
                checkPrerequisite(new com.velvimex.cheyipaicommon.interfaces.Callback() {
                    @Override
                    public void onSuccess(Object object) {
                        // The fixed-price dialog opens only after the prerequisite check succeeds.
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
                // The flag is stored under the auction id in the detail preferences file, so the
                // choice is kept per auction and persists across launches.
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
                // The cost-rule dialog loads the URL carried by the detail bean.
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
                        // Sealed bids start from the tender box text rather than the bid box text.
                        // mBidTag "1" still overrides it with the show copywriting.
                        String content = mDetailAuctionBean.getTenderBoxContent();
                        if ("1".equals(mBidTag)) {
                            content = mDetailAuctionBean.getShowCopywriting();
                        }
                        // This uses the same overload as the smart-quotation launch but without
                        // the trailing "1".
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

        // Clicks are recorded for tracking only. No other action is taken.
        mNoEventClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CarOfferPresenter.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        };
        // The field is assigned only at the end of the constructor. The listeners and callbacks
        // read mContext when they run, not when they are built, so they see this value.
        this.mContext = mContext;
    }


    private DialogCallBack changeCarRun;
    /**
     * The runnable reads mAuctionId when it runs, so it checks whichever auction is current at
     * that moment.
     */
    private Runnable mRunnableCheckCarEnd = new Runnable() {
        @Override
        public void run() {
            checkCarEnd("detail", mAuctionId);
        }
    };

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
}
