/*
 * Shows the auction cars that one coupon applies to, with a filter header, paged loading,
 * back-to-top and count banners, and live updates pushed over RxBus. init reads the coupon id and
 * a JSON rule from the Intent, turns the rule into the presenter's starting filter and the header
 * fragment's filter, builds the list and adapter, then requests page 1. Results come back through
 * appendData, which reads mLoadType and pageIndex (set by the list's loading listener) to either
 * replace or extend mListCars. mListCars is the one list shared by the adapter and every
 * CarListPushUtil handler. Scroll state plus a one-second delay drive exposure counting.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.base.activitys.BaseMvpActivity;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.base.views.SimpleDividerDecoration;
import com.velvimex.cheyipaicommon.eventbeans.RxBusLoginEvent;
import com.velvimex.cheyipaicommon.recycler.WrapperLinearLayoutManager;
import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.adapter.ListCarRecyclerViewAdapter;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.presenter.OrganicCarListPresenter;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.signalr.ConnectionChangeReceiver;
import com.velvimex.cheyipaitrade.transactionHall.TransactionHallUitls;
import com.velvimex.cheyipaitrade.utils.CarListPushUtil;
import com.velvimex.cheyipaitrade.views.IOrganicCarList_View;
import com.velvimex.cheyipaitrade.widgets.CarAttentionLayout;
import com.velvimex.filter.fragments.FilterFragment;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanvitor.android.router.core.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves both as the screen and as the IOrganicCarList_View that the presenter reports to;
 * initPresenter builds the presenter with this activity as its view.
 */
public class CouponCarListFilterActivity extends BaseMvpActivity<IOrganicCarList_View, OrganicCarListPresenter> implements IOrganicCarList_View {

    /**
     * Header filter fragment, looked up by id in init; its current mUserFilter is handed to
     * pushUPCar when a new car is pushed.
     */
    public FilterFragment mTabFragment;
    private static final String TAG = "CouponCarListFilterActivity";
    /**
     * Coupon id taken from the "couponId" extra and sent with every page request; it stays null
     * when the extra is absent.
     */
    public String CouponId;
    @BindView(R2.id.organic_empty_layout)
    public LinearLayout organic_empty_layout;
    @BindView(R2.id.organic_hall_xrv)
    public XRecyclerView organic_hall_xrv;

    /**
     * 1-based page number: reset to 1 on refresh, incremented before a load-more request, and
     * decremented again when that load-more returns no data.
     */
    public int pageIndex = 1;
    /**
     * Set true at the end of initOrganicRecyclerView, so the first non-empty refresh only fills
     * mListCars and skips updateListView once; every later refresh calls updateListView.
     */
    protected boolean isReSetLayout = false;
    /**
     * Single list shared by the adapter, which is built with it, and by every push handler;
     * appendData clears and refills it in place, while CAR_UPCAR replaces the reference with what
     * pushUPCar returns.
     */
    volatile List<AuctionGoodsRoundVOListBean> mListCars = new ArrayList<>();
    /**
     * Load mode read by appendData: 50001 means refresh (replace the list), 50002 means load more
     * (append); the loading listener sets it before each request.
     */
    protected int mLoadType = 50001;
    protected ListCarRecyclerViewAdapter mOrganicRecyclerViewAdapter;
    /**
     * Set true when a load-more starts and cleared at the end of every appendData call.
     */
    protected boolean isChangeingView = false;
    @BindView(R2.id.find_count_tv)
    public TextView find_count_tv;
    @BindView(R2.id.organic_up)
    public LinearLayout organic_up;
    /**
     * Also gates initFragmentView in initFilter; it is cleared at the end of the first appendData.
     */
    private boolean isFirstLoad = true;//是否首次加载
    /**
     * Slides the count banner in from one view-height above its place.
     */
    private TranslateAnimation mShowAction;//向下动画
    /**
     * Slides the banner back up by one view-height; when it ends, the banner is hidden.
     */
    private TranslateAnimation mHiddenAction;//向上动画
    /**
     * Built in code rather than bound, and added over the content view; it holds the back-to-top
     * button.
     */
    public CarAttentionLayout car_attention_layout;

    private CarListPushUtil carListPushUtil;

