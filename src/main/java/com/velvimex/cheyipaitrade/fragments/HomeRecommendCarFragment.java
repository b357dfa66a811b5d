/*
 * Shows a paged, vertical list of auction cars, plus a few secondary lists, and records analytics
 * events as the user browses. Whenever the fragment becomes visible, paging resets to page 1 and
 * getRecommendData runs. getRecommendData sends every response, or null on failure, to bindList.
 * bindList merges each page into mListCars, which the list adapter shares by reference, and
 * updates the empty, footer and no-more states. Load-more moves pageIndex forward and a failed
 * response moves it back. initView must run before any data arrives because it creates the
 * adapter, the layout manager and the skeleton that bindList uses.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.base.fragments.BaseLasyFragment;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.recycler.BaseRecyclerAdapter;
import com.velvimex.cheyipaicommon.recycler.WrapperLinearLayoutManager;
import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.activitys.SearchResultActivity;
import com.velvimex.cheyipaitrade.adapter.HomeRoundAdapter;
import com.velvimex.cheyipaitrade.adapter.HomeStoreCarAdapter;
import com.velvimex.cheyipaitrade.adapter.ListCarRecyclerViewAdapter;
import com.velvimex.cheyipaitrade.adapter.RookieCarAdapter;
import com.velvimex.cheyipaitrade.bean.HomeHotAndActivityBean;
import com.velvimex.cheyipaitrade.bean.StoreDetailBean;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.models.HomeCarListModel;
import com.velvimex.cheyipaitrade.rxbusevents.CommonMsgEvent;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.utils.CarListPushUtil;
import com.velvimex.cheyipaitrade.config.Constant;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;
import com.velvimex.utils.GsonUtil;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.lanvitor.android.router.core.Router;
import com.stx.xhb.xbanner.XBanner;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The title field picks the mode. A null title gives the home recommendation feed. A non-null
 * title gives a list filtered by filterBean. That choice changes the request, the adapter type,
 * the click routing and which analytics events are sent.
 */
public class HomeRecommendCarFragment extends BaseLasyFragment implements View.OnClickListener {
    private static final String TAG = "HomeRecommendFragment";
    /*推荐车源标题事件*/
    public static final int RECOMMEND_CARLIST_TITLE = 10000;
    //用户筛选标题
    private String title;
    //活动筛选列表
    private UserFilterBean filterBean;
    // 推荐车源接口分页页码
    private int isHaveNextPage = 0;
    /**
     * One-based page number used by the next request. onLoadMore increments it before fetching,
     * bindList decrements it when a later page fails, and onFragmentVisibleChange resets it to 1.
     */
    private int pageIndex = 1;
    @BindView(R2.id.look_more_tv)
    TextView look_more_tv;
    @BindView(R2.id.home_recommend_xrv)
    public XRecyclerView homeRecommendXrv;
    @BindView(R2.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R2.id.txt_custom__empty)
    TextView txt_custom__empty;
    @BindView(R2.id.ll_more)
    NestedScrollView ll_more;
    @BindView(R2.id.home_car_message_tv)
    TextView home_car_message_tv;
    TextView recommend_store_tv;
    TextView new_user_tv;
    XBanner home_round_banner;
    RecyclerView store_rv;
    RecyclerView home_round_rv;
    RecyclerView rookie_rv;
    /**
     * This is the same list object passed to the adapter constructor, so adding to it or clearing
     * it here changes what the adapter shows once notifyDataSetChanged is called. The depth report
     * and the follow-state push util also read it.
     */
    private List<AuctionGoodsRoundVOListBean> mListCars = new ArrayList<>();

    private RecommendCarListScrollListenr carListScrollListenr;
    private CarListPushUtil carListPushUtil;

    /**
     * Lets bindList hide the skeleton only on the first response, whether that response succeeded
     * or failed.
     */
    private boolean loadOnce = true;//加载一次
    /**
     * 骨架屏
     */
    private SkeletonScreen carListScreen;
    /**
     * 推荐车源的布局管理器
     */
    private WrapperLinearLayoutManager layoutManager;
    /**
     * 推荐车源的适配器
     */
    private ListCarRecyclerViewAdapter recommendRecyclerAdapter;
    /**
     * 新手购车适配器
     */
    private RookieCarAdapter rookieCarAdapter;
    private List<AuctionGoodsRoundVOListBean> rookieCarList = new ArrayList<>();
    /**
     * 轮播图数据
     */
    private List<HomeHotAndActivityBean.DataBean> roundVpList = new ArrayList<>();
    /**
     * 门店数据
     */
    private List<StoreDetailBean.DataBean> storeList = new ArrayList<>();
    private HomeStoreCarAdapter homeStoreCarAdapter;
    private HomeRoundAdapter homeRoundAdapter;
    private List<HomeHotAndActivityBean.DataBean> roundRvList = new ArrayList<>();

