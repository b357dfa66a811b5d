/*
 * Runs a bidding panel for one car auction, drawn as a strip at the bottom of the screen. It takes
 * the auction bean from the launching intent and passes display work to CarDetailBidPresenter. Two
 * embedded fragments, one for the cost breakdown and one for custom price entry, are kept in step
 * with the same AuctionInfoBean. After init, RxBus2 pushes for the matching auction id update that
 * shared bean and run a refresh sequence: car info, costs, price editor, top tip, total and
 * increment buttons. Three CountDownTimers drive the clock: a one-second timer for the remaining
 * auction time, a 90 ms timer for the last ten seconds, and a one-second timer for a paused
 * countdown. Closing goes through finishDefine, which first collapses the custom price entry and
 * only finishes on a second request; onDestroy cancels every timer and unregisters from the bus.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.base.activitys.BaseMvpActivity;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.timecountdown.TimeUtils;
import com.velvimex.cheyipaicommon.interfaces.DialogCallBack;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.FileUtils;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.bean.BiddingPrice;
import com.velvimex.cheyipaitrade.bean.CarAuctionEnd;
import com.velvimex.cheyipaitrade.bean.CarBidResult;
import com.velvimex.cheyipaitrade.bean.DetailAuctionBean;
import com.velvimex.cheyipaitrade.bean.PushOfAuction;
import com.velvimex.cheyipaitrade.dialog.ResultDialogUtils;
import com.velvimex.cheyipaitrade.fragments.CarBidCostH5Dialog;
import com.velvimex.cheyipaitrade.fragments.CarBidUserDefinedDialog;
import com.velvimex.cheyipaitrade.fragments.DetailBidCostFragment;
import com.velvimex.cheyipaitrade.fragments.SetPriceFragment;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.presenter.CarDetailBidPresenter;
import com.velvimex.cheyipaitrade.rxbusevents.CarBidDialogEvent;
import com.velvimex.cheyipaitrade.rxbusevents.CarOfferDialogEvent;
import com.velvimex.cheyipaitrade.rxbusevents.ChangeCarEvent;
import com.velvimex.cheyipaitrade.rxbusevents.DialogFragmentEvent;
import com.velvimex.cheyipaitrade.rxbusevents.OfferShowEvent;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.signalr.ConnectionChangeReceiver;
import com.velvimex.cheyipaitrade.transactionHall.TransactionHallUitls;
import com.velvimex.cheyipaitrade.utils.TradeDialogUtils;
import com.velvimex.cheyipaitrade.views.ICarDetailBidView;
import com.velvimex.cheyipaitrade.widgets.RoundBackgroundColorSpan;
import com.velvimex.cheyipaitrade.config.Constant;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * Serves as the MVP view for CarDetailBidPresenter and as the click listener for the three tap
 * targets wired in initListener.
 */
public class CarDetailBidActivity extends BaseMvpActivity<ICarDetailBidView, CarDetailBidPresenter> implements ICarDetailBidView, View.OnClickListener {

    private static final String TAG = "CarDetailBidActivity";
    private static final String INTENT_KEY_CARAUCTION = "key_carauction";
    private static final String INTENT_KEY_REFER = "key_refer";
    /**
     * Names the SharedPreferences file that records, per auction id, that the user closed the tip
     * banner; car_detail_bid also uses the same string as an intent extra key.
     */
    private static String SHARE_FILE_NAME = "share_file_name";
    @BindView(R2.id.detail_activity_llyt)
    LinearLayout detail_activity_llyt;

    @BindView(R2.id.detail_bid_sb)
    SeekBar detail_bid_sb;
    @BindView(R2.id.detail_offer_status_left_price_tv)
    TextView detail_offer_status_left_price_tv;
    @BindView(R2.id.detail_offer_status_left_tip_tv)
    TextView detail_offer_status_left_tip_tv;
    @BindView(R2.id.detail_offer_status_right_tip_tv)
    TextView detail_offer_status_right_tip_tv;
    @BindView(R2.id.detail_offer_right_inquiry_tip_tv)
    TextView detail_offer_right_inquiry_tip_tv;
    @BindView(R2.id.car_detail_addprice_rv)
    RecyclerView car_detail_addprice_rv;
    @BindView(R2.id.car_price_history_title_back_iv)
    ImageView car_price_history_title_back_iv;

    @BindView(R2.id.ll_bottom_float)
    LinearLayout ll_bottom_float;

    @BindView(R2.id.col_toolbar)
    LinearLayout col_toolbar;
    @BindView(R2.id.car_bid_frozen_tip_close_ll)
    LinearLayout car_bid_frozen_tip_close_ll;
    @BindView(R2.id.car_bid_frozen_tip_llyt)
    LinearLayout car_bid_frozen_tip_llyt;

    @BindView(R2.id.detail_offer_status_left_baseprice_tv)
    TextView detail_offer_status_left_baseprice_tv;
    @BindView(R2.id.detail_offer_status_left_baseprice_llyt)
    LinearLayout detail_offer_status_left_baseprice_llyt;
    @BindView(R2.id.car_bid_final_offer_tv)
    TextView car_bid_final_offer_tv;

    @BindView(R2.id.car_offer_frozen_tip_tv)
    TextView car_offer_frozen_tip_tv;
    @BindView(R2.id.car_bid_cost_tip_llyt)
    LinearLayout car_bid_cost_tip_llyt;
    @BindView(R2.id.detail_offer_price_icon_tv)
    TextView detail_offer_price_icon_tv;
    @BindView(R2.id.detail_offer_price_over_icon_tv)
    TextView detail_offer_price_over_icon_tv;
    @BindView(R2.id.detail_offer_status_left_llyt)
    LinearLayout detail_offer_status_left_llyt;

    @BindView(R2.id.car_bid_define_llyt)
    LinearLayout car_bid_define_llyt;


    @BindView(R2.id.car_bid_quick_ll)
    LinearLayout car_bid_quick_ll;
    @BindView(R2.id.car_bid_timeout_lefttime_tv)
    TextView car_bid_timeout_lefttime_tv;

    /**
     * Minimum vertical distance, in MotionEvent pixel coordinates, before onFling treats a gesture
     * as an upward or downward swipe.
     */
    public static final int FLIP_DISTANCE = 50;

    /**
     * Bean from the launching intent; push handlers merge server data into it through
     * CarAuctionModel and then redraw from it.
     */
    private DetailAuctionBean mCarAuctionBean;
    /**
     * Main one-second timer for the remaining auction time; it is replaced on each showLeftTime
     * call that has a future end time, and cancelled by destroyTimer.
     */
    private CountDownTimer mCountDownTime;
    /**
     * Stays null when init returns early, and while it is null onRxBusSignalrEvent ignores every
     * push.
     */
    private String mAuctionId;
    private DetailBidCostFragment mDetailCostFragment;
    private SetPriceFragment mSetPriceFragment;
    private String mRefer;
    /**
     * Latest CAR_RESULT payload, kept so the network-error dialog in onRxBusChangerCarEvent can be
     * given it.
     */
    private CarAuctionEnd.DataBean mCarAuctiobEnd;
    public static String carName = "";
    public static String carredName = "";