    /**
     * True while the list is being dragged or settling; the idle runnable reads it one second
     * later to skip exposure if scrolling has resumed.
     */
    private boolean isRecyclerViewScroll = false;
    /**
     * Set after a refresh, which posts its own exposure call; a pending idle check that sees it
     * clears it and returns, so the same screen is not counted twice.
     */
    private boolean isRefreshExposure = false;
    private LinearLayoutManager mLinearLayoutManager;

    @BindView(R2.id.organic_voucher_tips_llyt)
    public LinearLayout organic_voucher_tips_llyt;
    @BindView(R2.id.coupon_top_title_left_tv)
    public TextView coupon_top_title_left_tv;
    @BindView(R2.id.coupon_top_title_right_tv)
    public TextView coupon_top_title_right_tv;

    @BindView(R2.id.organic_voucher_title_tv)
    public TextView organic_voucher_title_tv;
    @BindView(R2.id.organic_voucher_valid_tv)
    public TextView organic_voucher_valid_tv;
    /**
     * JSON text that ruleToFilter parses with Gson into a UserFilterBean.
     */
    public String ActivityRule;//优惠券规则


    @Override
    protected int bindLayoutID() {
        return R.layout.cyp_activity_coupon_carlist_filter;
    }

    /**
     * Order matters: views must be bound before any field is touched, and mTabFragment must be
     * found before initFilter uses it. initOrganicRecyclerView creates car_attention_layout, which
     * setOrganicListener needs. The first request goes out only after the adapter exists.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);
        // Registers this activity so the @Subscribe methods below receive push and login events.
        RxBus2.get().register(this);
        mTabFragment = (FilterFragment) this.getSupportFragmentManager()
                .findFragmentById(R.id.frag_title_tab);
        carListPushUtil = new CarListPushUtil();

        Intent intent = getIntent();
        if (intent != null) {
            CouponId = intent.getStringExtra("couponId");
            // ActivityRule starts null, so on the first init this always reads the extra and runs
            // initFilter; with no Intent, no title or header filter is set.
            if (TextUtils.isEmpty(ActivityRule)) {
                ActivityRule = intent.getStringExtra("ActivityRule");
                initFilter();
            }
        }
        // This is null when the rule was missing, empty or bad JSON. In the bad-JSON case
        // ruleToFilter has already passed null to the presenter, and this call replaces that null
        // with an empty filter.
        if (mInitUserFilterBean == null) {
            presenter.setUserFilterBean(new UserFilterBean());//给presenter设置初始筛选条件
        }

        initAnimationCarSource();//初始化动画
        initOrganicRecyclerView();//初始化添加recyclerview
        initOrganicRecyclerViewAdapter();//添加Adapter
        setOrganicListener();//监听事件

        // Page 1, an empty second argument and the coupon id form the request parameters that
        // getCouponCarList then uses.
        presenter.setIntentData(pageIndex, "", CouponId);
        presenter.getCouponCarList();//获取数据
    }


    /**
     * Picks the banner heading from couponType. 10 keeps the layout's own text, 30 sets a left
     * prefix, and 20 sets a different prefix and hides the right text. Any other value changes
     * neither. Whenever data is non-null, the banner and the price text are shown.
     */
    private void showVoucherTitle(TradingHallCarEntity.DataBean data) {
        if (data == null) return;
        organic_voucher_tips_llyt.setVisibility(View.VISIBLE);
        int couponType = data.getCouponType();
        if (couponType == 10) {
            //标题保持不变
        } else if (couponType == 30) {
            coupon_top_title_left_tv.setText("以下车辆 ");
            coupon_top_title_left_tv.setVisibility(View.VISIBLE);
        } else if (couponType == 20) {
            coupon_top_title_left_tv.setText("以下车辆单次 ");
            coupon_top_title_left_tv.setVisibility(View.VISIBLE);
            coupon_top_title_right_tv.setVisibility(View.GONE);
        }

        organic_voucher_title_tv.setVisibility(View.VISIBLE);
        organic_voucher_title_tv.setText(data.getPriceText());

    }

    /**
     * Filter parsed from ActivityRule; it stays null when the rule is empty or fails to parse.
     */
    private UserFilterBean mInitUserFilterBean;