    /**
     * With this constructor, title and filterBean stay null, so the fragment runs in
     * recommendation mode.
     */
    public HomeRecommendCarFragment() {
    }

    /**
     * A non-null title switches the fragment into filtered-list mode, and filterBean is the filter
     * sent to the car list request.
     */
    public HomeRecommendCarFragment(String title, UserFilterBean filterBean) {
        this.title = title;
        this.filterBean = filterBean;

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_home_recommend;
    }

    @Override
    protected void init() {
        CYPLogger.d(TAG, "init>" + title);
        // The parent fragment must implement RecommendCarListScrollListenr or this cast throws. If
        // there is no parent the field is null, and the scroll listener checks for that before
        // forwarding.
        carListScrollListenr = (RecommendCarListScrollListenr) getParentFragment();
        carListPushUtil = new CarListPushUtil();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        CYPLogger.d(TAG, "onResume>" + title);

    }

    @Override
    public void onPause() {
        super.onPause();
        CYPLogger.d(TAG, "onPause >");
        // Leaving the screen reports how deep the user scrolled, just as hiding the fragment does.
        recommendDeepBuryPoint();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        CYPLogger.d(TAG, "onFragmentVisibleChange>" + title + isVisible);
        // Each time the fragment becomes visible, the flags that gate analytics are re-armed, the
        // list scrolls to the top and page 1 is reloaded. bindList then clears the old items
        // because pageIndex is 1.
        if (isVisible) {
            isGoDetail = false;
            hasRefresh = true;
            homeRecommendXrv.scrollToPosition(0);
            pageIndex = 1;
            getRecommendData();
        } else {
            recommendDeepBuryPoint();
        }
    }

    /**
     * Arms the one-shot browse event in the scroll listener. It is cleared after the event fires
     * and set again on each visibility change.
     */
    private boolean hasRefresh = true;
    /**
     * While true, recommendDeepBuryPoint sends nothing. It is reset to false each time the
     * fragment becomes visible.
     */
    private boolean isGoDetail = false;

    /**
     * 推荐列表埋点
     */
    private void recommendDeepBuryPoint() {
        // Depth is reported only in recommendation mode, only outside SearchResultActivity, and
        // only after initView has created layoutManager.
        if (title == null && !(getActivity() instanceof SearchResultActivity) && !isGoDetail && layoutManager != null) {
            if (mListCars != null && mListCars.size() > 0) {
                List<String> carIdList = new ArrayList<>();
                // Collects ids from position 0 up to, but not including, the last completely
                // visible position minus 2. For example, if the last fully visible position is 7,
                // ids for items 0 to 4 are sent and the reported position is "5".
                for (int i = 0; i < layoutManager.findLastCompletelyVisibleItemPosition() - 2; i++) {
                    carIdList.add(mListCars.get(i).getAuctionInfo().getAuctionId());
                }
                CYPLogger.i(TAG, "首页-推荐车源-浏览深度: 发送埋点" + carIdList.toString());
                Map<String, String> map = new HashMap<>();
                map.put("carIdList", carIdList.toString());
                map.put("position", layoutManager.findLastCompletelyVisibleItemPosition() - 2 + "");
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_TJCY_LLSD", map);
            }
        }
    }

    /**
     * Lets a caller choose the page before fetching, for example to restart from page 1.
     */
    public void getRecommendData(int pageIndex) {
        this.pageIndex = pageIndex;
        getRecommendData();

    }

