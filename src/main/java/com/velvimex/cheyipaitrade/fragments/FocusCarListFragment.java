/*
 * Shows the logged-in user's followed auction cars, and falls back to a list of recommended cars
 * when the user is logged out, follows nothing or the request fails. Both RecyclerViews share one
 * adapter and one backing list, mListCars. The adapter's ListCarEnum mode, Focus or
 * Focus_Recommend, records which data it holds; it picks the detail-page refer value and decides
 * whether live pushes are applied. Loading starts in requestData, which is called from init inside
 * MyFocusLvActivity, from setUserVisibleHint and from login events. The presenter answers through
 * loadTradingHallData, loadTradingHallFailure and loadRecommendData. Live auction pushes arrive
 * over RxBus2 and are handed, with mListCars and the adapter, to CarListPushUtil.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.base.fragments.BaseMvpFragment;
import com.velvimex.cheyipaicommon.eventbeans.RxBusLoginEvent;
import com.velvimex.cheyipaicommon.recycler.WrapperLinearLayoutManager;
import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.activitys.MyFocusLvActivity;
import com.velvimex.cheyipaitrade.adapter.ListCarRecyclerViewAdapter;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.presenter.FocusCarListPresenter;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.signalr.ConnectionChangeReceiver;
import com.velvimex.cheyipaitrade.utils.CarListPushUtil;
import com.velvimex.cheyipaitrade.views.IFocusView;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交易大厅：我的关注
 */
public class FocusCarListFragment extends BaseMvpFragment<IFocusView, FocusCarListPresenter> implements IFocusView {

    /**
     * SharedPreferences key that records whether the user has dismissed the top tip bar; once it
     * is true, init no longer shows the bar.
     */
    private static final String CLOSED_KEY = "closedFocusMsg";