    /**
     * Parses at most once. On JsonSyntaxException the bean stays null, and that null is still
     * passed to the presenter.
     */
    private void ruleToFilter() {
        if (mInitUserFilterBean == null && !TextUtils.isEmpty(ActivityRule)) {
            try {
                Gson gson = new Gson();
                mInitUserFilterBean = gson.fromJson(ActivityRule, UserFilterBean.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            presenter.setUserFilterBean(mInitUserFilterBean);
        }
    }

    /**
     * Runs from init before any data arrives, so isFirstLoad is still true and the header is
     * always set up on that first call.
     */
    private void initFilter() {
        setToolBarTitle("优惠券适用车辆");
        ruleToFilter();

        CYPLogger.i(TAG, "initFilter: isFirstLoad:" + isFirstLoad);
        if (isFirstLoad) {//初始化头部filter的信息
            initFragmentView();
        }
    }


    /**
     * The fragment's working filter and its initial filter each get their own clone of the parsed
     * rule, then update redraws the header. Without a rule, the fragment keeps its own filters.
     */
    private void initFragmentView() {
        if (mInitUserFilterBean != null) {
            mTabFragment.mUserFilter = mInitUserFilterBean.clone();
            mTabFragment.mInitUserFilter = mInitUserFilterBean.clone();
            mTabFragment.update();
        }
        // A filter change hands the new filter to the presenter, then asks the list to refresh so
        // results are reloaded under it.
        mTabFragment.setOnFilterChangeListener(new FilterFragment.OnFilterChangeListener() {
            @Override
            public void onChange(UserFilterBean userFilter) {
                presenter.setUserFilterBean(userFilter);
                organic_hall_xrv.refresh();
            }

            @Override
            public void onHeaderHeightChange() {//头部高度变化，需要重置recyclerview的marginTop
                presenter.resetRecyclerMargin(organic_hall_xrv, organic_up);
            }
        }, FilterFragment.FilterEnum.Filter_Coupon);
    }

    // 滚动监听
    public void initOrganicRecyclerView() {
        // Added with wrap-content size (-2) on top of the content; its attention part starts
        // hidden.
        car_attention_layout = new CarAttentionLayout(this);
        addContentView(car_attention_layout, new RelativeLayout.LayoutParams(-2, -2));
        car_attention_layout.setAttentionVisibility(View.GONE);

        // Kept in a field so the scroll listener can measure scroll distance and the back-to-top
        // button can scroll to the first item.
        mLinearLayoutManager = new WrapperLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        WrapperLinearLayoutManager wrapperLinearLayoutManager = (WrapperLinearLayoutManager) mLinearLayoutManager;
        organic_hall_xrv.setLayoutManager(wrapperLinearLayoutManager);
        organic_hall_xrv.setHasFixedSize(true);
        // The list swaps to organic_empty_layout when it has nothing to show.
        organic_hall_xrv.setEmptyView(organic_empty_layout);
        presenter.resetRecyclerMargin(organic_hall_xrv, organic_up);
        organic_hall_xrv.addItemDecoration(new SimpleDividerDecoration(this));
        // Refresh resets to mode 50001 and page 1; load more switches to 50002 and advances the
        // page before requesting. Both go through the same presenter call, so appendData must tell
        // them apart by mLoadType.
        organic_hall_xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mLoadType = 50001;
                pageIndex = 1;
                presenter.setIntentData(pageIndex, "", CouponId);
                presenter.getCouponCarList();
                car_attention_layout.updateView();
            }

            @Override
            public void onLoadMore() {
                mLoadType = 50002;
                isChangeingView = true;
                pageIndex++;
                presenter.setIntentData(pageIndex, "", CouponId);
                presenter.getCouponCarList();
            }
        });

