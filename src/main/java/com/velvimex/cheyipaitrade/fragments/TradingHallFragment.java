/*
 * Shows a paged list of auction cars under a filter header, loads its pages through the presenter,
 * and merges live push events into the same list. A refresh or a filter change resets to page 1
 * and clears the list when the response arrives. A load-more advances pageNum first and moves it
 * back when that page brings nothing. Every request goes through requestTradingHallLvService,
 * which checks the network and then reaches requestEntity by way of transHandler; answers come
 * back in loadTradingHallData or loadTradingHallFailure, and page 1 also asks for a banner, which
 * setBannerData places. mListCars is shared by the adapter, the push handler and the banner
 * insertion, so each path changes it and then has the adapter redraw.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.animation.Animator;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaitrade.bean.HomeBannerBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.base.fragments.BaseMvpLazyFragment;
import com.velvimex.cheyipaicommon.base.views.HidingScrollListener;
import com.velvimex.cheyipaicommon.eventbeans.RxBusLoginEvent;
import com.velvimex.cheyipaicommon.recycler.WrapperLinearLayoutManager;
import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.NetworkUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.adapter.ListCarRecyclerViewAdapter;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.interfaces.TradingMsgToMainActivity;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.presenter.TradingHallPresenterImpl;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.signalr.ConnectionChangeReceiver;
import com.velvimex.cheyipaitrade.transactionHall.TransactionHallUitls;
import com.velvimex.cheyipaitrade.utils.CarListPushUtil;
import com.velvimex.cheyipaitrade.views.ITradingHallView;
import com.velvimex.cheyipaitrade.widgets.StatusLayout;
import com.velvimex.filter.fragments.FilterFragment;
import com.velvimex.filter.models.bean.GetAuctionCarListSubmitBean;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.lanvitor.android.router.core.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View half of the trading hall MVP pair: the presenter calls back into loadTradingHallData,
 * loadTradingHallFailure, setBannerData and updateListView, and the RxBus2 subscriptions feed push
 * events into the same list.
 */
public class TradingHallFragment extends BaseMvpLazyFragment<ITradingHallView, TradingHallPresenterImpl> implements ITradingHallView {

    private static final String TAG = "TradingHallFragment";
    @BindView(R.id.trading_hall_hrv)
    XRecyclerView trading_hall_hrv;
    @BindView(R.id.status_layout)
    StatusLayout status_layout;
    @BindView(R.id.find_count_tv)
    TextView find_count_tv;

    private ListCarRecyclerViewAdapter tradingHallRecyclerAdapter;
    private TradingHallCarEntity mTradingHallCarEntity;
    private CarListPushUtil carListPushUtil = new CarListPushUtil();

    // 最后一次刷新的时间
    private static long lastRefreshTime;

    /**
     * Cleared in onResume and set in onPause; only the coupon push reads it, to skip that push
     * while the fragment is paused.
     */
    private boolean isPause = false;

    @BindView(R.id.trading_hall_ll_up)
    LinearLayout trading_hall_ll_up;