    private GestureDetector mDetector;
    /**
     * Fast 90 ms timer that moves the seek bar in the last ten seconds; it is recreated on every
     * tick of mCountDownTime inside that window.
     */
    private CountDownTimer mTenSecondCountDownTime;
    /**
     * Taken from mCarAuctionBean.getAuctionInfo() once in init; the fragments, the presenter calls
     * and the push handlers all read this reference afterwards.
     */
    private AuctionInfoBean mAuctionInfo;

    private int try_times;
    /**
     * Timer for a paused countdown, started by startTimeCouter and cancelled by destroyStopTimer.
     */
    private CountDownTimer mTimeOutCountDownTime;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is added, so it comes ahead
        // of super.onCreate. FLAG_NOT_TOUCH_MODAL lets touches outside this window's bounds go to
        // the windows behind it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        super.onCreate(savedInstanceState);
        // onTouchEvent dereferences mDetector, so the detector is built here before any touch can
        // arrive.
        gestureListener();
    }


    @Override
    protected int bindLayoutID() {
        return R.layout.car_detail_bid_activity;
    }


    /**
     * Empty override of a base-class hook, so no status bar changes are made for this window.
     */
    @Override
    protected void setStatusBar() {

    }

    /**
     * Empty override of a base-class hook, so no background colour is set here.
     */
    @Override
    protected void setBackgroundColor() {

    }

    @Override
    protected void init() {
        // Registration comes before the early returns, so the subscribers are live even when init
        // stops early; onDestroy checks hasRegistered before unregistering.
        RxBus2.get().register(this);
        setFinishOnTouchOutside(false);
        setToolBarVisible(false);
        // A missing intent or bean leaves every field below unset and skips the window sizing. The
        // signalr handler then drops all pushes because mAuctionId stays null.
        if (getIntent() == null) {
            return;
        }
        mCarAuctionBean = (DetailAuctionBean) getIntent().getSerializableExtra(INTENT_KEY_CARAUCTION);
        mRefer = getIntent().getStringExtra(INTENT_KEY_REFER);
        if (mCarAuctionBean == null || mCarAuctionBean.getAuctionInfo() == null) {
            return;
        }
        mAuctionInfo = mCarAuctionBean.getAuctionInfo();
        mAuctionId = mAuctionInfo.getAuctionId();
        // In the presenter's bindAddPriceView, the third argument is true only for the
        // last-ten-seconds state, as updateDefine and checkRefresh pass it; here the buttons start
        // in the normal state.
        presenter.showCarInfo(mCarAuctionBean);//展示车辆信息
        presenter.bindAddPriceView(mAuctionInfo, car_detail_addprice_rv, false);//展示加价幅度
        presenter.sumFinalOffer(mAuctionInfo);//设置总计金额
        presenter.setRefer(mRefer);
        showTopTip(mAuctionInfo);
        // Both fragments are declared in the layout and found by id, so these casts depend on
        // those ids holding exactly these fragment types.
        mDetailCostFragment = (DetailBidCostFragment) (getSupportFragmentManager().findFragmentById(R.id.car_detail_cost_fg));
        mDetailCostFragment.setCostData(mAuctionInfo);
        mSetPriceFragment = (SetPriceFragment) (getSupportFragmentManager().findFragmentById(R.id.car_bid_define_fg));
        // The panel opens on the quick-bid row, with the custom price entry collapsed.
        showPriceFg(false);
        mSetPriceFragment.setEditorPrice(mAuctionInfo);
        // Confirming a custom price hides the whole panel body and the keyboard, then opens the
        // confirmation dialog. CarBidDialogEvent id 2 makes the body visible again.
        mSetPriceFragment.setOnBigButtonClickListener(new SetPriceFragment.OnBigButtonClickListener() {
            @Override
            public void onConfirmBid(String price, int indexOfEditor) {
                detail_activity_llyt.setVisibility(View.GONE);
                DisplayUtil.hideInput(CarDetailBidActivity.this);

                CarBidUserDefinedDialog.newInstance(CarBidUserDefinedDialog.BidconfirmType.DEFINED, mRefer, mAuctionInfo, price, indexOfEditor)
                        .show(getSupportFragmentManager(),
                                "promise");
            }
        });

        // Full width, wrap-content height, bottom gravity and zero dim make this activity draw as
        // a strip at the bottom, with the screen behind it left undimmed.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setDimAmount(0f);
        // The left status block starts with no padding; showBasePrice adds top padding to the
        // surrounding container when a base price is shown.
        detail_offer_status_left_baseprice_llyt.setPadding(0, 0, 0, 0);
        initListener();
        initView();
        ConnectionChangeReceiver.stopAndConnSignala();
        ll_bottom_float.setBackground(null);
    }

    private void initView() {
        // Returning true consumes every touch, so the user cannot drag the bar; only showSeekBar
        // moves its progress.
        detail_bid_sb.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public void showTopTip(AuctionInfoBean auctionInfoBean) {

        // On the app's first start of a day the file of closed tips is cleared, so each auction's
        // tip can appear again once per day.
        if (FileUtils.isTodayFirstStartApp(CypAppUtils.getContext())) {
            CYPLogger.i(TAG, "showTopTip: 首次");
            SharedPrefersUtils.clear(CypAppUtils.getContext(), SHARE_FILE_NAME);
        } else {
            CYPLogger.i(TAG, "showTopTip: 非首次");
        }

        // A stopped car shows the banner without its close button. The two mode branches below
        // return early, and any other case falls through to the normal tip text.
        if (auctionInfoBean.getStoppingTag() == 1) {//车辆暂停
            car_bid_frozen_tip_close_ll.setVisibility(View.GONE);
            car_bid_frozen_tip_llyt.setVisibility(View.VISIBLE);
            car_bid_frozen_tip_llyt.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_bg_barrage_round_grey_border_white));
            car_offer_frozen_tip_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.black));
            // Passing false shows getAuctionLeftTime as static text, and showLeftTime's else
            // branch cancels the main and ten-second timers.
            showLeftTime(false, auctionInfoBean.getAuctionLeftTime(), 0);
            // Status 9 keeps a car out of this paused-countdown branch.
            if (auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_DAO_DARK &&
                    auctionInfoBean.getStatus() != 9) { //倒计时暂停


                car_offer_frozen_tip_tv.setText(getString(R.string.car_frozen_tip));
                // The pause remainder is the stop end time minus now. For example, an end 15000 ms
                // away writes "15" at once, and the first tick then replaces it with "15s".
                long timeLeft = auctionInfoBean.getStopEndTimeLong() -
                        System.currentTimeMillis();
                car_bid_timeout_lefttime_tv.setText(timeLeft / 1000 + "");
                startTimeCouter(timeLeft);
                return;

            } else if (auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_LIVE ||
                    auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_DAO &&
                            auctionInfoBean.getStatus() != 9) { //定时暂停
                car_offer_frozen_tip_tv.setText(getString(R.string.car_timeout_tip));
                car_bid_timeout_lefttime_tv.setVisibility(View.INVISIBLE);
                return;

            }

        } else {
            // Without a stop, any running pause timer is cancelled before the banner is hidden;
            // the code below may show it again with a tip.
            destroyStopTimer();
            car_bid_frozen_tip_llyt.setVisibility(View.GONE);
        }


        // An empty description hides the banner. Otherwise the banner shows only if the user has
        // not closed it for this auction id since the last daily clear.
        String msg = CarAuctionModel.getInstance().getFrozenTipDes(auctionInfoBean);
        if (TextUtils.isEmpty(msg)) {//判断暂无记录
            car_bid_frozen_tip_llyt.setVisibility(View.GONE);

        } else {
            boolean isshowed = SharedPrefersUtils.getValue(CypAppUtils.getContext(),
                    SHARE_FILE_NAME, auctionInfoBean.getAuctionId(), false);


            if (isshowed) {
                car_bid_frozen_tip_llyt.setVisibility(View.GONE);

            } else {
                car_bid_frozen_tip_llyt.setVisibility(View.VISIBLE);
                car_offer_frozen_tip_tv.setText(msg);
                // The seconds field is blanked because this banner variant has no countdown.
                car_bid_timeout_lefttime_tv.setText("");
                car_bid_frozen_tip_close_ll.setVisibility(View.VISIBLE);
            }

        }


    }

    /**
     * Cancels any earlier pause timer first, so only one timer writes the seconds field. The extra
     * 200 ms keeps the first tick in the top second: 15000 ms becomes 15200 and shows "15s". A
     * remainder already 200 ms or more in the past gives a non-positive duration, which finishes
     * at once, so onFinish writes "0s" and calls timeEnd.
     */
    private void startTimeCouter(Long timeLeft) {
        destroyStopTimer();
        mTimeOutCountDownTime = new CountDownTimer(timeLeft + 200, 1000) {
            String hourMinSeconds;

            @Override
            public void onTick(long millisUntilFinished) {

                hourMinSeconds = millisUntilFinished / 1000 + "s";
                car_bid_timeout_lefttime_tv.setText(hourMinSeconds);
            }

            @Override
            public void onFinish() {
                CYPLogger.i(TAG, "onFinish: dsddsds");
                car_bid_timeout_lefttime_tv.setText("0s");
                timeEnd();
            }
        };

        mTimeOutCountDownTime.start();
    }


    @Override
    public void showPriceFg(boolean isShow) {
        if (isShow) {
            car_bid_define_llyt.setVisibility(View.VISIBLE);
            car_bid_quick_ll.setVisibility(View.GONE);
            // The editor belongs to SetPriceFragment's view, so it is looked up in the window by
            // id; if it is not found, the keyboard is simply not shown.
            EditText viewById = findViewById(R.id.edt_price);
            if (viewById != null) {
                showSoftInputFromWindow(this, viewById);
            }
            // The custom panel is fixed at 90 dp while it is open.
            setDefinedHeight();
        } else {
            // Closing the custom panel shows the quick-bid row again and restores its 30 dp
            // bottom margin.
            car_bid_define_llyt.setVisibility(View.GONE);
            car_bid_quick_ll.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) car_bid_quick_ll.getLayoutParams();
            layoutParams.bottomMargin = DensityUtil.dp2px(30);
            car_bid_quick_ll.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void finishDefine() {
        if (car_bid_define_llyt.getVisibility() == View.VISIBLE) {
            car_bid_define_llyt.setVisibility(View.GONE);
            car_bid_quick_ll.setVisibility(View.VISIBLE);
            setDefinedHeight();
            EditText viewById = findViewById(R.id.edt_price);
            if (viewById != null) {
                CYPLogger.i(TAG, "finish: 关闭了");
                DisplayUtil.closeSoftKeyboard(viewById, this);
            }

        } else {
            finish();
        }
    }


    /**
     * Sets the custom price panel to a fixed 90 dp height through its LinearLayout params.
     */
    private void setDefinedHeight() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) car_bid_define_llyt.getLayoutParams();
        layoutParams.height = DensityUtil.dp2px(90);
        car_bid_define_llyt.setLayoutParams(layoutParams);

    }

    public static void showSoftInputFromWindow(Activity activity, EditText editText) {

        // The editor is made focusable and focused at once, but the keyboard request is posted 100
        // ms later on the editor's queue, after focus has been applied. Flag value 2 is
        // InputMethodManager.SHOW_FORCED.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 2);
            }
        }, 100);
    }

    private void initListener() {
        // Only these three views report to onClick; the other bound views are display-only in this
        // class.
        car_price_history_title_back_iv.setOnClickListener(this);
        car_bid_cost_tip_llyt.setOnClickListener(this);
        car_bid_frozen_tip_close_ll.setOnClickListener(this);
    }

    /**
     * 根据signalr推送过来的车辆拍辆id做类型判定
     *
     * @param event
     */
    @Subscribe
    public void onRxBusSignalrEvent(RxBusOfferEvent event) {
        // Pushes with id 0, or for any auction other than the one shown, are dropped, so an open
        // panel reacts only to its own car.
        if (event == null || event.getId() == 0) {
            return;
        }
        if (mAuctionId == null || !mAuctionId.equals(event.getAuctionId())) {
            return;
        }
        switch (event.getId()) {
            // A bid by another user: the model merges the pushed info first, then the deposit
            // check runs on mAuctionInfo. If the deposit is too low the panel closes before any
            // redraw; otherwise the full refresh runs.
            case FlagBase.CAR_OFFER:
                AuctionInfoBean carSync = event.getAuctionInfoBean();
                CarAuctionModel.getInstance().updateAuctionInfoByOffer(mCarAuctionBean, carSync);
                boolean enough = TransactionHallUitls.depositEnough(mAuctionInfo.getStoreCode(), mAuctionInfo);
                if (!enough) {
                    finish();
                    return;
                }
                presenter.showCarInfo(mCarAuctionBean);//展示车辆信息
                mDetailCostFragment.setCostData(mAuctionInfo);//刷新底部费用
                mSetPriceFragment.setEditorPrice(mAuctionInfo);
                mSetPriceFragment.reset(true);
                showTopTip(mAuctionInfo);
                presenter.sumFinalOffer(mAuctionInfo);//设置总计金额
                presenter.bindAddPriceView(mAuctionInfo, car_detail_addprice_rv, false);//展示加价幅度
                break;
            // The user's own bid result takes the same refresh path as CAR_OFFER but without the
            // deposit check. A null result or missing auction info ignores the push.
            case FlagBase.CAR_OFFER_SELF:
                CarBidResult.DataBean carBidResult = event.getCarBidResult();
                if (carBidResult == null || mAuctionInfo == null) {
                    return;
                }
                CarAuctionModel.getInstance().updateAuctionInfo(mCarAuctionBean, carBidResult);
                presenter.showCarInfo(mCarAuctionBean);//展示车辆信息
                mDetailCostFragment.setCostData(mAuctionInfo);//刷新底部费用
                mSetPriceFragment.setEditorPrice(mAuctionInfo);
                mSetPriceFragment.reset(true);
                showTopTip(mAuctionInfo);
                presenter.sumFinalOffer(mAuctionInfo);//设置总计金额
                presenter.bindAddPriceView(mAuctionInfo, car_detail_addprice_rv, false);//展示加价幅度
                break;
            // A base-price change redraws only the car info; costs, editor and total stay as they
            // were.
            case FlagBase.CAR_UPDATE_BASE_PRICE:
                AuctionInfoBean auctionInfoBean = event.getAuctionInfoBean();
                presenter.updateBasePrice(auctionInfoBean);
                presenter.showCarInfo(mCarAuctionBean);//展示车辆信息
                break;
            // Step changes copy just the step list and the custom-markup flag into mAuctionInfo,
            // then rebind the buttons in the normal state.
            case FlagBase.CAR_DETAIL_BID_STEP_UPDATE:
                CYPLogger.i(TAG, "onRxBusSignalrEvent: 加价幅度修改");
                AuctionInfoBean priceStepBean = event.getAuctionInfoBean();
                if (priceStepBean != null) {
                    mAuctionInfo.setPriceStepVoList(priceStepBean.getPriceStepVoList());
                    mAuctionInfo.setHaveCustomMarkup(priceStepBean.getHaveCustomMarkup());
                    presenter.bindAddPriceView(mAuctionInfo, car_detail_addprice_rv, false);//刷新加价幅度
                }
                break;
            // The presenter receives any BiddingPrice, then the user is always moved to the
            // inquiry screen and this panel closes, even when the price object is null.
            case FlagBase.BIDDING_PRICE:
                //价格修改
                BiddingPrice biddingPrice = event.getBiddingPrice();
                if (biddingPrice != null) {
                    presenter.startBidding(biddingPrice);
                }
                CarDetailInquiryActivity.startActivity(this, mCarAuctionBean);//问询
                finish();
                break;
            case FlagBase.CAR_COUNT_DOWN_START:
                PushOfAuction pushOfAuction = event.getPushOfAuction();
                presenter.startCountdown(pushOfAuction);//开始倒计时
                break;
            // A suspended countdown closes the panel outright, while a restore push re-enables the
            // custom price editor.
            case FlagBase.CAR_COUNT_DOWN_SUSPENDED://关闭
                finish();
                break;
            case FlagBase.CAR_COUNT_DOWN_RESTORE://恢复暂停
                PushOfAuction pushOfAuction2 = event.getPushOfAuction();
                presenter.carSuspendRestore(pushOfAuction2);
                mSetPriceFragment.setValide(true, false);
                break;
            case FlagBase.CAR_LEFT_TIME_RECOVERY:
                AuctionInfoBean bean = event.getAuctionInfoBean();
                presenter.leftTimeRecovery(bean);
                break;
            case FlagBase.CAR_LEFT_TIME_STOP:
                AuctionInfoBean bean2 = event.getAuctionInfoBean();
                presenter.leftTimeStop(bean2);
                break;
            // The step list comes from the bid result. A custom-markup flag of 0 collapses the
            // custom panel, and the buttons are rebound only in live mode.
            case FlagBase.CAR_DETAIL_BID_STEP_UPDATE_REFRESH:
                CarBidResult.DataBean refushOffer = event.getCarBidResult();
                if (refushOffer == null || mAuctionInfo == null) {
                    return;
                }
                CYPLogger.i(TAG, "onRxBusSignalrEvent: 刷新出价器");
                mAuctionInfo.setPriceStepVoList(refushOffer.getPriceStepVOS());
                if (refushOffer.getHaveCustomMarkup() == 0) {
                    showPriceFg(false);
                }
                if (mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_LIVE) {
                    presenter.bindAddPriceView(mAuctionInfo, car_detail_addprice_rv, false);//刷新加价幅度
                }
                break;
            // Passes the push to checkRefresh, which may grey the panel instead of rebinding the
            // buttons.
            case FlagBase.CAR_DETAIL_STEP_UPDATE_BID_REFRESH:
                CYPLogger.i(TAG, "onRxBusSignalrEvent: 加价幅度修改");
                checkRefresh(event);
                break;
            case FlagBase.CAR_STATUS_CHANGE:
                CYPLogger.i(TAG, "onRxBusSignalrEvent: 收到现场拍立即结束推送");
                PushOfAuction ofAuction = event.getPushOfAuction();
                presenter.carCarEnd(ofAuction);
                break;
            case FlagBase.CAR_RESULT://出价器页
                CYPLogger.i(TAG, "showResult: 出价器页出价结果");
                CarAuctionEnd.DataBean carAuctionEnd = event.getCarAuctionEnd();
                // The payload is stored even when null, replacing any earlier result; only a
                // non-null result goes to the presenter.
                mCarAuctiobEnd = carAuctionEnd;
                if (carAuctionEnd != null) {
                    presenter.showResult(carAuctionEnd);//出结果
                }
                break;
            // Coupon pushes refresh the discount, then the costs and editor; car info, top tip and
            // total are not redrawn.
            case FlagBase.CAR_BID_COUPONINFO://省钱券
                AuctionInfoBean auctionInfoBean2 = event.getAuctionInfoBean();
                presenter.updateDiscount(auctionInfoBean2);
                mDetailCostFragment.setCostData(mAuctionInfo);//刷新底部费用
                mSetPriceFragment.setEditorPrice(mAuctionInfo);
                mSetPriceFragment.reset(true);
                break;
            default:
                break;
        }
    }

    /**
     * Copies the pushed step list and custom-markup flag into mAuctionInfo, then picks the button
     * state. Status 4 greys everything. So does a running countdown (status 1) whose left time
     * reads "00:00:00". Any other case rebinds the buttons.
     */
    private void checkRefresh(RxBusOfferEvent event) {
        AuctionInfoBean auctionInfoBean = event.getAuctionInfoBean();

        mAuctionInfo.setPriceStepVoList(auctionInfoBean.getPriceStepVoList());
        mAuctionInfo.setHaveCustomMarkup(auctionInfoBean.getHaveCustomMarkup());
        if (auctionInfoBean.getStatus() == 4) {
            setButtonGray();
            return;
        }

        if (auctionInfoBean.getCountDownStatus() == 1) {//倒计时中
            if ("00:00:00".equals(auctionInfoBean.getAuctionLeftTime())) {
                setButtonGray();
                return;
            }
            // Uses the same 10200 ms threshold as the main timer's tick, measured against
            // mAuctionInfo's end time. For example, an end 8000 ms away gives 8000 <= 10200, so
            // the last-ten-seconds state is used. A stopped car (tag 1) keeps the normal state.
            if (mAuctionInfo.getEndTimelong() - System.currentTimeMillis() <= 10200
                    && mAuctionInfo.getStoppingTag() != 1) {//倒计时10秒内
                CYPLogger.i(TAG, "checkRefresh: 倒计时十秒以内了");
                presenter.bindAddPriceView(mAuctionInfo, car_detail_addprice_rv, true);//刷新加价幅度
            } else {
                presenter.bindAddPriceView(mAuctionInfo, car_detail_addprice_rv, false);//刷新加价幅度
            }

        } else {
            presenter.bindAddPriceView(mAuctionInfo, car_detail_addprice_rv, false);//刷新加价幅度
        }
    }




    @Subscribe
    public void onRxBusChangerCarEvent(ChangeCarEvent changeCarEvent) {
        if (changeCarEvent == null || changeCarEvent.getId() == 0) {
            return;
        }
        // A successful car change dismisses any open result dialog and closes the panel.
        if (changeCarEvent.getId() == ChangeCarEvent.GET_SUCCUSS) {
            ResultDialogUtils.getInstance().dismissDialog();
            finish();
        } else if (changeCarEvent.getId() == ChangeCarEvent.GET_FAILED) {
            // On failure a network-error dialog is shown, given the bean and the last stored end
            // result; its callback may post a TO_CHANGE event with source 9.
            TradeDialogUtils.showRoundEndDialog(this, TradeDialogUtils.DialogType.NETWORKERROR, mCarAuctionBean,
                    mCarAuctiobEnd, new DialogCallBack<String>() {
                        @Override
                        public void onCallBack(String changeId) {
                            CYPLogger.i(TAG, "onCallBack: 切车事件433");
                            // CypAppUtils.changeCarMp records the change ids already sent, so
                            // repeated callbacks for one id post the TO_CHANGE event only once
                            // while that entry stays in the map.
                            if (!TextUtils.isEmpty(CypAppUtils.changeCarMp.get(changeId))) {
                                CYPLogger.i(TAG, "onCallBack: 已经发过切车事件了333");
                                return;
                            }
                            CYPLogger.i(TAG, "onCallBack: 发过切车事件了333");
                            CypAppUtils.changeCarMp.put(changeId, "true");
                            ChangeCarEvent changeCarEvent = new ChangeCarEvent(ChangeCarEvent.TO_CHANGE, changeId);
                            changeCarEvent.setSource(9);
                            RxBus2.get().post(changeCarEvent);

                        }
                    });

        }
    }


    @Subscribe
    public void onRxBusCarDetailEvent(CarOfferDialogEvent event) {
        if (event == null) {
            return;
        }
        CYPLogger.i(TAG, "onRxBusCarDetailEvent: 关闭出价器");
        // Only id 0 acts, closing the panel; any other id is logged and ignored.
        switch (event.getId()) {
            case 0:
                finish();
                break;
        }
    }


    @Subscribe
    public void onRxBusCarDetailEvent(CarBidDialogEvent event) {
        if (event == null) {
            return;
        }
        CYPLogger.i(TAG, "onRxBusCarDetailEvent: 关闭出价页面器");
        // Id 0 closes the panel and 1 collapses the custom price panel. Ids 2 and 3 show and hide
        // the panel body, the same body that onConfirmBid hides when the confirmation dialog
        // opens.
        switch (event.getId()) {
            case 0:
                CYPLogger.i("5466554", "onRxBusCarDetailEvent: 关闭了出价器");
                finish();
                break;
            case 1:
                showPriceFg(false);
                break;
            case 2:
                detail_activity_llyt.setVisibility(View.VISIBLE);
                break;
            case 3:
                detail_activity_llyt.setVisibility(View.GONE);
                break;
        }
    }

    public static void car_detail_bid(Context context, String key) {
		Intent intent = new Intent(context, CarDetailBidActivity.class);
		intent.putExtra(SHARE_FILE_NAME, key);
		// SINGLE_TOP reuses an instance already on top of the task. A non-Activity context has no
		// task of its own, so NEW_TASK is added, as Android requires for such starts.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

    @Override
    public CarDetailBidPresenter initPresenter() {
        return new CarDetailBidPresenter(CarDetailBidActivity.this);
    }

    /**
     * Short form that keeps the inquiry hint hidden.
     */
    @Override
    public void showLeftTime(boolean isShowTime, String time, int autionTotalTime) {
        showLeftTime(isShowTime, time, false, autionTotalTime);
    }

    @Override
    public void showLeftTime(boolean isShowTime, String time, boolean isShow, int autionTotalTime) {
        // With isShowTime true, time is parsed as an end timestamp in epoch milliseconds;
        // otherwise it is display text and is shown as it is.
        if (isShowTime) {//展示剩余时间
            detail_offer_status_right_tip_tv.getPaint().setFakeBoldText(false);
            // isShow only toggles the inquiry hint next to the clock.
            if (isShow) {
                detail_offer_right_inquiry_tip_tv.setVisibility(View.VISIBLE);
            } else {
                detail_offer_right_inquiry_tip_tv.setVisibility(View.GONE);
            }

            long timeleft = Long.parseLong(time) - System.currentTimeMillis();
            // An end time that is now or past draws the clock view for zero milliseconds and
            // starts no timer.
            if (timeleft <= 0) {
                showLeftTimeView(true, 0);
                return;
            } else {
                detail_offer_status_right_tip_tv.setTextSize(20);
                // Older timers are cancelled first so two countdowns never write the same view.
                // The 200 ms pad keeps the first tick just above a whole second: 30000 ms runs
                // from 30200 and shows 30 s.
                destroyTimer();
                mCountDownTime = new CountDownTimer(timeleft + 200, 1000) {
                    String hourMinSeconds;

                    @Override
                    public void onTick(long millisUntilFinished) {
                        int second = (int) (millisUntilFinished / 1000);
                        // At or below 10200 ms the view switches to plain seconds and restarts the
                        // 90 ms bar timer from the current remainder; above it, the full clock and
                        // the limited-time bar are drawn. updateDefine runs on every tick either
                        // way.
                        if (millisUntilFinished <= 10200) {//倒计时10秒内
                            showLeftTimeView(false, millisUntilFinished);
                            showLeftTimeLessTen(millisUntilFinished);
                        } else {
                            // 更改为 时:分:秒
                            showLeftTimeView(true, millisUntilFinished);
                            // autionTotalTime is in milliseconds and second is in whole seconds,
                            // so the total is divided by 1000 first. For example, a total of 60000
                            // ms with 30 s left gives progress 50.
                            showSeekBar(true, false, autionTotalTime / 1000, second);//展示限时竞价条
                        }
                        updateDefine(millisUntilFinished);

                    }

                    @Override
                    public void onFinish() {
                        CYPLogger.i(TAG, "onFinish: dsddsds");
                        // Only this main timer and the pause timer end by calling timeEnd; the
                        // ten-second timer does not.
                        timeEnd();
                    }
                };

                mCountDownTime.start();

            }


        } else { //00:00:15 、10秒内
            // Static-text mode stops the timers, hides the bar and writes the raw text at 15sp. If
            // TimeUtils reads a positive time from it, the text is redrawn as a clock at 19sp;
            // otherwise it is set in fake bold. A parse exception leaves the raw 15sp text in
            // place.
            destroyTimer();
            detail_bid_sb.setVisibility(View.INVISIBLE);
            detail_offer_status_right_tip_tv.setTextSize(15);
            detail_offer_status_right_tip_tv.setText(time);
            long current = 0;
            try {
                current = TimeUtils.getCurTimeLong(time);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if (current > 0) {
                detail_offer_status_right_tip_tv.setTextSize(19f);
                CYPLogger.i("ddddd", "是数字");
                showLeftTimeView(true, current);
            } else {
                detail_offer_status_right_tip_tv.getPaint().setFakeBoldText(true);
            }
        }
    }

    private void showLeftTimeLessTen(long millisUntilFinished) {
        // Called on every main-timer tick inside the last ten seconds, so each call replaces the
        // previous fast timer with one started from the fresh remainder.
        if (mTenSecondCountDownTime != null) {
            mTenSecondCountDownTime.cancel();
            mTenSecondCountDownTime = null;
        }

        mTenSecondCountDownTime = new CountDownTimer(millisUntilFinished + 50, 90) {
            @Override
            public void onTick(long millisUntilFinished) {
                // With 90 ms ticks, progress counts the remaining hundreds of milliseconds: 9800
                // ms gives 98 and 500 ms gives 5.
                int second = (int) (millisUntilFinished / 100);

                showSeekBar(true, true, 100, second);//展示停车捡漏条
                Log.i(TAG, "onTick: millisUntilFinished:" + millisUntilFinished);

            }

            @Override
            public void onFinish() {

                CYPLogger.i(TAG, "onFinish: dsddsds");
            }
        };

        mTenSecondCountDownTime.start();
    }

    private void showSeekBar(boolean isShow, boolean isFirstBar, int totalTime, int leftSeconds) {
        // perlenth maps whole seconds onto 100 progress units for the limited-time bar. The
        // last-ten-seconds bar passes totalTime 100 and a leftSeconds already on that scale, so
        // perlenth is not used there.
        double perlenth = 100.0 / totalTime * 1.0;
        CYPLogger.i(TAG, "showSeekBar: perlenth:" + perlenth + "||");


        if (!isShow) {
            detail_bid_sb.setVisibility(View.INVISIBLE);
            return;
        }
        detail_bid_sb.setVisibility(View.VISIBLE);
        if (isFirstBar) {//停车捡漏

            CYPLogger.i(TAG, "showSeekBar: getHeight:" + detail_bid_sb.getHeight());
            // The current height is compared with the target style's height, so the drawable and
            // layout are swapped only when the bar changes style. Before the first layout the
            // height is 0, which forces a swap. The final-seconds bar is 10 dp tall.
            if (detail_bid_sb.getHeight() == DensityUtil.dp2px(10)) {
                Log.i(TAG, "相同");
            } else {
                Log.i(TAG, "不相同");
                Drawable drawale = getResources().
                        getDrawable(R.drawable.car_detail_bid_first_seekbar);
                // The new drawable takes the old one's bounds so it draws in the same place at
                // once, before the next layout pass.
                drawale.setBounds(detail_bid_sb.getProgressDrawable().getBounds());
                detail_bid_sb.setProgressDrawable(drawale);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) detail_bid_sb.getLayoutParams();
                layoutParams.height = DensityUtil.dp2px(10);
                detail_bid_sb.setLayoutParams(layoutParams);
            }
            detail_bid_sb.setProgress(leftSeconds * 1);

        } else {//限时竞价
            CYPLogger.i(TAG, "showSeekBar: getHeight:" + detail_bid_sb.getHeight());
            // The limited-time bar is 3 dp tall, and it is swapped in only when the bar is not
            // already that height.
            if (detail_bid_sb.getHeight() == DensityUtil.dp2px(3)) {
                Log.i(TAG, "相同");
            } else {
                Log.i(TAG, "不相同");
                Drawable drawale = getResources().
                        getDrawable(R.drawable.car_detail_bid_second_seekbar);
                drawale.setBounds(detail_bid_sb.getProgressDrawable().getBounds());
                detail_bid_sb.setProgressDrawable(drawale);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) detail_bid_sb.getLayoutParams();
                layoutParams.height = DensityUtil.dp2px(3);
                detail_bid_sb.setLayoutParams(layoutParams);
            }
            // The product is truncated to an int. For example, 60 s total with 25 s left gives
            // 1.666… × 25 = 41.66, so progress is 41.
            int current = (int) (perlenth * leftSeconds);
            detail_bid_sb.setProgress(current);
            CYPLogger.i(TAG, "showSeekBar: perlenth:" + perlenth + "||current:" + current + "||leftSeconds:" + leftSeconds);
        }

    }

    private void updateDefine(long millisUntilFinished) {
        // Inside 10200 ms the custom editor is marked as in-window and disabled, and the buttons
        // are rebound in the last-ten-seconds state on every tick.
        if (millisUntilFinished <= 10200) {//小于10秒就置灰
            mSetPriceFragment.setWithinTime(true);
            mSetPriceFragment.setValide(false, true);
            presenter.bindAddPriceView(mAuctionInfo, car_detail_addprice_rv, true);//刷新加价幅度
            CYPLogger.i("ddddd", "10秒内");
        } else {
            // Outside the window, the editor is re-enabled and the buttons rebound only while the
            // editor is invalid, so ordinary ticks do nothing here.
            if (!mSetPriceFragment.getValide()) {
                CYPLogger.i(TAG, "updateDefine: 222");
                mSetPriceFragment.setWithinTime(false);
                mSetPriceFragment.setValide(true, true);
                presenter.bindAddPriceView(mAuctionInfo, car_detail_addprice_rv, false);//刷新加价幅度

                CYPLogger.i("ddddd", "10秒外");
            }
        }
    }


    private void showLeftTimeView(boolean isShowTime, long millisUntilFinished) {

        int _8A8B99 = ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_8A8B99);
        int _E3E3E6 = ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_E3E3E6);
        int black = ContextCompat.getColor(CypAppUtils.getContext(), R.color.black);

        if (isShowTime) {

            // The text is "剩余时间" plus a newline, so the label covers [0,4) and the time starts at
            // index 5. lenth is the width of the hours field, kept at 2 unless the time text is
            // longer than eight characters. "00:00:15" gives boxes at [5,7), [8,10) and [11,13);
            // "100:00:15" gives lenth 3 and boxes at [5,8), [9,11) and [12,14).
            int lenth = 2;

            //00:00:15
            String timeValue = DisplayUtil.getCurTime(millisUntilFinished);
            // Text shorter than eight characters is not drawn, which leaves the previous time on
            // screen.
            if (TextUtils.isEmpty(timeValue) || timeValue.length() < 8) {
                return;
            }
            if (timeValue.length() > 8) {
                String[] split = timeValue.split(":");
                if (split.length > 0) {
                    lenth = split[0].length();
                }
            }

            String defText = "剩余时间\n" + timeValue;
            SpannableString ss = new SpannableString(defText);
            // AbsoluteSizeSpan's int constructor is in pixels, so the label is 36 px and grey,
            // independent of the text size set on the view.
            ss.setSpan(new AbsoluteSizeSpan(36), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(_8A8B99), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RoundBackgroundColorSpan(_E3E3E6, black, 8), 5, 5 + lenth, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RoundBackgroundColorSpan(_E3E3E6, black, 8), 6 + lenth, 8 + lenth, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RoundBackgroundColorSpan(_E3E3E6, black, 8), 9 + lenth, 11 + lenth, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


            detail_offer_status_right_tip_tv.setText(ss);
            detail_offer_status_right_tip_tv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {


            // Seconds mode truncates toward zero, so 9800 ms gives 9, shown as 09. The boxed span
            // [5,7) expects a two-character value, and the trailing " 秒" also gets the 36 px size.
            int timeLeftSec = (int) (millisUntilFinished / 1000);

            String timeLeftSecs = StringUtils.fillZeroBeforeString(timeLeftSec + "", 2);


            String defText = "剩余时间\n" + timeLeftSecs + " 秒";
            SpannableString ss = new SpannableString(defText);
            ss.setSpan(new AbsoluteSizeSpan(36), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(_8A8B99), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RoundBackgroundColorSpan(_E3E3E6, black, 8), 5, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(36), 7, defText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            detail_offer_status_right_tip_tv.setText(ss);
            detail_offer_status_right_tip_tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void timeEnd() {
        // Runs when the main or pause timer finishes. DialogFragmentEvent id 0 closes secondary
        // pages first, then the presenter checks, under the tag "detailBid", whether this auction
        // has ended.
        DialogFragmentEvent dialogFragmentEvent = new DialogFragmentEvent();
        dialogFragmentEvent.setId(0);
        RxBus2.get().post(dialogFragmentEvent);//关闭二级页面
        presenter.checkCarEnd("detailBid", mAuctionInfo.getAuctionId());
    }

    @Override
    public void showPrice(boolean isShowCurrentPriceTip, String text10, String price, int intStatus, int intStatus0) {
        if (isShowCurrentPriceTip) {
            detail_offer_status_left_tip_tv.setVisibility(View.VISIBLE);
            detail_offer_status_left_tip_tv.setText(text10 + " ");
        } else {
            detail_offer_status_left_tip_tv.setVisibility(View.GONE);
        }
        CYPLogger.i(TAG, "showPrice: price:" + price);
        // The current price is replaced only when the new value is not below the one shown, so a
        // smaller incoming value leaves the displayed price as it is.
        if (isBigThenCurrent(price, detail_offer_status_left_price_tv)) {
            detail_offer_status_left_price_tv.setText(StringUtils.spannableBlackPrice(price, 22));
        }

        // Statuses 1 to 3 are leading states on the highest-price background with dark text.
        // Statuses 4 to 6 are outbid states on the over background with white text. Any other
        // value hides the badge.
        switch (intStatus) {
            case 1:
                detail_offer_price_icon_tv.setVisibility(View.VISIBLE);
                detail_offer_price_icon_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.mipmap.detail_bid_price_highest_icon));
                detail_offer_price_icon_tv.setText("您是最高价");
                detail_offer_price_icon_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_663D00));
                break;
            case 2:
                detail_offer_price_icon_tv.setVisibility(View.VISIBLE);
                detail_offer_price_icon_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.mipmap.detail_bid_price_highest_icon));
                detail_offer_price_icon_tv.setText("投标最高价");
                detail_offer_price_icon_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_663D00));
                break;
            case 3:
                detail_offer_price_icon_tv.setVisibility(View.VISIBLE);
                detail_offer_price_icon_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.mipmap.detail_bid_price_highest_icon));
                detail_offer_price_icon_tv.setText("竞拍最高价");
                detail_offer_price_icon_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_663D00));
                break;
            case 4:
                detail_offer_price_icon_tv.setVisibility(View.VISIBLE);
                detail_offer_price_icon_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.mipmap.detail_bid_price_over_icon));
                detail_offer_price_icon_tv.setText("出价被超越");
                detail_offer_price_icon_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_FFFFFF));
                break;
            case 5:
                detail_offer_price_icon_tv.setVisibility(View.VISIBLE);
                detail_offer_price_icon_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.mipmap.detail_bid_price_over_icon));
                detail_offer_price_icon_tv.setText("投标被超越");
                detail_offer_price_icon_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_FFFFFF));
                break;
            case 6:
                detail_offer_price_icon_tv.setVisibility(View.VISIBLE);
                detail_offer_price_icon_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.mipmap.detail_bid_price_over_icon));
                detail_offer_price_icon_tv.setText("不是最高价");
                detail_offer_price_icon_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_FFFFFF));
                break;
            default:
                detail_offer_price_icon_tv.setVisibility(View.GONE);
                break;

        }
        // 7 and 8 show whether the tender high price has been passed, in grey and green; any other
        // value hides this line.
        switch (intStatus0) {
            case 7:
                detail_offer_price_over_icon_tv.setVisibility(View.VISIBLE);
                detail_offer_price_over_icon_tv.setText("未过投标最高价");
                detail_offer_price_over_icon_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_8A8B99));
                break;
            case 8:
                detail_offer_price_over_icon_tv.setVisibility(View.VISIBLE);
                detail_offer_price_over_icon_tv.setText("已过投标最高价");
                detail_offer_price_over_icon_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_27AE60));
                break;
            default:
                detail_offer_price_over_icon_tv.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void showBasePrice(boolean isShowBasePriceTip, String s, int baseOverBasePriceColor) {
        if (!isShowBasePriceTip) {
            detail_offer_status_left_baseprice_tv.setVisibility(View.GONE);

        } else {
            detail_offer_status_left_baseprice_tv.setVisibility(View.VISIBLE);
            // Top padding of 15 px goes on the left status block only when a base price is shown;
            // the hidden branch does not reset it.
            detail_offer_status_left_llyt.setPadding(0, 15, 0, 0);
            detail_offer_status_left_baseprice_tv.setText(s);
            detail_offer_status_left_baseprice_tv.setTextColor(ContextCompat.getColor(this, baseOverBasePriceColor));
        }
    }


    public static void startActivity(Activity context, String refer, DetailAuctionBean carAuctionBean) {
        // If the top activity is already a bid panel it is finished first, so opening a new car
        // replaces that panel instead of stacking a second one.
        if (CypAppUtils.getTopactivity() != null && CypAppUtils.getTopactivity() instanceof CarDetailBidActivity) {
            CYPLogger.i(TAG, "startActivity: 关闭了隐藏的");
            CypAppUtils.getTopactivity().finish();
        }
        Intent intent = new Intent(context, CarDetailBidActivity.class);
        intent.putExtra(INTENT_KEY_CARAUCTION, carAuctionBean);
        intent.putExtra(INTENT_KEY_REFER, refer);
        context.startActivity(intent);

    }

    @Override
    public void setButtonGray() {
        // checkRefresh calls this for ended states: the presenter greys its controls and the
        // custom price editor is disabled.
        presenter.setViewGray();
        mSetPriceFragment.setValide(false, false);
    }

    @Override
    public void refreshCost(AuctionInfoBean data) {
        mDetailCostFragment.setCostData(data);
    }

    @Override
    public void showFinalOffer(String finalOffer) {
        // Same rule as the current price: the total is not rewritten with a value below the one
        // on screen.
        if (!isBigThenCurrent(finalOffer, car_bid_final_offer_tv)) {
            return;
        }
        car_bid_final_offer_tv.setText(StringUtils.spannablePrice(StringUtils.toTwoSmallNum(finalOffer) + "万", 18));
    }

    private boolean isBigThenCurrent(String price, TextView car_bid_final_offer_tv) {
        if (car_bid_final_offer_tv != null) {
            String current = (car_bid_final_offer_tv.getText() + "").replace("万", "");
            // Both values, with 万 removed, are compared as numbers. The text is replaced only
            // when the new value is at least the one already shown. If either is not a number,
            // the strings are compared instead. A null TextView always returns false, so nothing
            // is shown.
            String newPrice = price.replace("万", "");
            try {
                return Double.parseDouble(newPrice) >= Double.parseDouble(current);
            } catch (NumberFormatException e) {
                CYPLogger.i(TAG, "isBigThenCurrent: not numeric");
            }
            if (newPrice.compareTo(current) >= 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Cancels all three timers so none keeps writing to this activity's views, posts
        // OfferShowEvent(0) for listeners elsewhere, and unregisters only if still registered.
        super.onDestroy();
        destroyTimer();
        destroyStopTimer();
        OfferShowEvent value = new OfferShowEvent(0);
        RxBus2.get().post(value);
        if (RxBus2.get().hasRegistered(this)) {
            RxBus2.get().unregister(this);
        }
        CYPLogger.i(TAG, "getTopactivity: CarDetailBidActivity 出价器关闭了：" + this.hashCode());

    }

    @Override
    public void onClick(View view) {
        // The MethodInfo enter and end calls bracket the whole handler, and every click, whatever
        // the view, is passed to the tracking helper at the end.
        MethodInfo.onClickEventEnter(view, CarDetailBidActivity.class);
        int i = view.getId();
        if (i == R.id.car_price_history_title_back_iv) {
            finishDefine();
        } else if (i == R.id.car_bid_cost_tip_llyt) {
            // The keyboard is hidden and the custom panel collapsed before the cost dialog opens;
            // the cost rule URL is URL-encoded before it is passed to the H5 dialog.
            DisplayUtil.hideInput(CarDetailBidActivity.this);
            showPriceFg(false);
            CarBidCostH5Dialog carBidCostH5Dialog = CarBidCostH5Dialog.newInstance(URLEncoder.encode(mCarAuctionBean.getCostRuleUrl()));
            carBidCostH5Dialog.show(getSupportFragmentManager(), "shoprule");
            HashMap<String, String> map = new HashMap<>();
            map.put("auctionId", mAuctionId);
            CheNiuBuryPointUtils.buryPoint("CYP_APP_CARDETAILS_EXPENSEDETAIL", map);
        } else if (i == R.id.car_bid_frozen_tip_close_ll) {
            // INVISIBLE keeps the banner's space in the layout. The stored flag for this auction
            // id keeps showTopTip from showing the banner again until the next daily clear.
            car_bid_frozen_tip_llyt.setVisibility(View.INVISIBLE);
            SharedPrefersUtils.putValue(CypAppUtils.getContext(), SHARE_FILE_NAME, mAuctionInfo.getAuctionId(), true);
            HashMap<String, String> map = new HashMap<>();
            map.put("auctionId", mAuctionId);
            CheNiuBuryPointUtils.buryPoint("CYP_APP_CARDETAILS_HINTCLOSE", map);

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        MethodInfo.onClickEventEnd();
    }

    /**
     * Cancels and clears the main and ten-second timers; the pause timer has its own
     * destroyStopTimer, so one kind can be stopped without the other.
     */
    private void destroyTimer() {
        if (mCountDownTime != null) {
            mCountDownTime.cancel();
            mCountDownTime = null;
        }
        if (mTenSecondCountDownTime != null) {
            mTenSecondCountDownTime.cancel();
            mTenSecondCountDownTime = null;
        }
    }

    private void destroyStopTimer() {
        if (null != mTimeOutCountDownTime) {
            mTimeOutCountDownTime.cancel();
            mTimeOutCountDownTime = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no child view consumed reach this method, and the gesture detector
        // decides whether each one is handled.
        return mDetector.onTouchEvent(event);
    }


    private void gestureListener() {


        mDetector = new GestureDetector(this, new GestureDetector.OnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                CYPLogger.i(TAG, "onSingleTapUp: ");
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {
                CYPLogger.i(TAG, "onShowPress");

            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                    float distanceY) {
                CYPLogger.i(TAG, "onScroll");

                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                CYPLogger.i(TAG, "onLongPress");

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Vertical distance decides the outcome. More than 50 px down goes through
                // finishDefine, which collapses the custom panel or closes the panel. More than 50
                // px up is consumed with no action, and anything shorter is left unhandled.
                float y1 = e1.getY() - e2.getY();
                float y2 = e2.getY() - e1.getY();
                CYPLogger.i("TAG,向上：", Float.toString(y1));
                CYPLogger.i("TAG,向下：", Float.toString(y2));
                if (e1.getY() - e2.getY() > FLIP_DISTANCE) {
                    CYPLogger.i(TAG, "向上滑...");
                    return true;
                } else if (e2.getY() - e1.getY() > FLIP_DISTANCE) {
                    CYPLogger.i(TAG, "向下滑...");
                    finishDefine();
                    return true;
                }
                CYPLogger.i("TAG", "" + e2.getX() + " " + e2.getY());
                return false;
            }


            @Override
            public boolean onDown(MotionEvent e) {
                CYPLogger.i(TAG, "onDown");
                // Returning true from onDown lets the detector receive the rest of the gesture, so
                // it can report flings.
                return true;
            }
        });

    }

    @Override
    public void goBack() {

    }

    @Override
    public void finish() {
        // After super.finish, the keyboard is closed against the custom editor if it is still in
        // the window; every path that closes the panel passes through here.
        super.finish();
        EditText viewById = findViewById(R.id.edt_price);
        if (viewById != null) {
            CYPLogger.i(TAG, "finish: 关闭了");
            DisplayUtil.closeSoftKeyboard(viewById, this);


        }
    }
}
