/*
 * Renders the bottom bid bar of a car auction detail screen: price and badge text on the left, a
 * remaining-time countdown on the right, the main bid button with its status and tip, and optional
 * business, auto-bid, history and timeout sections. A CarOfferPresenter makes the decisions and
 * calls back into the ICarOfferView methods here, which mostly set text, spans, colors,
 * backgrounds and visibility. Pushes arrive through RxBus2 once init registers the fragment. Each
 * RxBusOfferEvent is checked against the stop flag, and all but three ids are also checked against
 * the auction id stored by getAuctionInfo, before the event is handed to the presenter. Two
 * CountDownTimer fields hold the auction countdown and the timeout countdown; each is cancelled
 * before it is replaced, and both are cancelled in onDestroy.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.timecountdown.TimeUtils;
import com.velvimex.cheyipaicommon.base.fragments.BaseMvpFragment;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.activitys.CarDetailActivity;
import com.velvimex.cheyipaitrade.bean.BiddingPrice;
import com.velvimex.cheyipaitrade.bean.CarAuctionEnd;
import com.velvimex.cheyipaitrade.bean.CarBidResult;
import com.velvimex.cheyipaitrade.bean.PushOfAuction;
import com.velvimex.cheyipaitrade.bean.RoundStatusBean;
import com.velvimex.cheyipaitrade.interfaces.Hello;
import com.velvimex.cheyipaitrade.presenter.CarOfferPresenter;
import com.velvimex.cheyipaitrade.rxbusevents.CarOfferDialogEvent;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.rxbusevents.TabChangeEvent;
import com.velvimex.cheyipaitrade.views.ICarDetailView;
import com.velvimex.cheyipaitrade.views.ICarOfferView;
import com.velvimex.cheyipaitrade.widgets.RoundBackgroundColorSpan;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.widget.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.widget.dialog.widget.SCDialog;

import java.lang.reflect.Field;

/**
 * Serves as the presenter's view and as the click listener for its own buttons; every tap goes
 * through onClick to the presenter.
 */
@Hello("")
public class DetailBottomOfferFragment extends BaseMvpFragment<ICarOfferView, CarOfferPresenter> implements ICarOfferView, View.OnClickListener {

    private static final String TAG = "DetailBottomOfferFragme";

    /**
     * Auction countdown started by showLeftTime; it is null while none is running, and
     * destroyTimer cancels and clears it.
     */
    private CountDownTimer mCountDownTime;
    /**
     * Countdown for the timeout tip, owned by showTimeOutLeftTime and cancelled by
     * hideTimeOutLeftTime and onDestroy; it is separate from mCountDownTime, so destroyTimer
     * leaves it running.
     */
    private CountDownTimer mTimeOutCountDownTime;
    /**
     * Auction id last passed to getAuctionInfo; onRxBusSignalrEvent drops auction-specific events
     * with a different id, and the reloads and the end check reuse it.
     */
    private String mAuctionId;
    @BindView(R2.id.detail_offer_status_left_tip_tv)
    TextView detail_offer_status_left_tip_tv;
    @BindView(R2.id.detail_offer_status_left_price_tv)
    TextView detail_offer_status_left_price_tv;
    @BindView(R2.id.detail_offer_status_right_tip_tv)
    TextView detail_offer_status_right_tip_tv;
    @BindView(R2.id.detail_offer_status_left_baseprice_tv)
    TextView detail_offer_status_left_baseprice_tv;
    @BindView(R2.id.detail_offer_status_left_baseprice_llyt)
    LinearLayout detail_offer_status_left_baseprice_llyt;
    @BindView(R2.id.ll_bottom_float)
    LinearLayout ll_bottom_float;
    @BindView(R2.id.detail_offer_status_left_llyt)
    LinearLayout detail_offer_status_left_llyt;
    @BindView(R2.id.detail_offer_price_over_icon_tv)
    TextView detail_offer_price_over_icon_tv;
    @BindView(R2.id.detail_offer_price_icon_tv)
    TextView detail_offer_price_icon_tv;
    @BindView(R2.id.detail_offer_status_left_finalprice_llyt)
    LinearLayout detail_offer_status_left_finalprice_llyt;
    @BindView(R2.id.detail_offer_status_left_finalprice_tv)
    TextView detail_offer_status_left_finalprice_tv;
    @BindView(R2.id.detail_offer_status_left_priorityoffer_tv)
    TextView detail_offer_status_left_priorityoffer_tv;

    @BindView(R2.id.detail_bottom_offer_btn_llyt)
    LinearLayout detail_bottom_offer_btn_llyt;
    @BindView(R2.id.car_detail_bottom_offter_btn_llyt)
    LinearLayout car_detail_bottom_offter_btn_llyt;
    @BindView(R2.id.car_detail_bottom_offter_bussiness_llyt)
    LinearLayout car_detail_bottom_offter_bussiness_llyt;
    @BindView(R2.id.car_offer_status_tv)
    TextView car_offer_status_tv;
    @BindView(R2.id.car_offer_small_tip_tv)
    TextView car_offer_small_tip_tv;
    @BindView(R2.id.car_offer_bussiness_auctionprice_tv)
    TextView car_offer_bussiness_auctionprice_tv;
    @BindView(R2.id.car_offer_bussiness_status_tv)
    TextView car_offer_bussiness_status_tv;
    @BindView(R2.id.car_offer_bussiness_small_tip_tv)
    TextView car_offer_bussiness_small_tip_tv;

    @BindView(R2.id.car_offer_bussiness_llyt)
    LinearLayout car_offer_bussiness_llyt;
    @BindView(R2.id.car_auto_bid_tv)
    TextView car_auto_bid_tv;
    @BindView(R2.id.car_bid_history_llyt)
    LinearLayout car_bid_history_llyt;
    @BindView(R2.id.car_bid_history_tv)
    TextView car_bid_history_tv;
    @BindView(R2.id.car_bid_cost_rule_llyt)
    LinearLayout car_bid_cost_rule_llyt;
    /**
     * 剩余时间
     **/
    @BindView(R2.id.car_detail_bottom_timeout_lefttime_tv)
    TextView car_detail_bottom_timeout_lefttime_tv;
    /**
     * 提示信息
     **/
    @BindView(R2.id.car_detail_bottom_frozen_tip_tv)
    TextView car_detail_bottom_frozen_tip_tv;
    /**
     * 提示布局
     **/
    @BindView(R2.id.car_detail_bottom_frozen_tip_llyt)
    LinearLayout car_detail_bottom_frozen_tip_llyt;

