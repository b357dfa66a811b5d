/*
 * Shows a paged, filterable list of auction cars in an XRecyclerView, with a skeleton placeholder
 * until the first response arrives. init registers the fragment on RxBus2, creates the
 * CarListPushUtil and builds the views. Becoming visible, or receiving a new filter, resets
 * pageIndex to 1 and calls getRecommendData; load-more raises pageIndex and calls it again. Every
 * response, success or failure, ends in bindList, which edits mListCars in place and then notifies
 * the adapter that was built over that same list. RxBus push events then patch entries in that
 * list through CarListPushUtil, and onDestroy cancels the adapter's timers.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.base.fragments.BaseLasyFragment;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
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
import com.velvimex.cheyipaitrade.adapter.ListCarRecyclerViewAdapter;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.models.HomeCarListModel;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.utils.CarListPushUtil;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.lanvitor.android.router.core.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeYCPRecommendCarFragment extends BaseLasyFragment implements View.OnClickListener {

    private static final String TAG = "HomeYCPRecommendCarFragment";
    /**
     * Filled by the ButterKnife binder class HomeYCPRecommendCarFragment_ViewBinding, so these
     * fields stay null until binding has run and are nulled again by unbind.
     */
    @BindView(R2.id.home_recommend_xrv)
    XRecyclerView homeRecommendXrv;
    /**
     * Made visible together with ll_empty whenever there is nothing to show or a request fails,
     * and hidden whenever a page brings cars.
     */
    @BindView(R2.id.ll_more)
    NestedScrollView ll_more;
    @BindView(R2.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R2.id.txt_custom__empty)
    TextView txt_custom__empty;

    @BindView(R2.id.home_car_message_tv)
    TextView home_car_message_tv;

    private WrapperLinearLayoutManager layoutManager;

    /**
     * Sent with every page request; replaced by the second constructor or by setFilterBean.
     */
    private UserFilterBean filterBean = new UserFilterBean();

    /**
     * Copied from each non-empty response; 0 means the server has no further page, which turns off
     * load-more.
     */
    private int isHaveNextPage = 0;
    /**
     * One-based page number of the last request: reset to 1 on a visibility or filter change,
     * raised by onLoadMore, and lowered again when a later page fails.
     */
    private int pageIndex = 1;

    /**
     * The list object handed to the adapter in initView; bindList and the push handlers change it
     * in place before notifying the adapter.
     */
    private List<AuctionGoodsRoundVOListBean> mListCars = new ArrayList<>();
    private ListCarRecyclerViewAdapter recommendRecyclerAdapter;
    private CarListPushUtil carListPushUtil;

    private RecommendCarListScrollListenr carListScrollListenr;

    /**
     * Created and shown in initView, then hidden by the first bindList call.
     */
    private SkeletonScreen carListScreen;

    /**
     * Makes bindList hide the skeleton only on its first run.
     */
    private boolean loadOnce = true;

    public HomeYCPRecommendCarFragment() {
    }

    public HomeYCPRecommendCarFragment(UserFilterBean userFilterBean) {
        this.filterBean = userFilterBean;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_home_recommendycp;
    }

    @Override
    protected void init() {
        // Registration is what lets onRxBusTradingHallEvent receive @Subscribe events.
        RxBus2.get().register(this);
        // Created before initView so the push handlers have it as soon as events arrive.
        carListPushUtil = new CarListPushUtil();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        CYPLogger.d(TAG, "onPause >");
    }

    /**
     * Before the views are bound, homeRecommendXrv is null and the filter is only stored; the next
     * visibility change then loads page 1 with it.
     */
    public void setFilterBean(UserFilterBean filterBean) {
        this.filterBean = filterBean;
        if (homeRecommendXrv != null) {
            pageIndex = 1;
            getRecommendData();
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Each time the fragment becomes visible, it scrolls to the top and reloads from page 1,
        // so the list is rebuilt rather than continued.
        if (isVisible) {
            homeRecommendXrv.scrollToPosition(0);
            pageIndex = 1;
            getRecommendData();
        }
    }

    /**
     * 获取list数据
     */
    public void getRecommendData() {
        // Requests the page in pageIndex with the current filter; both callbacks end in bindList,
        // so the loading footer and the skeleton are always settled.
        HomeCarListModel.getInstance().getCarList(getMContext(), pageIndex, filterBean, new GenericCallback<TradingHallCarEntity>() {
            @Override
            public void onSuccess(TradingHallCarEntity t) {
                bindList(t);
                CYPLogger.d(TAG, "getRecommendData3");
            }

            @Override
            public void onFailure(Throwable t, String msg) {
                // Undoes the step taken by onLoadMore so the next load-more asks for the same page
                // again: a failed page 3 leaves pageIndex at 2, and the next scroll asks for 3
                // again. A failed page 1 stays at 1.
                if (pageIndex > 1) {
                    pageIndex -= 1;
                }
                bindList(null);
            }
        });
    }

    /**
     * 绑定数据
     */
    private void bindList(TradingHallCarEntity data) {
        // Called first so the load-more footer stops on every outcome, including an empty or
        // failed response.
        homeRecommendXrv.loadMoreComplete();
        if (data!=null && data.getData()!=null) {
            List<AuctionGoodsRoundVOListBean> list = data.getData().getAuctionGoodsRoundVOList();
            // On page 1 the old cars are cleared before appending, so a reload replaces the list
            // instead of adding to it.
            if (pageIndex == 1) {
                mListCars.clear();
            }

            // An empty page shows the empty views only when no cars are left at all; if earlier
            // pages are still listed, it only marks the list as having no more pages.
            if (list == null || list.size() == 0) {
                if (recommendRecyclerAdapter != null && mListCars.size()==0) {
                    recommendRecyclerAdapter.notifyDataSetChanged();
                    CYPLogger.e(TAG, "ll_empty.setVisibility1");

                    ll_more.setVisibility(View.VISIBLE);
                    ll_empty.setVisibility(View.VISIBLE);
                } else {
                    homeRecommendXrv.setNoMore(true);
                }
            } else {
                // Read only from non-empty pages; for example, a page of 20 cars with
                // isHaveNextPage 1 keeps load-more active, while 0 turns it off.
                isHaveNextPage = data.getData().getIsHaveNextPage();
                if (isHaveNextPage == 0) {
                    homeRecommendXrv.setNoMore(true);
                    ll_more.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.GONE);
                } else {
                    ll_more.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.GONE);
                    homeRecommendXrv.setNoMore(false);
                }
                homeRecommendXrv.setVisibility(View.VISIBLE);
                // Appended after the footer state is set, then the whole adapter is refreshed.
                mListCars.addAll(list);
                recommendRecyclerAdapter.notifyDataSetChanged();
            }
        }else {
            // A failed request or a response without data shows the empty views, whatever cars are
            // already listed.
            CYPLogger.e(TAG, "ll_empty.setVisibility2---");
            ll_more.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.VISIBLE);
        }

        // Runs after every branch, so the skeleton goes away even when the first response is a
        // failure.
        if (carListScreen != null && loadOnce) {
            carListScreen.hide();
            loadOnce = false;
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        // 初始化adapter
        recommendRecyclerAdapter = new ListCarRecyclerViewAdapter(getActivity(), mListCars, ListCarRecyclerViewAdapter.ListCarEnum.Recommend);

        // Stores the tapped position on the car bean, records the click with its auctionId, then
        // opens the detail route with that auctionId and a refer value.
        recommendRecyclerAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(int position, AuctionGoodsRoundVOListBean data, View v) {
                data.setIndex(position);
                String auctionId = data.getAuctionInfo().getAuctionId();
                Map<String, String> map = new HashMap<String, String>();
                map.put("auctionId", auctionId);
                CheNiuBuryPointUtils.buryPoint("CYP_APP_SEARCHRESULTS_TJCYDJ", map);
                Router.start(getMContext(), "velvimex://open/cypcarDetail?auctionId=" + auctionId + "&refer=searchRecommendCar");
            }
        });
        recommendRecyclerAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.FocusBuryPoint() {
            @Override
            public void onClickFocus(AuctionGoodsRoundVOListBean data, boolean isFocus) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("auctionId", data.getAuctionInfo().getAuctionId());
            }
        });

        // Vertical layout, not reversed.
        layoutManager = new WrapperLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        homeRecommendXrv.setLayoutManager(layoutManager);
        homeRecommendXrv.setHasFixedSize(true);
        // Pull-to-refresh is off, so onRefresh is never needed; reloading happens through
        // onFragmentVisibleChange and setFilterBean.
        homeRecommendXrv.setPullRefreshEnabled(false);
        homeRecommendXrv.setAdapter(recommendRecyclerAdapter);
        homeRecommendXrv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        homeRecommendXrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Moves to the next page before the request; onFailure moves it back if the
                // request fails.
                pageIndex += 1;
                getRecommendData();
            }
        });

        //recyclerview滚动监听 隐藏车辆推荐
        homeRecommendXrv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Running sum of vertical scroll in pixels, kept across scroll gestures until it is
            // reset below.
            int distanceY = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                distanceY += dy;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (carListScrollListenr != null)
                    carListScrollListenr.onScrollListenr(newState);

                // Only at rest is the sum converted by DensityUtil.px2dp and checked against ±100
                // dp. When it passes, the reason-view flag is cleared on every car.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    float distanceYf = DensityUtil.px2dp(distanceY);
                    CYPLogger.i(TAG, "onScrollStateChanged: 滑动中。。" + "distanceYf" + distanceYf);

                    if (distanceYf > 100 || distanceYf < -100) {
                        //快速滑动的时候,不显示 ycp 标记
                        if (recommendRecyclerAdapter != null && recommendRecyclerAdapter.getCarInfoBeans() != null) {
                            for (AuctionGoodsRoundVOListBean car : recommendRecyclerAdapter.getCarInfoBeans()) {
                                if (car != null && car.isReasonView()) {
                                    car.setReasonView(false);
                                    recommendRecyclerAdapter.notifyDataSetChanged();
                                }
                            }
                            // Reset only after the threshold is passed, so short scrolls add up:
                            // three scrolls of 40 dp each give 120 dp at the third stop and clear
                            // the flags.
                            distanceY = 0;
                        }
                    }
                }
            }
        });

        //骨架屏
        carListScreen = Skeleton.bind(homeRecommendXrv)
                .adapter(recommendRecyclerAdapter)
                .color(R.color.stheme_color_background_page)
                .frozen(true)
                .count(10)
                .duration(0)
                .load(R.layout.cyp_listcar_skeleton_screen)
                .show();

        //处理emptylayout高度 ，不够充满一屏
        ViewGroup.LayoutParams ll_emptyParams = ll_empty.getLayoutParams();
        // Sizes the empty view to the screen height minus 175 dp and the status bar height; for
        // example, a 2340 px screen, 525 px for 175 dp and a 72 px status bar give 1743 px.
        ll_emptyParams.height = DeviceUtils.getScreenHeight(getMContext()) - DeviceUtils.dp2px(CypAppUtils.getContext(), 175) - DeviceUtils.getStatusBarHeight(mContext);
        ll_empty.setLayoutParams(ll_emptyParams);
    }

    /**
     * 切换到交易大厅
     */
    private void goHall() {
        Router.start(getMContext(), "velvimex://table/cyptable?index=1&fragindex=0&filter=");
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Receives every scroll-state change of the list, before the fragment's own idle handling
     * runs.
     */
    public interface RecommendCarListScrollListenr {
        void onScrollListenr(int newState);
    }

    /**
     * ==============================================
     * ===================RxBus======================
     * ===========================================
     */

    @Subscribe
    public void onRxBusTradingHallEvent(RxBusOfferEvent event) {
        // Events with id 0 are ignored. Each case passes the shared car list and the adapter to a
        // CarListPushUtil method, which chooses the entries to change.
        if (event != null && event.getId() != 0 && mListCars != null) {
            CYPLogger.e(TAG, "推荐车列表》》》");
            switch (event.getId()) {
                //关注相关
                case FlagBase.CAR_FOCUS:
                    CYPLogger.e(TAG, "关注");
                    carListPushUtil.pushFocus(mListCars, recommendRecyclerAdapter, event.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_OFFER:
                    carListPushUtil.pushCarOffer(mListCars, recommendRecyclerAdapter, event.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_BASEPRICE_UPDATE:
                    carListPushUtil.pushBasePrice(mListCars, recommendRecyclerAdapter, event.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_OFFER_SELF:
                    carListPushUtil.pushCarOfferSelf(mListCars, recommendRecyclerAdapter, event.getCarBidResult());
                    break;
                case FlagBase.DARK_PRICE_USER:
                    carListPushUtil.pushDarkPrice(mListCars, recommendRecyclerAdapter, event.getAuctionInfoBean());
                    break;

                //====signalR相关
                case FlagBase.CAR_RESULT://竞拍结束消息
                    CYPLogger.e(TAG, "结果推送");
                    carListPushUtil.pushCarResult(mListCars, recommendRecyclerAdapter, event.getCarAuctionEnd());
                    break;
                // Only logged; the list is not changed.
                case FlagBase.ROUND_STATUS:
                    CYPLogger.i(TAG, "ROUND_STATUS");
                    break;
                // All three countdown events, start, suspend and restore, go to the same handler
                // with the pushed auction data.
                case FlagBase.CAR_COUNT_DOWN_START://倒计时处理
                case FlagBase.CAR_COUNT_DOWN_SUSPENDED:
                case FlagBase.CAR_COUNT_DOWN_RESTORE:
                    CYPLogger.e(TAG, "home列表推送》》》倒计时" + event.getPushOfAuction().toString());

                    carListPushUtil.pushCarCountDown(mListCars, recommendRecyclerAdapter, event.getPushOfAuction());
                    break;

                case FlagBase.CAR_PRIVIEW_CARDOWN:
                    carListPushUtil.pushCarDown(mListCars, recommendRecyclerAdapter, event.getPushOfAuction());
                    break;
                case FlagBase.CAR_UPCAR://上架
                    // pushUPCar returns a list that replaces mListCars and is then given to the
                    // adapter, so the fragment and the adapter keep working on the same result; a
                    // non-empty result also hides the empty view.
                    mListCars = carListPushUtil.pushUPCar(mListCars, recommendRecyclerAdapter, event.getAuctionGoodsRoundVOListBean(), filterBean);
                    if (mListCars != null && mListCars.size() > 0) {
                        ll_empty.setVisibility(View.GONE);
                    }
                    if (recommendRecyclerAdapter != null) {
                        recommendRecyclerAdapter.updateListView(mListCars);
                    }
                    break;
                case FlagBase.CAR_STATUS_CHANGE://现场拍立即结束
                    CYPLogger.i(TAG, "onRxBusSignalrEvent: 收到现场拍立即结束推送");
                    carListPushUtil.pushCarEnd(mListCars, recommendRecyclerAdapter, event.getPushOfAuction());
                    break;
                case FlagBase.BIDDING_PRICE: //加价师绑定 == 开始应价
                    CYPLogger.e(TAG, "开始应价");
                    carListPushUtil.pushBiddingPrice(mListCars, recommendRecyclerAdapter, event.getBiddingPrice());
                    break;
                case FlagBase.AUCTIONNER_BID: //应价， 取消
                    CYPLogger.e(TAG, "加价师点击应价（取消）推送 ：");
                    carListPushUtil.pushAuctionerBid(mListCars, recommendRecyclerAdapter, event.getPushOfAuction());
                    break;

                case FlagBase.CAR_EDIT_PRICE: //编辑保留价、起拍价

                    CYPLogger.e(TAG, "编辑保留价、起拍价");
                    carListPushUtil.pushBasePrice(mListCars, recommendRecyclerAdapter, event.getAuctionInfoBean());
                    break;

                case FlagBase.CAR_BID_COUPONINFO://出价或者抢拍，使用优惠券

                    CYPLogger.e(TAG, "出价使用优惠券");
                    // The only handler that also gets the recycler view itself.
                    carListPushUtil.pushBidCouponInfo(mListCars, recommendRecyclerAdapter, homeRecommendXrv, event.getAuctionInfoBean());
                    break;

                case FlagBase.CAR_UPDATE_BASE_PRICE: //编辑保留价 普通列表

                    CYPLogger.e(TAG, "编辑保留价");
                    carListPushUtil.pushUpdateBasePrice(mListCars, recommendRecyclerAdapter, event.getAuctionInfoBean());
                    break;

                case FlagBase.CAR_UPDATE_TIME_PRICE: // 只更新时间和价格
                    CYPLogger.i(TAG, "修改了时间或者价格");
                    carListPushUtil.pushUpdateTimePrice(mListCars, recommendRecyclerAdapter, event.getAuctionInfoBean());
                    break;
                // The pause and recovery events both go to pushSuperDaoCountDown with the auction
                // info.
                case FlagBase.CAR_LEFT_TIME_STOP:
                    CYPLogger.i(TAG, "倒计时暂停");
                    carListPushUtil.pushSuperDaoCountDown(mListCars, recommendRecyclerAdapter, event.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_LEFT_TIME_RECOVERY:
                    CYPLogger.i(TAG, "倒计时恢复");
                    carListPushUtil.pushSuperDaoCountDown(mListCars, recommendRecyclerAdapter, event.getAuctionInfoBean());
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CYPLogger.d(TAG, "onDestroy>");
        // Cancels the adapter's timers when the fragment is destroyed, so the countdowns do not
        // keep running after it is gone.
        if (recommendRecyclerAdapter != null) {
            recommendRecyclerAdapter.cancelAllTimers();
        }
    }

}