    /**
     * Followed-car list, made visible by loadTradingHallData whenever followed data arrives.
     */
    @BindView(R2.id.attention_hall_xrv)
    XRecyclerView attention_hall_xrv;
    /**
     * Recommended-car list with a no-followed-cars header; each place that shows one of the two
     * lists hides the other.
     */
    @BindView(R2.id.focus_recommend_xrv)
    XRecyclerView focus_recommend_xrv;
    /**
     * One adapter is bound to both lists; its ListCarEnum tells which kind of data it currently
     * holds.
     */
    private ListCarRecyclerViewAdapter mAttentionAdapter; //我的关注列表的
    /**
     * Backing list shared by both modes: it is cleared and refilled with followed or recommended
     * cars, and it is passed to CarListPushUtil for pushes.
     */
    private List<AuctionGoodsRoundVOListBean> mListCars = new ArrayList<>();
    /**
     * The load callbacks apply a response only while this holds the refresh value; any other value
     * leaves the response unapplied.
     */
    protected int mLoadType = 50001; //加载类型默认为下拉刷新
    /**
     * Recommendation page number; both refresh listeners reset it to 1, and setRecommendCarList
     * sends it to the presenter.
     */
    int pageindex = 1;
    private CarListPushUtil carListPushUtil;
    /**
     * Placeholder skeleton over the followed list, shown from initFocusRecyclerView until a
     * followed-data result or failure hides it.
     */
    private RecyclerViewSkeletonScreen carListScreen;
    /**
     * Deposit reminder card; requestData sets its visibility from a resource flag, the login state
     * and the balance.
     */
    @BindView(R2.id.focus_recharge_msg_ll)
    CardView focus_recharge_msg_ll;
    @BindView(R2.id.recharge_tv)
    TextView recharge_tv;
    @BindView(R2.id.focus_top_msg_close_iv)
    ImageView focus_top_msg_close_iv;
    /**
     * Dismissible tip bar; init shows it unless CLOSED_KEY is stored as true.
     */
    @BindView(R2.id.focus_top_msg_ll)
    LinearLayout focus_top_msg_ll;
    @BindView(R2.id.attention_switch_up_iv)
    ImageView attention_switch_up_iv;
    /**
     * Kept so that onClick can scroll the followed list back to the top.
     */
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Set by onPause and cleared by onResume; coupon-info pushes are skipped while it is true.
     */
    private boolean isPause = false;
    /**
     * Last value given to setUserVisibleHint; it gates the redraw in onResume and the coupon-info
     * pushes.
     */
    private boolean isVisibleToUser;
    private static final String TAG = "FocusCarListFragment";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.cyp_activity_focus_fragment;
    }

    @Override
    public void init() {
        // Views must be bound before any step below touches them.
        ButterKnife.bind(this, getContentView());
        // Registers the @Subscribe handlers for push and login events.
        RxBus2.get().register(this);
        carListPushUtil = new CarListPushUtil();
        // Defaults to false, so the tip bar appears until the user closes it once.
        boolean isClosed = SharedPrefersUtils.getValue(getMContext(), CLOSED_KEY, false);
        if (!isClosed) focus_top_msg_ll.setVisibility(View.VISIBLE);
        // The adapter must exist before the two RecyclerView setups, which attach it to both lists
        // and to the skeleton.
        initFocusAdapter();//初始化关注适配器
        initFocusRecyclerView();
        initRecommendRecyclerView();
        // Inside MyFocusLvActivity data loads at once; elsewhere loading waits for
        // setUserVisibleHint or a login event.
        if (getActivity() instanceof MyFocusLvActivity) {
            requestData();
        }
    }


    /**
     * 推荐车源列表
     */
    private void initRecommendRecyclerView() {
        WrapperLinearLayoutManager linearLayoutManager = new WrapperLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        focus_recommend_xrv.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh on the recommendation list. Logged-in users retry the followed cars, and
        // a non-empty result switches the view back to the followed list. Logged-out users get
        // page 1 of the recommendations again.
        focus_recommend_xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageindex = 1;
                mLoadType = 50001;
                if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
                    presenter.presenterRequestMyfocusData(getActivity());
                } else {
                    // Clears the old cars before the new recommendation request goes out.
                    mListCars.clear();
                    setRecommendCarList();
                }
            }

            // Load-more does nothing, so no later pages are appended.
            @Override
            public void onLoadMore() {
            }
        });
        // Same adapter as the followed list, so whichever list is visible shows mListCars.
        focus_recommend_xrv.setAdapter(mAttentionAdapter);
        // Header shown above the recommendations; loadRecommendData shows its title row only when
        // recommended cars arrive.
        unfocusHeader = XMLParseInstrumentation.inflate(LayoutInflater.from(getMContext()), R.layout.no_attention_car_layout, focus_recommend_xrv, false);
        no_attention_title_tv = unfocusHeader.findViewById(R.id.recommend_title_ll);
        focus_recommend_xrv.addHeaderView(unfocusHeader);
    }

    /**
     * Sets up the followed list: its layout manager, refresh listener, quick-bid scroll reset and
     * skeleton. It must run after initFocusAdapter because the skeleton wraps that adapter.
     */
    private void initFocusRecyclerView() {
        mLinearLayoutManager = new WrapperLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        attention_hall_xrv.setLayoutManager(mLinearLayoutManager);
        // Pull-to-refresh on the followed list logs a tracking event and requests the followed
        // cars from page 1 in refresh mode.
        attention_hall_xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_LIST_SHUAXIN");
                pageindex = 1;
                mLoadType = 50001;
                presenter.presenterRequestMyfocusData(getActivity()); //自选车源
            }

            @Override
            public void onLoadMore() {
            }
        });
        // Tracks vertical scrolling so that quick-bid states are cleared after a long scroll.
        attention_hall_xrv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            //累计的纵向滑动距离(px)
            int distanceY = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Checked only when scrolling stops. distanceY keeps adding up across gestures
                // until it passes 200dp either way. For example, scrolls of 120dp and then 100dp
                // trigger a reset at the second stop (220dp). Scrolling 150dp down and then 150dp
                // up nets 0 and resets nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    float distanceYf = DensityUtil.px2dp(distanceY);
                    CYPLogger.i(TAG, "onScrollStateChanged: 滑动中。。distanceYf" + distanceYf);
                    if (distanceYf > 200 || (distanceYf < -200)) { //滑动超过200dp时重置快速出价状态
                        // This return leaves only the callback, so distanceY is not reset on this
                        // path.
                        if (mAttentionAdapter == null || mAttentionAdapter.getCarInfoBeans() == null)
                            return;
                        List<AuctionGoodsRoundVOListBean> carInfoBeans = mAttentionAdapter.getCarInfoBeans();
                        for (AuctionGoodsRoundVOListBean bean : carInfoBeans) {
                            if (bean == null) continue;
                            // Each bean with a nonzero quick-bid status is set back to 0, and the
                            // list is redrawn.
                            if (bean.getQuickBidStatus() != 0) {
                                bean.setQuickBidStatus(0);
                                mAttentionAdapter.notifyDataSetChanged();
                            }
                        }
                        // The distance is reset only after the threshold is crossed, not at every
                        // stop.
                        distanceY = 0;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down and negative when scrolling up, so opposite
                // scrolls cancel out.
                distanceY += dy;

            }
        });
        // Ten placeholder rows from cyp_listcar_skeleton_screen stand in for the followed list
        // until a load callback calls hide().
        carListScreen = Skeleton.bind(attention_hall_xrv)
                .adapter(mAttentionAdapter)
                .load(R.layout.cyp_listcar_skeleton_screen)
                .color(R.color.stheme_color_background_page)
                .duration(0)
                .count(10)
                .show();
    }

    /**
     * 初始化关注适配器
     */
    private void initFocusAdapter() {
        // Starts in Focus mode, wrapping the shared mListCars.
        mAttentionAdapter = new ListCarRecyclerViewAdapter(getActivity(), mListCars, ListCarRecyclerViewAdapter.ListCarEnum.Focus);
        attention_hall_xrv.setHasFixedSize(true);
        attention_hall_xrv.setAdapter(mAttentionAdapter);
        // Follow toggles: a true status logs the QG event and a false one logs the GZ event.
        mAttentionAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.FocusBuryPoint() {
            @Override
            public void onClickFocus(AuctionGoodsRoundVOListBean bean, boolean status) {
                if (status) {
                    CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_GUANZHU_QG");
                } else {
                    CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_GUANZHU_GZ");
                }

            }
        });
        // Row taps open the car detail page; the refer parameter tells which list the tap came
        // from.
        mAttentionAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(int position, AuctionGoodsRoundVOListBean bean, View view) {
                // A tap that DisplayUtil reports as repeated within 2000 ms is ignored, so a
                // double tap opens one page.
                if (DisplayUtil.isFastDoubleClick(2000))
                    return;
                // Requires a non-null bean with auction info.
                String auctionId = bean.getAuctionInfo().getAuctionId();
                Map<String, String> params = new HashMap<>();
                params.put("phoneNum", CypGlobalBaseInfo.getUserInfo().getUserPhone());
                params.put("auctionId", auctionId);
                // Focus mode sends refer=focusList and the recommendation mode sends
                // focusRecommendCar; each logs its own event with the phone number and auctionId.
                if (mAttentionAdapter.getListCarEnum() == ListCarRecyclerViewAdapter.ListCarEnum.Focus) {
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_GUANZHU_CARCLICK", params);
                    Router.start(getMContext(), "velvimex://open/cypcarDetail?auctionId=" + auctionId + "&refer=focusList");
                } else {
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_WDGZ_TJCL_CLDJ", params);
                    Router.start(getMContext(), "velvimex://open/cypcarDetail?auctionId=" + auctionId + "&refer=focusRecommendCar");
                }
            }
        });
    }

    /**
     * Header inflated in initRecommendRecyclerView and added to focus_recommend_xrv.
     */
    private View unfocusHeader;
    /**
     * Title row inside that header, shown or hidden by loadRecommendData.
     */
    private LinearLayout no_attention_title_tv;

    /**
     * 交易大厅：我的关注
     */
    @Override
    public void loadTradingHallData(TradingHallCarEntity tradingHallCarEntity) {
        // Stops the refresh spinner before any branch runs, including the fallback to
        // recommendations.
        attention_hall_xrv.refreshComplete();
        // A missing entity or missing data falls back to recommendations.
        if (tradingHallCarEntity == null || tradingHallCarEntity.getData() == null) {
            setRecommendCarList();
        } else {
            List<AuctionGoodsRoundVOListBean> mCarInfoBeans = tradingHallCarEntity.getData().getAuctionGoodsRoundVOList();
            // Saves the hub and user info from the response before the SignalR connection is
            // restarted through ConnectionChangeReceiver.
            CarAuctionModel.getInstance().saveHubAndUserInfo(tradingHallCarEntity.getData().getHubVO(), tradingHallCarEntity.getData().getUserInfo());
            ConnectionChangeReceiver.stopAndConnSignala();

            attention_hall_xrv.setVisibility(View.VISIBLE);
            focus_recommend_xrv.setVisibility(View.GONE);

            // Only refresh responses are applied; any other load type still reaches the skeleton
            // hide below.
            if (mLoadType == 50001) {
                if (mCarInfoBeans != null && mCarInfoBeans.size() > 0) {
                    // Returns to Focus mode, so pushes apply again and taps use the focusList
                    // refer.
                    mAttentionAdapter.setListCarEnum(ListCarRecyclerViewAdapter.ListCarEnum.Focus);
                    mListCars.clear();
                    mListCars.addAll(mCarInfoBeans);
                    if (mAttentionAdapter != null) mAttentionAdapter.updateListView(mListCars);
                    attention_hall_xrv.setNoMore(true);//下拉刷新时，显示不再加载数据
                } else {
                    // A null or empty list clears the old cars, hands the incoming list to the
                    // adapter and then switches to recommendations, which hides the followed list
                    // again. For example, a result with 0 cars ends with the recommendation list
                    // showing.
                    mListCars.clear();
                    if (mAttentionAdapter != null) mAttentionAdapter.updateListView(mCarInfoBeans);
                    setRecommendCarList();
                }
            }
        }
        // Reached on every path of this callback, so the skeleton never outlasts the first answer.
        if (carListScreen != null) carListScreen.hide();
    }

    @Override
    public void loadTradingHallFailure() {
        // A failure shows recommendations; the spinner and skeleton are cleared just as they are
        // on success.
        attention_hall_xrv.refreshComplete();
        setRecommendCarList();
        if (carListScreen != null) carListScreen.hide();
    }

    @Override
    public void loadRecommendData(TradingHallCarEntity tradingHallCarEntity) {
        // A null entity or null data goes to the else branch.
        if (tradingHallCarEntity != null && tradingHallCarEntity.getData() != null) {
            List<AuctionGoodsRoundVOListBean> mCarInfoBeans = tradingHallCarEntity.getData().getAuctionGoodsRoundVOList();
            // A page-view event is logged for each response that has data.
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_WDGZ_TJCL_PV");
            if (mLoadType == 50001) { //刷新类型
                focus_recommend_xrv.refreshComplete();
                // The adapter gets the current mListCars before the new data is checked, so an
                // empty result leaves whatever mListCars already holds.
                mAttentionAdapter.updateListView(mListCars);
                // True for both a null list and an empty list.
                boolean isNull = mCarInfoBeans == null || mCarInfoBeans.size() == 0;
                if (!isNull) {
                    mListCars.clear();
                    mListCars.addAll(mCarInfoBeans);
                    // The recommendation title is shown only when there are cars under it.
                    no_attention_title_tv.setVisibility(View.VISIBLE);
                    if (mAttentionAdapter != null) mAttentionAdapter.updateListView(mListCars);
                    focus_recommend_xrv.setNoMore(true);//下拉刷新时，显示不再加载数据
                } else {
                    no_attention_title_tv.setVisibility(View.GONE);
                }
            }
        } else {
            // A response without data still stops the spinner and hides the title; a non-refresh
            // load type with data changes nothing here.
            focus_recommend_xrv.refreshComplete();
            no_attention_title_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Switches to recommendation mode. It shows the recommendation list, hides the followed list
     * and sets Focus_Recommend, so pushes are ignored and taps use the focusRecommendCar refer. It
     * then asks the presenter for page pageindex.
     */
    private void setRecommendCarList() {
        focus_recommend_xrv.setVisibility(View.VISIBLE);
        attention_hall_xrv.setVisibility(View.GONE);
        mAttentionAdapter.setListCarEnum(ListCarRecyclerViewAdapter.ListCarEnum.Focus_Recommend);
        presenter.getRecommend(getContext(), pageindex);
    }


    @Override
    public FocusCarListPresenter initPresenter() {
        return new FocusCarListPresenter(getContext());
    }

    /**
     * ButterKnife click binding for the recharge link, the tip-bar close button and the
     * back-to-top button.
     */
    @OnClick({R2.id.recharge_tv, R2.id.focus_top_msg_close_iv,R2.id.attention_switch_up_iv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.recharge_tv) {
            CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_MINE_TAB_BZJ");
            // Opens the deposit recharge page through the router.
            Router.start(getMContext(), "velvimex://open/reactnative?module=cyp_rn&props={'route': '/Deposit/Index'}"); //保证金充值页面
        } else if (id == R.id.focus_top_msg_close_iv) {//关闭顶部提示
            focus_top_msg_ll.setVisibility(View.GONE);
            // Stored so that init keeps the bar hidden on later launches.
            SharedPrefersUtils.putValue(getMContext(), CLOSED_KEY, true);
        } else if (id == R.id.attention_switch_up_iv) {//点击置顶
            if (mLinearLayoutManager != null) {
                // Scrolls to the first item, placed 28dp below the top edge.
                mLinearLayoutManager.scrollToPositionWithOffset(0, DensityUtil.dp2px(28));
            }
        }
        // Reports the click to the Sensors auto-track helper on every branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        // Redraws the rows on return only while this fragment is the visible page.
        if (attention_hall_xrv != null && isVisibleToUser) {
            mAttentionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored before the view check, so onResume and the pushes see it even before the views
        // are bound.
        this.isVisibleToUser = isVisibleToUser;
        // A null list means init has not bound the views yet; loading then waits for init or a
        // later call.
        if (attention_hall_xrv != null && isVisibleToUser) {
            requestData();
        }
    }

    /**
     * Entry point for loading: picks followed or recommended data by login state, then sets the
     * deposit card.
     */
    void requestData() {
        // A fragment with no context does nothing.
        if (getContext() == null) return;
        if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
            // Logged-in users go through the followed list's own refresh instead of calling the
            // presenter directly.
            if (attention_hall_xrv != null && mContext != null) attention_hall_xrv.refresh();
        } else {
            setRecommendCarList();
        }

        String totalMoneyY = CypGlobalBaseInfo.getUserInfo().getTotalMoneyY();
        // This resource flag can turn the card off completely.
        boolean show = getResources().getBoolean(R.bool.focus_list_recharge);
        if (!show) {
            focus_recharge_msg_ll.setVisibility(View.GONE);
        } else if (CypGlobalBaseInfo.getUserInfo().isLogin() && StringUtils.strIsNumber(totalMoneyY)) {
            if (Float.parseFloat(totalMoneyY) > 0) {
                focus_recharge_msg_ll.setVisibility(View.GONE);
            } else { //显示信息
                focus_recharge_msg_ll.setVisibility(View.VISIBLE);
            }
        } else {
            focus_recharge_msg_ll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 推送
     */
    @Subscribe
    public void onRxBusTradingHallEvent(RxBusOfferEvent rxBusTradingHallEvent) {
        // Null events and events with id 0 are dropped.
        if (rxBusTradingHallEvent == null || rxBusTradingHallEvent.getId() == 0) return;
        // 如果是展示的推荐列表, 拦截所有推送请求
        if (mAttentionAdapter != null && mAttentionAdapter.getListCarEnum() == ListCarRecyclerViewAdapter.ListCarEnum.Focus_Recommend)
            return;
        CYPLogger.e("FocusCarListFragment", "关注车列表推送》》》");
        // Each id is routed to a CarListPushUtil handler with mListCars, the adapter and the
        // matching payload from the event.
        switch (rxBusTradingHallEvent.getId()) {
            //竞价关注推送
            case FlagBase.CAR_FOCUS:
                CYPLogger.e("FocusCarListFragment", "关注");
                carListPushUtil.pushFocus(mListCars, mAttentionAdapter, rxBusTradingHallEvent.getAuctionInfoBean());
                break;
            //委托出价
            case FlagBase.CAR_OFFER:
                carListPushUtil.pushCarOffer(mListCars, mAttentionAdapter, rxBusTradingHallEvent.getAuctionInfoBean());
                break;
            case FlagBase.CAR_OPTIMIZATION_OFFER: //委托加价
                CYPLogger.e("FocusCarListFragment", "委托加价");
                carListPushUtil.pushOptimizationOffer(mListCars, mAttentionAdapter, rxBusTradingHallEvent.getCarBidResult());
                break;
            case FlagBase.CAR_BASEPRICE_UPDATE:
                // Uses the same handler as CAR_EDIT_PRICE.
                carListPushUtil.pushBasePrice(mListCars, mAttentionAdapter, rxBusTradingHallEvent.getAuctionInfoBean());
                break;
            //编辑保留价、起拍价
            case FlagBase.CAR_EDIT_PRICE:
                CYPLogger.e("FocusCarListFragment", "编辑保留价、起拍价");
                carListPushUtil.pushBasePrice(mListCars, mAttentionAdapter, rxBusTradingHallEvent.getAuctionInfoBean());
                break;
            //本地单价单独推送
            case FlagBase.CAR_OFFER_SELF:
                carListPushUtil.pushCarOfferSelf(mListCars, mAttentionAdapter, rxBusTradingHallEvent.getCarBidResult());
                break;
            case FlagBase.CAR_RESULT:  //结果推送
                CYPLogger.e("FocusCarListFragment", "结果推送");
                carListPushUtil.pushCarResult(mListCars, mAttentionAdapter, rxBusTradingHallEvent.getCarAuctionEnd());
                break;
            //车辆上拍
            case FlagBase.CAR_UPCAR:  //上拍
                if (rxBusTradingHallEvent.getAuctionGoodsRoundVOListBean() != null) {
                    // pushUPCar returns a list that replaces mListCars, and the adapter is then
                    // pointed at that list.
                    mListCars = carListPushUtil.pushUPCar(mListCars, mAttentionAdapter, rxBusTradingHallEvent.getAuctionGoodsRoundVOListBean(), null);
                    mAttentionAdapter.updateListView(mListCars);
                }
                break;
            //下拍
            case FlagBase.CAR_PRIVIEW_CARDOWN: //下拍
                carListPushUtil.pushCarDown(mListCars, mAttentionAdapter, rxBusTradingHallEvent.getPushOfAuction());
                break;
            //同步拍卖时间
            case FlagBase.CAR_COUNT_DOWN_START:
            // Start, suspend and restore all use pushCarCountDown.
            case FlagBase.CAR_COUNT_DOWN_SUSPENDED:
            case FlagBase.CAR_COUNT_DOWN_RESTORE:
                carListPushUtil.pushCarCountDown(mListCars, mAttentionAdapter, rxBusTradingHallEvent.getPushOfAuction());
                break;
            //车辆当前价格
            case FlagBase.BIDDING_PRICE:
                carListPushUtil.pushBiddingPrice(mListCars, mAttentionAdapter, rxBusTradingHallEvent.getBiddingPrice());
                break;
            case FlagBase.AUCTIONNER_BID:
                carListPushUtil.pushAuctionerBid(mListCars, mAttentionAdapter, rxBusTradingHallEvent.getPushOfAuction());
                break;
            //轮次状态推送
            case FlagBase.ROUND_STATUS:
                CYPLogger.i(TAG, "ROUND_STATUS");
                carListPushUtil.pushRoundStatus(mListCars, mAttentionAdapter, rxBusTradingHallEvent.getRoundStatusBean());
                break;
            case FlagBase.CAR_STATUS_CHANGE: //现场拍立即结束
                CYPLogger.i(TAG, "onRxBusSignalrEvent: 收到现场拍立即结束推送");
                carListPushUtil.pushCarEnd(mListCars, mAttentionAdapter, rxBusTradingHallEvent.getPushOfAuction());
                break;
            case FlagBase.CAR_BID_COUPONINFO:
                //出价使用优惠券
                CYPLogger.e("FocusCarListFragment", "出价使用优惠券");
                // Skipped while paused or off-screen; among these pushes only this one is filtered
                // by visibility, and it also gets the followed list view.
                if (isPause || !isVisibleToUser)
                    break;
                carListPushUtil.pushBidCouponInfo(mListCars, mAttentionAdapter, attention_hall_xrv, rxBusTradingHallEvent.getAuctionInfoBean());
                break;
            case FlagBase.CAR_UPDATE_BASE_PRICE:
                CYPLogger.e("FocusCarListFragment", "编辑保留价");
                carListPushUtil.pushUpdateBasePrice(mListCars, mAttentionAdapter, rxBusTradingHallEvent.getAuctionInfoBean());
                break;
            case FlagBase.CAR_PROMISETAG:
                CYPLogger.e("FocusCarListFragment", "承诺");
                // This handler gets only the list and the auction id, with no adapter.
                carListPushUtil.pushPromisetag(mListCars, rxBusTradingHallEvent.getAuctionId());
                break;
            case FlagBase.CAR_SEALED_PRICE://本地 投标成功消息
                CYPLogger.i(TAG, "本地 投标成功消息");
                // Receives the whole event rather than a single payload.
                carListPushUtil.pushDarkAuctionBid(mListCars, mAttentionAdapter, rxBusTradingHallEvent);
                break;
            case FlagBase.DARK_PRICE_USER://暗拍价格
                carListPushUtil.pushDarkPrice(mListCars, mAttentionAdapter, rxBusTradingHallEvent.getAuctionInfoBean());
                break;
            case FlagBase.CAR_UPDATE_TIME_PRICE://修改了时间或者价格
                CYPLogger.i(TAG, "修改了时间或者价格");
                carListPushUtil.pushUpdateTimePrice(mListCars, mAttentionAdapter, rxBusTradingHallEvent.getAuctionInfoBean());
                break;
            case FlagBase.CAR_LEFT_TIME_STOP://倒计时暂停
                CYPLogger.i(TAG, "倒计时暂停");
                // Stop and recovery both use pushSuperDaoCountDown.
                carListPushUtil.pushSuperDaoCountDown(mListCars, mAttentionAdapter, rxBusTradingHallEvent.getAuctionInfoBean());
                break;
            case FlagBase.CAR_LEFT_TIME_RECOVERY://倒计时恢复
                CYPLogger.i(TAG, "倒计时恢复");
                carListPushUtil.pushSuperDaoCountDown(mListCars, mAttentionAdapter, rxBusTradingHallEvent.getAuctionInfoBean());
                break;
        }
    }

    /**
     * 登录登出
     */
    @Subscribe
    public void onRxBusLoginEvent(RxBusLoginEvent rxBusTradingHallEvent) {
        CYPLogger.d("FocusCarListFragment", rxBusTradingHallEvent.getId() + ">登陆状态");
        // Any login-state change reloads once the views are bound, so logging out switches to
        // recommendations and the deposit card is re-evaluated.
        if (attention_hall_xrv != null) {
            requestData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the adapter's timers when the fragment is destroyed.
        if (mAttentionAdapter != null) mAttentionAdapter.cancelAllTimers();
    }
}