    /**
     * 关闭提示按钮
     **/
    @BindView(R2.id.car_detail_bottom_frozen_tip_close_iv)
    ImageView car_detail_bottom_frozen_tip_close_iv;
    @BindView(R2.id.car_detail_bottom_offer_llty)
    LinearLayout car_detail_bottom_offer_llty;

    /**
     * When true, onRxBusSignalrEvent ignores every push, including the ids not tied to an auction;
     * it is set only through stopSignR.
     */
    private boolean mStopSignR = false;
    /**
     * Cached top title fragment taken from CarDetailActivity; showBarrage refreshes it on each
     * call, while updateTopFragment fetches it only when it is still null.
     */
    private DetailTopTitleFragment detailTopTitleFragment;
    @BindView(R2.id.detail_offer_right_inquiry_tip_tv)
    TextView detail_offer_right_inquiry_tip_tv;

    /**
     * Skeleton placeholder bound by the delayed runnable in init; it stays null until that
     * runnable has run, which hideSkeleton checks.
     */
    private SkeletonScreen skeletonScreen;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.detail_bottom_offer_fg;
    }

    @Override
    protected void init() {
        // Registration has to happen before any push can reach the @Subscribe handlers below.
        RxBus2.get().register(this);
        CYPLogger.i(TAG, "refreshCar: 刷新了数据，init");
        // All six listeners point to this fragment, so onClick receives every tap and the
        // presenter tells the views apart.
        car_detail_bottom_offter_btn_llyt.setOnClickListener(this);
        car_detail_bottom_offter_bussiness_llyt.setOnClickListener(this);
        car_auto_bid_tv.setOnClickListener(this);
        car_bid_history_llyt.setOnClickListener(this);
        car_bid_cost_rule_llyt.setOnClickListener(this);
        car_detail_bottom_frozen_tip_close_iv.setOnClickListener(this);
        Field[] declaredFields = getClass().getDeclaredFields();

        // The skeleton is bound 5 ms later on the view's message queue, not during init, so
        // skeletonScreen stays null until then; duration 0 and angle 0 are passed to the shimmer
        // builder as they are.
        car_detail_bottom_offer_llty.postDelayed(new Runnable() {
            @Override
            public void run() {
                skeletonScreen = Skeleton.bind(car_detail_bottom_offer_llty)
                        .load(R.layout.car_detail_skeleton)
                        .duration(0)
                        .color(R.color.shimmer_color)
                        .angle(0)
                        .show();
            }
        }, 5);

    }

    @Override
    public CarOfferPresenter initPresenter() {
        CYPLogger.i(TAG, "initPresenter: mContext:" + mContext.hashCode());
        return new CarOfferPresenter(mContext);
    }

    /**
     * Stores the id first so pushes for this auction pass the filter in onRxBusSignalrEvent, then
     * asks the presenter to load the auction.
     */
    @Override
    public void getAuctionInfo(String auctionId) {
        CYPLogger.i(TAG, "refreshCar: 刷新了数据||" + mContext.hashCode());
        mAuctionId = auctionId;
        presenter.getCarDetailAuctionInfo(auctionId);
    }

    /**
     * This setter and the two below only log and pass their argument on to the presenter.
     */
    public void setBidOpen(int open) {
        CYPLogger.i(TAG, "默认打开出价器:" + open);
        presenter.setBidOpenStatus(open);
    }

    public void setRefer(String refer) {
        CYPLogger.i(TAG, "详情列表入口:" + refer);
        presenter.setRefer(refer);
    }

    public void setBidTag(String refer) {
        CYPLogger.i(TAG, "详情列表入口:" + refer);
        presenter.setBidTag(refer);
    }

    /**
     * Same as the one-argument getAuctionInfo but passes isContinue through; the
     * CAR_PREVIEW_BID_SUCCESS_REFRESH push calls it with false.
     */
    @Override
    public void getAuctionInfo(String auctionId, boolean isContinue) {
        CYPLogger.i(TAG, "refreshCar: 刷新了数据,111");
        mAuctionId = auctionId;
        presenter.getCarDetailAuctionInfo(auctionId, isContinue);
    }

    /**
     * Showing does nothing when the bar is already visible; hiding uses INVISIBLE rather than
     * GONE, so the bar keeps its space in the layout.
     */
    @Override
    public void bottomOfferShow(boolean isShow) {
        if (isShow) {
            if (car_detail_bottom_offer_llty.getVisibility() != View.VISIBLE) {
                car_detail_bottom_offer_llty.setVisibility(View.VISIBLE);
            } else {
                return;
            }
        } else {
            car_detail_bottom_offer_llty.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A visible auto-bid button gets the grey style while isbidding is true and the yellow style
     * otherwise; hiding uses GONE.
     */
    @Override
    public void showAutoBid(boolean isShow, boolean isbidding) {
        if (isShow) {
            car_auto_bid_tv.setVisibility(View.VISIBLE);
            if (isbidding) {
                showAutoBidBg(true);
            } else {
                showAutoBidBg(false);
            }
        } else {
            car_auto_bid_tv.setVisibility(View.GONE);
        }
    }

    /**
     * The history label takes its count from num, so num 3 gives a label ending in "(3)"; the
     * wording before it depends on presenter.isEnquiry().
     */
    @Override
    public void showHistoryBid(boolean isShow, int num) {
        if (isShow) {
            car_bid_history_llyt.setVisibility(View.VISIBLE);
            if (presenter.isEnquiry()) {
                car_bid_history_tv.setText("报价记录(" + num + ")");
            } else {
                car_bid_history_tv.setText("出价记录(" + num + ")");
            }
        } else {
            car_bid_history_llyt.setVisibility(View.GONE);
        }
    }

    /**
     * Delegates with isInquriy false, so the inquiry tip stays hidden.
     */
    @Override
    public void showLeftTime(boolean isCountDown, String leftTime) {
        showLeftTime(isCountDown, leftTime, false);
    }

    /**
     * isCountDown decides what leftTime means. When true it must be an end time in epoch
     * milliseconds, read with Long.parseLong, which throws NumberFormatException for non-numeric
     * text. When false it is display text, or a time string for TimeUtils.
     */
    @Override
    public void showLeftTime(boolean isCountDown, String leftTime, boolean isInquriy) {
        detail_offer_right_inquiry_tip_tv.setVisibility(View.GONE);
        if (isCountDown) {
            // Clears the fake bold that the static branch below can set.
            detail_offer_status_right_tip_tv.getPaint().setFakeBoldText(false);
            detail_offer_status_right_tip_tv.setVisibility(View.VISIBLE);
            if (isInquriy) {
                detail_offer_right_inquiry_tip_tv.setVisibility(View.VISIBLE);
            } else {
                detail_offer_right_inquiry_tip_tv.setVisibility(View.GONE);
            }
            long endLong = Long.parseLong(leftTime);
            long nowLong = System.currentTimeMillis();
            // Example: an end time 65,000 ms after now gives an interval of 65,000. Zero or
            // negative means the time has passed, so any timer is stopped and a zero countdown is
            // drawn without starting a new one.
            long leftTimeInterval = endLong - nowLong;
            if (leftTimeInterval <= 0) {
                destroyTimer();
                showLeftTimeView(true, 0);
                return;
            }
            detail_offer_status_right_tip_tv.setTextSize(20);
            // Cancels any earlier countdown so only one timer updates the right tip.
            destroyTimer();
            // The timer runs 200 ms longer than the interval and ticks every second; with 65,000
            // ms left, the first tick sees about 65,200 ms.
            mCountDownTime = new CountDownTimer(leftTimeInterval + 200, 1000) {
                String hourMinSeconds;

                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks at or below 10,200 ms switch to the seconds-only view. A tick at 9,800
                    // ms shows 9 seconds, while one at 12,000 ms still uses the
                    // hours:minutes:seconds view.
                    if (millisUntilFinished <= 10200) {
                        long seconds = millisUntilFinished / 1000;
                        showLeftTimeView(false, millisUntilFinished);
                    } else {
                        showLeftTimeView(true, millisUntilFinished);
                    }
                    // The formatted value goes to the presenter on every tick, whichever view was
                    // drawn.
                    hourMinSeconds = DisplayUtil.getCurTime(millisUntilFinished);
                    presenter.updateLeftTime(hourMinSeconds);
                }

                // Sends a final zero time to the presenter; timeEnd then draws zero and schedules
                // the end-of-auction check.
                @Override
                public void onFinish() {
                    CYPLogger.i(TAG, "onFinish: dsddsds");
                    presenter.updateLeftTime("00:00:00");
                    timeEnd();
                }
            };
            mCountDownTime.start();
        } else {
            // Static text path: stops any countdown and shows leftTime at 14sp before it may be
            // restyled below.
            destroyTimer();
            detail_offer_status_right_tip_tv.setVisibility(View.VISIBLE);
            detail_offer_status_right_tip_tv.setTextSize(14);
            detail_offer_status_right_tip_tv.setText(leftTime);
            // Text that contains the marker phrase keeps its first six characters at 32 px and the
            // span from index 6 up to, but not including, the last character at 44 px;
            // AbsoluteSizeSpan without the dip flag measures in pixels.
            if (leftTime.indexOf("预计结束时间") > -1) {
                //字母外侧调节大小并改变颜色
                SpannableString spStr = new SpannableString(leftTime);
                spStr.setSpan(new AbsoluteSizeSpan(32), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spStr.setSpan(new AbsoluteSizeSpan(44), 6, leftTime.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                detail_offer_status_right_tip_tv.setText(spStr);
                detail_offer_status_right_tip_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_1A1A1A));
            } else {
                long endLong;
                try {
                    // Any other text is parsed as a time; if parsing fails, the plain 14sp text
                    // set above stays and the method returns.
                    endLong = TimeUtils.getCurTimeLong(leftTime);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // A non-positive result is shown as bold dark text. A positive one is drawn once
                // as a static hours:minutes:seconds view at 19sp, with no timer running.
                if (endLong <= 0) {
                    detail_offer_status_right_tip_tv.getPaint().setFakeBoldText(true);
                    detail_offer_status_right_tip_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_1A1A1A));
                } else {
                    detail_offer_status_right_tip_tv.setTextSize(19);
                    CYPLogger.i("ddddd", "是数字");
                    showLeftTimeView(true, endLong);
                }
            }
        }
    }

    /**
     * Builds two-line remaining-time text: a small grey four-character label, a newline, then the
     * time, with each number group drawn as a rounded light-grey chip with black text through
     * RoundBackgroundColorSpan.
     */
    private void showLeftTimeView(boolean isCountDown, long millisUntilFinished) {
        int color_8a8b99 = ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_8A8B99);
        int color_e3e3e6 = ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_E3E3E6);
        int black = ContextCompat.getColor(CypAppUtils.getContext(), R.color.black);
        if (isCountDown) {
            String curTime = DisplayUtil.getCurTime(millisUntilFinished);
            // A time string that is empty or shorter than eight characters draws nothing and
            // leaves the previous text in place.
            if (TextUtils.isEmpty(curTime)) {
                return;
            }
            if (curTime.length() < 8) {
                return;
            }
            // The hour width defaults to two digits; longer strings take it from the part before
            // the first colon, so "123:04:05" gives hourLength 3.
            int hourLength = 2;
            if (curTime.length() > 8) {
                String[] split = curTime.split(":");
                if (split.length > 0) {
                    hourLength = split[0].length();
                }
            }

            // Index layout: 0–3 label, 4 newline, hours from 5, then a colon, two minute digits, a
            // colon and two second digits.
            String addTitleStr = "剩余时间\n" + curTime;
            SpannableString spStr1 = new SpannableString(addTitleStr);

            spStr1.setSpan(new AbsoluteSizeSpan(12, true), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spStr1.setSpan(new ForegroundColorSpan(Color.parseColor("#8A8B99")), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // For "01:23:45" (hourLength 2) the three chips cover 5–7, 8–10 and 11–13, which are
            // "01", "23" and "45"; each later offset adds one for the colon before it.
            spStr1.setSpan(new RoundBackgroundColorSpan(color_e3e3e6, black, 8), 5, hourLength + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            spStr1.setSpan(new RoundBackgroundColorSpan(color_e3e3e6, black, 8), hourLength + 5 + 1, hourLength + 5 + 1 + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            spStr1.setSpan(new RoundBackgroundColorSpan(color_e3e3e6, black, 8), hourLength + 5 + 1 + 1 + 2, hourLength + 5 + 1 + 1 + 2 + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            detail_offer_status_right_tip_tv.setText(spStr1);
            detail_offer_status_right_tip_tv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // Seconds view: the whole seconds are passed with width 2 to
            // StringUtils.fillZeroBeforeString and followed by a space and a unit character. The
            // single chip covers indices 5–6, the two characters after the newline.
            long seconds = millisUntilFinished / 1000;
            String secondsStr = "" + (int) seconds;
            String addTitleStr = "剩余时间\n" + StringUtils.fillZeroBeforeString(secondsStr, 2) + " 秒";
            SpannableString spStr1 = new SpannableString(addTitleStr);
            spStr1.setSpan(new AbsoluteSizeSpan(12, true), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spStr1.setSpan(new ForegroundColorSpan(color_8a8b99), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spStr1.setSpan(new RoundBackgroundColorSpan(color_e3e3e6, black, 8), 5, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            detail_offer_status_right_tip_tv.setText(spStr1);
            detail_offer_status_right_tip_tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Reuses the frozen-tip layout with a white bordered background and no close button.
     * timeOutTime is read as milliseconds only when StringUtils.isNumber accepts it; otherwise the
     * seconds text becomes INVISIBLE and only the title shows.
     */
    @Override
    public void showTimeOutLeftTime(String tipTitle, String timeOutTime) {
        // Cancels an earlier timeout countdown, so a repeated call restarts the countdown instead
        // of adding a second timer.
        if (mTimeOutCountDownTime != null) {
            mTimeOutCountDownTime.cancel();
            mTimeOutCountDownTime = null;
        }
        car_detail_bottom_frozen_tip_llyt.setVisibility(View.VISIBLE);
        car_detail_bottom_frozen_tip_llyt.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_bg_barrage_round_grey_border_white));
        car_detail_bottom_frozen_tip_close_iv.setVisibility(View.GONE);
        car_detail_bottom_frozen_tip_tv.setText(tipTitle);
        car_detail_bottom_frozen_tip_tv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        if (StringUtils.isNumber(timeOutTime)) {
            car_detail_bottom_timeout_lefttime_tv.setVisibility(View.VISIBLE);
            long timeOutLong = Long.parseLong(timeOutTime);
            int parseInt = Integer.parseInt(timeOutTime);
            // Zero or negative prints "0s" and starts no timer, so timeEnd is not triggered on
            // this path.
            if (parseInt <= 0) {
                car_detail_bottom_timeout_lefttime_tv.setText("0s");
                return;
            }
            // Example: "5000" gives a 5,200 ms timer whose first tick prints "5s". Ticks show
            // whole seconds, and onFinish prints "0s" and runs the same timeEnd as the auction
            // countdown.
            mTimeOutCountDownTime = new CountDownTimer(timeOutLong + 200, 1000) {
                String hourMinSeconds;

                @Override
                public void onTick(long millisUntilFinished) {
                    long seconds = millisUntilFinished / 1000;
                    hourMinSeconds = seconds + "s";
                    car_detail_bottom_timeout_lefttime_tv.setText(hourMinSeconds);
                }

                @Override
                public void onFinish() {
                    CYPLogger.i(TAG, "onFinish: dsddsds");
                    car_detail_bottom_timeout_lefttime_tv.setText("0s");
                    timeEnd();
                }
            };
            mTimeOutCountDownTime.start();
        } else {
            car_detail_bottom_timeout_lefttime_tv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Cancels only the timeout countdown and hides the shared tip layout, which also hides any tip
     * set by showFrozenTip.
     */
    @Override
    public void hideTimeOutLeftTime() {
        if (mTimeOutCountDownTime != null) {
            mTimeOutCountDownTime.cancel();
            mTimeOutCountDownTime = null;
        }
        car_detail_bottom_frozen_tip_llyt.setVisibility(View.GONE);
    }

    /**
     * The tip gets a trailing space. An empty or null price hides the price view; otherwise the
     * price is formatted by StringUtils.spannablePrice at size 20.
     */
    @Override
    public void showPrice(boolean isTipShow, String tip, String price, int iconType, int tipType) {
        if (isTipShow) {
            detail_offer_status_left_tip_tv.setVisibility(View.VISIBLE);
            detail_offer_status_left_tip_tv.setText(tip + " ");
        } else {
            detail_offer_status_left_tip_tv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(price)) {
            detail_offer_status_left_price_tv.setVisibility(View.VISIBLE);
            detail_offer_status_left_price_tv.setText(StringUtils.spannablePrice(price, 20));
        } else {
            detail_offer_status_left_price_tv.setVisibility(View.GONE);
        }

        // iconType 1–3 use the highest-price badge with brown text, and 4–6 the outbid badge with
        // white text; any other value, such as 0, hides the badge.
        switch (iconType) {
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

        // tipType reacts only to 7 (grey) and 8 (green); every other value hides this line, so the
        // two switches use separate value ranges.
        switch (tipType) {
            case 7:
                detail_offer_price_over_icon_tv.setVisibility(View.VISIBLE);
                detail_offer_price_over_icon_tv.setText("未过投标最高价");
                detail_offer_price_over_icon_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_8A8B99));
                break;
            case 8:
                detail_offer_price_over_icon_tv.setText("已过投标最高价");
                detail_offer_price_over_icon_tv.setVisibility(View.VISIBLE);
                detail_offer_price_over_icon_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_27AE60));
                break;
            default:
                detail_offer_price_over_icon_tv.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Unlike showPrice, this leaves the price view's visibility unchanged and formats the price at
     * size 24; the over-price line is hidden and the badge keeps its current state.
     */
    @Override
    public void showPriceInquiry(boolean isTipShow, String tip, String price) {
        if (isTipShow) {
            detail_offer_status_left_tip_tv.setVisibility(View.VISIBLE);
            detail_offer_status_left_tip_tv.setText(tip + " ");
        } else {
            detail_offer_status_left_tip_tv.setVisibility(View.GONE);
        }
        detail_offer_status_left_price_tv.setText(StringUtils.spannablePrice(price, 24));
        detail_offer_price_over_icon_tv.setVisibility(View.GONE);
    }

    /**
     * Showing also sets a 15 px top padding on the left column, and hiding does not reset it.
     * colorId must be a color resource id, because it goes through ContextCompat.getColor.
     */
    @Override
    public void showBasePrice(boolean isShow, String basePrice, int colorId) {
        if (!isShow) {
            detail_offer_status_left_baseprice_tv.setVisibility(View.GONE);
        } else {
            detail_offer_status_left_baseprice_tv.setVisibility(View.VISIBLE);
            detail_offer_status_left_llyt.setPadding(0, 15, 0, 0);
            detail_offer_status_left_baseprice_tv.setText(basePrice);
            detail_offer_status_left_baseprice_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), colorId));
        }
    }

    /**
     * Draws the zero countdown at once. One second later it asks the presenter to check whether
     * the auction in mAuctionId has ended, passing the "detail" source tag.
     */
    private void timeEnd() {
        detail_offer_status_right_tip_tv.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.checkCarEnd("detail", mAuctionId);
            }
        }, 1000);
        showLeftTimeView(true, 0);
    }

    /**
     * Switches the bar to the business layout and adds a 55 dp bottom padding to the activity's
     * report layout; reSetOfferView undoes both. An empty tip leaves the small tip view as it was.
     */
    @Override
    public void showOfferBusinessBtn(String price, String status, String tip) {
        if (getActivity() != null && getActivity() instanceof CarDetailActivity) {
            LinearLayout linearLayout = getActivity().findViewById(R.id.car_detail_report_llyt);
            CYPLogger.i(TAG, "sssso222: ");
            if (linearLayout != null) {
                linearLayout.setPadding(0, 0, 0, DensityUtil.dp2px(55.0F));
            }
        }
        car_offer_bussiness_llyt.setVisibility(View.VISIBLE);
        ll_bottom_float.setVisibility(View.GONE);
        detail_bottom_offer_btn_llyt.setVisibility(View.GONE);
        car_offer_bussiness_auctionprice_tv.setText(StringUtils.spannablePrice(price, 22));
        car_offer_bussiness_status_tv.setText(status);
        if (!TextUtils.isEmpty(tip)) {
            car_offer_bussiness_small_tip_tv.setVisibility(View.VISIBLE);
            car_offer_bussiness_small_tip_tv.setText(tip);
        }
    }

    /**
     * Resets the report padding on every call, but swaps the layouts back only when the business
     * layout is not already GONE.
     */
    @Override
    public void reSetOfferView() {
        if (getActivity() != null && getActivity() instanceof CarDetailActivity) {
            LinearLayout linearLayout = getActivity().findViewById(R.id.car_detail_report_llyt);
            CYPLogger.i(TAG, "sssso: ");
            if (linearLayout != null) {
                linearLayout.setPadding(0, 0, 0, 0);
            }
        }
        if (car_offer_bussiness_llyt.getVisibility() != View.GONE) {
            car_offer_bussiness_llyt.setVisibility(View.GONE);
            ll_bottom_float.setVisibility(View.VISIBLE);
            detail_bottom_offer_btn_llyt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single-line state: the small tip under the status is hidden.
     */
    @Override
    public void showOfferSignleBtn(boolean isDisable, String status) {
        showBtnBg(isDisable);
        car_offer_status_tv.setText(status);
        car_offer_small_tip_tv.setVisibility(View.GONE);
    }

    /**
     * Requires ll_bottom_float to sit in a LinearLayout, because its layout params are cast to
     * LinearLayout.LayoutParams. The bar grows to 64 dp, and the base price row is replaced by the
     * final price row.
     */
    @Override
    public void showFinalPrice(String priorityTip, String finalPrice) {
        ViewGroup.LayoutParams layoutParams = ll_bottom_float.getLayoutParams();
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) layoutParams;
        layoutParams1.height = DensityUtil.dp2px(64.0F);
        ll_bottom_float.setLayoutParams(layoutParams1);

        detail_bottom_offer_btn_llyt.setPadding(DensityUtil.dp2px(16.0F), DensityUtil.dp2px(2.0F), DensityUtil.dp2px(16.0F), DensityUtil.dp2px(20.0F));
        detail_offer_status_left_baseprice_llyt.setVisibility(View.GONE);
        detail_offer_status_left_finalprice_llyt.setVisibility(View.VISIBLE);
        detail_offer_status_left_priorityoffer_tv.setText(priorityTip);
        detail_offer_status_left_finalprice_tv.setText(StringUtils.spannablePrice(finalPrice, 22));
    }

    @Override
    public void showOfferSignleSuccessBtn(String status) {
        showSuccessBtnBg();
        car_offer_status_tv.setText(status);
        car_offer_small_tip_tv.setVisibility(View.GONE);

    }

    /**
     * An empty smallTip hides the tip line instead of showing blank text.
     */
    @Override
    public void showOfferDoubleSuccessBtn(String status, String smallTip) {
        showSuccessBtnBg();
        car_offer_status_tv.setText(status);
        if (!TextUtils.isEmpty(smallTip)) {
            car_offer_small_tip_tv.setVisibility(View.VISIBLE);
            car_offer_small_tip_tv.setText(smallTip);
        } else {
            car_offer_small_tip_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Always shows the tip line, even when smallTip is empty.
     */
    @Override
    public void showOfferDoubleBtn(boolean isDisable, String status, String smallTip) {
        showBtnBg(isDisable);
        car_offer_status_tv.setText(status);
        car_offer_small_tip_tv.setVisibility(View.VISIBLE);
        car_offer_small_tip_tv.setText(smallTip);
    }

    /**
     * The tip color is set after showBtnBg, so grey replaces the white that the enabled style
     * applies.
     */
    @Override
    public void showOfferDoubleBtn(boolean isDisable, String status, SpannableString spannableString) {
        showBtnBg(isDisable);
        car_offer_status_tv.setText(status);
        car_offer_small_tip_tv.setVisibility(View.VISIBLE);
        car_offer_small_tip_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_8A8B99));
        car_offer_small_tip_tv.setText(spannableString);
    }

    /**
     * Looks up the top title fragment from the activity on each call and adds the barrage there;
     * nothing happens when mContext is not a CarDetailActivity.
     */
    @Override
    public void showBarrage(String finalPrice, boolean result, String tip) {
        if (mContext != null && mContext instanceof CarDetailActivity) {
            detailTopTitleFragment = ((CarDetailActivity) mContext).getDetailTopTitleFragment();
            if (detailTopTitleFragment != null) {
                detailTopTitleFragment.addBarrage(finalPrice, result, tip);
            }
        }
    }

    /**
     * Forwards the car name and type code to the presenter.
     */
    @Hello("ddddddxx")
    public void setCarName(String carName, String typeCode) {
        presenter.setCarName(carName, typeCode);
        //本地获取注解
        Hello hello = DetailBottomOfferFragment.class.getAnnotation(Hello.class);
    }


    /**
     * The disabled style sets a grey background and grey status text. Only the enabled style
     * recolors the small tip, so a disabled button keeps the tip color from the previous call.
     */
    private void showBtnBg(boolean isDisable) {
        if (isDisable) {
            car_detail_bottom_offter_btn_llyt.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_car_detail_offer_btn_grey_bg));
            car_offer_status_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_8A8B99));
        } else {
            car_detail_bottom_offter_btn_llyt.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_common_primary_btn_gradient_bg_selector));
            car_offer_status_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_white));
            car_offer_small_tip_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_white));
        }
    }

    /**
     * The success style tints both the status and the tip with the theme primary color.
     */
    private void showSuccessBtnBg() {
        car_detail_bottom_offter_btn_llyt.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_car_detail_offer_btn_succuss_bg));
        car_offer_status_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary));
        car_offer_small_tip_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary));
    }

    /**
     * isDisable true gives the grey style; showAutoBid passes its isbidding flag here.
     */
    private void showAutoBidBg(boolean isDisable) {
        if (isDisable) {
            car_auto_bid_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_car_detail_offer_btn_grey_bg));
            car_auto_bid_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_8A8B99));
        } else {
            car_auto_bid_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_yellow_bg_radius));
            car_auto_bid_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.white));
        }
    }


    /**
     * Dispatches bus pushes in three stages. Events with id 0, or any event while the stop flag is
     * set, are dropped. Three ids are handled for any auction. All others must match mAuctionId
     * before the switch runs.
     */
    @Subscribe
    public void onRxBusSignalrEvent(RxBusOfferEvent event) {
        if (event == null || event.getId() == 0) return;
        if (mStopSignR) return;
        int id = event.getId();
        CYPLogger.i("tttxxxtt", "onRxBusSignalrEvent: eventId:" + id);
        // Departure message: hands the round list to the presenter together with the current
        // auction id.
        if (id == FlagBase.CAR_UPCAR) {
            //发车消息
            presenter.upCar(mAuctionId, event.getAuctionGoodsRoundVOListBean());
            return;
        } else if (id == FlagBase.ROUND_STATUS) {
            //切换车 根据roundId刷新货源最高出价数据
            RoundStatusBean roundStatusBean = event.getRoundStatusBean();
            if (roundStatusBean != null) {
                presenter.refreshByRoundStatus(roundStatusBean);
            }
            return;
        } else if (id == FlagBase.CAR_DETAIL_OPEN_BID) {
            openBidActivity();
            return;
        }
        CYPLogger.i(TAG, "onRxBusSignalrEvent: mAuctionId:" + mAuctionId + "||event.getAuctionId():" + event.getAuctionId());
        // Every later id is applied only when the event belongs to the auction loaded by
        // getAuctionInfo; before any is loaded, none is.
        if (mAuctionId == null || !mAuctionId.equals(event.getAuctionId())) {
            return;
        }
        switch (id) {
            case FlagBase.CAR_OFFER:
                //出价推送
                CYPLogger.i(TAG, "onRxBusSignalrEvent: 出价推送");
                AuctionInfoBean auctionInfoBean = event.getAuctionInfoBean();
                presenter.refreshView(auctionInfoBean);
                break;
            // There is no break here, so both ids reload the full auction info for mAuctionId.
            case FlagBase.CAR_OPTIMIZATION_OFFER:
                //代理终端出价
            case FlagBase.CAR_DETAIL_BID_STEP_UPDATE_REFRESH:
                //出价/二口价 入口
                presenter.getCarDetailAuctionInfo(mAuctionId);
                break;
            case FlagBase.CAR_OFFER_SELF:
                //自己出价成功 刷新标头 底部状态
                CYPLogger.i(TAG, "onRxBusSignalrEvent: 自己出价");
                CarBidResult.DataBean carBidResult = event.getCarBidResult();
                presenter.refreshView(carBidResult);
                hideRightTip();
                break;
            case FlagBase.CAR_COUNT_DOWN_SUSPENDED:
                //车辆等待(优先权缺失、竞价暂时中止、拍卖开始时间未到)
                PushOfAuction pushOfAuctionn = event.getPushOfAuction();
                presenter.carSuspend(pushOfAuctionn);
                break;
            case FlagBase.CAR_COUNT_DOWN_RESTORE:
                //恢复正常竞价
                PushOfAuction pushOfAuctionRestore = event.getPushOfAuction();
                presenter.carSuspendRestore(pushOfAuctionRestore);
                break;
            // A push without a payload is ignored; otherwise the presenter gets the next auction
            // id.
            case FlagBase.AUCTIONNER_BID:
                //加价师点击应价
                CYPLogger.i(TAG, "onRxBusSignalrEvent: 加价师点击应价");
                PushOfAuction pushOfAuction = event.getPushOfAuction();
                if (pushOfAuction != null) {
                    presenter.auctionnerBid(pushOfAuction.getNextAuctionId());
                }
                break;
            case FlagBase.CAR_RESULT:
                CYPLogger.i(TAG, "showResult: 详情页出价结果");
                CarAuctionEnd.DataBean carAuctiobEnd = event.getCarAuctionEnd();
                CYPLogger.i("tttxxxtt", "onRxBusSignalrEvent: carAuctiobEnd:" + carAuctiobEnd.toString());
                presenter.showResult(carAuctiobEnd);
                break;
            // Closes the detail screen by finishing the hosting activity.
            case FlagBase.CAR_CLOSE_DETAIL:
                if (mContext != null) {
                    mContext.finish();
                }
                break;
            case FlagBase.DARK_PRICE_USER:
                CYPLogger.i(TAG, "onRxBusSignalrEvent: 暗拍最高出价人");
                AuctionInfoBean auctionInfoBean2 = event.getAuctionInfoBean();
                presenter.refreshView(auctionInfoBean2.getBuyerCode());
                break;
            case FlagBase.DARK_AUCTION_PRICE:
                CYPLogger.i(TAG, "onRxBusSignalrEvent: 收到暗拍报价推送");
                AuctionInfoBean auctionInfoBean1 = event.getAuctionInfoBean();
                presenter.refreshViewDark(auctionInfoBean1);
                break;
            case FlagBase.CAR_CLOSE_ALL_MODLE:
                CYPLogger.i(TAG, "onRxBusSignalrEvent: 关闭原生弹出窗");
                presenter.dismissDialog();
                break;
            case FlagBase.CAR_STATUS_CHANGE:
                CYPLogger.i(TAG, "onRxBusSignalrEvent: 收到现场拍立即结束推送");
                PushOfAuction pushOfAuction1 = event.getPushOfAuction();
                presenter.refreshView(pushOfAuction1);
                break;
            // Only the fragment instance whose hashCode is carried in the event reacts, so other
            // instances on the bus ignore this sealed-bid result; a null result is skipped.
            case FlagBase.CAR_SEALED_PRICE:
                CarBidResult.DataBean carBidResult1111 = event.getCarBidResult();
                CYPLogger.i(TAG, "onSuccess:ddd hashCode[0]:" + event.getHashCode() + "||hashCode:" + hashCode());
                if (hashCode() != event.getHashCode()) {
                    return;
                }
                if (carBidResult1111 != null) {
                    CYPLogger.i(TAG, "onRxBusSignalrEvent: 暗拍投标," + this.hashCode());
                    presenter.handleSealedPriceDialog(carBidResult1111);
                }
                break;
            case FlagBase.CAR_RESULT_PASS:
                CarAuctionEnd.DataBean carAuctiobEnd2 = event.getCarAuctionEnd();
                CYPLogger.i("tttxxxtt", "onRxBusSignalrEvent: carAuctiobEnd:" + carAuctiobEnd2.toString());
                presenter.resetResult(carAuctiobEnd2);
                break;
            case FlagBase.CAR_UPDATE_BASE_PRICE:
                AuctionInfoBean auctionInfoBean3 = event.getAuctionInfoBean();
                presenter.updateBasePrice(auctionInfoBean3);
                break;
            case FlagBase.CAR_EDIT_PRICE:
                AuctionInfoBean auctionInfoBean4 = event.getAuctionInfoBean();
                presenter.refreshView(true, auctionInfoBean4);
                break;
            case FlagBase.CAR_BID_COUPONINFO:
                AuctionInfoBean auctionInfoBean5 = event.getAuctionInfoBean();
                presenter.updateDiscount(auctionInfoBean5);
                break;
            case FlagBase.CAR_DETAIL_OFFER_REFRESH:
                presenter.refreshView();
                break;
            case FlagBase.CAR_DETAIL_RESULT_ERROR:
                CYPLogger.i(TAG, "onRxBusSignalrEvent: 刷新底部出价器为获取结果失败");
                presenter.getResultError();
                break;
            case FlagBase.CAR_COUNT_DOWN_START:
                PushOfAuction pushOfAuctionnn = event.getPushOfAuction();
                presenter.startCountdown(pushOfAuctionnn);
                break;
            case FlagBase.BIDDING_PRICE:
                //加价宝开启
                BiddingPrice biddingPrice = event.getBiddingPrice();
                if (biddingPrice != null) {
                    presenter.startBidding(biddingPrice);
                }
                break;

            case FlagBase.CAR_PREVIEW_OFFER:
                CYPLogger.i(TAG, "onRxBusSignalrEvent: 预展时出价推送");
                AuctionInfoBean auctionInfoBean111 = event.getAuctionInfoBean();
                presenter.refreshPrevView(auctionInfoBean111);
                break;
            case FlagBase.CAR_DETAIL_BID_STEP_UPDATE:
                CYPLogger.i(TAG, "onRxBusSignalrEvent: 加价幅度修改");
                AuctionInfoBean stepAuctionInfoBean = event.getAuctionInfoBean();
                if (stepAuctionInfoBean != null) {
                    presenter.updatePriceStep(stepAuctionInfoBean);
                }
                break;
            case FlagBase.CAR_DETAIL_STEP_UPDATE_BID_REFRESH:
                CYPLogger.i(TAG, "onRxBusSignalrEvent: 加价幅度修改");
                AuctionInfoBean stepAuctionInfoBeanry = event.getAuctionInfoBean();
                presenter.updatePriceStep(stepAuctionInfoBeanry);
                break;

            case FlagBase.CAR_LEFT_TIME_STOP:
                AuctionInfoBean stopInfoBean = event.getAuctionInfoBean();
                presenter.leftTimeStop(stopInfoBean);
                break;
            case FlagBase.CAR_LEFT_TIME_RECOVERY:
                CYPLogger.i(TAG, "onRxBusSignalrEvent: 继续");
                AuctionInfoBean recoveryInfoBean = event.getAuctionInfoBean();
                presenter.leftTimeRecovery(recoveryInfoBean);
                break;
            // Reloads through getAuctionInfo with isContinue false, which stores the same id
            // again.
            case FlagBase.CAR_PREVIEW_BID_SUCCESS_REFRESH:
                getAuctionInfo(mAuctionId, false);
                break;
            // An empty message makes showNoRight use its default text.
            case FlagBase.CAR_PRIVIEW_CARDOWN:
                showNoRight("");
                break;
            default:
                break;
        }
    }

    /**
     * Shows a dialog with the given message or the default text. Its button posts
     * TabChangeEvent(1) and finishes mContext, which is used as an Activity here.
     */
    private void showNoRight(String message) {
        String msg = TextUtils.isEmpty(message) ? "商品被卖家下架处理，请查看其他车辆" : message;
        new SCDialog(mContext)
                .withTitle("")
                .withContent(msg)
                .withCenterButton("我知道了", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        RxBus2.get().post(new TabChangeEvent(1));
                        mContext.finish();
                    }
                })
                .show();
    }

    /**
     * Id 0 hides the bid bar and the left tip. Any other id shows both again, restoring the left
     * tip from mMessage, the last non-empty message.
     */
    @Subscribe
    public void onRxBusCarDetailEvent(CarOfferDialogEvent event) {
        if (event != null) {
            if (event.getId() == 0) {
                bottomOfferShow(false);
                car_detail_bottom_offer_llty.setVisibility(View.INVISIBLE);
                showOfferLeftTip("");
            } else {
                bottomOfferShow(true);
                car_detail_bottom_offer_llty.setVisibility(View.VISIBLE);
                showOfferLeftTip(mMessage);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancels both countdowns so their ticks stop updating views of a destroyed fragment.
        super.onDestroy();
        destroyTimer();
        if (mTimeOutCountDownTime != null) {
            mTimeOutCountDownTime.cancel();
            mTimeOutCountDownTime = null;
        }
        presenter.onCancel();
    }


    /**
     * Wraps the presenter's click handling between the MethodInfo enter and end calls, and reports
     * the click to SensorsDataAutoTrackHelper.
     */
    @Override
    public void onClick(View v) {
        MethodInfo.onClickEventEnter(v, DetailBottomOfferFragment.class);
        presenter.bindViewOnclick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        MethodInfo.onClickEventEnd();
    }


    /**
     * Cancels only the auction countdown; mTimeOutCountDownTime is handled separately.
     */
    @Override
    public void destroyTimer() {
        if (mCountDownTime != null) {
            mCountDownTime.cancel();
            mCountDownTime = null;
        }
    }


    /**
     * Fetches the top title fragment only when none is cached, casting mContext to
     * CarDetailActivity. It then sets the share URL on the fragment's share bean and passes the
     * auction bean on.
     */
    @Override
    public void updateTopFragment(String topFragment, AuctionInfoBean bean) {
        CYPLogger.i(TAG, "updateShareUrl: shareUrl:" + topFragment);
        if (detailTopTitleFragment != null) {
            CYPLogger.i(TAG, "updateShareUrl: 33333");
        } else {
            detailTopTitleFragment = ((CarDetailActivity) mContext).getDetailTopTitleFragment();
            CYPLogger.i(TAG, "updateShareUrl: 22222");
        }
        if (detailTopTitleFragment != null) {
            CYPLogger.i(TAG, "updateShareUrl: dssdsdsdsd");
        } else {
            CYPLogger.i(TAG, "updateShareUrl: ttttt");
        }
        detailTopTitleFragment.getShareBean().setShareUrl(topFragment);
        detailTopTitleFragment.updateCarAuction(bean);
    }

    /**
     * Asks the hosting CarDetailActivity to show its error view; mContext must be that activity
     * for the cast to succeed.
     */
    @Override
    public void setDefaultErrorView() {
        if (mContext != null) {
            CarDetailActivity carDetailActivity = (CarDetailActivity) mContext;
            carDetailActivity.loadErrorView();
        }
    }

    /**
     * Does its work only while the container is not yet visible: it makes the container visible,
     * hides the skeleton if it has been bound, and tells the activity, cast to ICarDetailView, to
     * hide its own skeleton. If an earlier call already made the container visible, such as
     * bottomOfferShow(true), this returns at once.
     */
    @Override
    public void hideSkeleton() {
        if (car_detail_bottom_offer_llty.getVisibility() == View.VISIBLE) {
            return;
        } else {
            car_detail_bottom_offer_llty.setVisibility(View.VISIBLE);
        }
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        if (getActivity() != null) {
            ICarDetailView activity = (ICarDetailView) getActivity();
            activity.hideSkeleton();
        }

    }

    /**
     * An empty tip hides the shared tip layout. Otherwise the layout is shown with the text,
     * keeping any background or close-button state set by showTimeOutLeftTime.
     */
    @Override
    public void showFrozenTip(String tip) {
        if (TextUtils.isEmpty(tip)) {
            if (car_detail_bottom_frozen_tip_llyt != null) {
                car_detail_bottom_frozen_tip_llyt.setVisibility(View.GONE);
            }
        } else {
            car_detail_bottom_frozen_tip_llyt.setVisibility(View.VISIBLE);
            if (car_detail_bottom_frozen_tip_tv != null) {
                car_detail_bottom_frozen_tip_tv.setText(tip);
            }
        }
    }

    /**
     * Routes through onClick, so the presenter handles it like a real tap.
     */
    @Override
    public void openBidActivity() {
        car_detail_bottom_offter_btn_llyt.performClick();
    }

    /**
     * Delegates to the dialog; an empty message gives the default text.
     */
    @Override
    public void showNoIntelligenceRight(String message) {
        showNoRight(message);
    }

    /**
     * Last non-empty message given to showOfferLeftTip, reused when onRxBusCarDetailEvent shows
     * the bar again.
     */
    private String mMessage;

    /**
     * 显示出价器左侧小字提示，空消息时沿用上次的提示
     */
    @Override
    public void showOfferLeftTip(String message) {
        // The message is stored before the null check, so it is remembered even when there is no
        // activity to show it in. An empty message hides the layout but keeps the stored one.
        if (!TextUtils.isEmpty(message)) {
            mMessage = message;
        }
        if (mContext == null) return;
        // Both views are looked up in the activity on each call, and either may be missing.
        LinearLayout layout = mContext.findViewById(R.id.car_detail_bid_left_tip_llyt);
        TextView tipTv = mContext.findViewById(R.id.car_detail_bid_left_tip_tv);
        if (!TextUtils.isEmpty(message)) {
            if (layout != null) {
                layout.setVisibility(View.VISIBLE);
            }
            if (tipTv != null) {
                tipTv.setText(message);
            }
        } else {
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Kept as a field so hideRightTip, run from the delayed runnable or after a successful own
     * bid, hides the same layout.
     */
    private LinearLayout car_detail_bid_right_tip_llyt;

    /**
     * An empty message does nothing. Otherwise the activity's right tip is shown and a hide is
     * scheduled 5 seconds later; each call posts its own hide.
     */
    @Override
    public void showOfferRightTip(String message) {
        if (mContext == null) return;
        car_detail_bid_right_tip_llyt = mContext.findViewById(R.id.car_detail_bid_right_tip_llyt);
        TextView tipTv = mContext.findViewById(R.id.car_detail_bid_right_tip_tv);
        if (!TextUtils.isEmpty(message)) {
            if (car_detail_bid_right_tip_llyt != null) {
                car_detail_bid_right_tip_llyt.setVisibility(View.VISIBLE);
                if (tipTv != null) {
                    tipTv.setText(message);
                }
                car_detail_bid_right_tip_llyt.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideRightTip();
                    }
                }, 5000);
            }
        }
    }

    /**
     * Sets the flag that makes onRxBusSignalrEvent drop all pushes.
     */
    @Override
    public void stopSignR(boolean isStop) {
        mStopSignR = isStop;
    }

    /**
     * Does nothing until showOfferRightTip has looked up the layout.
     */
    private void hideRightTip() {
        if (car_detail_bid_right_tip_llyt != null) {
            car_detail_bid_right_tip_llyt.setVisibility(View.GONE);
        }
    }

    int i = 0;
}