    /**
     * title selects either the recommendation request or the filtered car list request. Both
     * callbacks hand the outcome to bindList, and a failure passes null so that bindList's failure
     * branch handles it.
     */
    public void getRecommendData() {
        if (title == null) {
            HomeCarListModel.getInstance().getRecommend(getMContext(), pageIndex, new GenericCallback<TradingHallCarEntity>() {
                @Override
                public void onSuccess(TradingHallCarEntity model) {
                    bindList(model);
                    CYPLogger.d(TAG, "getRecommendData" + "3");
                }

                @Override
                public void onFailure(Throwable t, String error) {
                    bindList(null);

                }

            });
        } else {
            HomeCarListModel.getInstance().getCarList(getMContext(), pageIndex, filterBean, new GenericCallback<TradingHallCarEntity>() {
                @Override
                public void onSuccess(TradingHallCarEntity model) {
                    bindList(model);
                    CYPLogger.d(TAG, "getRecommendData" + "3");
                }

                @Override
                public void onFailure(Throwable t, String error) {
                    bindList(null);

                }

            });
        }
    }

    private void bindList(TradingHallCarEntity model) {
        // An answer that comes after the fragment's views were unbound has nothing to show.
        if (homeRecommendXrv == null) {
            return;
        }
        // The load-more spinner is stopped first, so it ends even when the response failed or
        // carried no cars.
        homeRecommendXrv.loadMoreComplete();
        if (model != null && model.getData() != null) {
            List<AuctionGoodsRoundVOListBean> listCars = model.getData().getAuctionGoodsRoundVOList();

            // Page 1 replaces the list instead of appending to it. A non-null reason is broadcast
            // so another component can show it as the list title.
            if (pageIndex == 1) {
                mListCars.clear();
                String reason = model.getData().getReason();
                if (reason != null) {
                    RxBus2.get().post(new CommonMsgEvent(RECOMMEND_CARLIST_TITLE, reason));
                }
            }
            // An empty page with nothing accumulated shows the empty layout. An empty later page
            // only marks the list as having no more pages.
            if (listCars == null || listCars.size() == 0) {
                if (recommendRecyclerAdapter != null && mListCars.size() == 0) {
                    recommendRecyclerAdapter.notifyDataSetChanged();
                    CYPLogger.e(TAG, "ll_empty.setVisibility1");
                    ll_more.setVisibility(View.VISIBLE);
                    ll_empty.setVisibility(View.VISIBLE);


                } else {
                    homeRecommendXrv.setNoMore(true);

                }

            } else {
                // A value of 0 ends paging and shows the footer's no-more state. Any other value
                // keeps load-more active and hides the empty and more views.
                isHaveNextPage = model.getData().getIsHaveNextPage();
                if (isHaveNextPage == 0) {
                    homeRecommendXrv.setNoMore(true);
                    ll_empty.setVisibility(View.GONE);

                } else {
                    ll_more.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.GONE);
                    //查看更多车源数据是否加载完成
                    homeRecommendXrv.setNoMore(false);
                }
                // Inside SearchResultActivity only the first response is used: load-more is turned
                // off and the list is marked as finished, whatever isHaveNextPage said.
                if (getActivity() != null && getActivity() instanceof SearchResultActivity) {
                    ll_more.setVisibility(View.GONE);
                    homeRecommendXrv.setLoadingMoreEnabled(false);
                    homeRecommendXrv.setNoMore(true);

                }

                homeRecommendXrv.setVisibility(View.VISIBLE);

                // New cars are appended to the shared list, and the adapter is then told to redraw
                // everything.
                mListCars.addAll(listCars);
                recommendRecyclerAdapter.notifyDataSetChanged();
            }

        } else {
            // Rolling back the page means the next load-more asks for the same page again. For
            // example, onLoadMore raises pageIndex from 2 to 3, the request fails, pageIndex goes
            // back to 2, and the next scroll requests page 3 again. Page 1 is never decremented.
            if (pageIndex > 1) {
                pageIndex--;
            }
            if (mListCars.size() == 0) {
                CYPLogger.e(TAG, "ll_empty.setVisibility2---");
                ll_more.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.VISIBLE);
            }
        }
        // The skeleton covers the list until the first response of any kind arrives, and it is
        // never shown again after that.
        if (carListScreen != null) {
            if (loadOnce) {
                carListScreen.hide();
                loadOnce = false;
            }

        }

    }

    /**
     * Uses the bound views, so it must run after view binding. init calls it once.
     */
    private void initView() {
        if (title != null) {
            recommendRecyclerAdapter = new ListCarRecyclerViewAdapter(getActivity(), mListCars, ListCarRecyclerViewAdapter.ListCarEnum.Organic_Filter);
            // The empty-state message includes the filter title, and opening a filtered list sends
            // its own event with that title.
            home_car_message_tv.setText(String.format("抱歉，暂无%s车源", title));
            Map<String, String> map = new HashMap<>();
            map.put("activityTitle", title);
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_RMBQ", map);
        } else {
            recommendRecyclerAdapter = new ListCarRecyclerViewAdapter(getActivity(), mListCars, ListCarRecyclerViewAdapter.ListCarEnum.Recommend);
        }
        // Routing is checked in this order: search result context first, then recommendation mode,
        // then filtered mode. Each branch sends its own event and passes its own refer value to
        // the car detail route. The clicked position is stored on the bean before routing.
        recommendRecyclerAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(int postion, AuctionGoodsRoundVOListBean listcarBean, View view) {
                listcarBean.setIndex(postion);
                String auctionId = listcarBean.getAuctionInfo().getAuctionId();
                Map<String, String> map = new HashMap<>();
                map.put("auctionId", auctionId);
                if (getActivity() != null && getActivity() instanceof SearchResultActivity) {
                    CheNiuBuryPointUtils.buryPoint("CYP_APP_SEARCHRESULTS_TJCYDJ", map);
                    Router.start(HomeRecommendCarFragment.this.getMContext(), "velvimex://open/cypcarDetail?auctionId=" + auctionId + "&refer=searchRecommendCar");
                } else if (title == null) {
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_TJCY", map);

                    //首页推荐车源跳转详情
                    if (listcarBean.getAuctionInfo().getAuctionMode() == Constant.AUCTION_MODE_FIXED_PRICE) {
                        String webUrl = "https://auction.velvimex.com/#/carDetail/?auctionId=" + auctionId + "&refer=recommendCar";
                        String url = "velvimex://open/cypWebTrade?nav[enable]=false&nav[translucentStatusAndTitle]=true&nav[needlogin]=true&url=" + URLEncoder.encode(webUrl)
                                + "&bundleName=" + URLEncoder.encode("h5_lanvitor_24330#/carDetail/?auctionId=" + auctionId + "&refer=recommendCar");
                        Router.start(getMContext(), url);
                    } else {
                        Router.start(HomeRecommendCarFragment.this.getMContext(), "velvimex://open/cypcarDetail?auctionId=" + auctionId + "&refer=recommendCar");
                    }
                } else {
                    Map<String, String> mapClick = new HashMap<>();
                    mapClick.put("activityTitle", title);
                    mapClick.put("auctionId", listcarBean.getAuctionInfo().getAuctionId());
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_RMBQ_CAR", mapClick);
                    Router.start(HomeRecommendCarFragment.this.getMContext(), "velvimex://open/cypcarDetail?auctionId=" + auctionId + "&refer=activityCarList");
                }

            }
        });

        // Follow and unfollow clicks send analytics only. normalType picks one of two event names,
        // and the search result context uses its own pair of names.
        recommendRecyclerAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.FocusBuryPoint() {
            @Override
            public void onClickFocus(AuctionGoodsRoundVOListBean bean, boolean normalType) {
                Map<String, String> map = new HashMap<>();
                map.put("auctionId", bean.getAuctionInfo().getAuctionId());
                if (normalType) {
                    if (getActivity() != null && getActivity() instanceof SearchResultActivity) {
                        CheNiuBuryPointUtils.buryPoint("CYP_APP_SEARCHRESULTS_TJCY_QXGZ", map);
                    } else {
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_TJCY_QXGZ", map);
                    }
                } else {
                    if (getActivity() != null && getActivity() instanceof SearchResultActivity) {
                        CheNiuBuryPointUtils.buryPoint("CYP_APP_SEARCHRESULTS_TJCY_GZ", map);
                    } else {
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_TJCY_GZ", map);
                    }
                }
            }
        });
        // The layout manager is kept in a field because the depth report and the browse event both
        // read the last completely visible position from it.
        layoutManager = new WrapperLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        homeRecommendXrv.setLayoutManager(layoutManager);
        homeRecommendXrv.setHasFixedSize(true);
        // Pull-to-refresh is off, so the empty onRefresh never runs. Reloads happen only through
        // visibility changes or getRecommendData.
        homeRecommendXrv.setPullRefreshEnabled(false);
        homeRecommendXrv.setAdapter(recommendRecyclerAdapter);
        homeRecommendXrv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        homeRecommendXrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request. bindList undoes the step if the request
                // fails.
                pageIndex++;
                getRecommendData();
            }
        });

        homeRecommendXrv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Adds up the signed vertical scroll in pixels across scroll events. It is reset to 0
            // only after the 100 dp threshold below has been crossed.
            int distanceY = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                distanceY = distanceY + dy;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every scroll state is forwarded to the parent, before any idle handling.
                if (carListScrollListenr != null) {
                    carListScrollListenr.onScrollListenr(newState);
                }

                switch (newState) {
                    // 0 is RecyclerView.SCROLL_STATE_IDLE, so this runs when scrolling stops.
                    case 0:
                        // If the accumulated distance converts to more than 100 dp in either
                        // direction, any expanded reason views are collapsed. For example, if the
                        // total converts to 120 dp or to -130 dp, the flags are cleared. If it
                        // converts to 80 dp, nothing is collapsed and the distance keeps adding
                        // up.
                        float px2dp = DensityUtil.px2dp(distanceY);
                        CYPLogger.i(TAG, "onScrollStateChanged: 滑动中。。distanceYf" + px2dp);
                        if ((px2dp > 100 || px2dp < -100) && recommendRecyclerAdapter != null && recommendRecyclerAdapter.getCarInfoBeans() != null) {
                            distanceY = 0;
                            for (AuctionGoodsRoundVOListBean listBean : recommendRecyclerAdapter.getCarInfoBeans()) {
                                if (listBean != null) {
                                    if (listBean.isReasonView()) {
                                        listBean.setReasonView(false);
                                        // The adapter is refreshed once for each bean whose reason
                                        // view was open.
                                        recommendRecyclerAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }

                        // The browse event fires only in recommendation mode, only once per
                        // visibility, and only when an item at position 5 or later is completely
                        // visible.
                        if (title == null) {
                            if (hasRefresh) {
                                if (layoutManager.findLastCompletelyVisibleItemPosition() >= 5) {
                                    hasRefresh = false;

                                    CYPLogger.i(TAG, "首页-推荐车源-浏览: 发送埋点");
                                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_TJCY_LL");
                                }
                            }
                        }

                        break;
                }
            }
        });
        //更多底部
        homeRecommendXrv.setFootViewNoMoreText(getString(R.string.look_more_cars), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goHall();

            }
        });
        // Ten frozen placeholder rows from the skeleton layout are shown with a zero animation
        // duration until bindList hides them.
        carListScreen = Skeleton.bind(homeRecommendXrv)
                .adapter(recommendRecyclerAdapter)
                .color(R.color.stheme_color_background_page)
                .frozen(true)
                .count(10)
                .duration(0)
                .load(R.layout.cyp_listcar_skeleton_screen)
                .show();
        look_more_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goHall();

            }
        });
        // The empty layout's height is the screen height minus 175 dp minus the status bar height.
        // For example, a 2400 px screen at density 3 (175 dp is 525 px) with a 72 px status bar
        // gives 1803 px.
        ViewGroup.LayoutParams params = ll_empty.getLayoutParams();
        int height = DeviceUtils.getScreenHeight(getMContext());
        int p = DeviceUtils.dp2px(CypAppUtils.getContext(), 175);
        params.height = height -p - DeviceUtils.getStatusBarHeight(mContext);
        ll_empty.setLayoutParams(params);

        new_user_tv.setOnClickListener(this);
        recommend_store_tv.setOnClickListener(this);
        // The rookie cars are shown in a two-column grid. Clicking one opens car detail with an
        // empty refer value.
        rookieCarAdapter = new RookieCarAdapter(rookie_rv, rookieCarList);
        rookieCarAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object position, int i) {
                AuctionGoodsRoundVOListBean bean = (AuctionGoodsRoundVOListBean) position;
                String auctionId = bean.getAuctionInfo().getAuctionId();
                Router.start(HomeRecommendCarFragment.this.getMContext(), "velvimex://open/cypcarDetail?auctionId=" + auctionId + "&refer=");
            }
        });
        rookie_rv.setLayoutManager(new GridLayoutManager(getMContext(), 2));
        rookie_rv.setAdapter(rookieCarAdapter);
        // Clicking a store opens its detail page with the code and short name encoded by
        // Uri.encode, then sends a click event with the same two values.
        homeStoreCarAdapter = new HomeStoreCarAdapter(store_rv, storeList);
        homeStoreCarAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object o, int i) {
                StoreDetailBean.DataBean bean = (StoreDetailBean.DataBean) o;
                String storeCode = bean.getStoreCode();
                Router.start(mContext, "velvimex://open/storeDetail?storeCode=" + Uri.encode(storeCode) + "&storeName=" + Uri.encode(bean.getStoreShortName()));
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("storeCode", storeCode);
                hashMap.put("storeShortName", bean.getStoreShortName());
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_WDPDJXS_DJ", hashMap);
            }
        });
        store_rv.setLayoutManager(new LinearLayoutManager(getMContext()));
        store_rv.setAdapter(homeStoreCarAdapter);
        // A router value that starts with "http" is URL-encoded and opened inside the webview
        // route. Any other non-null value is used directly as the route. A null router skips
        // navigation, but the click event is still sent.
        homeRoundAdapter = new HomeRoundAdapter(home_round_rv, roundRvList);
            homeRoundAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object o, int i) {
                    HomeHotAndActivityBean.DataBean bean = (HomeHotAndActivityBean.DataBean) o;

                    if(bean!=null){
                        String r = bean.getTransferRouter();
                        if(r!=null){
                            if (r.startsWith("http")) {
                                Router.start(getContext(), "velvimex://open/cypWebview?url=" + URLEncoder.encode(r));
                            }else {
                                Router.start(getContext(),r);


                            }
                        }
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("activityCode", bean.getActivityCode());
                        hashMap.put("activityName", bean.getActivityName());
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_WDPDZC_DJ", hashMap);
                    }

                }
            });
        home_round_rv.setLayoutManager(new GridLayoutManager(getMContext(), 2));
        home_round_rv.setAdapter(homeRoundAdapter);


    }

    /**
     * Opens the hall tab. A JSON-serialised filter is passed only when look_more_tv shows
     * something other than the standard look_more_cars text and a filter exists. Otherwise the
     * filter parameter is empty and the more-cars event is sent.
     */
    private void goHall() {
        String result = "";
        if (!look_more_tv.getText().toString().equals(getString(R.string.look_more_cars)) && filterBean != null) {
            //存在属性筛选条件
            result = GsonUtil.GsonString(filterBean);

        } else {
            //首页推荐更多车源埋点
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_TJCY_GDCY");

        }
        Router.start(getMContext(), "velvimex://table/cyptable?index=1&fragindex=0&filter=" + URLEncoder.encode(result));


    }

    /**
     * Handles the two text views registered with this listener in initView, telling them apart by
     * view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.recommend_store_tv) {//推荐门店
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_WDPDQBJXS_DJ");
            Router.start(mContext, "velvimex://open/cypBoutiqueStoreList");
        } else if (id == R.id.new_user_tv) {//新手福利
            Router.start(mContext, "velvimex://open/activityList");

        }
    }

    /**
     * RxBus subscriber. An event with id 0 is ignored. A CAR_FOCUS event updates the follow state
     * of the matching car in mListCars through CarListPushUtil, which also receives the adapter.
     */
    @Subscribe
    public void onRxBusTradingHallEvent(RxBusOfferEvent event) {
        if (title != null || event != null) {
            if (event.getId() == 0) {
                return;
            }
            CYPLogger.e(TAG, "推荐车列表》》》");

            if (mListCars != null) {
                if (event.getId() == FlagBase.CAR_FOCUS) {
                    CYPLogger.e(TAG, "关注");
                    carListPushUtil.pushFocus(mListCars, recommendRecyclerAdapter, event.getAuctionInfoBean());

                }
            }
        }
    }

    /**
     * Implemented by the parent fragment, which receives every scroll state change from the
     * recommendation list.
     */
    public interface RecommendCarListScrollListenr {
        void onScrollListenr(int scrollState);
    }

    /**
     * Stops any timers the list adapter is running when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        CYPLogger.d(TAG, "onDestroy>" + title);
        if (recommendRecyclerAdapter != null) {
            recommendRecyclerAdapter.cancelAllTimers();
        }
    }


}
