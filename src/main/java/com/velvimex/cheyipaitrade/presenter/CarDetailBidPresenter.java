/*
 * Drives the car bid detail screen: it keeps the auction detail bean and its auction info, turns
 * them into price, time and reserve-price calls on the view, and builds the grid of bid-step
 * buttons whose taps send bids through CarAuctionModel. Push handlers write new status, prices and
 * times into the held auction info and then redraw through showCarInfo and the step adapter. When
 * the countdown reaches zero, checkCarEnd asks for the result; getAuctionResultTask re-queues that
 * check on mHandler, and mRequestResultTimes limits how many "fetching result" rounds non-live
 * auctions get. End dialogs are guarded by mHasAuctionResult. showCarInfo must run before the
 * other methods, because they use mAuctionInfo and mDetailAuctionBean without null checks. Amounts
 * from getters ending in W are multiplied by mUnit before being combined with amounts ending in Y,
 * and totals are divided back for display.
 */
package com.velvimex.cheyipaitrade.presenter;

import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.UserInfo;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.PriceStepBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.timecountdown.TimeUtils;
import com.velvimex.cheyipaicommon.base.views.SpaceItemDecoration;
import com.velvimex.cheyipaicommon.dialog.CYPDialog;
import com.velvimex.cheyipaicommon.interfaces.Callback;
import com.velvimex.cheyipaicommon.interfaces.DialogCallBack;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.AppManager;
import com.velvimex.ui.basecomponents.utils.CYPMediaUtils;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.NoticeUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.activitys.CarDetailBidActivity;
import com.velvimex.cheyipaitrade.adapter.CarDetailAddPriceAdapter;
import com.velvimex.cheyipaitrade.bean.BiddingPrice;
import com.velvimex.cheyipaitrade.bean.CarAuctionEnd;
import com.velvimex.cheyipaitrade.bean.CarBidResult;
import com.velvimex.cheyipaitrade.bean.DetailAuctionBean;
import com.velvimex.cheyipaitrade.bean.PushOfAuction;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.fragments.BidSuccessDialog;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.rxbusevents.ChangeCarEvent;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.transactionHall.TransactionHallUitls;
import com.velvimex.cheyipaitrade.utils.PushCarFilter;
import com.velvimex.cheyipaitrade.utils.TradeDialogUtils;
import com.velvimex.cheyipaitrade.utils.VolcengineUtils;
import com.velvimex.cheyipaitrade.views.ICarDetailBidView;
import com.velvimex.cheyipaitrade.config.Constant;
import com.lanvitor.android.sdk.widget.toast.SCToast;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarDetailBidPresenter extends CYPBasePresenter<ICarDetailBidView> implements ICarDetailBidPresenter {

    private static final String TAG = "CarDetailPresenter";
    /**
     * Activity used for toasts, dialogs, its fragment manager, and as the context for every model
     * request.
     */
    private FragmentActivity mContext;
    /**
     * Null until showCarInfo runs; it is reassigned there from the detail bean on every redraw.
     */
    private AuctionInfoBean mAuctionInfo;
    /**
     * Set only by showCarInfo and showResult; the push handlers pass it back into showCarInfo to
     * redraw.
     */
    private DetailAuctionBean mDetailAuctionBean;
    // Null while no bidder is bound: bindAddPriceView leaves more than four steps unbound.
    private CarDetailAddPriceAdapter mAdapter;
    /**
     * Sent with every bid request and tracking point; stays null if setRefer is never called.
     */
    private String mRefer;
    /**
     * Limits the open-notifications dialog to one showing per presenter, even after several
     * successful bids.
     */
    private boolean isShowNotice = false;//是否已显示开启通知弹窗
    /**
     * Replaced with "+" and the step amount on each quick-bid success before it is shown in
     * BidSuccessDialog.
     */
    private String successText="出价成功";
    /**
     * Queues mRunnableCheckCarEnd; hasCallbacks on this handler is what stops two polls from being
     * queued at once.
     */
    private Handler mHandler;
    /**
     * Scale between W and Y amounts: a priority offer of "12.5" times 10000 is 125000, the scale
     * that step values and commissions are compared and added in.
     */
    private BigDecimal mUnit;
    DecimalFormat mFormatter;
    /**
     * Limit on result rounds in checkCarEnd for auctions that are not live mode, before the
     * load-error dialog is shown.
     */
    public static final int RETRY_TIMES = 3;
    /**
     * Incremented on every checkCarEnd request that has an auction id, and set straight to
     * RETRY_TIMES once a final status arrives, so later rounds skip the retry branch.
     */
    private int mRequestResultTimes = 0;
    /**
     * Both icon values are recalculated by CarAuctionModel in every showCarInfo call and passed to
     * showPrice.
     */
    int iconStatus = 0;//最高价标签
    int bidAuctionIcon = 0;
    /**
     * Created once and reused, so each rebind removes the old spacing before adding it again
     * instead of stacking gaps.
     */
    private SpaceItemDecoration mSpaceItemDecoration;
    /**
     * Once true, getAuctionResultTask queues no more polls and neither checkCarEnd nor showResult
     * shows another result dialog.
     */
    private boolean mHasAuctionResult;
    /**
     * Outcome of the recommendation request: 0 while waiting, 1 on failure, 2 when
     * mTradingHallCarEntity holds a result; read by the two-second timer in getRecommend.
     */
    private int mRecommendFlag = 0;
    private TradingHallCarEntity mTradingHallCarEntity;

    public void setRefer(String refer) {
        mRefer = refer;
    }

    public CarDetailBidPresenter(FragmentActivity context) {
        super(context);
        mContext = context;
        // MyHandler calls the no-argument Handler constructor, so it binds to the looper of the
        // thread that builds this presenter.
        mHandler = new MyHandler(mContext);
        mHasAuctionResult = false;
        mUnit = new BigDecimal("10000");
        // Formatter that prints no decimal places; it is set here and not used by the code below.
        mFormatter = new DecimalFormat("0");

    }

    /**
     * Works out the headline price and the reserve-price label from the bean and pushes them to
     * the view; every push handler calls it again after changing the auction info.
     */
    @Override
    public void showCarInfo(DetailAuctionBean bean) {
        mDetailAuctionBean = bean;
        mAuctionInfo = bean.getAuctionInfo();
        // The time label is drawn first, from the status alone; see showLeftTime for the codes.
        showLeftTime(mAuctionInfo.getStatus());
        String price = "";
        // When the auction price is shown, the priority offer is used only for quote tag 1 with
        // deposit limit 0; otherwise the start price is shown with "起". Example: a start price of
        // "8.456" becomes "8.46万起". An empty or non-numeric value throws NumberFormatException in
        // parseDouble.
        if (TransactionHallUitls.showAuctionPrice(mAuctionInfo)) {
            if (mDetailAuctionBean.getQuoteTag() == 1 && mDetailAuctionBean.getQuotationDepositLimit() == 0 && !TextUtils.isEmpty(mAuctionInfo.getPriorityOfferW())) {
                price = String.format("%.2f", Double.parseDouble(mAuctionInfo.getPriorityOfferW())) + "万";
            } else {
                price = String.format("%.2f", Double.parseDouble(mAuctionInfo.getAuctionPriceW())) + "万起";

            }
        } else {
            // When the auction price is hidden, the priority offer is preferred and the start
            // price is the fallback, both without the "起" suffix.
            if (TextUtils.isEmpty(mAuctionInfo.getPriorityOfferW())) {
                price = String.format("%.2f", Double.parseDouble(mAuctionInfo.getAuctionPriceW())) + "万";
            } else {
                price = String.format("%.2f", Double.parseDouble(mAuctionInfo.getPriorityOfferW())) + "万";
            }
        }
        iconStatus = CarAuctionModel.getInstance().getHighestPriceIcon(mDetailAuctionBean);
        bidAuctionIcon = CarAuctionModel.getInstance().getCompareWithTenderDisplay(mDetailAuctionBean);
        mView.showPrice(false, "", price, iconStatus, bidAuctionIcon);
        // Reserve-price labels appear only when the permission flag is 1. Exceed value 1 means
        // passed, 3 means near, and any other value means not reached.
        if (mAuctionInfo.getIsPermissions() == 1) {
            //展示保留价 保留已过保留价  接近保留价 首先得是有保留价的
            if (1 == mAuctionInfo.getShowBasePrice()) {
                if (1 == mAuctionInfo.getExceedBasePrice()) {
                    //车辆已过保留
                    mView.showBasePrice(true, "已过保留价" + mAuctionInfo.getBasePriceW() + "万", R.color.color_27AE60);
                } else if (3 == mAuctionInfo.getExceedBasePrice()) {
                    //接近保留价
                    mView.showBasePrice(true, "接近保留价" + mAuctionInfo.getBasePriceW() + "万", R.color.stheme_color_primary);
                } else {
                    //未过保留价
                    mView.showBasePrice(true, "保留价" + mAuctionInfo.getBasePriceW() + "万", R.color.color_8A8B99);
                }
            } else {
                //不能看到具体价格
                if (1 == mAuctionInfo.getExceedBasePrice()) {
                    mView.showBasePrice(true, "已过保留价", R.color.color_27AE60);
                } else if (3 == mAuctionInfo.getExceedBasePrice()) {
                    //接近保留价
                    mView.showBasePrice(true, "接近保留价", R.color.stheme_color_primary);
                } else {
                    mView.showBasePrice(false, "", R.color.color_8A8B99);
                }
            }
        }

    }

    /**
     * Turns a status code into the time shown. Codes 1 and 8 pass the end timestamp as a string
     * for the view to count down. Code 3 starts a countdown only while countDownStatus is 1. Codes
     * 30 and 80 show a pause label, and code 4 and any unknown code show an ended label.
     */
    private void showLeftTime(int type) {
        switch (type) {
            case 1://剩余时间
                mView.showLeftTime(false, mAuctionInfo.getEndTimelong() + "", 0);
                break;
            case 2://等待开拍

                mView.showLeftTime(false, "等待开拍", 0);
                break;
            case 3://竞拍中

                if (mAuctionInfo.getCountDownStatus() == 1) {
                    //在延时倒计时中的情况
                    mView.showLeftTime(true, mAuctionInfo.getEndTimelong() + "", mAuctionInfo.getAuctionTimeCount() * 1000);
                } else {
                    mView.showLeftTime(false, "竞拍中", 0);
                }
                break;

            case 4://结束方法
                // 1 代表现场拍之前 显示 00：00：00
                if ((mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_LIVE || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_DAO) && mDetailAuctionBean.getCarDetailStatus() == 7) {
                    mView.showLeftTime(false, "00:00:00", 0);
                } else {
                    mView.showLeftTime(false, "竞拍结束", 0);
                }

                break;

            case 8://剩余时间
                // Same countdown as case 3, but through the view overload that takes an extra
                // boolean.
                mView.showLeftTime(true, mAuctionInfo.getEndTimelong() + "", true, mAuctionInfo.getAuctionTimeCount() * 1000);
                break;
            case 80://竞拍暂停
            case 30:
                mView.showLeftTime(false, "竞拍暂停", 0);
                break;
            default:
                mView.showLeftTime(false, "竞拍结束", 0);
                break;
        }

    }

    /**
     * Builds the bid-step grid. It copies the steps, marks sincerity steps, sorts them from
     * largest down, may insert a custom-amount entry, sizes each cell on a six-column grid, and
     * wires taps to the three bid paths.
     */
    @Override
    public void bindAddPriceView(AuctionInfoBean auctionInfo, RecyclerView listView, boolean quickBidTag) {
        List<PriceStepBean> stepList = auctionInfo.getPriceStepVoList();
        // A null step list returns before the RecyclerView is touched, so any earlier adapter and
        // layout stay in place.
        if (stepList == null) {
            return;
        }
        // A copy, so that sorting and the custom-entry insert leave the bean's own list in its
        // order; the step objects themselves are shared.
        final List<PriceStepBean> stepListfinal = new ArrayList<>();
        stepListfinal.addAll(stepList);
        if (stepListfinal.size() > 4) {
            Toast.makeText(mContext, "出价器数据不对", Toast.LENGTH_SHORT).show();
            return;
        }
        // Sincerity steps get data type 2 so their taps go to bidSincerity. They are flagged 0
        // when the current priority offer in Y already reaches the step, else 1. Example: offer
        // "5" gives 50000, so a 30000 step gets 0 and an 80000 step gets 1.
        for (PriceStepBean item:stepList) {
            if (item.getSincerity() == 1) {
                item.setDataType(2);

                if (new BigDecimal("0").add(new BigDecimal(auctionInfo.getPriorityOfferW()).multiply(mUnit)).compareTo(new BigDecimal(item.getStep())) >= 0) {
                    item.setShow(0);
                } else {
                    item.setShow(1);
                }
            }
        }

        // Sorted from largest step down, e.g. 10000, 50000, 30000 becomes 50000, 30000, 10000.
        Collections.sort(stepListfinal, new StepComparator());
        CYPLogger.i(TAG, "222 bindAddPriceView: 排序了");
        // Data type 1 marks the custom-amount entry; its show flag follows quickBidTag, 0 when
        // quick bid is on.
        if (auctionInfo.getHaveCustomMarkup() == 1) {
            //表示有入口
            PriceStepBean customStep = new PriceStepBean();
            customStep.setDataType(1);
            if (quickBidTag) {
                customStep.setShow(0);
            } else {
                customStep.setShow(1);
            }

            // The list is sorted from largest step down. With exactly two steps, or none, the
            // custom entry is appended. Otherwise it goes just before the last, smallest step; with
            // one step that puts it first.
            if (stepListfinal.size() == 2 || stepListfinal.isEmpty()) {
                //直接添加 自定义到末尾
                stepListfinal.add(customStep);
            } else {
                stepListfinal.add(stepListfinal.size() - 1, customStep);
            }
        }
        // At most five items here: four steps plus the custom entry.
        final int stepSize = stepListfinal.size();
        int spanSize = 1;
        int secondRowSpansize = 1;
        // The grid has six columns, so halves span 3 and thirds span 2. Scrolling is turned off in
        // both directions, so every cell must fit.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 6) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        // A size of 0 matches no case and keeps both spans at 1; nothing is drawn then anyway.
        switch (stepSize){
            case 1:
                spanSize = 6;
                secondRowSpansize = 1;
                break;

            case 2:
                spanSize = 3;
                secondRowSpansize = 1;
                break;

            case 3:
                spanSize = 3;
                secondRowSpansize = 6;
                break;

            case 4:
                spanSize = 3;
                secondRowSpansize = 3;
                break;

            case 5:
                spanSize = 2;
                secondRowSpansize = 4;
                break;

        }

        final int finalSpansize = spanSize;
        final int finalSecondRowSpansize = secondRowSpansize;
        // Row layouts on the six columns: one item spans 6; two items are halves; three give two
        // halves and then a full row; four give two rows of halves. Five give three thirds, then a
        // third and a two-thirds cell (2 + 4 = 6).
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                if (stepSize<3) {
                    if(position < 2){
                        return  finalSpansize;
                    }else{
                        return  3;
                    }
                } else if(stepSize == 3){
                    //第1个和第2个占用跨度 finalSpansize 其他的占用finalSecondRowSpansize
                    if(position < 2){
                        return  finalSpansize;
                    }else{
                        return  finalSecondRowSpansize;
                    }
                } else if(stepSize == 4){
                    //第1个和第2个占用跨度 finalSpansize 其他的占用finalSecondRowSpansize
                    if(position < 2){
                        return  finalSpansize;
                    }else{
                        return  finalSecondRowSpansize;
                    }
                } else if (stepSize == 5){
                    //第1个第2个第3个4 占用跨度 finalSpansize 其他的占用finalSecondRowSpansize
                    if(position < 4){
                        return  finalSpansize;
                    }else{
                        return  finalSecondRowSpansize;
                    }
                }
                return 6;

            }
        });
        // The decoration must be removed before it is added again; RecyclerView would otherwise
        // apply the same spacing twice.
        if (mSpaceItemDecoration != null) {
            listView.removeItemDecoration(mSpaceItemDecoration);
        } else {
            mSpaceItemDecoration = new SpaceItemDecoration(DensityUtil.dp2px(3));
        }
        listView.addItemDecoration(mSpaceItemDecoration);
        // With fewer than three items there is a single row, and this top padding in pixels pushes
        // it down. Larger lists do not set padding here.
        if (stepSize < 3) {
            listView.setPadding(0, 150, 0, 0);
        }
        // The adapter gets the final list, so tap positions index stepListfinal, including the
        // custom entry.
        mAdapter = new CarDetailAddPriceAdapter(mContext, stepListfinal);
        listView.setLayoutManager(gridLayoutManager);
        listView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new CarDetailAddPriceAdapter.RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                PriceStepBean stepBean = stepListfinal.get(position);
                if (stepBean == null) {
                    return;
                }
                // Data type 1 opens the custom-amount input, type 2 sends a sincerity bid, and
                // anything else sends a quick bid.
                if (stepBean.getDataType() == 1) {
                    //支持自定义
                    mView.showPriceFg(true);
                } else {
                    final int addPrice = stepBean.getStep();
                    // Tracking is wrapped in try so a failure there cannot stop the bid below.
                    try {
                        Map<String, String> params = new HashMap<>();
                        params.put("price", addPrice + "");
                        params.put("auctionId", mAuctionInfo.getAuctionId());
                        params.put("source", "cypcarDetail");
                        params.put("refer", mRefer);
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_JJCJQ_KJJJ", params);
                        // The A/B tracking point is sent only when VolcengineUtils says this
                        // auction needs it.
                        if (VolcengineUtils.volcengineNeed(mAuctionInfo, mContext)) {
                            CheNiuBuryPointUtils.buryABTestPoint(mContext, "CJCYP_APP_CARDETAIL_JJCJQ_ZDY_QR", params);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (stepBean.getDataType() == 2) {
                        bidSincerity(addPrice);
                    } else {
                        // Quick bids also hide the soft keyboard, which the custom-amount input
                        // may have opened.
                        bidToServer(addPrice);
                        DisplayUtil.hideInput(mContext);
                    }

                }
            }
        });
    }

    /**
     * 竞拍诚意意向金
     *
     * @param addPrice
     */
    public void bidSincerity(final int addPrice) {

        // Sends the step as a total price in W: 30000 divided by 10000 gives "3", and 5000 gives
        // "0.5". Division by 10000 always ends, so exact BigDecimal divide cannot throw here.
        String price = new BigDecimal(addPrice).divide(mUnit).toString();
        CarAuctionModel.getInstance().bidTotalToServer(mContext, mRefer, mAuctionInfo, price, new Callback<CarBidResult.DataBean>() {
            @Override
            public void onSuccess(CarBidResult.DataBean dataBean) {
                SCToast.toast(mContext, "", "出价成功", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                if (!TextUtils.isEmpty(errorMessage)) {
                    SCToast.toast(mContext, "", errorMessage, Toast.LENGTH_SHORT);
                }
                // On failure the step list is refreshed with true, as on the quick-bid path.
                mAdapter.updateListView(true);
            }
        });
    }


    /**
     * Sends a quick bid of addPrice (in Y) through the model. Success vibrates, may ask once to
     * turn on notifications, shows the success dialog and refreshes the steps; failure shows the
     * server message if there is one and refreshes the steps.
     */
    @Override
    public void bidToServer(final int addPrice) {
        CarAuctionModel.getInstance().bidQucikToServer("cypcarDetail", mRefer, mContext, mAuctionInfo, addPrice, new Callback<CarBidResult.DataBean>() {

            @Override
            public void onSuccess(CarBidResult.DataBean carBeen) {
                //震动
                successText="+"+addPrice;
                CYPMediaUtils.payShake(mContext);
                // The stored "is_version_new" value matches the current version name once the
                // prompt has been handled, so the prompt logic runs at most once per app version.
                // Tapping "去开启" clears the key, so the check runs again on the next success.
                if (!SharedPrefersUtils.getValue(CypAppUtils.getContext(), "is_version_new", "").equals(AppManager.getInstance(CypAppUtils.getContext()).getVersionName())) {
                    if (NoticeUtils.isNotificationEnabled(mContext)) {
                        SharedPrefersUtils.putValue(CypAppUtils.getContext(), "is_version_new", AppManager.getInstance(CypAppUtils.getContext()).getVersionName());

                    } else if (!isShowNotice) {
                        //未开通
                        showNoticeIfOpenDialog();
                        SharedPrefersUtils.putValue(CypAppUtils.getContext(), "is_version_new", AppManager.getInstance(CypAppUtils.getContext()).getVersionName());
                        isShowNotice = true;
                    }

                }
                // Shows "+" and the step, e.g. "+500", together with the discount amount from the
                // response.
                BidSuccessDialog.newInstance(successText,carBeen.getDiscountCurrentAmountY()).show(mContext.getSupportFragmentManager(), "bidSuccess");
                SpannableString spanStr = new SpannableString(carBeen.getFinalOfferW());
                // Sets the final character of the final offer to 12sp; this needs a non-empty
                // finalOfferW, or the span start becomes -1.
                spanStr.setSpan(new AbsoluteSizeSpan(DeviceUtils.sp2px(mContext, 12)), carBeen.getFinalOfferW().length() - 1, carBeen.getFinalOfferW().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                if (!SharedPrefersUtils.getValue(CypAppUtils.getContext(), "is_version_new", "").equals(AppManager.getInstance(CypAppUtils.getContext()).getVersionName())) {
                    //第一次打开
                    if (NoticeUtils.isNotificationEnabled(mContext)) {

                        SharedPrefersUtils.putValue(CypAppUtils.getContext(), "is_version_new", AppManager.getInstance(CypAppUtils.getContext()).getVersionName());
                    } else if (!isShowNotice) {
                        //未开通
                        showNoticeIfOpenDialog();
                        SharedPrefersUtils.putValue(CypAppUtils.getContext(), "is_version_new", AppManager.getInstance(CypAppUtils.getContext()).getVersionName());
                        isShowNotice = true;
                    }
                }
                // Called with true on both success and failure, so the steps are refreshed however
                // the request ends.
                mAdapter.updateListView(true);
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                if (!TextUtils.isEmpty(errorMessage)) {
                    SCToast.toast(mContext, "", errorMessage, Toast.LENGTH_SHORT);
                }
                mAdapter.updateListView(true);

            }
        });
    }

    /**
     * 开启消息通知
     */
    private void showNoticeIfOpenDialog() {
        // Two-button prompt. Confirm logs, opens the system notification settings and resets the
        // stored version key; cancel only logs.
        CYPDialog cypDialog = new CYPDialog.Builder()
                .setTitle("开启消息提醒")
                .setContent(CypAppUtils.getContext().getString(R.string.cyp_system_notice_hint))
                .setLeftText("关闭")
                .setRightText("去开启")
                .setContentGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                .setSingleButton(false)
                .setWithCountDown(false)
                .create();
        cypDialog.show(mContext.getSupportFragmentManager(), "promise");
        cypDialog.setOnCYPDialogClickListener(new CYPDialog.OnCYPDialogClickListener() {
            @Override
            public void onConfirm() {
                CheNiuBuryPointUtils.buryPoint("CYP_DETAIL_KAIQITZ_TURNON");
                NoticeUtils.open(mContext);
                SharedPrefersUtils.putValue(CypAppUtils.getContext(), "is_version_new", "");
            }

            @Override
            public void onCancel() {
                CheNiuBuryPointUtils.buryPoint("CYP_DETAIL_KAIQITZ_CLOSE");
            }
        });
    }

    /**
     * Applies a bid push. It cancels any queued result poll, marks the detail status 7, copies the
     * status, offer, count and commissions, and recomputes the final offer and the end time. It
     * does not redraw; the view must call showCarInfo or sumFinalOffer afterwards.
     */
    @Override
    public void startBidding(BiddingPrice price) {
        if (mHandler.hasCallbacks(mRunnableCheckCarEnd)) {
            mHandler.removeCallbacks(mRunnableCheckCarEnd);
        }
        mDetailAuctionBean.setCarDetailStatus(7);
        mAuctionInfo.setStatus(price.getStatus());
        mAuctionInfo.setPriorityOfferW(price.getPriorityOfferW());
        mAuctionInfo.setCommissionY(price.getCommissionY());
        // Computed from the pushed price rather than from mAuctionInfo, so it uses the pushed
        // domain-specific commissions.
        String finalOffer = sumFinalOfferInquiry(mAuctionInfo, price);
        mAuctionInfo.setFinalOfferW(finalOffer);
        mAuctionInfo.setCountNum(price.getCountNum());
        //推送的剩余时间 直接赋值
        mAuctionInfo.setAuctionLeftTime(price.getAuctionLeftTime());
        // The end time is rebuilt as the device clock plus the pushed remaining time, so the
        // countdown follows the push even if the device clock differs from the server.
        mAuctionInfo.setEndTimelong(System.currentTimeMillis()+ PushCarFilter.timeToMillisecond(price.getAuctionLeftTime()));
        UserInfo info = mDetailAuctionBean.getUserInfo();
        // When commissions depend on domain, cross-domain users take the no-domain store
        // commission and others the domain one. Empty pushed values keep the old commission.
        if (mAuctionInfo.getCommissionIsDistinguishDomainNoDomain() == 1) {
            if (info != null && info.getIsCrossDomainUser() == 1) {
                if (!TextUtils.isEmpty(price.getNoDomainStoreCommissionY())) {
                    mAuctionInfo.setStoreCommissionY(price.getNoDomainStoreCommissionY());
                }
            } else {
                if (!TextUtils.isEmpty(price.getDomainStoreCommissionY())) {
                    mAuctionInfo.setStoreCommissionY(price.getDomainStoreCommissionY());
                }
            }
        } else {
            if (!TextUtils.isEmpty(price.getStoreCommissionY())) {
                mAuctionInfo.setStoreCommissionY(price.getStoreCommissionY());
            }
        }
        mAuctionInfo.setStoreBrokerageY(price.getStoreBrokerageY());
        // The platform commission is replaced only when user info exists, and unlike the store
        // commission it is copied even when empty.
        if (info != null) {
            if (info.getIsCrossDomainUser() == 1) {
                mAuctionInfo.setPlatformCommissionY(price.getNoDomainPlatformCommissionY());
            } else {
                mAuctionInfo.setPlatformCommissionY(price.getDomainPlatformCommissionY());
            }
        }
    }

    /**
     * Redraws after a status change and refreshes the steps with false, as carCarEnd does.
     */
    @Override
    public void setViewGray() {
        //车辆状态改变之后订阅方重新刷新
        showCarInfo(mDetailAuctionBean);
        //重新刷新适配器
        if (mAdapter != null) {
            mAdapter.updateListView(false);
        }
    }

    /**
     * The pushed discount is applied only when the logged-in user code is non-empty and equals the
     * pushed buyer code, so other bidders' discounts never change this screen.
     */
    @Override
    public void updateDiscount(AuctionInfoBean auctionInfoBean) {
        if (auctionInfoBean != null) {
            CYPLogger.i(TAG, "updateDiscount: 出价优惠券：" + auctionInfoBean.toString());
            //判断条件：买家编码是不是本人
            if (!TextUtils.isEmpty(CypGlobalBaseInfo.getUserInfo().getUserCode()) && CypGlobalBaseInfo.getUserInfo().getUserCode().equals(auctionInfoBean.getBuyerCode())) {
                mAuctionInfo.setDiscountTotalAmountY(auctionInfoBean.getDiscountTotalAmountY());
            }
        }

    }

    /**
     * Copies only the non-empty pushed fields, but always copies the exceed-reserve flag. It does
     * not redraw by itself.
     */
    @Override
    public void updateBasePrice(AuctionInfoBean auctionInfoBean) {
        if (auctionInfoBean != null) {
            CYPLogger.i(TAG, "updateDiscount: 修改保留价：" + auctionInfoBean.toString());
            if (!TextUtils.isEmpty(auctionInfoBean.getAuctionLeftTime())) {
                mAuctionInfo.setAuctionLeftTime(auctionInfoBean.getAuctionLeftTime());
                mAuctionInfo.setEndTimelong(System.currentTimeMillis()+PushCarFilter.timeToMillisecond(auctionInfoBean.getAuctionLeftTime()));
            }

            if (!TextUtils.isEmpty(auctionInfoBean.getPriorityOfferW())) {
                mAuctionInfo.setPriorityOfferW(auctionInfoBean.getPriorityOfferW());
            }
            if (!TextUtils.isEmpty(auctionInfoBean.getBasePriceW())) {
                mAuctionInfo.setBasePriceW(auctionInfoBean.getBasePriceW());
            }
            if (!TextUtils.isEmpty(auctionInfoBean.getBidRiskY())) {
                mAuctionInfo.setBidRiskY(auctionInfoBean.getBidRiskY());
            }
            mAuctionInfo.setExceedBasePrice(auctionInfoBean.getExceedBasePrice());
        }
    }

    /**
     * Final price in W = offer × 10000 + platform commission + store commission − discount, each
     * added only when its show flag is 1 and, for the discount, when it is set and not "0".
     * Example: offer "10", platform 800, store 500, discount 300 gives 101000, shown as "10.1". An
     * empty commission with its flag on throws NumberFormatException.
     */
    @Override
    public void sumFinalOffer(AuctionInfoBean infoBean) {
        BigDecimal finalOffer = new BigDecimal("0").add(new BigDecimal(infoBean.getPriorityOfferW()).multiply(mUnit));
        if (infoBean.getShowPlatformCommission() == 1) {
            finalOffer = finalOffer.add(new BigDecimal(infoBean.getPlatformCommissionY()));
        }
        if (infoBean.getShowStoreCommission() == 1) {
            finalOffer = finalOffer.add(new BigDecimal(infoBean.getStoreCommissionY()));
        }
        if (!TextUtils.isEmpty(infoBean.getDiscountTotalAmountY()) && !"0".equals(infoBean.getDiscountTotalAmountY())) {
            finalOffer = finalOffer.subtract(new BigDecimal(infoBean.getDiscountTotalAmountY()));
        }
        mView.showFinalOffer(finalOffer.divide(mUnit).toString());
    }

    /**
     * Pause push: stores the pause fields and shows the raw remaining-time string with no
     * countdown running, then updates the top tip.
     */
    @Override
    public void leftTimeStop(AuctionInfoBean infoBean) {
        mAuctionInfo.setAuctionLeftTime(infoBean.getAuctionLeftTime());
        mAuctionInfo.setPauseLeftTime(infoBean.getPauseLeftTime());
        mAuctionInfo.setStoppingTag(infoBean.getStoppingTag());
        mAuctionInfo.setCountNum(infoBean.getCountNum());
        mView.showLeftTime(false, mAuctionInfo.getAuctionLeftTime(), 0);
        mView.showTopTip(mAuctionInfo);
    }

    /**
     * Resume push: rebuilds the end time from the remaining time and restarts the countdown with
     * that remaining time in ms, cast to int.
     */
    @Override
    public void leftTimeRecovery(AuctionInfoBean infoBean) {
        mAuctionInfo.setAuctionLeftTime(infoBean.getAuctionLeftTime());
        mAuctionInfo.setEndTimelong(System.currentTimeMillis()+ PushCarFilter.timeToMillisecond(mAuctionInfo.getAuctionLeftTime()));
        mAuctionInfo.setStoppingTag(infoBean.getStoppingTag());
        mAuctionInfo.setCountNum(infoBean.getCountNum());
        mView.showLeftTime(true, mAuctionInfo.getEndTimelong()+"", (int) PushCarFilter.timeToMillisecond(mAuctionInfo.getAuctionLeftTime()));
        mView.showTopTip(mAuctionInfo);
    }

    /**
     * 出价询价计算最终成交价
     *
     * @param info
     */
    public String sumFinalOfferInquiry(AuctionInfoBean info, BiddingPrice bidingPrice) {
        // Same sum as sumFinalOffer, but it picks domain or no-domain commissions from the push
        // for the current user and applies no discount. Example: offer "6" plus a domain platform
        // commission of 600 gives 60600, returned as "6.06". It reads user info without a null
        // check whenever a commission flag is 1.
        BigDecimal finalOffer = new BigDecimal("0").add(new BigDecimal(bidingPrice.getPriorityOfferW()).multiply(mUnit));
        if (info.getShowPlatformCommission() == 1) {
            if (mDetailAuctionBean.getUserInfo().getIsCrossDomainUser() == 1) {
                finalOffer = finalOffer.add(new BigDecimal(bidingPrice.getNoDomainPlatformCommissionY()));
            } else {
                finalOffer = finalOffer.add(new BigDecimal(bidingPrice.getDomainPlatformCommissionY()));
            }

        }
        // Empty store commissions are skipped rather than parsed, so a missing value adds nothing.
        if (info.getShowStoreCommission() == 1) {
            if (info.getCommissionIsDistinguishDomainNoDomain() == 1) {
                if (mDetailAuctionBean.getUserInfo().getIsCrossDomainUser() == 1) {
                    if (!TextUtils.isEmpty(bidingPrice.getNoDomainStoreCommissionY())) {
                        finalOffer = finalOffer.add(new BigDecimal(bidingPrice.getNoDomainStoreCommissionY()));
                    }
                } else {
                    if (!TextUtils.isEmpty(bidingPrice.getDomainStoreCommissionY())) {
                        finalOffer = finalOffer.add(new BigDecimal(bidingPrice.getDomainStoreCommissionY()));
                    }
                }
            } else {
                if (!TextUtils.isEmpty(bidingPrice.getStoreCommissionY())) {
                    finalOffer = finalOffer.add(new BigDecimal(bidingPrice.getStoreCommissionY()));
                }
            }

        }
        return finalOffer.divide(mUnit).toString();

    }

    /**
     * Orders steps from largest down by swapping the arguments; comparing as Double keeps equal
     * steps equal.
     */
    static class StepComparator implements Comparator {
        @Override
        public int compare(Object r1, Object r2) {
            PriceStepBean priceStepBeanA = (PriceStepBean) r1;
            PriceStepBean priceStepBeanB = (PriceStepBean) r2;
            return new Double(priceStepBeanB.getStep()).compareTo(new Double(priceStepBeanA.getStep()));
        }
    }


    /**
     * Asks the server for the auction state and applies it. If time remains, the countdown
     * restarts. At zero, further work happens only while the detail screen is on top and the
     * user's money covers the needed deposit. Final statuses show a result dialog once. Status 4
     * with detail status 7 and the live and DAO modes poll again with no limit. Other modes get up
     * to RETRY_TIMES rounds, then a load-error dialog.
     */
    @Override
    public void checkCarEnd(String source, String auctionId) {
        if (TextUtils.isEmpty(auctionId)) {
            return;
        }
        // Counted before the request, so three calls without a final status reach 3 even if
        // responses come late.
        mRequestResultTimes++;
        CarAuctionModel.getInstance().checkCarEnd(mContext, source, auctionId, new Callback<CarAuctionEnd.DataBean>() {
            @Override
            public void onSuccess(CarAuctionEnd.DataBean dataBean) {
                String timeLeft = dataBean.getAuctionLeftTime();
                mAuctionInfo.setAuctionLeftTime(timeLeft);
                long now = System.currentTimeMillis();
                mAuctionInfo.setEndTimelong(now+ PushCarFilter.timeToMillisecond(timeLeft));
                mAuctionInfo.setBuyerCode(dataBean.getBuyerCode());
                mAuctionInfo.setStatus(dataBean.getStatus());
                // Platform commission and deposit are updated as a pair: the deposit changes only
                // when the matching platform commission is non-empty.
                if (mDetailAuctionBean.getUserInfo().getIsCrossDomainUser() == 1) {
                    if (!TextUtils.isEmpty(dataBean.getNoDomainPlatformCommissionY())) {
                        mAuctionInfo.setPlatformCommissionY(dataBean.getNoDomainPlatformCommissionY());
                        if (!TextUtils.isEmpty(dataBean.getBidDepositNoDomainY())) {
                            mAuctionInfo.setBidDepositY(dataBean.getBidDepositNoDomainY());
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(dataBean.getDomainPlatformCommissionY())) {
                        mAuctionInfo.setPlatformCommissionY(dataBean.getDomainPlatformCommissionY());
                        if (!TextUtils.isEmpty(dataBean.getBidDepositY())) {
                            mAuctionInfo.setBidDepositY(dataBean.getBidDepositY());
                        }
                    }
                }
                // The bid status for this user is copied only for detail status 6.
                if(dataBean.getCarDetailStatus()==6) {
                    mAuctionInfo.setMyBidStatus(dataBean.getMyBidStatus());
                    mAuctionInfo.setAllStageMyBidStatus(dataBean.getMyBidStatus());
                }
                if(!TextUtils.isEmpty(dataBean.getPriorityOfferW())) {
                    mAuctionInfo.setPriorityOfferW(dataBean.getPriorityOfferW());
                }
                mDetailAuctionBean.setCarDetailStatus(dataBean.getCarDetailStatus());
                showCarInfo(mDetailAuctionBean);
                mView.refreshCost(mAuctionInfo);
                // An exact "00:00:00" string marks the auction as over; any other value takes the
                // countdown branch at the end.
                if (timeLeft.equals("00:00:00")) {
                    //车辆结束，保留价等相关价格显示为灰色
                    mView.setButtonGray();
                    if (CypAppUtils.getTopactivity() instanceof CarDetailBidActivity) {
                        //判断保证金是否足够
                        if (Double.parseDouble(mDetailAuctionBean.getUserInfo().getTotalMoneyY()) < Double.parseDouble(mDetailAuctionBean.getNeedDepositY())) {
                            CYPLogger.i(TAG, "onSuccess: 保证金不足不弹结果");
                            return;
                        } else {
                            //已有结果 弹结果弹框
                            if (dataBean.getStatus() == 5 || dataBean.getStatus() == 6 || dataBean.getStatus() == 50 || dataBean.getStatus() == 51) {
                                mRequestResultTimes = RETRY_TIMES;
                                if (CypAppUtils.getTopactivity() instanceof CarDetailBidActivity && !mHasAuctionResult) {
                                    //在详情页  且 未弹过结果弹框
                                    CYPLogger.i(TAG, "onSuccess: 发送切车请求111");
                                    mHasAuctionResult = true;
                                    // These four modes first show a "fetching" dialog, and
                                    // getRecommend then shows the success dialog two seconds
                                    // later. Other modes go straight to the success dialog with
                                    // the change-car callback.
                                    if (mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_FAST || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY_SUPER || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_SEALED) {
                                        finishBid();
                                        TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.RESULT_GETING, mDetailAuctionBean, dataBean);
                                        getRecommend(true, mAuctionInfo);
                                    } else {
                                        finishBid();
                                        TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.SUCCESS, mDetailAuctionBean, dataBean, changeCarRun);
                                    }

                                }
                            } else if (dataBean.getStatus() == 4) {
                                if (dataBean.getCarDetailStatus() == 7) {
                                    //=7   代表现场拍出现小状态结束，大状态竞拍中，此时刷新出价状态，再次请求结果接口
                                    CYPLogger.i(TAG, "onSuccess: 现场拍出现小状态结束，大状态竞拍中，此时刷新出价状态，再次请求结果接口");
                                    getAuctionResultTask(true);
                                    return;
                                }
                            } else {
                                // Live and DAO auctions keep polling every five seconds here, with
                                // no use of the counter.
                                if (mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_LIVE || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_DAO) {
                                    //现场拍
                                    CYPLogger.i(TAG, "onSuccess: 现场拍不弹窗");
                                    getAuctionResultTask(true);
                                    return;
                                } else {
                                    //非现场拍不结束也弹框
                                    if (mRequestResultTimes < RETRY_TIMES) {
                                        CYPLogger.i(TAG, "onSuccess: 获取结果中弹框");
                                        if (CypAppUtils.getTopactivity() instanceof CarDetailBidActivity) {
                                            finishBid();
                                            TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.RESULT_GETING, mDetailAuctionBean, dataBean);
                                            if (mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_FAST || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_FAST || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY_SUPER || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_SEALED) {
                                                getRecommend(false, mAuctionInfo);
                                            }
                                        }
                                        // The runnable is no longer queued while its own request
                                        // is answered, so hasCallbacks in getAuctionResultTask
                                        // does not block this next poll.
                                        getAuctionResultTask(true);
                                        return;
                                    }
                                    CYPLogger.i(TAG, "onSuccess: 获取结果失败弹框");
                                    if (mRequestResultTimes >= RETRY_TIMES && CypAppUtils.getTopactivity() instanceof CarDetailBidActivity) {
                                        RxBusOfferEvent rxBusOfferEvent = new RxBusOfferEvent(FlagBase.CAR_DETAIL_RESULT_ERROR);
                                        rxBusOfferEvent.setAuctionId(mAuctionInfo.getAuctionId());
                                        RxBus2.get().post(rxBusOfferEvent);
                                        finishBid();
                                        TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.LOADERROR, mDetailAuctionBean, dataBean, new DialogCallBack<AuctionInfoBean>() {
                                            @Override
                                            public void onCallBack(AuctionInfoBean carInfoData) {

                                            }
                                        });
                                    }

                                }
                            }
                        }
                    }
                } else {
                    CYPLogger.i(TAG, "processCarEnd: 竞拍正在进行中处理，回秒倒计时");
                    // Auction still running: the countdown restarts from the refreshed end time.
                    mView.showLeftTime(true, mAuctionInfo.getEndTimelong()+"", mAuctionInfo.getAuctionTimeCount() * 1000);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {


                CYPLogger.i(TAG, "onFailure: 4566546564");
            }


        });
    }

    /**
     * Result push path: shows the end dialog once, using the same mode split as checkCarEnd, after
     * merging the result into the detail bean. The flag is set after the dialog here.
     */
    @Override
    public void showResult(CarAuctionEnd.DataBean dataBean) {
        if (CypAppUtils.getTopactivity() instanceof CarDetailBidActivity && !mHasAuctionResult) {
            //在详情页  且 未弹过结果弹框
            CYPLogger.i(TAG, "onSuccess: 发送切车请求222");
            //刷新车辆信息
            mDetailAuctionBean = CarAuctionModel.getInstance().updateAuctionInfoByResult(mDetailAuctionBean, dataBean);
            finishBid();
            if (mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_FAST || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY_SUPER || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_SEALED) {
                TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.RESULT_GETING, mDetailAuctionBean, dataBean);
                getRecommend(true, mAuctionInfo);
            } else {
                TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.SUCCESS, mDetailAuctionBean, dataBean, changeCarRun);
            }
            mHasAuctionResult = true;
        }
    }

    /**
     * End push: copies the status, redraws, and refreshes the steps with false.
     */
    @Override
    public void carCarEnd(PushOfAuction pushOfAuction) {
        if (pushOfAuction != null) {
            mAuctionInfo.setStatus(pushOfAuction.getStatus());
            showCarInfo(mDetailAuctionBean);
            if (mAdapter != null) {
                mAdapter.updateListView(false);
            }

        }
    }

    /**
     * Suspend or restore push: copies the status, and rebuilds the end time only while a countdown
     * is active; then redraws and refreshes the steps with true.
     */
    @Override
    public void carSuspendRestore(PushOfAuction pushOfAuction) {
        if (pushOfAuction != null) {
            mAuctionInfo.setStatus(pushOfAuction.getStatus());
            if (mAuctionInfo.getCountDownStatus() == 1) {
                mAuctionInfo.setAuctionLeftTime(pushOfAuction.getAuctionLeftTime());
                mAuctionInfo.setEndTimelong(System.currentTimeMillis()+ PushCarFilter.timeToMillisecond(pushOfAuction.getAuctionLeftTime()));
            }
            showCarInfo(mDetailAuctionBean);
            if (mAdapter != null) {
                mAdapter.updateListView(true);
            }
        }
    }

    /**
     * Countdown push: turns on countdown status 1 and sets the remaining time. When the push has
     * no time string, it formats countNum seconds, so 20 becomes 20000 ms passed to TimeUtils.
     */
    @Override
    public void startCountdown(PushOfAuction pushOfAuction) {
        mAuctionInfo.setStatus(pushOfAuction.getStatus());
        mAuctionInfo.setCountDownStatus(1);
        if (TextUtils.isEmpty(pushOfAuction.getAuctionLeftTime())) {
            long milliSecond = pushOfAuction.getCountNum() * 1000;
            mAuctionInfo.setAuctionLeftTime(TimeUtils.getCountTimeByLong(milliSecond));
        } else {
            mAuctionInfo.setAuctionLeftTime(pushOfAuction.getAuctionLeftTime());
        }

        // The count in seconds is kept so showLeftTime can pass it to the view as milliseconds.
        mAuctionInfo.setAuctionTimeCount(pushOfAuction.getCountNum());
        mAuctionInfo.setEndTimelong(System.currentTimeMillis()+ PushCarFilter.timeToMillisecond(mAuctionInfo.getAuctionLeftTime()));
        mAuctionInfo.setStatus(pushOfAuction.getStatus());
        showCarInfo(mDetailAuctionBean);
        if (mAdapter != null) {
            mAdapter.updateListView(true);
        }
    }

    /**
     * 竞拍结束请求处理
     */
    private void getAuctionResultTask(boolean requestNow) {
        // Queues one check of the auction end. requestNow false means no delay. True means 1.5 s,
        // or 5 s for live mode and for DAO or DAO_DARK auctions whose status is not 9. It does
        // nothing once a result exists or a check is already queued.
        if (!mHasAuctionResult) {
            boolean isLocalAuction = false;
            if (mAuctionInfo == null) {
                return;
            }
            if ((mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_DAO || mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_DAO_DARK)) {
                isLocalAuction = true;
            }
            long delayMillsecond = 0;
            if (requestNow) {
                delayMillsecond = 1500;
                if (mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_LIVE || (isLocalAuction && mAuctionInfo.getStatus() != 9)) {
                    delayMillsecond = 5 * 1000;
                }
            }
            if (mHandler.hasCallbacks(mRunnableCheckCarEnd)) {
                return;
            }
            mHandler.postDelayed(mRunnableCheckCarEnd, delayMillsecond);
        }
    }

    private void finishBid() {
    }

    //定时获取车辆状态的回调线程
    private Runnable mRunnableCheckCarEnd = new Runnable() {
        @Override
        public void run() {
            // Reads mAuctionInfo when it runs, so the id of the current auction is used.
            checkCarEnd("detailBid", mAuctionInfo.getAuctionId());
        }
    };

    /**
     * Static, with only a weak reference to the activity, so queued runnables do not hold the
     * activity through an implicit outer reference.
     */
    static class MyHandler extends Handler {
        private WeakReference<FragmentActivity> mActivity;

        public MyHandler(FragmentActivity context) {
            mActivity = new WeakReference<FragmentActivity>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * 切车登记
     */
    private DialogCallBack changeCarRun = new DialogCallBack<String>() {
        @Override
        public void onCallBack(String auctionId) {
            CYPLogger.i(TAG, "onSuccess: auctionId：" + auctionId);
            CYPLogger.i(TAG, "onCallBack: 切车事件2");
            if (!TextUtils.isEmpty(CypAppUtils.changeCarMp.get(auctionId))) {
                CYPLogger.i(TAG, "onCallBack: 已经发过切车事件了666");
                return;
            }
            CYPLogger.i(TAG, "onCallBack: 发过切车事件了666");
            CypAppUtils.changeCarMp.put(auctionId, "true");
            ChangeCarEvent changeCarEvent = new ChangeCarEvent(ChangeCarEvent.TO_CHANGE, auctionId);
            changeCarEvent.setSource(8);
            RxBus2.get().post(changeCarEvent);
        }
    };

    //请求推荐车辆，2秒后按结果弹出结束弹框
    private void getRecommend(final boolean isHaveResult, AuctionInfoBean bean) {
        // Resets the shared flag and result, starts a two-second timer on a new handler bound to
        // the calling thread's looper, and requests a recommendation whose callback sets the flag.
        mRecommendFlag = 0;
        mTradingHallCarEntity = null;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CYPLogger.i(TAG, "getRecommend: 一秒结束了，时间:" + TimeUtils.getNow() + "||" + System.currentTimeMillis() + "||mRecommendFlag:" + mRecommendFlag);
                // Only calls with a result show a dialog; with isHaveResult false the timer does
                // nothing and any recommendation is left unused.
                if (isHaveResult) {
                    // A recommendation that arrives after the two seconds is too late: the plain
                    // success dialog has already been chosen.
                    if (mRecommendFlag == 2) {
                        TradeDialogUtils.showEndDialogWithRecommend(mContext, TradeDialogUtils.DialogType.SUCCESS, mDetailAuctionBean, mTradingHallCarEntity);
                    } else {
                        TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.SUCCESS, mDetailAuctionBean);
                    }
                }
            }
        }, 2000);
        CYPLogger.i(TAG, "getRecommend: 开始请求了，时间:" + TimeUtils.getNow() + "||" + System.currentTimeMillis());
        CarAuctionModel.getInstance().getRecommend(mContext, 1, "660848484485808129", bean.getAuctionId(),
                new Callback<TradingHallCarEntity>() {
                    @Override
                    public void onSuccess(TradingHallCarEntity tradingHallCarEntity) {
                        // Flag 2 tells the timer to show the dialog with the recommendation.
                        mRecommendFlag = 2;
                        mTradingHallCarEntity = tradingHallCarEntity;
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Any failure sets flag 1, and the timer falls back to the plain success
                        // dialog.
                        mRecommendFlag = 1;
                    }
                });
    }
}
