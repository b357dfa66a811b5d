/*
 * Shows a paged, filterable list of auction cars for one activity, whose code, title, poster image
 * and filter rule come from the launching intent. init binds views, registers for bus events,
 * reads the extras, seeds the filter fragment, wires the recycler and adapter, then asks the
 * presenter for the first page. The presenter answers through appendData, and mLoadType (50001
 * refresh, 50002 load-more) decides whether the page replaces or extends mListCars. That one list
 * is shared with the adapter and with CarListPushUtil, which patches it in place as live bus
 * pushes arrive; the filter fragment's changes go to the presenter and trigger a refresh.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bonree.sdk.agent.engine.external.GsonInstrumentation;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.base.activitys.BaseMvpActivity;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.eventbeans.RxBusLoginEvent;
import com.velvimex.cheyipaicommon.recycler.WrapperLinearLayoutManager;
import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.ImageHelper;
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
import com.velvimex.cheyipaitrade.widgets.CarCountView;
import com.velvimex.filter.fragments.FilterFragment;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanvitor.android.router.core.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrganicCarListFilterActivity extends BaseMvpActivity<IOrganicCarList_View, OrganicCarListPresenter> implements IOrganicCarList_View {
    private static final String TAG = "OrganicCarListActivity";
    @BindView(R2.id.organic_hall_xrv)
    public XRecyclerView organic_hall_xrv;
    @BindView(R2.id.organic_empty_layout)
    public LinearLayout organic_empty_layout;
    @BindView(R2.id.organic_default_iv)
    public ImageView organic_default_iv;
    @BindView(R2.id.organic_up)
    public LinearLayout organic_up;
    @BindView(R2.id.find_count_tv)
    public CarCountView find_count_tv;

    private LinearLayoutManager mLinearLayoutManager;

    private String activityTitle;//活动名字
    private String postUrl;//活动图
    private String activityCode;//活动编号

    private String source;
    private String type;
    public String activityRule;

    protected ListCarRecyclerViewAdapter mOrganicRecyclerViewAdapter;
    public CarAttentionLayout car_attention_layout;
    private int pageIndex = 1;

    /**
     * The list handed to the adapter at construction and to every CarListPushUtil call; appendData
     * clears and refills it rather than replacing it, while the up-car push replaces the reference
     * and re-sends it through updateListView.
     */
    volatile List<AuctionGoodsRoundVOListBean> mListCars = new ArrayList<>();

    /**
     * Read by initFilter to decide whether the filter fragment gets seeded and its listener
     * attached.
     */
    private boolean isFirstLoad = true;

    /**
     * 50001 means the next appendData result replaces the list (refresh); 50002 means it is
     * appended (load-more). It starts as 50001 so the first fetch from init is treated as a
     * refresh.
     */
    protected int mLoadType = 50001;

    /**
     * Tracks whether a list or empty layout has already been shown, so the poster image is only
     * used for an empty result before any list has appeared.
     */
    private boolean isList = false;

    public FilterFragment mTabFragment;
    /**
     * Filter parsed once from activityRule; the fragment gets separate clones of it, so the
     * fragment's edits do not change this object.
     */
    private UserFilterBean mInitUserFilterBean;

    private CarListPushUtil carListPushUtil;

    @Override
    protected void init() {
        // Views must be bound before initView, because initView already calls methods on
        // find_count_tv and the fragment listener uses organic_hall_xrv.
        ButterKnife.bind(this);
        RxBus2.get().register(this);
        carListPushUtil = new CarListPushUtil();
        initView();//初始化数据
        initOrganicRecyclerView();//初始化刷新组件
        initOrganicRecyclerViewAdapter();//初始化适配器
        // Runs last, so the adapter is already attached when the first appendData arrives;
        // activityCode is only set if the intent carried extras.
        presenter.getYunCarList(activityCode);//获取车辆列表
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.cyp_activity_organic_carlist_filter;
    }

    public void initView() {
        // The fragment is looked up before the extras are read because initFilter, called from the
        // extras branch, writes into it.
        mTabFragment = (FilterFragment) getSupportFragmentManager().findFragmentById(R.id.frag_title_tab);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            activityRule = bundle.getString("activityRule");
            activityTitle = bundle.getString("name");
            activityCode = bundle.getString("id");
            postUrl = bundle.getString("postUrl");
            source = bundle.getString("source");
            type = bundle.getString("type");
            // Filter setup only happens when extras exist; without them the fragment gets no
            // change listener from this class.
            initFilter();
        }
        setToolBarTitle(activityTitle);
        // Sets page 1 and the activity code; later refresh and load-more calls pass an empty
        // string as the second argument and supply activityCode again through getYunCarList.
        presenter.setIntentData(1, activityCode);

        find_count_tv.setCallback(new CarCountView.Callback() {
            // When the count banner hides, the recycler's top margin is recomputed so the list
            // does not keep the space the banner used.
            @Override
            public void onViewHidden(CarCountView carCountView) {
                presenter.resetRecyclerMargin(organic_hall_xrv, organic_up);
            }
        });

        // Any of these values may be null when the extras lacked them; HashMap accepts null
        // values.
        Map<String, String> map = new HashMap<>();
        map.put("name", activityTitle);
        map.put("source", source);
        map.put("type", type);
        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_LIST_PV", map);//PV
    }

    /**
     * 将规则搞成筛选
     */
    private void ruleToFilter() {
        // Parses only once and only for a non-empty rule; if parsing throws, the bean stays null
        // and that null is still passed to the presenter.
        if (mInitUserFilterBean == null && !TextUtils.isEmpty(activityRule)) {
            try {
                mInitUserFilterBean = GsonInstrumentation.fromJson(new Gson(), activityRule, UserFilterBean.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            presenter.setUserFilterBean(mInitUserFilterBean);
        }
    }

    /**
     * 初始化筛选
     */
    private void initFilter() {
        ruleToFilter();
        if (isFirstLoad) {
            initFilterFragmentView();
        }
    }

    /**
     * 初始化筛选内容
     */
    private void initFilterFragmentView() {
        if (mInitUserFilterBean != null) {
            // Two separate clones keep the current filter and the initial filter from being the
            // same object, so a later edit to one does not appear in the other.
            mTabFragment.mUserFilter = mInitUserFilterBean.clone();
            mTabFragment.mInitUserFilter = mInitUserFilterBean.clone();
            mTabFragment.update();
        }
        mTabFragment.setOnFilterChangeListener(new FilterFragment.OnFilterChangeListener() {
            @Override
            public void onChange(UserFilterBean bean) {
                presenter.setUserFilterBean(bean);
                organic_hall_xrv.refresh();
            }

            @Override
            public void onHeaderHeightChange() {
                presenter.resetRecyclerMargin(organic_hall_xrv, organic_up);
            }
        }, FilterFragment.FilterEnum.Filter_Yun);
    }


    /**
     * 初始化下拉框架信息
     */
    public void initOrganicRecyclerView() {
        car_attention_layout = new CarAttentionLayout(this);
        car_attention_layout.updateView();
        car_attention_layout.setSwitchUpCallBack(new CarAttentionLayout.SwitchUpCallBack() {
            @Override
            public void callback(View view) {
                if (mLinearLayoutManager != null) {
                    // Scrolls item 0 to 28 dp below the top edge and hides the up button at once,
                    // instead of waiting for onScrolled to hide it.
                    mLinearLayoutManager.scrollToPositionWithOffset(0, DensityUtil.dp2px(28));
                    car_attention_layout.setUpIvVisibility(View.GONE);
                }
            }
        });

        // Created before the loading listener and the scroll listener, both of which read
        // mLinearLayoutManager.
        mLinearLayoutManager = new WrapperLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        organic_hall_xrv.setLayoutManager(mLinearLayoutManager);
        organic_hall_xrv.setHasFixedSize(true);
        presenter.resetRecyclerMargin(organic_hall_xrv, organic_up);

        organic_hall_xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mLoadType = 50001;
                pageIndex = 1;
                presenter.setIntentData(pageIndex, "");
                presenter.getYunCarList(activityCode);
                car_attention_layout.updateView();
            }

            @Override
            public void onLoadMore() {
                mLoadType = 50002;
                pageIndex += 1;
                presenter.setIntentData(pageIndex, "");
                presenter.getYunCarList(activityCode);
            }
        });
        //配置滚动自动打开信息   控制滚动减速后，弹出框的关闭
        organic_hall_xrv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Vertical pixels scrolled since the last reset; dy is positive scrolling down and
            // negative scrolling up, so opposite scrolls cancel out.
            private int distanceY = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                CYPLogger.i("scrollState->", newState + "");
                // Only once scrolling settles is the total distance checked. Example: 700 px down
                // then 50 px up gives 650 px, about 217 dp at a density of 3, which is past 200
                // dp, so every open quick-bid panel is closed.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    CYPLogger.i(TAG, "onScrollStateChanged: 停止");
                    float dpValue = DensityUtil.px2dp(distanceY);
                    if (dpValue > 200 || dpValue < -200) {//当距离变化大于200自动关闭所有竞拍数量
                        if (mOrganicRecyclerViewAdapter != null && mOrganicRecyclerViewAdapter.getCarInfoBeans() != null) {
                            List<AuctionGoodsRoundVOListBean> beans = mOrganicRecyclerViewAdapter.getCarInfoBeans();
                            for (AuctionGoodsRoundVOListBean bean : beans) {
                                if (bean == null)
                                    continue;
                                if (bean.getQuickBidStatus() != 0) {
                                    // Each bean whose quick-bid status is not 0 is reset to 0, and
                                    // the whole adapter is notified for each such bean.
                                    bean.setQuickBidStatus(0);
                                    mOrganicRecyclerViewAdapter.notifyDataSetChanged();
                                }
                            }
                            // Reset only when the adapter and its beans exist; a settled scroll
                            // under 200 dp keeps adding to the total for the next check.
                            distanceY = 0;
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                distanceY += dy;
                // The up button shows while the distance returned by TransactionHallUitls for the
                // layout manager is above 800 and hides otherwise, so it is re-evaluated on every
                // scroll event.
                if (TransactionHallUitls.getScollYDistance(mLinearLayoutManager) > 800) {
                    car_attention_layout.setUpIvVisibility(View.VISIBLE);
                } else car_attention_layout.setUpIvVisibility(View.GONE);

            }
        });
    }

    @Override
    public OrganicCarListPresenter initPresenter() {
        return new OrganicCarListPresenter(this);
    }

    /**
     * 更新界面
     */
    private void showHallData() {
        // Skips an empty list, so a resume after an empty result does not re-send it to the
        // adapter.
        if (mListCars != null && mListCars.size() > 0 && mOrganicRecyclerViewAdapter != null) {
            mOrganicRecyclerViewAdapter.updateListView(mListCars);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pushes the current list to the adapter each time the screen comes back, so changes made
        // to mListCars while paused are displayed.
        showHallData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (car_attention_layout != null) {
            // Unregisters the attention layout and drops the reference; its up-button callback
            // already checks mLinearLayoutManager, not this field.
            car_attention_layout.unRegister();
            car_attention_layout = null;
        }
        if (mOrganicRecyclerViewAdapter != null) {
            // The adapter runs timers, and these are cancelled here when the activity is
            // destroyed.
            mOrganicRecyclerViewAdapter.cancelAllTimers();
        }
    }

    @Override
    public void appendData(TradingHallCarEntity carEntity) {
        if (carEntity != null && carEntity.data != null) {
            TradingHallCarEntity.DataBean data = carEntity.getData();
            List<AuctionGoodsRoundVOListBean> listCars = data.getAuctionGoodsRoundVOList();

            // Every successful response stores the hub and user info and restarts the SignalR
            // connection, on refresh and load-more alike.
            CarAuctionModel.getInstance().saveHubAndUserInfo(carEntity.data.getHubVO(), carEntity.data.getUserInfo());
            ConnectionChangeReceiver.stopAndConnSignala();  //重连signalr

            // Refresh path: ends the pull indicator, empties the shared list and then refills it
            // from this page.
            if (mLoadType == 50001) {
                organic_hall_xrv.refreshComplete();
                mListCars.clear();
                if (listCars != null && listCars.size() > 0) {
                    // The total car count from the response, not the size of this page, goes into
                    // the count banner.
                    int xinType = carEntity.getData().getAuctionInfoCount();
                    organic_hall_xrv.setVisibility(View.VISIBLE);
                    organic_empty_layout.setVisibility(View.GONE);
                    organic_default_iv.setVisibility(View.GONE);
                    mListCars.addAll(listCars);
                    if (mOrganicRecyclerViewAdapter != null) {
                        mOrganicRecyclerViewAdapter.updateListView(mListCars);
                    }
                    if (mListCars != null && mListCars.size() > 0)
                        showAnimation(xinType);
                    //没有下一页
                    if (data.getIsHaveNextPage() == 0) {
                        organic_hall_xrv.setNoMore(true);
                    }
                    isList = true;
                } else {
                    organic_hall_xrv.setVisibility(View.GONE);
                    car_attention_layout.setVisibility(View.GONE);
                    // Empty first result with a poster URL: the list is hidden and the poster is
                    // loaded in its place. Once a list has shown (isList true), an empty refresh
                    // shows the empty layout instead.
                    if (!TextUtils.isEmpty(postUrl) && !isList) {
                        organic_empty_layout.setVisibility(View.GONE);
                        organic_default_iv.setVisibility(View.VISIBLE);
                        ImageHelper.getInstance().load(postUrl, organic_default_iv, 0);
                        isList = false;
                    } else {
                        // The adapter is told about the now-empty list so rows from the previous
                        // result are removed.
                        mOrganicRecyclerViewAdapter.updateListView(mListCars);
                        organic_hall_xrv.setVisibility(View.VISIBLE);
                        organic_empty_layout.setVisibility(View.VISIBLE);
                        organic_default_iv.setVisibility(View.GONE);
                        isList = true;
                    }
                }
            } else if (mLoadType == 50002) {
                organic_hall_xrv.loadMoreComplete();
                if (listCars != null && listCars.size() > 0) {
                    //更新界面
                    if (mOrganicRecyclerViewAdapter != null) {
                        organic_empty_layout.setVisibility(View.GONE);
                        mListCars.addAll(listCars);

                        //添加下拉加载新的数据
                        int length = listCars.size();
                        // The start position is one past the old last index. Example: 20 cars
                        // loaded, 10 arrive, size becomes 30, so items 21 to 30 are reported
                        // inserted (30 - 10 + 1 = 21, count 10).
                        mOrganicRecyclerViewAdapter.notifyItemRangeInserted(mListCars.size() - length + 1, length);
                    }
                    if (data.getIsHaveNextPage() == 0) {
                        organic_hall_xrv.setNoMore(true);
                    }
                } else {
                    // An empty page on load-more shows the empty layout and stops further loading,
                    // while the cars already loaded stay.
                    organic_empty_layout.setVisibility(View.VISIBLE);
                    organic_hall_xrv.setNoMore(true);
                }
            }
        } else if (mLoadType == 50002) {
            // A null entity or null data on load-more completes the footer and gives back the
            // page; the loaded cars stay.
            organic_hall_xrv.loadMoreComplete();
            pageIndex--;
        } else {
            // A null entity or null data on refresh clears the list and shows the empty layout.
            if (mListCars != null)
                mListCars.clear();
            if (mOrganicRecyclerViewAdapter != null)
                mOrganicRecyclerViewAdapter.notifyDataSetChanged();
            organic_hall_xrv.refreshComplete();
            organic_hall_xrv.setVisibility(View.GONE);
            organic_empty_layout.setVisibility(View.VISIBLE);
        }
    }

    private void showAnimation(int xinType) {
        // The count is formatted into a string resource; show() is called only when the banner is
        // not already visible, so it is not restarted while on screen.
        find_count_tv.setText(getString(R.string.cyp_car_row_num, xinType));
        if (find_count_tv.getVisibility() != View.VISIBLE)
            find_count_tv.show();
    }

    private void initOrganicRecyclerViewAdapter() {
        // Constructed after initView so the adapter receives the activity title read from the
        // extras; it shares mListCars by reference.
        mOrganicRecyclerViewAdapter = new ListCarRecyclerViewAdapter(this, mListCars, ListCarRecyclerViewAdapter.ListCarEnum.Organic_Filter, activityTitle);
        organic_hall_xrv.setAdapter(mOrganicRecyclerViewAdapter);
        mOrganicRecyclerViewAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(int position, final AuctionGoodsRoundVOListBean auction, View v) {
                // Clicks within 2000 ms of the previous one are dropped, so a double tap does not
                // log the click twice or open the detail screen twice.
                if (DisplayUtil.isFastDoubleClick(2000))
                    return;
                Map<String, String> map = new HashMap<String, String>();
                map.put("name", activityTitle);
                map.put("auctionId", auction.getAuctionInfo().getAuctionId());
                map.put("source", source);
                map.put("type", type);
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_LIST_CARCLICK", map);//车辆点击
                // Opens the car detail route with the auction id of the clicked item.
                Router.start(OrganicCarListFilterActivity.this, "velvimex://open/cypcarDetail?auctionId=" + auction.getAuctionInfo().getAuctionId());
            }
        });
        // This overload takes the focus listener type, so it is set alongside the click listener
        // above.
        mOrganicRecyclerViewAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.FocusBuryPoint() {
            @Override
            public void onClickFocus(AuctionGoodsRoundVOListBean bean, boolean isCancel) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("name", activityTitle);
                map.put("auctionId", bean.getAuctionInfo().getAuctionId());
                map.put("source", source);
                map.put("type", type);
                // isCancel chooses which of two event names is logged for the same focus control.
                if (isCancel) {
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_LIST_QG", map);//抢购点击数
                } else {
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_LIST_GZ", map);//关注数
                }
            }
        });
    }

    /**
     * 处理用户登陆之后的推送信息，这时候我们要刷新一下界面
     */
    @Subscribe
    public void onRxBusLoginEvent(RxBusLoginEvent rxBusLoginEvent) {
        CYPLogger.i(TAG, "onRxBusLoginEvent: 登陆了");
        // Only a login status refreshes the list; refresh() runs through onRefresh, so the list is
        // refetched from page 1.
        if (rxBusLoginEvent == null)
            return;
        if (rxBusLoginEvent.getId() == RxBusLoginEvent.STATUS_LOGIN) {
            if (organic_hall_xrv != null) {
                organic_hall_xrv.refresh();
            }
        }
    }

    /**
     * 底层数据推送的渲染
     *
     * @param offerEvent 模式
     */
    @Subscribe
    public void onRxBusTradingHallEvent(final RxBusOfferEvent offerEvent) {
        // Pushes with id 0, or that come before the adapter exists, are ignored; each other id is
        // sent to the CarListPushUtil method for that kind of update.
        if (offerEvent == null || offerEvent.getId() == 0 || mOrganicRecyclerViewAdapter == null)
            return;
        CYPLogger.e(TAG, "优惠券列表推送》》》" + offerEvent.getId());
        switch (offerEvent.getId()) {
            case FlagBase.CAR_FOCUS://关注车
                CYPLogger.e(TAG, "关注");
                carListPushUtil.pushFocus(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getAuctionInfoBean());
                break;
            case FlagBase.CAR_OFFER:
                carListPushUtil.pushCarOffer(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getAuctionInfoBean());
                break;
            case FlagBase.CAR_UPCAR://上架
                CYPLogger.e(TAG, "优惠券列表推送》》》上车1 " + mListCars.size());
                // Unlike the other cases, this one uses the returned list as mListCars and passes
                // in the filter the fragment currently holds; mTabFragment must have been found in
                // initView.
                mListCars = carListPushUtil.pushUPCar(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getAuctionGoodsRoundVOListBean(), mTabFragment.mUserFilter);
                if (mListCars != null && mListCars.size() > 0)
                    organic_empty_layout.setVisibility(View.GONE);
                // The replaced list is handed to the adapter, and the empty layout is hidden only
                // when the list is non-empty.
                mOrganicRecyclerViewAdapter.updateListView(mListCars);
                CYPLogger.e(TAG, "优惠券列表推送》》》上车2" + mListCars.size());
                break;
            case FlagBase.DARK_PRICE_USER://暗拍最高出价人推送
                CYPLogger.e(TAG, "暗拍最高出价人推送");
                carListPushUtil.pushDarkPrice(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getAuctionInfoBean());
                break;
            case FlagBase.BIDDING_PRICE: //应价 开始应价
                CYPLogger.e(TAG, "开始应价");
                carListPushUtil.pushBiddingPrice(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getBiddingPrice());
                break;
            case FlagBase.AUCTIONNER_BID: //加价师点击应价（取消）推送
                CYPLogger.e(TAG, "加价师点击应价（取消）推送 ：");
                carListPushUtil.pushAuctionerBid(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getPushOfAuction());
                break;
            // Countdown start, suspend and restore all fall through to the same handler.
            case FlagBase.CAR_COUNT_DOWN_START://开始倒计时了
            case FlagBase.CAR_COUNT_DOWN_SUSPENDED:
            case FlagBase.CAR_COUNT_DOWN_RESTORE:
                CYPLogger.e(TAG, "优惠券列表推送》》》倒计时" + offerEvent.getPushOfAuction().toString());
                carListPushUtil.pushCarCountDown(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getPushOfAuction());
                break;
            case FlagBase.CAR_RESULT:
                CYPLogger.e(TAG, "结果推送");
                carListPushUtil.pushCarResult(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getCarAuctionEnd());
                break;
            case FlagBase.CAR_OPTIMIZATION_OFFER://委托加价
                CYPLogger.e(TAG, "委托加价");
                carListPushUtil.pushOptimizationOffer(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getCarBidResult());
                break;
            case FlagBase.CAR_OFFER_SELF://本人出价
                carListPushUtil.pushCarOfferSelf(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getCarBidResult());
                break;
            case FlagBase.ROUND_STATUS:
                CYPLogger.i(TAG, "ROUND_STATUS");
                carListPushUtil.pushRoundStatus(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getRoundStatusBean());
                break;
            case FlagBase.CAR_EDIT_PRICE:
                CYPLogger.e(TAG, "编辑保留价、起拍价");
                carListPushUtil.pushBasePrice(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getAuctionInfoBean());
                break;
            case FlagBase.CAR_PROMISETAG://承诺
                CYPLogger.e(TAG, "承诺");
                // Only this case updates the list without passing the adapter, so any redraw for
                // it is left to the util.
                carListPushUtil.pushPromisetag(mListCars, offerEvent.getAuctionId());
                break;
            case FlagBase.CAR_STATUS_CHANGE://现场拍立即结束
                CYPLogger.i(TAG, "onRxBusSignalrEvent: 收到现场拍立即结束推送");
                carListPushUtil.pushCarEnd(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getPushOfAuction());
                break;
            case FlagBase.CAR_PRIVIEW_CARDOWN://下架
                CYPLogger.e(TAG, "优惠券列表推送》》》下架");
                carListPushUtil.pushCarDown(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getPushOfAuction());
                break;
            case FlagBase.CAR_BID_COUPONINFO://出价使用优惠券
                CYPLogger.e(TAG, "出价使用优惠券");
                // The coupon update also receives the recycler view, not only the list and
                // adapter.
                carListPushUtil.pushBidCouponInfo(mListCars, mOrganicRecyclerViewAdapter, organic_hall_xrv,offerEvent.getAuctionInfoBean());
                break;
            case FlagBase.CAR_UPDATE_BASE_PRICE://编辑保留价
                CYPLogger.e(TAG, "编辑保留价");
                carListPushUtil.pushUpdateBasePrice(mListCars, mOrganicRecyclerViewAdapter, offerEvent.getAuctionInfoBean());
                break;
        }
    }
}
