/*
 * Drives the detail page for one inquiry-auction car: it shows the asking price, a deal-price
 * label, a circular countdown ring and one button that places the user's bid. init reads a
 * DetailAuctionBean from the launching intent, passes it to the cost fragment and presenter, and
 * starts the countdown. RxBus2 pushes are filtered by auction id and can pause the countdown,
 * restart it, end it, refresh discount data or show the result dialog. The bid callback, the timer
 * end and the result push all check and set mHasAuctionResult. The bus registration made in init
 * is undone in onDestroy, together with stopping the timer and closing the dialog.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.activitys.BaseMvpActivity;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.interfaces.DialogCallBack;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.StatusBarUtil;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.bean.CarAuctionEnd;
import com.velvimex.cheyipaitrade.bean.CarBidResult;
import com.velvimex.cheyipaitrade.bean.DetailAuctionBean;
import com.velvimex.cheyipaitrade.bean.PushOfAuction;
import com.velvimex.cheyipaitrade.dialog.ResultDialogUtils;
import com.velvimex.cheyipaitrade.fragments.DetailCostFragment;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.presenter.CarDetailInquiryPresenter;
import com.velvimex.cheyipaitrade.rxbusevents.ChangeCarEvent;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.utils.PushCarFilter;
import com.velvimex.cheyipaitrade.utils.TradeDialogUtils;
import com.velvimex.cheyipaitrade.views.ICarDetailInquiryView;
import com.velvimex.cheyipaitrade.widgets.CircularTimeCounterView;
import com.velvimex.cheyipaitrade.widgets.CountDownTimer;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

/**
 * Acts as the presenter's view and as the click listener for the back icon and the bid button;
 * Butter Knife fills the bound fields below from the layout.
 */