        organic_hall_xrv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Vertical pixels scrolled since the last reset; positive is down and negative is up.
            private int distanceY = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        CYPLogger.i(TAG, "onScrollStateChanged: 停止");
                        //停止滚动
                        float px2dp = DensityUtil.px2dp(distanceY);
                        if (px2dp > 200 || px2dp < -200) {
                            if (mOrganicRecyclerViewAdapter != null && mOrganicRecyclerViewAdapter.getCarInfoBeans() != null) {
                                for (AuctionGoodsRoundVOListBean bean : mOrganicRecyclerViewAdapter.getCarInfoBeans()) {
                                    if (bean != null && bean.getQuickBidStatus() != 0) {
                                        bean.setQuickBidStatus(0);
                                        // Notifies inside the loop, so it runs once for each bean
                                        // that changed.
                                        mOrganicRecyclerViewAdapter.notifyDataSetChanged();
                                    }
                                }
                                // Reset only here; smaller scrolls keep adding up across stops,
                                // and with no adapter data the distance is never cleared.
                                distanceY = 0;
                            }
                        }
                        isRecyclerViewScroll = false;
                        // Waits one second after the list stops: if scrolling resumed meanwhile,
                        // nothing is counted; if a refresh just flagged its own exposure, this run
                        // clears the flag and skips.
                        organic_hall_xrv.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isRecyclerViewScroll) {
                                    CYPLogger.i(TAG, "onScrollStateChanged: 滑动那，没法统计");
                                } else {
                                    CYPLogger.i(TAG, "onScrollStateChanged: 静止了,开始曝光统计");
                                    if (isRefreshExposure) {
                                        isRefreshExposure = false;
                                        return;
                                    }
                                    exposure();
                                }
                            }
                        }, 1000);


                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        isRecyclerViewScroll = true;
                        //正在被外部拖拽,一般为用户正在用手指滚动
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        CYPLogger.i(TAG, "onScrollStateChanged: 停止222");
                        isRecyclerViewScroll = true;
                        //自动滚动开始
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Net distance feeds the quick-bid reset when the list next stops.
                distanceY += dy;

                // Beyond 800 on TransactionHallUitls' scroll measure the back-to-top button
                // appears; below that it is hidden again.
                if (TransactionHallUitls.getScollYDistance(mLinearLayoutManager) > 800) {//滚动距离超过阈值时显示回到顶部按钮
                    car_attention_layout.setUpIvVisibility(View.VISIBLE);
                } else {
                    car_attention_layout.setUpIvVisibility(View.GONE);
                }
            }
        });
        isReSetLayout = true;
    }

    /**
     * 数据曝光
     */
    private void exposure() {
        // Uses the first visible and last fully visible positions. It stops when either is below
        // 1, when they are reversed, or when mListCars holds fewer items than the last position.
        // For example, positions 1 to 5 with 5 cars go on; with 4 cars it returns.
        if (organic_hall_xrv != null) {
            // Cleared so later idle checks are not skipped.
            isRefreshExposure = false;
            LinearLayoutManager layoutManager = (LinearLayoutManager) organic_hall_xrv.getLayoutManager();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();


            // When no more pages exist and the list cannot scroll further down, the last position
            // is taken one lower.
            if (organic_hall_xrv.isNoMore() && !organic_hall_xrv.canScrollVertically(1)) {
                lastCompletelyVisibleItemPosition -= 1;
            }
            CYPLogger.i(TAG, "onScrollStateChanged: firstVisibleItemPosition:" + firstVisibleItemPosition + "||lastCompletelyVisibleItemPosition:" + lastCompletelyVisibleItemPosition);
            if (lastCompletelyVisibleItemPosition < 1 || firstVisibleItemPosition < 1 || lastCompletelyVisibleItemPosition < firstVisibleItemPosition || mListCars == null || mListCars.size() < lastCompletelyVisibleItemPosition) {
                return;
            }
            CYPLogger.i(TAG, "exposure: 记录曝光数据");
            Map<String, String> informationMap = new HashMap<>();
            informationMap.put("ActivityTitle", "适用车辆");

        }
    }

    /**
     * Back-to-top scrolls to position 0 with a 28 dp offset and hides the button;
     * car_attention_layout must already exist.
     */
    private void setOrganicListener() {
        car_attention_layout.setSwitchUpCallBack(new CarAttentionLayout.SwitchUpCallBack() {
            @Override
            public void callback(View view) {
                if (mLinearLayoutManager != null) {
                    mLinearLayoutManager.scrollToPositionWithOffset(0, DensityUtil.dp2px(28));
                    car_attention_layout.setUpIvVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public OrganicCarListPresenter initPresenter() {
        return new OrganicCarListPresenter(this);
    }


    /**
     * Returning to the screen hands the current list to the adapter again so it redraws.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        showHallData();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Ignores null events and id 0. Each known id sends its matching payload to one
     * CarListPushUtil method, which works on mListCars and the adapter; unknown ids do nothing.
     * The three count-down ids share one handler, and so do the pause and resume ids.
     */
    @Subscribe
    public void onRxBusTradingHallEvent(RxBusOfferEvent offerEvent) {
        if (offerEvent != null && offerEvent.getId() != 0) {
            CYPLogger.e(TAG, "优惠券列表推送》》》");
            switch (offerEvent.getId()) {
                case FlagBase.CAR_FOCUS:
                    CYPLogger.e(TAG, "关注");
                    //关注
                    carListPushUtil.pushFocus(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_OFFER:
                    //出价
                    carListPushUtil.pushCarOffer(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_OPTIMIZATION_OFFER:
                    carListPushUtil.pushOptimizationOffer(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getCarBidResult());
                    break;
                case FlagBase.CAR_OFFER_SELF:
                    carListPushUtil.pushCarOfferSelf(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getCarBidResult());
                    break;
                case FlagBase.CAR_UPCAR:
                    //上架车辆推送
                    organic_hall_xrv.stopScroll();
                    mListCars = carListPushUtil.pushUPCar(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getAuctionGoodsRoundVOListBean(), mTabFragment.mUserFilter);
                    // A pushed car that leaves the list non-empty hides the empty view.
                    if (mListCars != null && mListCars.size() > 0) {
                        organic_empty_layout.setVisibility(View.GONE);
                    }
                    mOrganicRecyclerViewAdapter.updateListView(mListCars);
                    break;
                case FlagBase.CAR_PRIVIEW_CARDOWN:
                    //车辆下架推送
                    carListPushUtil.pushCarDown(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getPushOfAuction());
                    break;
                case FlagBase.CAR_COUNT_DOWN_START:
                case FlagBase.CAR_COUNT_DOWN_SUSPENDED:
                case FlagBase.CAR_COUNT_DOWN_RESTORE:
                    CYPLogger.e(TAG, "推送》》》倒计时" + offerEvent.getPushOfAuction().toString());
                    carListPushUtil.pushCarCountDown(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getPushOfAuction());
                    break;
                case FlagBase.BIDDING_PRICE:
                    CYPLogger.e(TAG, "开始应价");
                    carListPushUtil.pushBiddingPrice(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getBiddingPrice());
                    break;
                case FlagBase.AUCTIONNER_BID:
                    CYPLogger.e(TAG, "加价师点击应价（取消）推送 ：");
                    carListPushUtil.pushAuctionerBid(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getPushOfAuction());
                    break;

                case FlagBase.ROUND_STATUS:
                    CYPLogger.i(TAG, "ROUND_STATUS");
                    carListPushUtil.pushRoundStatus(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getRoundStatusBean());
                    break;

                case FlagBase.DARK_PRICE_USER:
                    carListPushUtil.pushDarkPrice(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_EDIT_PRICE:
                    carListPushUtil.pushBasePrice(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_SEALED_PRICE:
                    CYPLogger.i(TAG, "本地 投标成功消息");
                    carListPushUtil.pushDarkAuctionBid(mListCars, mOrganicRecyclerViewAdapter, offerEvent);
                    break;
                case FlagBase.CAR_STATUS_CHANGE:
                    CYPLogger.i(TAG, "onRxBusSignalrEvent: 收到现场拍立即结束推送");
                    carListPushUtil.pushCarEnd(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getPushOfAuction());
                    break;
                case FlagBase.CAR_PROMISETAG:
                    CYPLogger.e(TAG, "承诺");
                    // Only the list and auction id are passed here; no adapter is given.
                    carListPushUtil.pushPromisetag(mListCars, offerEvent.getAuctionId());
                    break;
                case FlagBase.CAR_RESULT:
                    CYPLogger.e(TAG, "结果推送");
                    carListPushUtil.pushCarResult(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getCarAuctionEnd());
                    break;
                case FlagBase.CAR_BID_COUPONINFO:
                    CYPLogger.e(TAG, "出价使用优惠券");
                    // This handler also gets the RecyclerView itself.
                    carListPushUtil.pushBidCouponInfo(mListCars, mOrganicRecyclerViewAdapter, organic_hall_xrv, offerEvent.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_UPDATE_BASE_PRICE:
                    CYPLogger.e(TAG, "编辑保留价");
                    carListPushUtil.pushUpdateBasePrice(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_UPDATE_TIME_PRICE:
                    CYPLogger.i(TAG, "修改了时间或者价格");
                    carListPushUtil.pushUpdateTimePrice(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_LEFT_TIME_STOP:
                    //倒计时暂停
                    CYPLogger.i(TAG, "倒计时暂停");
                    carListPushUtil.pushSuperDaoCountDown(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_LEFT_TIME_RECOVERY:
                    //倒计时恢复
                    CYPLogger.i(TAG, "倒计时恢复");
                    carListPushUtil.pushSuperDaoCountDown(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getAuctionInfoBean());
                    break;
            }
        }

    }

    /**
     * Only a STATUS_LOGIN event triggers a refresh; other ids are only logged.
     */
    @Subscribe
    public void onRxBusLoginEvent(RxBusLoginEvent rxBusLoginEvent) {
        CYPLogger.i(TAG, "onRxBusLoginEvent: 登陆了");
        if (rxBusLoginEvent != null && rxBusLoginEvent.getId() == RxBusLoginEvent.STATUS_LOGIN) {
            if (organic_hall_xrv != null) {
                organic_hall_xrv.refresh();//登录后立刻刷新
            }
        }
    }

    /**
     * Does nothing while the list is empty or before the adapter exists.
     */
    private void showHallData() {
        if (mListCars != null && mListCars.size() > 0 && mOrganicRecyclerViewAdapter != null) {
            //重启刷新数据
            mOrganicRecyclerViewAdapter.updateListView(mListCars);
        }
    }

    /**
     * Passes resume on to the adapter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mOrganicRecyclerViewAdapter != null) {
            mOrganicRecyclerViewAdapter.onResume();
        }
    }

    /**
     * Unregisters the attention layout and drops it, then cancels every adapter timer.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (car_attention_layout != null) {
            car_attention_layout.unRegister();
            car_attention_layout = null;
        }
        if (mOrganicRecyclerViewAdapter != null) {
            mOrganicRecyclerViewAdapter.cancelAllTimers();
        }
    }

    /**
     * Each page result is handled here. With data, the hub and user info are saved and the signal
     * connection restarted. The result then replaces the list (mode 50001) or is appended (50002).
     * Without data, a load-more is rolled back, and a refresh empties the screen. isChangeingView
     * and isFirstLoad are cleared on every path.
     */
    @Override
    public void appendData(TradingHallCarEntity hallCarEntity) {
        if (hallCarEntity != null && hallCarEntity.data != null) {
            TradingHallCarEntity.DataBean data = hallCarEntity.getData();
            // The banner is refreshed from every page, load-more pages included.
            showVoucherTitle(data);


            List<AuctionGoodsRoundVOListBean> list = data.getAuctionGoodsRoundVOList();

            CarAuctionModel.getInstance().saveHubAndUserInfo(hallCarEntity.data.getHubVO(), hallCarEntity.data.getUserInfo());

            // Runs for every page with data, whatever the load mode.
            ConnectionChangeReceiver.stopAndConnSignala();

            if (mLoadType == 50001) {
                // Total count shown in the slide-down banner after a non-empty refresh.
                int auctionInfoCount = hallCarEntity.getData().getAuctionInfoCount();

                if (list != null && list.size() > 0) {
                    organic_hall_xrv.setVisibility(View.VISIBLE);
                    organic_empty_layout.setVisibility(View.GONE);
                    // Cleared and refilled in place so the adapter and the push handlers keep
                    // sharing one list instance.
                    mListCars.clear();
                    mListCars.addAll(list);
                    if (isReSetLayout) {
                        isReSetLayout = false;
                    } else {
                        if (mOrganicRecyclerViewAdapter != null) {
                            mOrganicRecyclerViewAdapter.updateListView(mListCars);
                        }
                    }
                    // The count banner appears only when the refresh brought cars.
                    showAnimation(auctionInfoCount);
                } else {
                    if (mOrganicRecyclerViewAdapter != null) {
                        mOrganicRecyclerViewAdapter.clear();
                    }
                    organic_empty_layout.setVisibility(View.VISIBLE);
                }
                organic_hall_xrv.refreshComplete();
                // Flags the refresh so a pending idle check skips, then counts exposure one second
                // later.
                isRefreshExposure = true;
                organic_hall_xrv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exposure();
                    }
                }, 1000);
                // Only turns no-more on; a later refresh with IsHaveNextPage 1 does not turn it
                // off here.
                if (data.getIsHaveNextPage() == 0) {
                    organic_hall_xrv.setNoMore(true);
                }
            } else if (mLoadType == 50002) {
                if (null != list && list.size() > 0) {
                    if (mOrganicRecyclerViewAdapter != null) {
                        mListCars.addAll(list);
                        if (mOrganicRecyclerViewAdapter != null) {
                            int addSize = list.size();
                            // With 20 cars and a page of 10, mListCars grows to 30 and the insert
                            // starts at 30 - 10 + 1 = 21 for 10 items.
                            mOrganicRecyclerViewAdapter.notifyItemRangeInserted(mListCars.size() - addSize + 1, addSize);
                        }
                    }
                    // Called only when the page brought cars; an empty page with IsHaveNextPage 0
                    // still marks no-more below.
                    organic_hall_xrv.loadMoreComplete();
                }
                if (data.getIsHaveNextPage() == 0) {
                    organic_hall_xrv.setNoMore(true);
                }
            }
        } else if (mLoadType == 50002) {
            // A failed load-more completes the footer and gives back the page; the loaded cars
            // stay.
            organic_hall_xrv.loadMoreComplete();
            pageIndex--;
        } else {
            // A refresh that fails but carries a message shows that message in the left heading
            // and hides the other heading parts; without a message the whole banner is hidden.
            if (hallCarEntity != null && hallCarEntity.msg != null) {
                coupon_top_title_left_tv.setText(hallCarEntity.msg);
                coupon_top_title_right_tv.setVisibility(View.GONE);
                organic_voucher_title_tv.setVisibility(View.GONE);
            } else {
                organic_voucher_tips_llyt.setVisibility(View.GONE);
            }

            // The list is emptied in place, then the adapter is told, so the empty view can show.
            if (mListCars != null) {
                mListCars.clear();
            }
            if (mOrganicRecyclerViewAdapter != null) {
                mOrganicRecyclerViewAdapter.notifyDataSetChanged();
            }
            organic_hall_xrv.refreshComplete();
            organic_hall_xrv.setVisibility(View.GONE);
            organic_empty_layout.setVisibility(View.VISIBLE);
        }
        isChangeingView = false;

        if (isFirstLoad) {//首次加载结束
            isFirstLoad = false;
        }
    }


    /**
     * Cancels any pending hide, sets the count text, and slides the banner in only if it was not
     * already showing. The hide is queued for 2 s later. Two refreshes 1 s apart keep the banner
     * up until 2 s after the second one.
     */
    private void showAnimation(int num) {
        find_count_tv.removeCallbacks(runnable);
        find_count_tv.setText(getString(R.string.cyp_car_row_num, num));
        if (find_count_tv.getVisibility() != View.VISIBLE) {
            find_count_tv.startAnimation(mShowAction);
        }
        find_count_tv.setVisibility(View.VISIBLE);
        find_count_tv.postDelayed(runnable, 2000);
    }

    private void initOrganicRecyclerViewAdapter() {//初始化RecyclerViewAdapter
        // The adapter gets the shared mListCars and the coupon-filter mode.
        mOrganicRecyclerViewAdapter = new ListCarRecyclerViewAdapter(this, mListCars, ListCarRecyclerViewAdapter.ListCarEnum.Coupon_Filter);
        organic_hall_xrv.setAdapter(mOrganicRecyclerViewAdapter);
        mOrganicRecyclerViewAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.RecyclerViewOnItemClickListener() {//item点击事件
            @Override
            public void onItemClick(int postion, final AuctionGoodsRoundVOListBean bean, View view) {
                // A tap that DisplayUtil.isFastDoubleClick(2000) reports as a quick repeat is
                // dropped.
                if (DisplayUtil.isFastDoubleClick(2000)) {
                    return;
                }
                //跳转车辆详情
                Router.start(CouponCarListFilterActivity.this, "velvimex://open/cypcarDetail" + "?auctionId=" + bean.getAuctionInfo().getAuctionId() + "&refer=couponCarList");
            }

        });
    }


    /**
     * Posted by showAnimation; it starts the slide-up, and that animation's end handler hides the
     * banner.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            find_count_tv.startAnimation(mHiddenAction);
        }
    };

    /**
     * Both animations take 500 ms and move only vertically, by one view height. Only the hide has
     * real listener work.
     */
    private void initAnimationCarSource() {
        mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        );

        mShowAction.setDuration(500);
        mShowAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f
        );
        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After hiding, the banner takes no space, so the list margin is recomputed.
                find_count_tv.setVisibility(View.GONE);
                presenter.resetRecyclerMargin(organic_hall_xrv, organic_up);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mHiddenAction.setDuration(500);
    }

}