    /**
     * 1-based page index sent as pageIndex. listRefresh resets it to 1, onLoadMore raises it
     * before the request, and a load-more that gets no data or fails lowers it again.
     */
    private int pageNum = 1;
    /**
     * Fixed page size sent with every request; setBannerData's insertion index of 10 lines up with
     * one page of this size.
     */
    private int pageSize = 10;
    // 50001 下拉刷新，50002 加载更多
    protected int mLoadType = 50001;
    // 切回主线程发起列表请求
    private final Handler transHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message code 10091, which requestTradingHallLvService posts, starts a request;
            // any other code is ignored.
            if (msg.what == 10091) {
                requestEntity();
            }
        }
    };

    public static TradingFragment newInstance() {
        return new TradingFragment();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.trading_fragment_changed;
    }

    /**
     * Same list object the adapter receives at construction, so a refresh clears and refills it in
     * place rather than assigning a new list; the up-car push is the one path that replaces the
     * reference with what pushUPCar returns.
     */
    public volatile List<AuctionGoodsRoundVOListBean> mListCars = new ArrayList<>();
    private WrapperLinearLayoutManager linearLayoutManager;

    @Override
    protected void init() {
        // Binding must come first because initView and initTradingHallRecyclerView both use the
        // bound views at once.
        ButterKnife.bind(this, getContentView());
        // initView sets mTabFragment before the RecyclerView setup, because the scroll listener's
        // show and hide reach into mTabFragment.
        initView();
        initTradingHallRecyclerView();
    }

    /**
     * Host activity cast in initTradingHallRecyclerView; this fragment uses it to show or hide the
     * host's tab bar and its refresh button.
     */
    private TradingMsgToMainActivity tabDislayChange;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming visible the header is shown only once init has set both the host and the
        // filter fragment; the refresh that follows is still subject to the 500 ms debounce in
        // refreshRecyclerView.
        if (isVisibleToUser) {
            if (tabDislayChange != null && mTabFragment != null) {
                show();
            }
            refreshRecyclerView();
        } else {
            // When the fragment is hidden, the host's tab bar is shown again and its refresh
            // button hidden, so scroll state from this list does not linger on the host.
            if (tabDislayChange != null) {
                tabDislayChange.tabShow();
                tabDislayChange.refreshBtnShow(false);
            }
        }
    }

    /**
     * Shown at init with ten placeholder rows; hidden after the first successful response, or
     * after any failure.
     */
    private RecyclerViewSkeletonScreen carListScreen;//车辆加载占位
    /**
     * Makes the success path hide the skeleton only once; later refreshes leave carListScreen
     * alone.
     */
    private boolean firstLoad = true;

    /**
     * 初始化view
     */
    private void initView() {
        // Registration lets the two @Subscribe methods below receive offer, push and login events.
        RxBus2.get().register(this);
        // The filter child fragment is looked up from the layout; the next call uses it directly,
        // so the layout must contain it.
        mTabFragment = (FilterFragment) getChildFragmentManager().findFragmentById(R.id.frag_title_tab);
        mTabFragment.setOnFilterChangeListener(new FilterFragment.OnFilterChangeListener() {
            @Override
            public void onChange(UserFilterBean userFilter) {
                // A filter change reloads the list only while the fragment is visible; while
                // hidden, the next visibility change refreshes anyway.
                if (trading_hall_hrv != null && isFragmentVisible) {
                    trading_hall_hrv.refresh();
                }
            }

            @Override
            public void onHeaderHeightChange() {
                CYPLogger.i("onHeaderHeightChange->", "" + linearLayoutManager
                        .findFirstCompletelyVisibleItemPosition());
                // The first fully visible position is read before the padding changes; if it is 0,
                // or -1 when no item is fully visible, the list scrolls back to the top so the
                // resized header does not cover the first car.
                int firstPos = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                resetRecylerHeight();
                if (trading_hall_hrv != null && firstPos <= 0) {
                    trading_hall_hrv.smoothScrollToPosition(0);
                }

            }

        }, FilterFragment.FilterEnum.Filter_TradingHall);
        // The status layout swaps between this list and its no-network, error and empty views; its
        // retry button runs the debounced refresh.
        status_layout.setNormalView(trading_hall_hrv);
        status_layout.setRefreshCallback(new StatusLayout.TryRefreshCallback() {
            @Override
            public void callBack() {
                refreshRecyclerView();
            }
        });
    }

    private FilterFragment mTabFragment;


    /**
     * 初始化 大厅RecyclerView
     */
    private void initTradingHallRecyclerView() {
        // The cast requires the host activity to implement TradingMsgToMainActivity, otherwise it
        // throws ClassCastException here.
        tabDislayChange = (TradingMsgToMainActivity) getActivity();

        linearLayoutManager = new WrapperLinearLayoutManager(getMContext(), LinearLayoutManager.VERTICAL, false);
        trading_hall_hrv.setLayoutManager(linearLayoutManager);

        trading_hall_hrv.setHasFixedSize(true);
        // The adapter is given mListCars itself, which is why the other methods change that list
        // and then call updateListView.
        tradingHallRecyclerAdapter = new ListCarRecyclerViewAdapter(getActivity(), mListCars,
                ListCarRecyclerViewAdapter.ListCarEnum.TradingHall);
        trading_hall_hrv.setAdapter(tradingHallRecyclerAdapter);
        //默认骨架屏
        carListScreen = Skeleton.bind(trading_hall_hrv)
                .adapter(tradingHallRecyclerAdapter)
                .load(R.layout.cyp_listcar_skeleton_screen)
                .color(R.color.stheme_color_background_page)
                .duration(0)//动画时间
                .count(10)
                .show();
        // HidingScrollListener decides when to call onHide and onShow, which slide the filter
        // header out of view or back in.
        trading_hall_hrv.addOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() {
                hide();
            }

            @Override
            public void onShow() {
                show();
            }

            // Signed sum of dy over all onScrolled calls, in pixels; it is reset only after a
            // large scroll has cleared the quick-bid states.
            int distanceY = 0;

            @Override public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                super.onScrollStateChanged(recyclerView, scrollState);

                CYPLogger.i("scrollState->", "" + scrollState);

                switch (scrollState){
                    case RecyclerView.SCROLL_STATE_IDLE:
                        CYPLogger.i(TAG,"onScrollStateChanged: 停止");
                        // Converted to dp before the ±200 test. For example, scrolling down 300 dp
                        // and back up 150 dp leaves 150 dp, so nothing is cleared and the sum
                        // keeps growing until it passes 200 either way.
                        float distanceYf = DensityUtil.px2dp(distanceY);
                        CYPLogger.i(TAG,"onScrollStateChanged: 滑动中。。distanceYf"+distanceYf);
                        // 滑动距离较大时清除快速出价状态
                        if (distanceYf>200||distanceYf<-200){
                            if (tradingHallRecyclerAdapter!=null&&
                                    tradingHallRecyclerAdapter.getCarInfoBeans()!=null){
                                for (AuctionGoodsRoundVOListBean bean :
                                        tradingHallRecyclerAdapter.getCarInfoBeans()) {
                                    // Any car with a non-zero quick-bid status is set back to 0
                                    // and the list redrawn, so quick-bid controls scrolled far
                                    // away do not stay open.
                                    if (bean!=null&&bean.getQuickBidStatus()!=0){
                                        bean.setQuickBidStatus(0);
                                        tradingHallRecyclerAdapter.notifyDataSetChanged();
                                    }
                                }
                                distanceY = 0;
                            }
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        CYPLogger.i(TAG,"onScrollStateChanged: 开始滑动");
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        CYPLogger.i(TAG,"onScrollStateChanged: 滑动中。。");
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                distanceY += dy;

                // Runs on every scroll step: beyond 800 in TransactionHallUitls's scroll measure
                // the host shows its refresh button, otherwise it hides it.
                if (TransactionHallUitls.getScollYDistance(linearLayoutManager)>800){
                    CYPLogger.i("TAG111","大厅调用 definedTabView: isRefresh:");
                    tabDislayChange.refreshBtnShow(true);
                }else {
                    tabDislayChange.refreshBtnShow(false);

                }

            }
        });
        // 设置RecyclerView的监听
        trading_hall_hrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Sends an analytics event before the same reset-to-page-1 path that
                // refreshRecyclerView uses, but without its debounce.
                CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_LIST_SHUAXIN");
                listRefresh();
            }

            @Override
            public void onLoadMore() {
                // The load type and page number are set before the request; the offline,
                // empty-data and failure paths use mLoadType 50002 to undo the pageNum++.
                mLoadType = 50002;
                pageNum++;
                requestTradingHallLvService();
            }
        });
        // 汽车详情跳转 事件
        tradingHallRecyclerAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(int position, final AuctionGoodsRoundVOListBean goodsBean, View view) {
                // A second tap within 1000 ms of the previous one is ignored, so a double tap does
                // not open the detail page twice.
                if (DisplayUtil.isFastDoubleClickList(1000)) {
                    return;
                }
                final String auctionId = goodsBean.getAuctionInfo()
                        .getAuctionId();
                // Opens car details through a router URL carrying the auction id and
                // refer=tradingHall, then logs the click with the auction id and the user's phone.
                Router.start(mContext, "velvimex://open/cypcarDetail" + "?auctionId=" + auctionId + "&refer=" +
                        "tradingHall");
                Map<String, String> listBuryCarClickMap = new HashMap<>();
                listBuryCarClickMap.put("auctionId", auctionId);
                listBuryCarClickMap.put("phoneNum", CypGlobalBaseInfo.getUserInfo().getUserPhone());
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_LIST_CARCLICK", listBuryCarClickMap);
            }
        });

        //关注埋点
        tradingHallRecyclerAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.HallFocusBuryPoint() {
            // Logs a follow-button tap; the event name is CJCYP_APP_LIST_QG when isFollow is true
            // and CJCYP_APP_LIST_GZ otherwise.
            @Override
            public void onClickFocus(AuctionGoodsRoundVOListBean goodsBean, ImageView follow_img, boolean isFollow) {
                final String auctionId = goodsBean.getAuctionInfo()
                        .getAuctionId();
                Map<String, String> listBuryCarClickMap = new HashMap<>();
                listBuryCarClickMap.put("auctionId", auctionId);
                listBuryCarClickMap.put("phoneNum", CypGlobalBaseInfo.getUserInfo().getUserPhone());
                if (isFollow) {
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_LIST_QG", listBuryCarClickMap);
                } else {
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_LIST_GZ", listBuryCarClickMap);
                }
            }
        });
    }

    /**
     * 展示筛选框动画
     */
    protected void show() {
        CYPLogger.d(TAG,">>>>_show");
        tabDislayChange.tabShow();
        // Slides the filter container back to translationY 0 with a decelerate factor of 2. The
        // condition row and the label row are shown at animation start only when they have
        // content, and the list padding is then measured again.
        mTabFragment.trans_l_condition_llyt.animate().translationY(0).setInterpolator(new DecelerateInterpolator
                (2)).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (mTabFragment.mFilterCount > 0) {
                    mTabFragment.transLCondition.setVisibility(View.VISIBLE);
                }
                if (mTabFragment.mTableHeaderConditionAdapter.getItemCount() > 0) {
                    mTabFragment.rv_trad_label.setVisibility(View.VISIBLE);
                }
                resetRecylerHeight();
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 隐藏筛选框动画
     */
    protected void hide() {
        CYPLogger.d(TAG,">>>>_hide");
        tabDislayChange.tabHide();
        // Slides the filter container up by its own height; the rows are hidden only when the
        // animation ends, and the padding is then recomputed so the list's top matches what stays
        // on screen.
        mTabFragment.trans_l_condition_llyt.animate().translationY(-mTabFragment.trans_l_condition_llyt.getHeight()).setInterpolator
                (new DecelerateInterpolator(2)).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mTabFragment.mFilterCount > 0) {
                    mTabFragment.transLCondition.setVisibility(View.GONE);
                }
                if (mTabFragment.mTableHeaderConditionAdapter.getItemCount() > 0) {
                    mTabFragment.rv_trad_label.setVisibility(View.GONE);
                }
                resetRecylerHeight();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void resetRecylerHeight() {
        // Top padding equals the measured height of trading_hall_ll_up, so the first car starts
        // below the header that lies over the list.
        trading_hall_hrv.setPadding(0, (int) DeviceUtils.measureViewHeight(trading_hall_ll_up), 0, 0);
    }

    /**
     * 刷新RecyclerView
     */
    public void refreshRecyclerView() {
        long nowTime = System.currentTimeMillis();
        // A call within 500 ms of the last accepted one returns without updating lastRefreshTime,
        // so the window is always measured from the last refresh that went through.
        if (nowTime - lastRefreshTime < 500) {//时间判断，避免短时间内多次刷新
            return;
        }
        // If the list view is not bound yet, nothing is requested, but the timestamp still
        // advances below.
        if (null != trading_hall_hrv) {
            listRefresh();
        }
        lastRefreshTime = nowTime;
    }

    /**
     * 列表刷新
     */
    private void listRefresh() {
        // Scrolls to the top, resets to page 1 and cancels the adapter's timers before the new
        // request, so old rows' timers stop before the list is rebuilt.
        trading_hall_hrv.smoothScrollToPosition(0);
        mLoadType = 50001;
        pageNum = 1;
        if (tradingHallRecyclerAdapter != null) {
            tradingHallRecyclerAdapter.cancelAllTimers();
        }
        requestTradingHallLvService();

    }

    @Override
    public TradingHallPresenterImpl initPresenter(){
        return new TradingHallPresenterImpl(getMContext());
    }

    /**
     * 网络请求
     */
    private void requestTradingHallLvService() {
        // When offline, no request is sent and status 2 is shown. A load-more gives back the page
        // number it advanced; mLoadType keeps whatever the caller set.
        if (!NetworkUtils.isNetworkAvailable(getMContext())) {
            status_layout.setStatusType(StatusLayout.TYPE_NO_NETWORK);
            trading_hall_hrv.refreshComplete();
            trading_hall_hrv.loadMoreComplete();
            if (mLoadType == 50002) {
                pageNum--;
            }
            return;
        }
        // The background thread only posts message 10091; transHandler then runs requestEntity on
        // its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                Message msg = transHandler.obtainMessage();
                msg.what = 10091;
                transHandler.sendMessage(msg);

            }
        }).start();

    }

    /**
     * p层拉取数据方法
     */
    private void requestEntity() {
        // The request carries page type "3", the current page and size, and the filter currently
        // held by mTabFragment, so a filter change only takes effect on the next request.
        GetAuctionCarListSubmitBean getAuctionCarListSubmitBean = new GetAuctionCarListSubmitBean();
        getAuctionCarListSubmitBean.setPageType("3");
        getAuctionCarListSubmitBean.setPageIndex(pageNum);
        getAuctionCarListSubmitBean.setPageSize(pageSize);
        getAuctionCarListSubmitBean.setAuctionScreenListQuery(mTabFragment.mUserFilter);
        presenter.presenterRequestTradingHallData(getMContext(),getAuctionCarListSubmitBean);
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;

        // When offline on resume, the no-network view is shown and the adapter's onResume is
        // skipped.
        if (!NetworkUtils.isNetworkAvailable(getMContext())) {
            status_layout.setStatusType(StatusLayout.TYPE_NO_NETWORK);
            return;
        }

        if (tradingHallRecyclerAdapter != null) {
            // Called only when the network is up, so the adapter resumes just in that case.
            tradingHallRecyclerAdapter.onResume();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    /**
     * 大厅请求
     */
    @Override
    public void loadTradingHallData(TradingHallCarEntity Entity) {
        this.mTradingHallCarEntity = Entity;
        // Only page 1 asks for the banner; the answer arrives later in setBannerData, after the
        // list below has been filled.
        if (pageNum == 1) {
            presenter.getHomeBanner();
        }

        // A response without data goes to the else branch at the end, which undoes or clears like
        // a failure but keeps the current status view.
        if (null != mTradingHallCarEntity && null != mTradingHallCarEntity.data) {
            status_layout.setStatusType(StatusLayout.TYPE_NORMAL);
            int isHaveNextPage = mTradingHallCarEntity.getData().getIsHaveNextPage();
            List<AuctionGoodsRoundVOListBean> tradingHallCarResults = mTradingHallCarEntity.getData().getAuctionGoodsRoundVOList();
            // Every successful response saves hub and user info to CarAuctionModel and then calls
            // ConnectionChangeReceiver.stopAndConnSignala.
            CarAuctionModel.getInstance().saveHubAndUserInfo(mTradingHallCarEntity.data.getHubVO(), mTradingHallCarEntity.data.getUserInfo());

            ConnectionChangeReceiver.stopAndConnSignala();
            //下拉刷新
            if (mLoadType == 50001) {
                if (null != mListCars) {
                    // Cleared in place because the adapter holds this same list object.
                    mListCars.clear();
                }
                trading_hall_hrv.refreshComplete();

                // 结果列表有数据
                if (tradingHallCarResults != null && tradingHallCarResults.size() > 0) {
                    mListCars.addAll(tradingHallCarResults);

                    tradingHallRecyclerAdapter.updateListView(mListCars);

                    if (mListCars != null && mListCars.size() > 0) {
                        // The count shown is the server's total, not this page's size; for example
                        // 10 rows with a total of 87 shows 87. The text hides itself after 2000
                        // ms.
                        int resultSize = mTradingHallCarEntity.getData().getAuctionInfoCount();

                        // isHaveNextPage 0 marks the end of the list, so the footer stops offering
                        // load-more.
                        if (isHaveNextPage == 0) {
                            trading_hall_hrv.setNoMore(true);
                        }
                        find_count_tv.setVisibility(View.VISIBLE);
                        find_count_tv.setText(getString(R.string.cyp_car_row_num, resultSize));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                find_count_tv.setVisibility(View.GONE);
                            }
                        }, 2000);
                    }
                } else {
                    // 没数据 刷新
                    tradingHallRecyclerAdapter.updateListView(tradingHallCarResults);
                }
                trading_hall_hrv.smoothScrollToPosition(0);
                //加载更多
            } else if (mLoadType == 50002) {
                // A non-empty page is appended; an empty page marks the end without lowering
                // pageNum, unlike the no-data branch below.
                trading_hall_hrv.loadMoreComplete();
                if (tradingHallCarResults != null && tradingHallCarResults.size() > 0) {
                    //adapter || data 适配器刷新
                    if (tradingHallRecyclerAdapter != null) {
                        mListCars.addAll(tradingHallCarResults);
                        tradingHallRecyclerAdapter.updateListView(mListCars);
                    }
                    if (isHaveNextPage == 0) {
                        trading_hall_hrv.setNoMore(true);
                    }
                } else {
                    trading_hall_hrv.setNoMore(true);
                }
            }
            // The skeleton is hidden on the first response that has data, whether it came from a
            // refresh or a load-more.
            if (carListScreen != null && firstLoad) {
                firstLoad = false;
                carListScreen.hide();
            }
        } else {
            // 没数据 刷新
            trading_hall_hrv.refreshComplete();
            trading_hall_hrv.loadMoreComplete();
            // With no data, a load-more moves the page back, so a failed page 3 leaves pageNum at
            // 2 and the next load-more asks for 3 again; a refresh empties the list and redraws.
            if (mLoadType == 50002) {
                pageNum--;
            } else {
                mListCars.clear();
                if (tradingHallRecyclerAdapter != null){
                    tradingHallRecyclerAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public void loadTradingHallFailure() {
        trading_hall_hrv.refreshComplete();
        trading_hall_hrv.loadMoreComplete();
        // Same page rollback as the no-data branch, then the error view is shown and the skeleton
        // hidden even if no data has ever loaded.
        if (mLoadType == 50002) {
            pageNum--;
        }
        status_layout.setStatusType(StatusLayout.TYPE_ERROR);
        if (carListScreen!=null) carListScreen.hide();
    }

    @Override
    public void updateListView() {
        if (null != tradingHallRecyclerAdapter) {
            tradingHallRecyclerAdapter.updateListView(mListCars);
        }
    }

    @Override
    public void setBannerData(HomeBannerBean result) {


        // The banner is inserted at most once per list: the loop stops at the first advertisement
        // row it finds. A refresh clears the list, and page 1 asks for the banner again, so it
        // comes back.
        boolean hasBanner = false;

        for (AuctionGoodsRoundVOListBean roundVOListBean : mListCars) {
            if (roundVOListBean.getType() == ListCarRecyclerViewAdapter.TYPE_ADVERTISEMENT) {
                hasBanner = true;
                break;
            }
        }

        if (!hasBanner && result != null && result.data != null) {
            // Unchecked cast; result.data is taken to be a list of banner entries.
            List<HomeBannerBean.DataBean> bannerBeans = (List<HomeBannerBean.DataBean>) result.data;

            if (bannerBeans.size() > 0) {
                AuctionGoodsRoundVOListBean auctionGoodsRoundVOListBean = new AuctionGoodsRoundVOListBean();
                auctionGoodsRoundVOListBean.setType(ListCarRecyclerViewAdapter.TYPE_ADVERTISEMENT);
                auctionGoodsRoundVOListBean.setBannerBean(bannerBeans);
                // The banner goes at index 10 only when more than ten rows exist; with 25 rows it
                // lands between the 10th and 11th, and with 10 or fewer it is appended at the end.
                if (mListCars.size() > 10) {

                    mListCars.add(10, auctionGoodsRoundVOListBean);
                } else {
                    mListCars.add(auctionGoodsRoundVOListBean);
                }

                status_layout.setStatusType(StatusLayout.TYPE_NORMAL);
                tradingHallRecyclerAdapter.updateListView(mListCars);
            } else {
                // Without banner entries, the status follows the list alone: normal if it has
                // rows, empty otherwise.
                status_layout.setStatusType(mListCars != null && mListCars.size() > 0 ? StatusLayout.TYPE_NORMAL : StatusLayout.TYPE_EMPTY);
            }
        } else {
            // Reached when a banner is already present or the result is empty; the status again
            // depends only on whether mListCars has rows.
            status_layout.setStatusType(mListCars != null && mListCars.size() > 0 ? StatusLayout.TYPE_NORMAL : StatusLayout.TYPE_EMPTY);
        }


    }

    /**
     * signalR 大厅
     */

    @Subscribe
    public void onRxBusTradingHallEvent(RxBusOfferEvent signalREvent) {
        // Events that are null, have id 0, or arrive before the adapter exists are dropped.
        if (signalREvent == null || signalREvent.getId() == 0 || tradingHallRecyclerAdapter == null) {
            return;
        }
        CYPLogger.e(TAG, "大厅推送》》》" + signalREvent.getId());
        switch (signalREvent.getId()) {
            case FlagBase.CAR_FOCUS:
                CYPLogger.e(TAG, "关注");
                carListPushUtil.pushFocus(mListCars, tradingHallRecyclerAdapter, signalREvent.getAuctionInfoBean());
                break;
            case FlagBase.CAR_OFFER:
                carListPushUtil.pushCarOffer(mListCars, tradingHallRecyclerAdapter, signalREvent.getAuctionInfoBean());
                break;
            case FlagBase.CAR_OPTIMIZATION_OFFER:
                CYPLogger.e(TAG, "委托加价");
                carListPushUtil.pushOptimizationOffer(mListCars, tradingHallRecyclerAdapter,
                        signalREvent.getCarBidResult());
                break;
            case FlagBase.CAR_OFFER_SELF:
                carListPushUtil.pushCarOfferSelf(mListCars, tradingHallRecyclerAdapter,
                        signalREvent.getCarBidResult());
                break;
            case FlagBase.CAR_UPCAR:
                CYPLogger.e(TAG,
                        "大厅推送》》》上车1 " + mListCars.size());
                // pushUPCar gets the current filter and returns the list to use, which replaces
                // mListCars; updateListView below hands that list to the adapter.
                mListCars = carListPushUtil.pushUPCar(mListCars, tradingHallRecyclerAdapter,
                        signalREvent.getAuctionGoodsRoundVOListBean(), mTabFragment.mUserFilter);
                if (mListCars != null && mListCars.size() > 0) {
                    status_layout.setStatusType(StatusLayout.TYPE_NORMAL);
                }

                updateListView();
                CYPLogger.e(TAG,
                        "大厅推送》》》上车2" + mListCars.size());

                break;
            case FlagBase.CAR_PRIVIEW_CARDOWN:
                CYPLogger.e(TAG, "大厅推送》》》下架");
                carListPushUtil.pushCarDown(mListCars, tradingHallRecyclerAdapter, signalREvent.getPushOfAuction());
                break;
            case FlagBase.CAR_COUNT_DOWN_START:
            // The three countdown events fall through to the same handler, which receives the
            // auction push payload.
            case FlagBase.CAR_COUNT_DOWN_SUSPENDED:
            case FlagBase.CAR_COUNT_DOWN_RESTORE:
                CYPLogger.e(TAG, "大厅推送》》》倒计时" + signalREvent.getPushOfAuction()
                        .toString());
                carListPushUtil.pushCarCountDown(mListCars, tradingHallRecyclerAdapter, signalREvent.getPushOfAuction());
                break;
            case FlagBase.BIDDING_PRICE:
                CYPLogger.e(TAG, "开始应价");
                carListPushUtil.pushBiddingPrice(mListCars, tradingHallRecyclerAdapter, signalREvent.getBiddingPrice());
                break;
            case FlagBase.AUCTIONNER_BID:
                CYPLogger.e(TAG, "加价师点击应价（取消）推送 ：");
                carListPushUtil.pushAuctionerBid(mListCars, tradingHallRecyclerAdapter, signalREvent.getPushOfAuction());
                break;
            case FlagBase.ROUND_STATUS:
                CYPLogger.e(TAG, "场次状态推送");
                carListPushUtil.pushRoundStatus(mListCars, tradingHallRecyclerAdapter, signalREvent
                        .getRoundStatusBean());
                break;
            case FlagBase.CAR_RESULT:
                CYPLogger.e(TAG, "结果推送");
                carListPushUtil.pushCarResult(mListCars, tradingHallRecyclerAdapter, signalREvent.getCarAuctionEnd());
                break;
            case FlagBase.DARK_PRICE_USER:
                CYPLogger.e(TAG, "暗拍最高出价人推送");
                carListPushUtil.pushDarkPrice(mListCars, tradingHallRecyclerAdapter, signalREvent.getAuctionInfoBean());
                break;
            case FlagBase.CAR_EDIT_PRICE:
                CYPLogger.e(TAG, "编辑保留价、起拍价");
                carListPushUtil.pushBasePrice(mListCars, tradingHallRecyclerAdapter, signalREvent.getAuctionInfoBean());
                break;
            case FlagBase.CAR_SEALED_PRICE:
                CYPLogger.i(TAG, "本地 投标成功消息");
                carListPushUtil.pushDarkAuctionBid(mListCars,
                        tradingHallRecyclerAdapter, signalREvent);
                break;
            case FlagBase.CAR_PROMISETAG:
                CYPLogger.e(TAG, "承诺");
                // Only the list is passed here, with no adapter, so this case causes no redraw of
                // its own.
                carListPushUtil.pushPromisetag(mListCars, signalREvent.getAuctionId());
                break;
            case FlagBase.CAR_STATUS_CHANGE:
                CYPLogger.i(TAG, "onRxBusSignalrEvent: 收到现场拍立即结束推送");
                carListPushUtil.pushCarEnd(mListCars, tradingHallRecyclerAdapter, signalREvent.getPushOfAuction());
                break;
            case FlagBase.CAR_BID_COUPONINFO:
                // Coupon pushes are applied only while the fragment is resumed and visible,
                // because the handler also works on the RecyclerView.
                if (!isPause && isFragmentVisible) {
                    CYPLogger.e(TAG, "出价使用优惠券");
                    carListPushUtil.pushBidCouponInfo(mListCars, tradingHallRecyclerAdapter,
                            trading_hall_hrv, signalREvent.getAuctionInfoBean());
                }
                break;
            case FlagBase.CAR_UPDATE_BASE_PRICE:
                CYPLogger.e(TAG, "编辑保留价");
                carListPushUtil.pushUpdateBasePrice(mListCars, tradingHallRecyclerAdapter,
                        signalREvent.getAuctionInfoBean());
                break;
            case FlagBase.CAR_UPDATE_TIME_PRICE:
                CYPLogger.i(TAG, "修改了时间或者价格");
                carListPushUtil.pushUpdateTimePrice(mListCars, tradingHallRecyclerAdapter,
                        signalREvent.getAuctionInfoBean());
                break;
            // Pause and recovery of the countdown both call pushSuperDaoCountDown with the auction
            // info bean.
            case FlagBase.CAR_LEFT_TIME_STOP:
                CYPLogger.i(TAG, "倒计时暂停");
                carListPushUtil.pushSuperDaoCountDown(mListCars, tradingHallRecyclerAdapter,
                        signalREvent.getAuctionInfoBean());
                break;
            case FlagBase.CAR_LEFT_TIME_RECOVERY:
                CYPLogger.i(TAG, "倒计时恢复");
                carListPushUtil.pushSuperDaoCountDown(mListCars, tradingHallRecyclerAdapter,
                        signalREvent.getAuctionInfoBean());
                break;
            default:
                break;
        }
    }


    @Subscribe
    public void onRxBusLoginEvent(RxBusLoginEvent signalREvent) {
        CYPLogger.d(TAG,signalREvent.getId()+">登陆状态");
        // Any non-null login event reloads the list through the debounced refresh.
        if (signalREvent != null) {
            refreshRecyclerView();
        }
    }
}