public class CarDetailInquiryActivity extends BaseMvpActivity<ICarDetailInquiryView, CarDetailInquiryPresenter> implements ICarDetailInquiryView,
        View.OnClickListener {
    @BindView(R2.id.col_toolbar)
    LinearLayout col_toolbar;
    @BindView(R2.id.car_price_history_title_back_iv)
    ImageView car_price_history_title_back_iv;
    @BindView(R2.id.car_bid_title_tv)
    TextView car_bid_title_tv;
    @BindView(R2.id.car_detail_inquriy_tv)
    TextView car_detail_inquriy_tv;
    @BindView(R2.id.car_detail_inquriy_price_tv)
    TextView car_detail_inquriy_price_tv;
    @BindView(R2.id.car_detail_inquriy_offer_tv)
    TextView car_detail_inquriy_offer_tv;
    @BindView(R2.id.car_detail_inquriy_view)
    CircularTimeCounterView car_detail_inquriy_view;

    /**
     * Has three uses: the timer step in milliseconds, the divisor that turns milliseconds into
     * ring progress, and the progress value set once time is up.
     */
    public static final int CIRCULAR_TIMETOTAL = 100;

    /**
     * Static, so every instance of this page shares it; setTitle re-checks it on a delay while it
     * is empty.
     */
    public static String carName = "";
    /**
     * Part of carName drawn in the primary colour; only its first occurrence is coloured, and
     * nothing is coloured if it is not found.
     */
    public static String carredName = "";

    /**
     * Used as the extra key by both startActivity and init, so a bean put in one is found by the
     * other.
     */
    private static final String INTENT_KEY_AUCTION = "key_Carauctioninfobean";
    private AuctionInfoBean mAuctionInfo;
    private String mAuctionId;
    private CountDownTimer mCountDownTime;
    private DetailCostFragment mDetailCostFragment;
    /**
     * Checked and set by the bid callback, the timer-end query and the result push; reset only
     * when a change-car success closes the page.
     */
    private boolean mHasAuctionResult;
    private DetailAuctionBean mDetailAuctionBean;
    /**
     * Last result delivered by a CAR_RESULT push; it is null until such a push arrives and is
     * handed to the network-error dialog.
     */
    private CarAuctionEnd.DataBean mCarAuctiobEnd;
    /**
     * Counts setTitle calls for this instance and is never reset.
     */
    private int try_times;
    private static final String TAG = "CarDetailInquiryActivity";

    @Override
    protected int bindLayoutID() {
        return R.layout.car_detail_inquriy_activity;
    }

    @Override
    protected void init() {
        // Registration comes before the early returns, so onDestroy's guarded unregister applies
        // whether or not the intent carried data.
        RxBus2.get().register(this);
        setToolBarVisible(false);
        Intent intent = getIntent();
        mHasAuctionResult = false;
        if (intent == null) {
            return;
        }
        // Read with getSerializableExtra, so the bean must be stored as a Serializable extra,
        // which is what startActivity does.
        mDetailAuctionBean = (DetailAuctionBean) getIntent().getSerializableExtra(INTENT_KEY_AUCTION);
        // Without auction data the method stops before listeners, title or countdown are set up,
        // and mAuctionInfo and mAuctionId stay null.
        if (mDetailAuctionBean == null || mDetailAuctionBean.getAuctionInfo() == null) {
            return;
        }
        mAuctionInfo = mDetailAuctionBean.getAuctionInfo();
        mAuctionId = mAuctionInfo.getAuctionId();
        mDetailCostFragment = (DetailCostFragment) getSupportFragmentManager().findFragmentById(R.id.car_detail_cost_fg);
        mDetailCostFragment.setElementInit(1, false, true);
        mDetailCostFragment.setCostData(mAuctionInfo);
        presenter.setCarInfo(mDetailAuctionBean);
        // May not set the title yet; it can reschedule itself while carName is still empty.
        setTitle();
        initListener();
        initCarInfo(mAuctionInfo);


    }

    private void initCarInfo(AuctionInfoBean auctionInfo) {
        // getPriorityOfferW is shown with a 万 suffix and then styled by StringUtils.spannablePrice
        // with 32.
        String priceString = auctionInfo.getPriorityOfferW() + " 万";
        car_detail_inquriy_price_tv.setText(StringUtils.spannablePrice(priceString, 32));
        car_detail_inquriy_offer_tv.setText("合手价 " + auctionInfo.getFinalOfferW() + "万");
        initCountDown(auctionInfo);
    }

    private void setTitle() {
        // Each call counts once: calls 1 to 3 with an empty carName each schedule another try 2000
        // ms later, and the fourth call falls through; if carName is still empty it then returns
        // without touching the title.
        try_times++;
        if (TextUtils.isEmpty(carName) && try_times <= 3) {
            CYPLogger.i(TAG, "setTitle: try_times:" + try_times);
            car_bid_title_tv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setTitle();
                }
            }, 2000);
            return;
        }
        CYPLogger.i(TAG, "1111 setTitle: try_times:" + try_times);
        if (TextUtils.isEmpty(carName)) {
            return;
        }
        SpannableString spannableString = new SpannableString(carName);
        if (!TextUtils.isEmpty(carredName)) {
            int index = carName.indexOf(carredName);

            if (index >= 0) {
                // The span covers exactly the carredName characters: with carName "AB-X5" and
                // carredName "X5", index is 3 and the span runs from 3 to 5.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary)),
                        index, index + carredName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        car_bid_title_tv.setText(spannableString);

    }

    private void initListener() {
        car_price_history_title_back_iv.setOnClickListener(this);
        car_detail_inquriy_tv.setOnClickListener(this);
    }

    private void initCountDown(AuctionInfoBean auctionInfoBean) {
        if (auctionInfoBean == null) {
            return;
        }
        // Remaining milliseconds until the auction end; zero or negative means the end time has
        // passed.
        long time = auctionInfoBean.getEndTimelong() - System.currentTimeMillis();
        // The cast applies to time before the division; for 30,000 ms left this gives 300, which
        // becomes the ring's starting progress.
        int leftTimeInt = (int) time / CIRCULAR_TIMETOTAL;

        if (leftTimeInt > 0) {
            //leftTimeInt大于0是未结束
            car_detail_inquriy_view.setProgress(leftTimeInt);

            // Cancels and drops any earlier timer first, so a restart does not leave two timers
            // updating the same ring.
            destroyTimer();

            // The length is extended by one step, and the step is 100 ms, so for 30,000 ms left
            // the timer is built with 30,100 and 100.
            mCountDownTime = new CountDownTimer(time + CIRCULAR_TIMETOTAL, CIRCULAR_TIMETOTAL) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // This is the remaining ticks, on the same scale as the starting leftTimeInt
                    // set on the ring above.
                    int progress = (int) (millisUntilFinished / CIRCULAR_TIMETOTAL);
                    car_detail_inquriy_view.setProgress(progress);

                    CYPLogger.i(TAG, "onTick: " + progress);
                }

                @Override
                public void onFinish(long id) {
                    // Time is up, so the ring is set to CIRCULAR_TIMETOTAL, the same value used in
                    // the already-ended branch below.
                    car_detail_inquriy_view.setProgress(CIRCULAR_TIMETOTAL);
                    Log.i("mmmmxx", "mmmmxx");

                    // The button is greyed before the server query so the user cannot bid while
                    // the end is being checked.
                    btnEndStatus(true);
                    cancel();
                    //定时器时间结束的时候，调时间结束接口
                    timeEnd();
                }
            };
            mCountDownTime.start();

        } else {
            //时间结束
            car_detail_inquriy_view.setProgress(CIRCULAR_TIMETOTAL);

        }
    }

    /**
     * Asks the presenter to check the end only when no result has been shown; once a result is up,
     * the query is skipped.
     */
    private void timeEnd() {
        //定时器时间结束的时候，如还没有结果弹框，调时间结束接口
        if (!mHasAuctionResult) {
            // Passes the constant "Inquiry" together with the current auction id.
            presenter.checkCarEnd("Inquiry", mAuctionInfo.getAuctionId());
        }

    }

    @Override
    public CarDetailInquiryPresenter initPresenter() {
        return new CarDetailInquiryPresenter(this);
    }

    /**
     * Entry point for other screens; the bean travels under INTENT_KEY_AUCTION and is read back in
     * init.
     */
    public static void startActivity(Activity activity, DetailAuctionBean detailAuctionBean) {
        Intent intent = new Intent(activity, CarDetailInquiryActivity.class);
        intent.putExtra(INTENT_KEY_AUCTION, detailAuctionBean);
        activity.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyTimer();
        // The check lets this run even if registration never happened or was already removed.
        if (RxBus2.get().hasRegistered(this)) {
            RxBus2.get().unregister(this);
        }
        //dismissDialog
        ResultDialogUtils.getInstance().dismissDialog();

    }

    @Override
    public void onClick(View v) {
        // Opens the click-tracking bracket that trackViewOnClick and onClickEventEnd close at the
        // end of this handler for every clicked view.
        MethodInfo.onClickEventEnter(v, CarDetailInquiryActivity.class);
        int vId = v.getId();
        if (vId == R.id.car_price_history_title_back_iv) {
            finish();

        } else if (vId == R.id.car_detail_inquriy_tv) {
            // Records a tracking event with the current auction before the bid request is sent.
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_YJCJQ_WYYJ", mAuctionInfo);

            // Sends the bid for this auction and round; the outcome arrives only through the
            // callback below.
            CarAuctionModel.getInstance().biddingAction(this, mAuctionInfo.getAuctionId(),
                    mAuctionInfo.getRoundId(), new com.velvimex.cheyipaicommon.interfaces.Callback<CarBidResult.DataBean>() {
                        @Override
                        public void onSuccess(CarBidResult.DataBean dataBean) {
                            CYPLogger.i(TAG, "onSuccess: 成功了");
                            if (dataBean.isSuccess()) {
                                CYPLogger.i(TAG, "onRxBusSignalrEvent: 自己出价弹窗，mHasAuctionResult：" + mHasAuctionResult);
                                // The timer is cancelled before the flag check, so it stops even
                                // when a result was already shown by another path.
                                if (mCountDownTime != null) {
                                    mCountDownTime.cancel();
                                }
                                if (mHasAuctionResult) {
                                    return;
                                }
                                mHasAuctionResult = true;
                                btnEndStatus(true);
                                CYPLogger.i(TAG, "onSuccess: mHasAuctionResult:" + mHasAuctionResult);
                                // A result is built locally from the bid response: status 5,
                                // my-bid status 1 and the current user's code are written both
                                // here and on mAuctionInfo, so both objects agree.
                                CarAuctionEnd.DataBean carAuctiobEnd = new CarAuctionEnd.DataBean();//整体模拟数据
                                carAuctiobEnd.setNextAuctionId(dataBean.getNextAuctionId());
                                carAuctiobEnd.setNextAuctionTime(dataBean.getNextAuctionTime());
                                carAuctiobEnd.setBuyerCode(CypGlobalBaseInfo.getUserInfo().getUserCode()); //本地
                                carAuctiobEnd.setMyBidStatus(1);
                                carAuctiobEnd.setStatus(5);
                                mAuctionInfo.setStatus(5);
                                mAuctionInfo.setBuyerCode(CypGlobalBaseInfo.getUserInfo().getUserCode());
                                mAuctionInfo.setMyBidStatus(1);
                                mAuctionInfo.setAllStageMyBidStatus(1);

                                mDetailAuctionBean.setTheLastCar(dataBean.getTheLastCar());
                                // Detail status 6 is also set before showResult in the CAR_RESULT
                                // push, so both result paths pass the presenter the same state.
                                mDetailAuctionBean.setCarDetailStatus(6);
                                presenter.showResult(mDetailAuctionBean, carAuctiobEnd);
                            } else {
                                // A response with success false shows its own error message, and
                                // the button and timer are left as they are.
                                CYP_ToastUtil.showToast(dataBean.getErrMsg());
                            }
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            CYP_ToastUtil.showToast(errorMsg);
                        }
                    });
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        MethodInfo.onClickEventEnd();
    }

    @Subscribe
    public void onRxBusSignalrEvent(RxBusOfferEvent eventBean) {
        // Events without an id, or with id 0, carry no action and are dropped.
        if (eventBean == null || eventBean.getId() == 0) {
            return;
        }
        // Pushes for other auctions are ignored; this relies on mAuctionId having been set in
        // init.
        if (mAuctionId.equals(eventBean.getAuctionId())) {
            CYPLogger.i(TAG, "onSuccess: aaaaaaaaaa showRoundEndDialog, " + "event.getId():" + eventBean.getId());
            switch (eventBean.getId()) {
                // Only type 3 pushes pause the countdown; other types in this case do nothing.
                case FlagBase.CAR_COUNT_DOWN_SUSPENDED:
                    //类型3的推送：停止倒计时并置灰按钮
                    PushOfAuction pushOfAuction = eventBean.getPushOfAuction();
                    if (pushOfAuction != null && pushOfAuction.getType() == 3) {
                        if (mCountDownTime != null) {
                            mCountDownTime.stop();
                        }
                        btnEndStatus(true);

                    }
                    break;

                // Restarts from the pushed remaining time rather than from the old end time.
                case FlagBase.CAR_COUNT_DOWN_RESTORE:
                    //按推送的剩余时间重新开始倒计时
                    PushOfAuction pushEndingSoonMsg = eventBean.getPushOfAuction();
                    if (pushEndingSoonMsg != null && pushEndingSoonMsg.getType() == 3) {
                        mAuctionInfo.setCountNum(pushEndingSoonMsg.getCountNum());
                        mAuctionInfo.setAuctionLeftTime(pushEndingSoonMsg.getAuctionLeftTime());
                        // For example, if the pushed left time converts to 45,000 ms, the new end
                        // time is now plus 45,000, and initCountDown starts the ring at 450.
                        mAuctionInfo.setEndTimelong(System.currentTimeMillis() + PushCarFilter.timeToMillisecond(pushEndingSoonMsg
                                .getAuctionLeftTime()));
                        mAuctionInfo.setStatus(pushEndingSoonMsg.getStatus());
                        // initCountDown replaces and starts a timer when time remains; start is
                        // then called again on whatever timer the field holds.
                        initCountDown(mAuctionInfo);
                        if (mCountDownTime != null) {
                            mCountDownTime.start();
                        }
                        // The button is re-enabled even if the pushed time had already run out.
                        btnEndStatus(false);

                    }
                    break;

                case FlagBase.AUCTIONNER_BID:
                    //加价师点击应价
                    CYPLogger.i(TAG, "onRxBusSignalrEvent: 加价师点击应价");
                    if (mCountDownTime != null) {
                        mCountDownTime.stop();
                    }
                    btnEndStatus(true);
                    // Here the end check is sent without looking at mHasAuctionResult, unlike
                    // timeEnd.
                    presenter.checkCarEnd("Inquiry", mAuctionInfo.getAuctionId());

                    break;
                case FlagBase.CAR_RESULT:
                    //推送结果弹窗
                    if (mCountDownTime != null) {
                        mCountDownTime.stop();
                    }
                    if (!mHasAuctionResult) {
                        //如果已经是结果页了就不要再走推送了;
                        CYPLogger.i(TAG, "onRxBusSignalrEvent: 推送结果弹窗，" + mAuctionId + ",mHasAuctionResult:" +
                                mHasAuctionResult);
                        CarAuctionEnd.DataBean carbidresult = eventBean.getCarAuctionEnd();
                        // Kept so that a later change-car failure can show this result in its
                        // dialog.
                        mCarAuctiobEnd = carbidresult;
                        mDetailAuctionBean.setCarDetailStatus(6);
                        // The model returns the bean to use from now on, and the field is replaced
                        // with it before the result is shown.
                        mDetailAuctionBean = CarAuctionModel.getInstance().updateAuctionInfoByResult(mDetailAuctionBean,
                                carbidresult);
                        presenter.showResult(mDetailAuctionBean, carbidresult);
                        // The cost fragment is refreshed from mAuctionInfo, which was not
                        // reassigned here.
                        mDetailCostFragment.setCostData(mAuctionInfo);
                        // Set last, after the dialog is requested, so any later result push for
                        // this auction skips this whole block.
                        mHasAuctionResult = true;
                    }
                    break;
                case FlagBase.CAR_BID_COUPONINFO:
                    //折扣更新推送
                    AuctionInfoBean auctionInfoBean = eventBean.getAuctionInfoBean();
                    // The presenter receives the pushed bean, and the fragment is then refreshed
                    // from this page's mAuctionInfo.
                    presenter.updateDiscount(auctionInfoBean);
                    mDetailCostFragment.setCostData(mAuctionInfo);
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe
    public void onRxBusChangerCarEvent(ChangeCarEvent changeCarEvent) {
        if (changeCarEvent == null || changeCarEvent.getId() == 0) {
            return;
        }

        // On success the dialog is closed and the page finishes, and the flag is cleared first.
        if (changeCarEvent.getId() == ChangeCarEvent.GET_SUCCUSS) {
            //关闭结果弹框和当前页面
            ResultDialogUtils.getInstance().dismissDialog();
            mHasAuctionResult = false;
            finish();
        } else if (changeCarEvent.getId() == ChangeCarEvent.GET_FAILED) {
            //需要弹出切车事件的弹框
            TradeDialogUtils.showRoundEndDialog(this, TradeDialogUtils.DialogType.NETWORKERROR, mDetailAuctionBean,
                    mCarAuctiobEnd, new DialogCallBack<String>() {
                        @Override
                        public void onCallBack(String auctionId) {
                            CYPLogger.i(TAG, "onCallBack: 切车事件4");
                            // CypAppUtils.changeCarMp is a static map keyed by auction id; a
                            // non-empty entry means a change-car event was already posted for that
                            // id.
                            String sss = CypAppUtils.changeCarMp.get(auctionId);
                            if (!TextUtils.isEmpty(sss)) {
                                CYPLogger.i(TAG, "onCallBack: 已经发过切车事件了222");
                            } else {
                                CYPLogger.i(TAG, "onCallBack: 发过切车事件了222");
                                CypAppUtils.changeCarMp.put(auctionId, "true");
                                // The id is marked before posting, so at most one TO_CHANGE event
                                // with source 7 goes out per auction id while the entry remains.
                                ChangeCarEvent changeCarEventzz = new ChangeCarEvent(ChangeCarEvent.TO_CHANGE, auctionId);
                                changeCarEventzz.setSource(7);
                                RxBus2.get().post(changeCarEventzz);
                            }
                        }
                    });
        }
    }

    @Override
    public void goBack() {

    }

    private void destroyTimer() {
        // Nulling the field makes the later null checks skip the cancelled timer.
        if (mCountDownTime != null) {
            mCountDownTime.cancel();
            mCountDownTime = null;
        }
    }

    private void btnEndStatus(boolean isEnd) {
        // true greys out and disables the bid button; false restores the gradient background and
        // white text and enables it.
        if (isEnd) {
            car_detail_inquriy_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_car_detail_offer_btn_grey_bg));
            car_detail_inquriy_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_B0B1B8));
            car_detail_inquriy_tv.setEnabled(false);
        } else {
            car_detail_inquriy_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_common_primary_btn_gradient_bg_selector));
            car_detail_inquriy_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_white));
            car_detail_inquriy_tv.setEnabled(true);
        }
    }

    /**
     * 最上方状态栏颜色
     */
    @Override
    protected void setStatusBar() {
        // The white colour comes from the common module's R, not this module's; the status bar is
        // then switched to dark icons.
        StatusBarUtil.setColor(this, getResources().getColor(com.velvimex.cheyipaicommon.R.color.white), 0);//设置状态栏颜色
        StatusBarUtil.setLightModeNoFull(this);
    }
}
