/*
 * Shows the cars currently on sale in one store, as a paged list that accepts live updates. The
 * store code, name and focus status arrive in the fragment arguments. The store becomes the only
 * shop in the filter passed to the presenter. The list's refresh and load-more callbacks record
 * the load type and page, then ask the presenter for a page; appendData reads that state to either
 * replace or extend mListCars. mListCars is shared with the adapter, so RxBus push events change
 * rows through CarListPushUtil.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.base.fragments.BaseMvpFragment;
import com.velvimex.cheyipaicommon.recycler.WrapperLinearLayoutManager;
import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.adapter.ListCarRecyclerViewAdapter;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.interfaces.OnStoreDetailListener;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.presenter.OrganicCarListPresenter;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.signalr.ConnectionChangeReceiver;
import com.velvimex.cheyipaitrade.utils.CarListPushUtil;
import com.velvimex.cheyipaitrade.views.IOrganicCarList_View;
import com.velvimex.cheyipaitrade.widgets.CarCountView;
import com.velvimex.filter.fragments.FilterFragment;
import com.velvimex.filter.models.bean.FilterConfigurationBean;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;
import com.lanvitor.android.router.core.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 售卖中汽車
 */
public class StoreCarListFragment extends BaseMvpFragment<IOrganicCarList_View, OrganicCarListPresenter>
        implements IOrganicCarList_View, OnStoreDetailListener {

    private static final String TAG = "StoreCarListFragment";

    @BindView(R2.id.find_count_tv)
    public CarCountView find_count_tv;
    @BindView(R2.id.organic_up)
    public LinearLayout organic_up;             //列表头部
    public FilterFragment mTabFragment;
    @BindView(R2.id.organic_hall_xrv)
    public XRecyclerView organic_hall_xrv;     //有机列表
    @BindView(R2.id.organic_empty_layout)
    public LinearLayout organic_empty_layout;
    @BindView(R2.id.nocar_msg_tv)
    TextView nocar_msg_tv;

    /**
     * The same list instance is handed to the adapter when it is built. The CAR_UPCAR push
     * replaces it with the list returned by pushUPCar and then passes the new list to the adapter
     * through updateListView.
     */
    private volatile List<AuctionGoodsRoundVOListBean> mListCars = new ArrayList<>();              //有机数据源
    private ListCarRecyclerViewAdapter mOrganicRecyclerViewAdapter;       //有机列表适配器
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * 50001 means refresh and 50002 means load-more. The loading listener sets it before each
     * request, and appendData reads it to decide whether to replace or append.
     */
    private int mLoadType = 50001;                  //加载更多或者刷新
    /**
     * Passed unchanged to every getCarList call.
     */
    private String pageType = "8";       //列表类型
    private OnFragmentInteractionListener mListener;
    private UserFilterBean mInitUserFilterBean;

    private CarListPushUtil carListPushUtil;         //推送工具类
    /**
     * Reset to 1 on refresh and incremented on load-more. appendData steps it back by one when a
     * load-more gets a null response, so the same page is asked for again next time.
     */
    private int pageIndex = 1;                       //页数 ( 初始化默认为1)
    /**
     * Never reassigned here, so every request carries an empty activity code.
     */
    private String activityCode = "";           //活动包含的汽车id 默认为空

    private String storeCode;                 //店铺id
    private String storeName;                 //店铺名称
    /**
     * 1 selects the focused empty-list message, and any other value selects the unfocused one. A
     * missing "attentionMark" argument reads as 0.
     */
    private int focusStatus;                  //关注状态
    /**
     * Set only when the first load returns an empty list. After that, every later empty refresh
     * keeps the focus-based message instead of trading_hall_no_cars.
     */
    private boolean isEmpty = false;
    /**
     * True until the first appendData call finishes, null response included. It gates the filter
     * view setup and the isEmpty flag.
     */
    private boolean isFirstLoad = true;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_store_car_list;
    }

    @Override
    public OrganicCarListPresenter initPresenter() {
        return new OrganicCarListPresenter(getMContext());
    }

    @Override
    protected void init() {
        // Binding must happen before initView, which uses find_count_tv, nocar_msg_tv and the
        // other bound views.
        ButterKnife.bind(this, getContentView());
        // Routes @Subscribe methods such as onRxBusTradingHallEvent to this fragment.
        RxBus2.get().register(this);

        carListPushUtil = new CarListPushUtil();

        initView();
        initOrganicRecyclerView();
        // The adapter is created last. The push handler checks it for null and ignores events
        // until it exists.
        initOrganicRecyclerViewAdapter();
    }

    private void initView() {
        // The filter fragment is declared in this fragment's layout, so it is looked up in the
        // child fragment manager.
        mTabFragment = (FilterFragment) getChildFragmentManager().findFragmentById(R.id.frag_title_tab);

        Bundle bundle = getArguments();
        // Without arguments initFilter is skipped: no store filter is built and no filter change
        // listener is installed.
        if (bundle != null) {
            storeCode = bundle.getString("storeCode");
            storeName = bundle.getString("storeName");
            focusStatus = bundle.getInt("attentionMark");
            initFilter();
        }
        find_count_tv.setCallback(new CarCountView.Callback() {
            @Override
            public void onViewHidden(CarCountView view) {
                // When the count banner hides, the presenter recomputes the list's margin against
                // the header.
                presenter.resetRecyclerMargin(organic_hall_xrv, organic_up);
            }
        });

        nocar_msg_tv.setText(focusStatus == 1 ? R.string.store_focus_msg : R.string.store_unfocus_msg);

        // Primes the presenter with page 1 and an empty activity code before any load is made.
        presenter.setIntentData(1,"");
    }

    /**
     * 筛选项初始化
     */
    private void initFilter() {
        // Builds the store filter only once, and only when a store code is present. The code and
        // name go in as a single key/value pair in the shop list, and the presenter is given the
        // filter so requests are limited to this store.
        if (mInitUserFilterBean == null && !TextUtils.isEmpty(storeCode)) {
            mInitUserFilterBean = new UserFilterBean();
            FilterConfigurationBean.DataBean.ConfigurationPair configurationPair = new FilterConfigurationBean.DataBean.ConfigurationPair();
            configurationPair.key = storeCode;
            configurationPair.value = storeName;
            mInitUserFilterBean.shop.add(configurationPair);
            presenter.setUserFilterBean(mInitUserFilterBean);
        }

        // initView runs before any appendData, so on that path this is true and the filter view is
        // set up.
        if (isFirstLoad) {
            initFilterFragmentView();
        }
    }

    /**
     * 筛选器View初始化
     */
    private void initFilterFragmentView() {
        if (mInitUserFilterBean != null) {
            // Each field gets its own clone, so edits made in the filter fragment do not write
            // into mInitUserFilterBean.
            mTabFragment.mUserFilter = mInitUserFilterBean.clone();
            mTabFragment.mInitUserFilter = mInitUserFilterBean.clone();
            mTabFragment.update();
        }
        mTabFragment.setOnFilterChangeListener(new FilterFragment.OnFilterChangeListener() {
            @Override
            public void onChange(UserFilterBean userFilterBean) {
                // A filter change hands the new filter to the presenter, then scrolls to the top
                // and refreshes so the list restarts from the first item.
                presenter.setUserFilterBean(userFilterBean);
                organic_hall_xrv.scrollToPosition(0);
                organic_hall_xrv.refresh();
            }

            @Override
            public void onHeaderHeightChange() {
                // A change in header height moves the list's top margin to match.
                presenter.resetRecyclerMargin(organic_hall_xrv, organic_up);
            }
        }, FilterFragment.FilterEnum.Filter_Organic);
    }

    /**
     * 初始化有机列表recycleView
     */
    private void initOrganicRecyclerView() {
        mLinearLayoutManager = new WrapperLinearLayoutManager(getMContext(), LinearLayoutManager.VERTICAL, false);
        organic_hall_xrv.setLayoutManager(mLinearLayoutManager);

        organic_hall_xrv.setHasFixedSize(true);
        presenter.resetRecyclerMargin(organic_hall_xrv, organic_up);

        /**
         * 刷新加载监听
         */
        organic_hall_xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Both values are set before the request, so the response clears the list and
                // starts again from page 1.
                mLoadType = 50001;
                pageIndex = 1;
                presenter.setIntentData(pageIndex, activityCode);
                presenter.getCarList(pageType);

            }

            @Override
            public void onLoadMore() {
                mLoadType = 50002;
                // The page is advanced before the request. appendData undoes this only for a null
                // response, not for an empty page.
                pageIndex++;
                presenter.setIntentData(pageIndex, activityCode);
                presenter.getCarList(pageType);
            }
        });

        organic_hall_xrv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Adds up the vertical scroll since it was last reset. It is reset only after the
            // threshold below fires while the adapter holds data, so short scrolls add up across
            // several stops.
            private int distanceY = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                CYPLogger.i("scrollState->", newState + "");
                switch (newState) {
                    // 停止
                    case RecyclerView.SCROLL_STATE_IDLE:

                        CYPLogger.i(TAG, "onScrollStateChanged: 停止");
                        // Example: a 120dp scroll and then an 100dp scroll give 220dp at the
                        // second stop, which passes the 200dp check. Scrolling up 250dp gives
                        // -250dp, which also passes.
                        float dy1 = DensityUtil.px2dp(distanceY);
                        //滑动距离超过200dp时，将立即出价按钮隐藏
                        if (dy1 > 200f || dy1 < -200f) {
                            if (mOrganicRecyclerViewAdapter != null && mOrganicRecyclerViewAdapter.getCarInfoBeans() != null) {
                                // Every row with a non-zero quick-bid status is set back to 0. The
                                // adapter is notified once for each row that changed.
                                for (AuctionGoodsRoundVOListBean carInfoBean : mOrganicRecyclerViewAdapter.getCarInfoBeans()) {
                                    if (carInfoBean != null && carInfoBean.getQuickBidStatus() != 0) {
                                        carInfoBean.setQuickBidStatus(0);
                                        mOrganicRecyclerViewAdapter.notifyDataSetChanged();
                                    }
                                }
                                distanceY = 0;
                            }
                        }

                        break;
                    // 滚动中
                    case RecyclerView.SCROLL_STATE_DRAGGING:

                        break;

                    // 滑动
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        CYPLogger.i(TAG, "onScrollStateChanged: 停止222");
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                distanceY += dy;
            }
        });
    }

    /**
     * 初始化有机列表适配器
     */
    private void initOrganicRecyclerViewAdapter() {

        // The adapter takes the shared mListCars and the Store list mode.
        mOrganicRecyclerViewAdapter = new ListCarRecyclerViewAdapter(getActivity(), mListCars, ListCarRecyclerViewAdapter.ListCarEnum.Store);
        organic_hall_xrv.setAdapter(mOrganicRecyclerViewAdapter);

        mOrganicRecyclerViewAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(int position, AuctionGoodsRoundVOListBean carInfoBean, View view) {
                // A second click within 2000 ms of the last one is dropped.
                if (DisplayUtil.isFastDoubleClick(2000)) {
                    return;
                }
                Map<String, String> report = new HashMap<>();
                report.put("dianpuname", storeName);
                CheNiuBuryPointUtils.buryPoint("CJCYP_DIANPU_DETAIL_CARCLICK");
                // Opens the car detail route with the row's auction id and refer=storeDetail.
                Router.start(getMContext(), "velvimex://open/cypcarDetail?auctionId=" + carInfoBean.getAuctionInfo().getAuctionId() + "&refer=storeDetail");
            }
        });
        // This overload registers the focus callback, separately from the item click listener set
        // above.
        mOrganicRecyclerViewAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.FocusBuryPoint() {
            @Override
            public void onClickFocus(AuctionGoodsRoundVOListBean bean, boolean isFocus) {
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnFragmentInteractionListener, so attaching to any
        // other context throws at once.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        // The adapter can be null only if init never ran. Its timers are stopped so they do not
        // outlive the fragment.
        if (mOrganicRecyclerViewAdapter != null) {
            mOrganicRecyclerViewAdapter.cancelAllTimers();
        }
    }

    @Override
    public void appendData(TradingHallCarEntity data) {
        // A null response ends a load-more and gives back its page, keeping the cars listed. On a
        // refresh it is treated as an empty list: the list is cleared and the empty layout is shown.
        if (data == null || data.data == null) {
            if (mLoadType == 50002) {
                organic_hall_xrv.loadMoreComplete();
                pageIndex--;
                return;
            }
            if (mListCars != null) {
                mListCars.clear();
            }
            organic_hall_xrv.refreshComplete();
            organic_hall_xrv.setVisibility(View.GONE);
            organic_empty_layout.setVisibility(View.VISIBLE);
        } else {
            // Runs for both refresh and load-more. Each non-null response saves the hub and user
            // info and calls ConnectionChangeReceiver.stopAndConnSignala before the list is
            // touched.
            TradingHallCarEntity.DataBean dataBean = data.getData();
            List<AuctionGoodsRoundVOListBean> list = dataBean.getAuctionGoodsRoundVOList();           //获取到数据
            CarAuctionModel.getInstance().saveHubAndUserInfo(data.data.getHubVO(), data.data.getUserInfo());
            ConnectionChangeReceiver.stopAndConnSignala();

            if (mLoadType == 50001) {                    //刷新逻辑
                // The list is cleared and the listener receives type 0 with the total count,
                // whether or not this page has any rows.
                mListCars.clear();
                organic_hall_xrv.refreshComplete();
                int totalCount = data.getData().getAuctionInfoCount();
                if (mListener != null) {
                    mListener.updateTotalNum(0, totalCount);
                }

                if (list != null && list.size() > 0) {
                    organic_hall_xrv.setVisibility(View.VISIBLE);
                    organic_empty_layout.setVisibility(View.GONE);
                    // Items are added to the shared list and the same list is passed to
                    // updateListView.
                    mListCars.addAll(list);
                    if (mOrganicRecyclerViewAdapter != null) {
                        mOrganicRecyclerViewAdapter.updateListView(mListCars);
                    }

                    // The count banner is shown only when the refresh returned rows.
                    showAnimation(totalCount);

                    // 0 means the server has no further page, so load-more is switched off until
                    // the next refresh resets the list.
                    if (dataBean.getIsHaveNextPage() == 0) {
                        organic_hall_xrv.setNoMore(true);
                    }

                } else {                                  //刷新没有获取到列表数据
                    if (mOrganicRecyclerViewAdapter != null) {
                        mOrganicRecyclerViewAdapter.clear();
                    }

                    organic_hall_xrv.setVisibility(View.GONE);
                    organic_empty_layout.setVisibility(View.VISIBLE);

                    // Example: if the first load is empty, the focus-based message is shown and
                    // keeps being shown. If the first load had cars, a later empty refresh shows
                    // trading_hall_no_cars instead.
                    if (isFirstLoad) {
                        isEmpty = true;
                    }
                    if (isEmpty) {
                        nocar_msg_tv.setText(focusStatus == 1 ? R.string.store_focus_msg : R.string.store_unfocus_msg);
                    } else {
                        nocar_msg_tv.setText(R.string.trading_hall_no_cars);
                    }

                }
            } else if (mLoadType == 50002) {                  //加载更多
                // Load-more always ends the footer's loading state first, even when the page is
                // empty.
                organic_hall_xrv.loadMoreComplete();
                if (list != null && list.size() > 0 && mOrganicRecyclerViewAdapter != null) {
                    organic_empty_layout.setVisibility(View.GONE);
                    // Rows are appended in place and the whole adapter is notified. An empty page
                    // leaves the list and pageIndex unchanged.
                    mListCars.addAll(list);
                    if (mOrganicRecyclerViewAdapter != null) {
                        mOrganicRecyclerViewAdapter.notifyDataSetChanged();
                    }
                }
                if (dataBean.getIsHaveNextPage() == 0) {
                    organic_hall_xrv.setNoMore(true);
                }

            }
        }
        // Cleared after any response, including a null one, so isEmpty can only be set by the very
        // first response.
        isFirstLoad = false;
    }

    /**
     * 显示view 动画
     *
     * @param totalCount
     */
    private void showAnimation(int totalCount) {
        // Fills the banner with the total count, such as 35 for a store with 35 matching cars.
        // show() is called only when the banner is not already visible, so repeated refreshes just
        // update the text.
        find_count_tv.setText(getString(R.string.cyp_car_row_num, totalCount));
        if (find_count_tv.getVisibility() != View.VISIBLE) {
            find_count_tv.show();
        }
    }

    /**
     * Called through OnStoreDetailListener when the focus state changes. It stores the new status
     * and updates the empty-list message even if the list is visible.
     */
    @Override
    public void onChange(int status) {
        CYPLogger.d(TAG, "list status>>>>>" + status);
        focusStatus = status;
        nocar_msg_tv.setText(status == 1 ? R.string.store_focus_msg : R.string.store_unfocus_msg);
    }

    @Override
    public void tabChangeClick() {
        // The null check guards calls made before the views are bound.
        if (organic_hall_xrv != null) {
            organic_hall_xrv.scrollToPosition(0);
            organic_hall_xrv.refresh();
        }
    }

    public interface OnFragmentInteractionListener {

        /**
         * This fragment calls it with type 0 and the refresh's total count.
         */
        void updateTotalNum(int type, int count);

        void requestFocusStatus(int status);
    }

    /**
     * rxbus 推送数据处理
     * @param rxBusOfferEvent
     */
    @Subscribe
    public void onRxBusTradingHallEvent(RxBusOfferEvent rxBusOfferEvent) {

        // Events that are null, have id 0, or arrive before the adapter exists are ignored. Every
        // handled case passes the shared list, and most also pass the adapter, to a
        // CarListPushUtil method that updates the matching rows.
        if (rxBusOfferEvent != null && rxBusOfferEvent.getId() != 0 && mOrganicRecyclerViewAdapter != null) {

            CYPLogger.e("StoreCarListFragment", "优惠券列表推送》》》" + rxBusOfferEvent.getId());

            switch (rxBusOfferEvent.getId()) {
                case FlagBase.CAR_FOCUS:
                    //关注
                    CYPLogger.e("StoreCarListFragment", "关注");
                    carListPushUtil.pushFocus(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_OFFER:
                    //出价
                    carListPushUtil.pushCarOffer(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_OPTIMIZATION_OFFER:
                    //委托出价
                    CYPLogger.e("StoreCarListFragment", "委托加价");
                    carListPushUtil.pushOptimizationOffer(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getCarBidResult());
                    break;
                case FlagBase.CAR_OFFER_SELF:
                    carListPushUtil.pushCarOfferSelf(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getCarBidResult());
                    break;
                case FlagBase.CAR_UPCAR:
                    CYPLogger.e("StoreCarListFragment", "优惠券列表推送》》》上架1 " + mListCars.size());
                    //自动上架
                    mListCars = carListPushUtil.pushUPCar(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getAuctionGoodsRoundVOListBean(), mTabFragment.mUserFilter);

                    // The empty layout is hidden only when the new list has rows. It is never
                    // shown again here.
                    if (mListCars != null && mListCars.size() > 0)
                        organic_empty_layout.setVisibility(View.GONE);

                    mOrganicRecyclerViewAdapter.updateListView(mListCars);
                    CYPLogger.e("StoreCarListFragment", "优惠券列表推送》》》上架2" + mListCars.size());
                    break;
                case FlagBase.CAR_PRIVIEW_CARDOWN:

                    //自动下架
                    CYPLogger.e("StoreCarListFragment", "优惠券列表推送》》》下架");
                    carListPushUtil.pushCarDown(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getPushOfAuction());
                    break;
                // These three countdown events share one handler.
                case FlagBase.CAR_COUNT_DOWN_RESTORE:
                case FlagBase.CAR_COUNT_DOWN_START:
                case FlagBase.CAR_COUNT_DOWN_SUSPENDED:
                    //倒计时
                    CYPLogger.e("StoreCarListFragment", "优惠券列表推送》》》倒计时"+rxBusOfferEvent.getPushOfAuction().toString());
                    carListPushUtil.pushCarCountDown(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getPushOfAuction());
                    break;
                case FlagBase.BIDDING_PRICE:
                    CYPLogger.e("StoreCarListFragment", "开始应价");
                    carListPushUtil.pushBiddingPrice(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getBiddingPrice());
                    break;
                case FlagBase.AUCTIONNER_BID:
                    CYPLogger.e("StoreCarListFragment", "加价师点击应价（取消）推送 ：");
                    carListPushUtil.pushAuctionerBid(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getPushOfAuction());
                    break;
                case FlagBase.ROUND_STATUS:
                    CYPLogger.i(TAG, "ROUND_STATUS");
                    carListPushUtil.pushRoundStatus(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getRoundStatusBean());
                    break;
                case FlagBase.CAR_RESULT:
                    CYPLogger.e("StoreCarListFragment", "结果推送");
                    carListPushUtil.pushCarResult(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getCarAuctionEnd());
                    break;
                case FlagBase.DARK_PRICE_USER:
                    CYPLogger.e("StoreCarListFragment", "暗拍最高出价人推送");
                    carListPushUtil.pushDarkPrice(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_EDIT_PRICE:
                    CYPLogger.e("StoreCarListFragment", "编辑保留价、起拍价");
                    carListPushUtil.pushBasePrice(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_SEALED_PRICE:
                    CYPLogger.i(TAG, "本地 投标成功消息");
                    // The whole event is passed on, not just one bean from it.
                    carListPushUtil.pushDarkAuctionBid(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent);
                    break;
                case FlagBase.CAR_PROMISETAG:
                    CYPLogger.e("StoreCarListFragment", "承诺");
                    // Only the list and auction id are passed here, with no adapter.
                    carListPushUtil.pushPromisetag(mListCars, rxBusOfferEvent.getAuctionId());
                    break;
                case FlagBase.CAR_STATUS_CHANGE:
                    CYPLogger.i(TAG, "onRxBusSignalrEvent: 收到现场拍立即结束推送");
                    carListPushUtil.pushCarEnd(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getPushOfAuction());
                    break;
                case FlagBase.CAR_BID_COUPONINFO:
                    CYPLogger.e("StoreCarListFragment", "出价使用优惠券");
                    // The recycler view is passed as well as the list and adapter.
                    carListPushUtil.pushBidCouponInfo(mListCars, mOrganicRecyclerViewAdapter, organic_hall_xrv, rxBusOfferEvent.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_UPDATE_BASE_PRICE:
                    CYPLogger.e("StoreCarListFragment", "编辑保留价");
                    carListPushUtil.pushUpdateBasePrice(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_UPDATE_TIME_PRICE:
                    CYPLogger.i(TAG, "修改了时间或者价格");
                    carListPushUtil.pushUpdateTimePrice(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_LEFT_TIME_STOP:
                    CYPLogger.i(TAG, "倒计时暂停");
                    // The pause event and the recovery event both call the same method with the
                    // auction bean.
                    carListPushUtil.pushSuperDaoCountDown(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_LEFT_TIME_RECOVERY:
                    CYPLogger.i(TAG, "倒计时恢复");
                    carListPushUtil.pushSuperDaoCountDown(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getAuctionInfoBean());
                    break;
                 default:
                    break;
            }
        }
    }
}
