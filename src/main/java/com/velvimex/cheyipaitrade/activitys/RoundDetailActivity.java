/*
 * Shows one auction round: a header with the round's logo, name, status line, deposit, start time
 * and reminder toggle, and below it a paged list of the round's cars. init reads the round id from
 * the intent, builds the views, then asks the presenter for the round detail and the first car
 * page; the presenter answers through initRoundDetail, initRoundCarList and initRoundRemind.
 * pageNum and mLoadType are shared request state: 50001 reloads from page 1 and replaces the list,
 * 50002 appends the next page. Events on RxBus2 change the header state or patch mListCarInfoBeans
 * in place through CarListPushUtil, and the collapsing app bar drives toolbar transparency and
 * icon colours.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.base.activitys.BaseMvpActivity;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.base.views.RefreshLottieHeader;
import com.velvimex.cheyipaicommon.dialog.CYPDialog;
import com.velvimex.cheyipaicommon.eventbeans.RxBusLoginEvent;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.StatusBarUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.weixinshare.ShareDialog;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.adapter.ListCarRecyclerViewAdapter;
import com.velvimex.cheyipaitrade.bean.PushOfAuction;
import com.velvimex.cheyipaitrade.bean.RoundDetailBean;
import com.velvimex.cheyipaitrade.bean.RoundRemindBean;
import com.velvimex.cheyipaitrade.bean.RoundStatusBean;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.fragments.ShopRulesDialog;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.presenter.RoundDetailPresenter;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.rxbusevents.TabChangeEvent;
import com.velvimex.cheyipaitrade.signalr.ConnectionChangeReceiver;
import com.velvimex.cheyipaitrade.transactionHall.TransactionHallUitls;
import com.velvimex.cheyipaitrade.utils.CarListPushUtil;
import com.velvimex.cheyipaitrade.views.RoundDetailView;
import com.velvimex.cheyipaitrade.widgets.CarAttentionLayout;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import com.velvimex.filter.fragments.FilterFragment;
import com.velvimex.filter.models.bean.GetAuctionCarListSubmitBean;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.smartrefresh.layout.SmartRefreshLayout;
import com.lanvitor.android.sdk.smartrefresh.layout.api.RefreshHeader;
import com.lanvitor.android.sdk.smartrefresh.layout.api.RefreshLayout;
import com.lanvitor.android.sdk.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanvitor.android.sdk.widget.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.widget.dialog.widget.SCDialog;
import com.lanvitor.android.sdk.widget.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements RoundDetailView so that the RoundDetailPresenter built in initPresenter, which is
 * given this activity, can deliver detail, car list and reminder results back to it.
 */
public class RoundDetailActivity extends BaseMvpActivity<RoundDetailView, RoundDetailPresenter> implements RoundDetailView {

    private static final String TAG = "RoundDetailActivity";
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * One-based page index sent as pageIndex. Load-more raises it before the request, and
     * initRoundCarList lowers it again when a load-more response has no data. Pull-to-refresh, a
     * filter change and a round status push all reset it to 1.
     */
    public int pageNum = 1;
    /**
     * Number of cars asked for per page. It matches the ten skeleton rows shown before the first
     * response.
     */
    public int pageSize = 10;
    /**
     * Read by initRoundCarList when a response arrives, not when the request is sent, so it must
     * be set before each requstCarLvData call. 50001 means the list is cleared and refilled; 50002
     * means the new page is appended.
     */
    protected int mLoadType = 50001;//刷新or查看更多
    private Context context;
    private ListCarRecyclerViewAdapter roundcarAdapter;
    /**
     * Backing list handed to the adapter's constructor and then changed in place by refresh,
     * append and most push handlers. The CAR_UPCAR push replaces it with the list returned by
     * pushUPCar and gives that list to the adapter through updateListView.
     */
    private List<AuctionGoodsRoundVOListBean> mListCarInfoBeans = new ArrayList<>();
    private GetAuctionCarListSubmitBean submitBean;
    FilterFragment mTabFragment;
    private CarListPushUtil carListPushUtil;
    /**
     * Taken from the "roundId" intent extra. It keys the detail, list and invitation requests, and
     * incoming pushes are compared with it. When it is null, init sends no requests.
     */
    private String roundId;
    private CarAttentionLayout car_attention_layout;
    @BindView(R.id.accessBar)
    MaterialToolbar mat_toolbar;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.round_detail_share_iv)
    ImageView round_detail_share_iv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_round_name)
    TextView tv_round_name;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_auction_rule)
    TextView tvAuctionRule;
    @BindView(R.id.tv_address_mode_name_carcount)
    TextView tvAddressModeNameCarcount;
    @BindView(R.id.roundDeposit_tv)
    TextView roundDeposit_tv;
    /**
     * roundPic, roundName and roundRuleUrl are filled by initRoundDetail. The rules button does
     * nothing while roundName is still null.
     */
    private String roundPic;
    private String roundName;
    private String roundRuleUrl;
    @BindView(R.id.trading_hall_empty_layout)
    RelativeLayout trading_hall_empty_layout;
    @BindView(R.id.open_reminder_tv)
    ImageView openReminderTv;

    private RefreshLottieHeader mRefreshLottieHeader;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.round_detail_scroll_view)
    NestedScrollView round_detail_scroll_view;
    @BindView(R.id.round_detail_smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.round_detail_car_lv)
    XRecyclerView roundcar_xrv;
    /**
     * Current round detail. It stays null until the first initRoundDetail. The reminder click,
     * setRoundStatus, initRoundRemind and the push handlers read it, and some of them change its
     * fields locally without a new request.
     */
    private RoundDetailBean.DataBean dataBean;
    @BindView(R.id.fake_status_bar)
    View fake_status_bar;
    private RelativeLayout invite_round_rl;
    private TextView refuse_tv;
    private TextView accept_tv;
    private TextView invitation_min_tv;
    private TextView accept_num_tv;
    private CardView refresh_ll;
    private TextView refresh_tv;
    /**
     * Placeholder rows shown over the car list from init until the first car list response, which
     * hides them.
     */
    private SkeletonScreen skeletonScreen;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    /**
     * Share data from the round detail. While it is null the share button only records its event
     * code.
     */
    private RoundDetailBean.DataBean.RoundShareVO roundShareVO;

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the resume on to the adapter, whose timers are cancelled in onDestroy.
        if (roundcarAdapter != null){
            roundcarAdapter.onResume();
        }
    }

    @Override
    protected void init() {
        // Binding must come first, because initView uses the bound views straight away.
        ButterKnife.bind(this);
        context = this;
        // Registers the @Subscribe methods below so they receive login, tab change and push
        // events.
        RxBus2.get().register(this);
        roundId = getIntent().getStringExtra("roundId");
        carListPushUtil = new CarListPushUtil();
        initView();
        // Without a round id nothing is requested, and the skeleton stays visible.
        if (roundId != null){
            presenter.getRoundDetail(roundId);
            // requstCarLvData reads the filter from mTabFragment, which initView looks up, so this
            // call has to follow initView.
            requstCarLvData();
        }
        // Runs after initView has created roundcarAdapter, because the skeleton wraps that
        // adapter. Ten rows are drawn with no shimmer time, and initRoundCarList hides them once,
        // guarded by isFirstLoad.
        skeletonScreen = Skeleton.bind(roundcar_xrv)
                .adapter(roundcarAdapter)
                .load(R.layout.cyp_listcar_skeleton_screen)
                .color(R.color.stheme_color_background_page)
                .duration(0)
                .count(10)
                .show();
    }

    /**
     * Finishes any running refresh before replacing the header.
     */
    private void setHeader(RefreshHeader header) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.setRefreshHeader(header);
    }
    @Override
    protected int bindLayoutID() {
        return R.layout.activity_round_detail;
    }

    @Override
    public RoundDetailPresenter initPresenter() {
        return new RoundDetailPresenter(this);
    }


    @Override
    protected void setStatusBar() {
       // Makes the status bar translucent so the header image shows under it. fake_status_bar in
       // initView takes up the same height.
       StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
       StatusBarUtil.setLightMode(this);

    }

    /**
     * 注册监听
     */
    private void initView() {
        //刷新header
        mRefreshLottieHeader = new RefreshLottieHeader(this);
        setHeader(mRefreshLottieHeader);
        setToolBarVisible(false);

        // Sizes the placeholder view to the system status bar height and starts it fully
        // transparent.
        ViewGroup.LayoutParams layoutParams2 = fake_status_bar.getLayoutParams();
        layoutParams2.height = StatusBarUtils.getHeight(this);
        fake_status_bar.setLayoutParams(layoutParams2);
        fake_status_bar.setAlpha(0);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        round_detail_share_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No share dialog opens until initRoundDetail has supplied share data; the click
                // event is still recorded below.
                if(roundShareVO != null){
                    String shareContent;
                    if (roundShareVO.getDefaultTag() == 1) {
                        // 分享规则为1：拍品总数量+拍品所在城市
                        shareContent = roundShareVO.getProductNumDesc() + roundShareVO.getCity();
                    } else {
                        // 分享规则为0：门店简称+场次开拍时间+拍品所在城市
                        shareContent = roundShareVO.getStoreShortName() + roundShareVO.getRoundStartShareTime() + roundShareVO.getCity();
                    }
                    ShareDialog.newInstance(
                            roundShareVO.getRoundName(),
                            shareContent,
                            roundShareVO.getRoundPic(),
                            roundShareVO.getShareUrl(),
                            null,
                            "roundCarList")
                            .show(getSupportFragmentManager(),"share");
                }
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CCDETAIL_SHARE");
            }
        });
        // The attention layout is added on top of the activity's content, outside the scrolling
        // views. Its up-arrow callback returns the list and the app bar to the top, and onDestroy
        // unregisters it.
        car_attention_layout = new CarAttentionLayout(this);
        addContentView(car_attention_layout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        car_attention_layout.updateView();
        car_attention_layout.setSwitchUpCallBack(new CarAttentionLayout.SwitchUpCallBack() {
            @Override
            public void callback(View view) {
                roundcar_xrv.scrollToPosition(0);
                app_bar_layout.setExpanded(true);
                // Resets the toolbar background to fully transparent to match the expanded app
                // bar. mutate() keeps the alpha change from spreading to other users of the same
                // drawable.
                mat_toolbar.getBackground().mutate().setAlpha(0);
            }
        });
        // 监听 OffsetChanged closed collapsed 折叠
        app_bar_layout.post(new Runnable() {
            @Override
            public void run() {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) app_bar_layout.getLayoutParams();
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
                if (behavior != null) {
                    behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                            return true;
                        }
                    });
                }
            }
        });
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                CYPLogger.d(TAG, "onOffsetChanged : " + verticalOffset + "  totalScrollRange ： " + appBarLayout.getTotalScrollRange());

                // verticalOffset is 0 when the bar is fully expanded and negative while it
                // collapses. The scroll view is hidden as soon as collapsing starts.
                if (verticalOffset < 0) {
                    round_detail_scroll_view.setVisibility(View.GONE);
                } else {
                    round_detail_scroll_view.setVisibility(View.VISIBLE);
                }

                // Collapse fraction, clamped to 1. Example: with totalScrollRange 400 and offset
                // -200, alpha is 0.5 and toolbarAlpha 127, so the white icons stay; with offset
                // -300, alpha is 0.75 and toolbarAlpha 191, so the status bar turns light and the
                // icons turn black.
                float alpha =  Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
                if (alpha>1) {
                    alpha =1;
                }
                int toolbarAlpha = (int) (alpha * 255);
                mat_toolbar.getBackground().mutate().setAlpha(toolbarAlpha);
                tvTitle.setAlpha(alpha);

                // 150 of 255 is the point where the icons switch from white to black.
                if (toolbarAlpha <= 150) {
                    iv_back.setImageResource(R.mipmap.icon_white_back);
                    round_detail_share_iv.setImageResource(R.mipmap.detail_share_icon_white);
                } else {
                    StatusBarUtil.setLightMode(RoundDetailActivity.this);
                    iv_back.setImageResource(R.mipmap.icon_black_back);
                    round_detail_share_iv.setImageResource(R.mipmap.detail_share_icon_black);
                }
                // The app bar background fades the other way. Example: alpha 0.75 gives (1 - 0.75)
                // * 255 = 63.
                int smartRefreshAlpha = (int) ((1 - alpha) * 255);
                app_bar_layout.getBackground().mutate().setAlpha(smartRefreshAlpha);
            }
        });

        // The refresh layout only handles pull-to-refresh. Paging comes from the XRecyclerView
        // loading listener set further down.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableAutoLoadMore(false);
        //刷新
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts again at page 1 and reloads both the round detail and the car
                // list. The response replaces the list because mLoadType is 50001.
                pageNum = 1;
                mLoadType = 50001;
                presenter.getRoundDetail(roundId);
                requstCarLvData();
                Map<String, String> map = new HashMap<>();
                // The event is recorded with the user's phone number from the global user info.
                map.put("phoneNum", CypGlobalBaseInfo.getUserInfo().getUserPhone());
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CCDETAIL_SHUAXIN", map);
                if (car_attention_layout != null)
                car_attention_layout.updateView();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same paging steps as the XRecyclerView load-more listener below.
                pageNum++;
                CYPLogger.d(TAG, "onLoadMore" + pageNum);
                mLoadType = 50002;
                requstCarLvData();
            }
        });
        //设置车辆列表
        roundcarAdapter = new ListCarRecyclerViewAdapter(this, mListCarInfoBeans, ListCarRecyclerViewAdapter.ListCarEnum.RoundCar);
        roundcarAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(int position, AuctionGoodsRoundVOListBean bean, View view) {

                // A second tap within 2000 ms is ignored, so the car detail screen is not opened
                // twice.
                if (DisplayUtil.isFastDoubleClick(2000L)) {
                    return;
                }
                String auctionId = bean.getAuctionInfo().getAuctionId();
                Map<String, String> map = new HashMap<>();
                map.put("auctionId", auctionId);
                map.put("phoneNum", CypGlobalBaseInfo.getUserInfo().getUserPhone());
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CCDETAIL_CARCLICK", map);
                // Opens the car detail through the router, passing the auction id and roundDetail
                // as the referrer.
                Router.start(context, "velvimex://open/cypcarDetail?auctionId=" + auctionId + "&refer=roundDetail");
            }
        });
        // This overload takes a FocusBuryPoint listener. It records one of two event codes
        // depending on whether isFocus is true.
        roundcarAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.FocusBuryPoint() {
            @Override
            public void onClickFocus(AuctionGoodsRoundVOListBean bean, boolean isFocus) {

                if(isFocus){
                    CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_CCDETAIL_QG");
                }
                else{
                    CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_CCDETAIL_GZ");
                }

            }
        });
        mLinearLayoutManager = new LinearLayoutManager(this);
        roundcar_xrv.setLayoutManager(mLinearLayoutManager);
        //已设置宽高
        roundcar_xrv.setHasFixedSize(true);
        roundcar_xrv.setAdapter(roundcarAdapter);
        // Pull-to-refresh is left to the SmartRefreshLayout. Load-more is enabled here, and
        // setNoMore in initRoundCarList stops it after the last page.
        roundcar_xrv.setPullRefreshEnabled(false);
        roundcar_xrv.setLoadingMoreEnabled(true);

        // 车列表上拉加载更多
        roundcar_xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
        }

            @Override
            public void onLoadMore() {
                // pageNum goes up before the request. If the response has no data,
                // initRoundCarList takes it back down, so the same page is asked for again next
                // time.
                pageNum++;
                CYPLogger.d(TAG, "onLoadMore" + pageNum);
                mLoadType = 50002;
                requstCarLvData();
            }
        });

        roundcar_xrv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Pixels scrolled vertically since the last reset, counted from dy in onScrolled.
            private int distanceY=0;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //滑动结束的时候执行的代码
                        float distanceYf = DensityUtil.px2dp(distanceY);
                        CYPLogger.i(TAG, "onScrollStateChanged: 滑动中。。distanceYf" + distanceYf);
                        if ((distanceYf < -200) || (distanceYf > 200)) {
                            if (roundcarAdapter != null && roundcarAdapter.getCarInfoBeans() != null) {
                                for (AuctionGoodsRoundVOListBean bean : roundcarAdapter.getCarInfoBeans()) {
                                    if (bean != null && bean.getQuickBidStatus() != 0) {
                                        bean.setQuickBidStatus(0);
                                        roundcarAdapter.notifyDataSetChanged();
                                    }
                                }
                                distanceY = 0;
                            }
                        }

                        break;
                }
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                distanceY += dy;
                // The up arrow on the attention layout appears once the list has scrolled more
                // than 600 by getScollYDistance and hides again below that.
                if(TransactionHallUitls.getScollYDistance(mLinearLayoutManager) > 600){
                    car_attention_layout.setUpIvVisibility(View.VISIBLE);
                }else{
                    car_attention_layout.setUpIvVisibility(View.GONE);
                }
            }
        });

        // The invitation bar views are found by id here instead of through @BindView.
        invite_round_rl = findViewById(R.id.invite_round_rl);
        refuse_tv = findViewById(R.id.refuse_tv);
        accept_tv = findViewById(R.id.accept_tv);
        invitation_min_tv = findViewById(R.id.invitation_min_tv);
        accept_num_tv = findViewById(R.id.accept_num_tv);
        refuse_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refusing asks for confirmation first. Accepting sends "1" straight away.
                refuseDialog();
            }
        });
        accept_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestInvite("1");
            }
        });

        refresh_tv = findViewById(R.id.refresh_tv);
        refresh_ll = findViewById(R.id.refresh_ll);
        refresh_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt is shown by the ROUND_UPDATENUM push. Tapping it reloads the screen
                // and hides it again.
                refreshView();
                refresh_ll.setVisibility(View.GONE);
            }
        });
        // The fragment must be declared under frag_title_tab. Filter changes reload the list from
        // page 1.
        mTabFragment = (FilterFragment) getSupportFragmentManager().findFragmentById(R.id.frag_title_tab);
        //設置刷選更新事件
        mTabFragment.setOnFilterChangeListener(new FilterFragment.OnFilterChangeListener() {
            @Override
            public void onChange(UserFilterBean userFilterBean) {
                //請求最新列表
                pageNum = 1;
                mLoadType = 50001;
                requstCarLvData();
            }

            @Override
            public void onHeaderHeightChange() {
            }
        }, FilterFragment.FilterEnum.Filter_Round);

        tvAuctionRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_CCDETAIL_RULE");
                // The rules dialog opens only after the detail has supplied the round name.
                if(roundName != null){
                    ShopRulesDialog.newInstance(roundRuleUrl,roundName)
                            .show(getSupportFragmentManager(), "roundrule");
                }
            }
        });
        // 开拍提醒开关，未登录时先去登录
        openReminderTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CypGlobalBaseInfo.getUserInfo().isLogin()){
                    IntellijCall.create("velvimex://loginopen/login")[0].call(context);
                    return;
                }
                // A setAnOpenReminder of 1 means the reminder is on, so "0" is sent to turn it
                // off; any other value sends "1". The local flag and icon change only in
                // initRoundRemind, after the server confirms.
                int status = dataBean.getSetAnOpenReminder();
                String remind;
                if(status == 1){
                    remind = "0";
                }else{
                    remind = "1";
                }
                Map<String,String> map = new HashMap<>();
                map.put("roundId",dataBean.getRoundId());
                map.put("remindStatus",remind);
                presenter.getRoundRemind(map);
                if(status == 0){
                    CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_CCDETAIL_NOTICE");
                }else{
                    CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_CCDETAIL_NOTICECANCEL");
                }
            }
        });
    }

    /**
     * Scrolls to the top and expands the bar, then autoRefresh starts the refresh listener, which
     * resets paging and reloads the detail and the list.
     */
    private void refreshView() {
        roundcar_xrv.scrollToPosition(0);
        app_bar_layout.setExpanded(true);
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initRoundDetail(RoundDetailBean bean) {
        // A null bean or null data changes nothing, so the header keeps its placeholders.
        if (bean != null && bean.data !=null){
            dataBean = bean.data;
            roundShareVO = dataBean.getRoundShareVO();
            roundPic = bean.data.getRoundPic();
            // Removing the background here and on the text views below clears the look they have
            // before data arrives.
            ivLogo.setBackgroundResource(0);
            // Loads the logo with a default image as placeholder and 16-pixel rounded corners.
            Glide.with(this).load(roundPic).apply(new RequestOptions().fitCenter().placeholder(R.mipmap.round_logo_defult))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                    .into(ivLogo);
            roundName = bean.data.getRoundName();
            tv_round_name.setText(roundName);
            tv_round_name.setBackgroundResource(0);
            tvTitle.setText(roundName);
            // Status line in the form status | city | auction mode | N cars in total.
            // setRoundStatus writes the same text again.
            tvAddressModeNameCarcount.setText(String.format("%s | %s | %s | 共%d辆", bean.data.getRoundStatusDesc(), bean.data.getCity(),bean.data.getAuctionModeName(), bean.data.getProductNum()));
            tvAddressModeNameCarcount.setBackgroundResource(0);
            roundDeposit_tv.setBackgroundResource(0);
            // frozenType 1, 2 and 3 pick a deposit label for the whole round, for each car or for
            // the store. Any other value leaves the text as it was.
            if(bean.data.getFrozenType() == 1){
                roundDeposit_tv.setText(String.format("本场冻结保证金：%d元",bean.data.getRoundDeposit()));
            }else if (bean.data.getFrozenType() == 2){
                roundDeposit_tv.setText(String.format("单车冻结保证金：%d元",bean.data.getRoundDeposit()));
            }else if (bean.data.getFrozenType() == 3){
                roundDeposit_tv.setText(String.format("本店冻结保证金：%d元",bean.data.getRoundDeposit()));
            }
            setRoundStatus();
            roundRuleUrl = bean.data.getRoundRuleUrl();
            // This local roundId comes from the response and shadows the field. It is used as the
            // SharedPreferences key.
            String roundId = bean.data.getRoundId();
            // Shows the rules once per round. Example: on the first visit the stored value is the
            // default 0, so the dialog and a toast appear and 1 is saved; later visits read 1 and
            // skip it. Without a rule URL nothing is shown or saved.
            int isAgree =  SharedPrefersUtils.getValue(CypAppUtils.getContext(),roundId,0);
            if(roundRuleUrl != null && isAgree != 1){
                ShopRulesDialog.newInstance(roundRuleUrl,roundName)
                        .show(getSupportFragmentManager(), "roundrule");
                SharedPrefersUtils.putValue(CypAppUtils.getContext(),roundId,1);
                CYP_ToastUtil.showToast("请先阅读场次规则");
            }
            // The invitation bar appears only for an invitation round (1) that the current buyer
            // has not yet accepted (0).
            if(bean.data.getInvitationRound() == 1 && bean.data.getCurrBuyerAccepted() == 0){
                invitation_min_tv.setText(bean.data.getInvitationRoundDesc());
                accept_num_tv.setText(bean.data.getHasAcceptCount() + "");
                invite_round_rl.setVisibility(View.VISIBLE);
            }else{
                invite_round_rl.setVisibility(View.GONE);
            }
            Map<String, String> map = new HashMap<>();
            map.put("phoneNum", CypGlobalBaseInfo.getUserInfo().getUserPhone());
            map.put("roundName", roundName);
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CCDETAIL_PV", map);
        }
    }

    /**
     * Rebuilds the status area from dataBean. It runs after a detail load and after a ROUND_STATUS
     * push. The reminder icon is hidden first, so it shows only when status 1 and
     * showAnOpenReminder 1 both hold.
     */
    private void setRoundStatus(){
        openReminderTv.setVisibility(View.GONE);
        int status = dataBean.getRoundStatus();
        tvAddressModeNameCarcount.setText(String.format("%s | %s | %s | 共%d辆", dataBean.getRoundStatusDesc(), dataBean.getCity(),dataBean.getAuctionModeName(), dataBean.getProductNum()));

        // Status 1 shows the start time and maybe the reminder. Statuses 2 and 5 only hide the
        // time. Statuses 3 and 4 also hide the time, and for an invitation round with the app in
        // the foreground they open a countdown dialog whose button closes the screen.
        if(status == 1){
            //显示打开开关
            if(dataBean.getShowAnOpenReminder() == 1){
                if(dataBean.getSetAnOpenReminder() == 1){
                    openReminderTv.setImageResource(R.mipmap.remind_opened_bg);
                }else {
                    //点击完后Setanopenremind变成1
                    openReminderTv.setImageResource(R.mipmap.remind_open_bg);
                }
                openReminderTv.setVisibility(View.VISIBLE);
            }
            //倒计时
            String time = dataBean.getStartTime();
            if(time == null || time.equals("")){
                tvStartTime.setVisibility(View.GONE);
            }else{
                tvStartTime.setVisibility(View.VISIBLE);
                tvStartTime.setText(time);
            }
        }else if(status == 2 || status == 5){//隐藏倒计时
            tvStartTime.setVisibility(View.GONE);
        }else if(status == 3 || status == 4){//隐藏倒计时
            tvStartTime.setVisibility(View.GONE);
            if(dataBean.getInvitationRound() == 1 && !DisplayUtil.isBackground(this)){
                // The dialog text is "round ended" for status 3 and "round revoked" for status 4.
                // Any exception while building or showing it is caught, and the screen stays open.
                try {
                    CYPDialog dia = new CYPDialog.Builder()
                            .setWithCountDown(true)
                            .setSingleButton(true)
                            .setTitle("3 秒")
                            .setContent(status == 3 ? "该邀约场竞拍结束"  : "该邀约场已被撤销")
                            .setRightText("返回")
                            .create();
                    dia.setOnCYPDialogClickListener(new CYPDialog.OnCYPDialogClickListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    dia.show(getSupportFragmentManager(),"exitDetail");
                }catch (Exception e){
                    e.fillInStackTrace();
                }

            }
        }
        // The status row is shown when at least one of its two children is visible.
        if(openReminderTv.getVisibility() ==View.VISIBLE || tvStartTime.getVisibility() == View.VISIBLE) {
            llStatus.setVisibility(View.VISIBLE);
        }else{
            llStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public void initRoundCarList(TradingHallCarEntity entity) {
        CYPLogger.d(TAG,"场次车列表initRoundCarList");
        // Hides the skeleton on the first response only, whether or not it carries data.
        if(skeletonScreen !=null && isFirstLoad){
            skeletonScreen.hide();
            isFirstLoad = false;
        }
        if (entity != null && entity.data != null) {
            List<AuctionGoodsRoundVOListBean> list = entity.getData().getAuctionGoodsRoundVOList();
            trading_hall_empty_layout.setVisibility(View.GONE);
            // Every response with data, refresh or page, passes its hub and user info to
            // CarAuctionModel and then calls ConnectionChangeReceiver.stopAndConnSignala.
            CarAuctionModel.getInstance().saveHubAndUserInfo(entity.data.getHubVO(),entity.data.getUserInfo());
            ConnectionChangeReceiver.stopAndConnSignala();
            switch (mLoadType) {
                case 50001:
                    smartRefreshLayout.finishRefresh();
                    // A refresh clears the list and refills it. An isHaveNextPage of 0 stops
                    // further load-more; any other value allows it again.
                    mListCarInfoBeans.clear();
                    if (list != null && list.size() > 0) {
                        mListCarInfoBeans.addAll(list);
                        roundcarAdapter.updateListView(mListCarInfoBeans);
                        if (entity.data.getIsHaveNextPage() == 0) {
                            roundcar_xrv.setNoMore(true);
                        } else {
                            roundcar_xrv.setNoMore(false);
                        }
                    } else {
                        // An empty first page shows the empty layout over a cleared list.
                        trading_hall_empty_layout.setVisibility(View.VISIBLE);
                        roundcarAdapter.notifyDataSetChanged();
                    }
                    break;
                case 50002:
                    // Load-more is marked complete before the page is looked at. An empty page
                    // ends paging, and a full page ends it only when isHaveNextPage is 0.
                    roundcar_xrv.loadMoreComplete();
                    if (list != null && list.size() > 0) {
                        if (roundcarAdapter != null) {
                            mListCarInfoBeans.addAll(list);
                            roundcarAdapter.notifyDataSetChanged();
                            if (entity.data.getIsHaveNextPage() == 0) {
                                roundcar_xrv.setNoMore(true);
                            }
                        }
                    } else {
                        roundcar_xrv.setNoMore(true);
                        roundcarAdapter.notifyDataSetChanged();
                    }
                    break;
            }

        } else {
            // A response without data ends the refresh, clears the list and shows the empty
            // layout. For a failed load-more it only rolls back pageNum and keeps the list.
            // Example: a failed request for page 3 sets pageNum back to 2, so the next load-more
            // asks for page 3 again.
            switch (mLoadType) {
                case 50001:
                    smartRefreshLayout.finishRefresh();
                    break;
                case 50002:
                    roundcar_xrv.loadMoreComplete();
                    pageNum--;
                    return;
            }
            mListCarInfoBeans.clear();
            roundcarAdapter.updateListView(mListCarInfoBeans);
            trading_hall_empty_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initRoundRemind(RoundRemindBean bean) {
        if(bean == null || !bean.success || bean.data == false){
            return;
        }
        if(dataBean.getShowAnOpenReminder() == 1){
            openReminderTv.setVisibility(View.VISIBLE);
            if(dataBean.getSetAnOpenReminder() == 1){
                openReminderTv.setImageResource(R.mipmap.remind_open_bg);
                //请求回来数据后不为1
                dataBean.setSetAnOpenReminder(0);
            }else {
                openReminderTv.setImageResource(R.mipmap.remind_opened_bg);
                dataBean.setSetAnOpenReminder(1);
            }
        }else{
            openReminderTv.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a new request on each call with page type "3", the current page and size, the round
     * id and the filter held by mTabFragment. The result comes back through initRoundCarList, and
     * mLoadType decides how it is used.
     */
    private void requstCarLvData() {
        submitBean = new GetAuctionCarListSubmitBean();
        submitBean.setPageType("3");
        submitBean.setPageIndex(pageNum);
        submitBean.setPageSize(pageSize);
        submitBean.setRoundId(roundId);
        submitBean.setAuctionScreenListQuery(mTabFragment.mUserFilter);
        presenter.getRoundCarList(submitBean);
    }

    /**
     * Nothing is sent until the user confirms. Confirming sends the refusal as response type "2".
     */
    private void refuseDialog(){
            CYPDialog dialog = new CYPDialog.Builder()
                    .setSingleButton(false)
                    .setWithCountDown(false)
                    .setTitle("确认拒绝")
                    .setContent("拒绝后将不能参与当前场次车源的竞拍，确认拒绝？")
                    .setLeftText("关闭")
                    .setRightText("确认").create();
            dialog.show(getSupportFragmentManager(), "d");
            dialog.setOnCYPDialogClickListener(new CYPDialog.OnCYPDialogClickListener() {
                @Override
                public void onConfirm() {
                    requestInvite("2");
                }

                @Override
                public void onCancel() {

                }
            });
    }

    /**
     * Sends the field roundId, not the id from the detail response, together with the user code
     * and the answer type.
     */
    private void requestInvite(String type){

            Map<String, String> map = new HashMap<>();
            map.put("roundId", roundId);
            map.put("userId", CypGlobalBaseInfo.getUserInfo().getUserCode());
            map.put("responseType", type);
            // "1" reloads the detail and "2" closes the screen, but only when data is true.
            // Otherwise the server message is shown; a failure shows the network error.
            presenter.getInvitationResponse(map, new GenericCallback<RoundRemindBean>() {
                @Override
                public void onSuccess(RoundRemindBean bean) {
                    if (bean.data){
                        if (type.equals("1")){
                            presenter.getRoundDetail(roundId);
                        }else if (type.equals("2")){
                            finish();
                        }
                    }else{
                        CYP_ToastUtil.showToast(bean.msg);
                    }
                }

                @Override
                public void onFailure(Throwable e, String msg) {
                    CYP_ToastUtil.showToast(getString(R.string.net_error_prompt));
                }

            });

    }

    @Override
    protected void onDestroy() {
        // Unregisters the attention layout and stops the adapter's timers so that they do not keep
        // running after the screen is gone.
        super.onDestroy();
        if (car_attention_layout != null) {
            car_attention_layout.unRegister();
            car_attention_layout = null;
        }
        if (roundcarAdapter != null) {
            roundcarAdapter.cancelAllTimers();
        }

    }

    //监听登录之后的广播
    @Subscribe
    public void onRxBusLoginEvent(RxBusLoginEvent event) {
        CYPLogger.i(TAG, "onRxBusLoginEvent: 登陆了");
        // Only the STATUS_LOGIN event reloads the screen, and only once the list view has been
        // bound.
        if (event != null) {
            if (event.getId() == RxBusLoginEvent.STATUS_LOGIN) {
                if (roundcar_xrv != null) {
                    refreshView();
                }
            }
        }
    }


    @Subscribe
    public void onRxBusChangeTabEvent(TabChangeEvent event) {
        if (event == null) {
            return;
        }
        // A TabChangeEvent with id 1 reloads the screen; other ids are ignored.
        if (event.getId() == 1) {
            refreshView();
        }
    }

    /**
     * 获取交易大厅推送 竞拍中。暂停中车辆推送
     */
    private boolean isFirstLoad = true;
    @Subscribe
    public void onRxBusTradingHallEvent(RxBusOfferEvent event) {
        // Events with id 0 are ignored. The other ids are handled by the switch below, and ids it
        // does not list do nothing.
        if (event != null && event.getId() != 0) {
            CYPLogger.e(TAG, "场列表推送》》》" + event.getId());
            switch (event.getId()) {
                case FlagBase.ROUND_STATUS:
                    RoundStatusBean roundStatusBean = event.getRoundStatusBean();
                    if(roundStatusBean != null && dataBean!= null){
                        // Applied only to this round, and only after the detail has loaded,
                        // because dataBean is changed directly.
                        if (roundStatusBean.getRoundId().equals(roundId)) {
                            CYPLogger.e(TAG, "场列表推送》》》ROUND_STATUS" + roundStatusBean.toString());
                            // Applies the pushed round status locally, redraws the header state,
                            // and reloads the list from page 1.
                            dataBean.setAuctionMode(roundStatusBean.getAuctionMode());
                            dataBean.setRoundStatus(roundStatusBean.getRoundStatus());
                            dataBean.setStartTime(roundStatusBean.getStartTime());
                            dataBean.setRoundStatusDesc(roundStatusBean.getRoundStatusDesc());
                            setRoundStatus();
                            pageNum = 1;
                            mLoadType = 50001;
                            requstCarLvData();
                        }
                    }
                    break;
                case FlagBase.CAR_OFTHE_AUCTION:
                    PushOfAuction pushOfAuction = event.getPushOfAuction();
                    if (pushOfAuction == null){
                        return;
                    }
                    // Marks the round as revoked (4) locally and asks the user to pick another
                    // round. For a round that is not an invitation round, OK opens the table
                    // screen through the router; in both cases it then closes this screen.
                    if(pushOfAuction.getRoundId().equals(roundId)){
                        CYPLogger.e(TAG, "场列表推送》》》CAR_OFTHE_AUCTION" + pushOfAuction.toString());
                        dataBean.setRoundStatus(4);
                        dataBean.setRoundStatusDesc("已撤销");
                        new SCDialog(context)
                                .withContent("场次被撤销，请查看其他场次")
                                .withCenterButton("确定", new OnButtonClickListener() {
                                    @Override
                                    public void onButtonClick() {
                                        if(dataBean.getInvitationRound() != 1){
                                            Router.start(RoundDetailActivity.this, "velvimex://table/cyptable?index=1&fragindex=1");
                                        }
                                        finish();
                                    }
                                })
                                .show();
                    }
                    break;
                // These three cases fall through on purpose. A START event logs all three lines, a
                // SUSPENDED event logs the last two, and all of them end in pushCarCountDown.
                case FlagBase.CAR_COUNT_DOWN_START:
                    // 开始倒计时
                    CYPLogger.e(TAG, "场列表推送》》》开始倒计时");
                    // 暂停
                case FlagBase.CAR_COUNT_DOWN_SUSPENDED:
                    CYPLogger.e(TAG, "场列表推送》》》暂停");
                case FlagBase.CAR_COUNT_DOWN_RESTORE:

                    CYPLogger.e(TAG, "场列表推送》》》恢复暂停");
                    carListPushUtil.pushCarCountDown(mListCarInfoBeans, roundcarAdapter, event.getPushOfAuction());

                    break;
                case FlagBase.CAR_UPCAR:
                    //上架推送
                    CYPLogger.e(TAG, "场列表推送》》》上车" + mListCarInfoBeans.size());
                    AuctionGoodsRoundVOListBean listBean = event.getAuctionGoodsRoundVOListBean();
                    if (listBean != null){
                        // Cars pushed for another round are skipped. pushUPCar gets the current
                        // filter and returns the list that replaces mListCarInfoBeans.
                        if(!listBean.getAuctionInfo().getRoundId().equals(roundId)){
                            break;
                        }
                        mListCarInfoBeans = carListPushUtil.pushUPCar(mListCarInfoBeans, roundcarAdapter, listBean, mTabFragment.mUserFilter);
                        if (mListCarInfoBeans != null && mListCarInfoBeans.size() > 0){
                            trading_hall_empty_layout.setVisibility(View.GONE);
                        }
                        CYPLogger.e(TAG, "场列表推送》》》上车" + mListCarInfoBeans.size());
                        roundcarAdapter.updateListView(mListCarInfoBeans);
                    }
                    break;
                case FlagBase.CAR_PRIVIEW_CARDOWN:
                    //下架推送
                    CYPLogger.e(TAG, "场列表推送》》》CAR_PRIVIEW_CARDOWN");
                    // This case and the per-car cases after it pass the list and adapter to
                    // CarListPushUtil without checking the round id here.
                    carListPushUtil.pushCarDown(mListCarInfoBeans, roundcarAdapter, event.getPushOfAuction());
                    break;
                case FlagBase.CAR_OFFER:
                    CYPLogger.e(TAG, "场列表推送》》》CAR_OFFER");
                    carListPushUtil.pushCarOffer(mListCarInfoBeans, roundcarAdapter, event.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_OPTIMIZATION_OFFER:
                    CYPLogger.e(TAG, "场列表推送》》》CAR_OPTIMIZATION_OFFER");
                    carListPushUtil.pushOptimizationOffer(mListCarInfoBeans, roundcarAdapter, event.getCarBidResult());
                    break;
                case FlagBase.CAR_OFFER_SELF://车价格推送
                    CYPLogger.e(TAG, "场列表推送》》》CAR_OFFER_SELF");
                    carListPushUtil.pushCarOfferSelf(mListCarInfoBeans, roundcarAdapter, event.getCarBidResult());
                    break;
                case FlagBase.CAR_RESULT://结果推送
                    CYPLogger.e(TAG, "结果推送");
                    carListPushUtil.pushCarResult(mListCarInfoBeans, roundcarAdapter, event.getCarAuctionEnd());
                    break;
                case FlagBase.BIDDING_PRICE://底价提醒
                    CYPLogger.e(TAG, "场列表推送》》》BIDDING_PRICE");
                    carListPushUtil.pushBiddingPrice(mListCarInfoBeans, roundcarAdapter, event.getBiddingPrice());
                    break;
                case FlagBase.CAR_PROMISETAG:
                    CYPLogger.e(TAG, "承诺");
                    // Unlike the other cases, this one gets only the list and the auction id, with
                    // no adapter.
                    carListPushUtil.pushPromisetag(mListCarInfoBeans, event.getAuctionId());
                    break;
                case FlagBase.CAR_FOCUS://关注
                    CYPLogger.e(TAG, "关注");
                    carListPushUtil.pushFocus(mListCarInfoBeans, roundcarAdapter, event.getAuctionInfoBean());
                    break;
                case FlagBase.AUCTIONNER_BID:
                    CYPLogger.e(TAG, "场列表推送》》》AUCTIONNER_BID");
                    carListPushUtil.pushAuctionerBid(mListCarInfoBeans, roundcarAdapter, event.getPushOfAuction());
                    break;
                //底价涨幅
                case FlagBase.CAR_EDIT_PRICE:
                    CYPLogger.e(TAG, "场列表推送》》》CAR_EDIT_PRICE");
                    carListPushUtil.pushBasePrice(mListCarInfoBeans, roundcarAdapter, event.getAuctionInfoBean());
                    break;
                case FlagBase.DARK_PRICE_USER:
                    CYPLogger.e(TAG, "场列表推送》》》DARK_AUCTION_PRICE");
                    carListPushUtil.pushDarkPrice(mListCarInfoBeans, roundcarAdapter, event.getAuctionInfoBean());
                    break;
                // 本地投标成功
                case FlagBase.CAR_SEALED_PRICE:
                    CYPLogger.i(TAG, "本地 投标成功消息");
                    carListPushUtil.pushDarkAuctionBid(mListCarInfoBeans, roundcarAdapter, event);
                    break;
                case FlagBase.CAR_BID_COUPONINFO:
                    CYPLogger.e(TAG, "出价使用优惠券");
                    // This case also passes the list view to the helper.
                    carListPushUtil.pushBidCouponInfo(mListCarInfoBeans, roundcarAdapter, roundcar_xrv, event.getAuctionInfoBean());
                    break;
                case FlagBase.ROUND_UPDATENUM:
                    // A count change for this round shows the refresh prompt, and the list is
                    // reloaded only when the user taps it.
                    RoundStatusBean roundStatusBeans = event.getRoundStatusBean();
                    if(roundStatusBeans == null){
                        return;
                    }
                    if (roundStatusBeans.getRoundId().equals(roundId)) {
                        refresh_ll.setVisibility(View.VISIBLE);
                    }
                    break;
                case FlagBase.CAR_UPDATE_BASE_PRICE:
                    CYPLogger.e(TAG, "编辑保留价");
                    carListPushUtil.pushUpdateBasePrice(mListCarInfoBeans,roundcarAdapter,event.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_UPDATE_TIME_PRICE:
                    CYPLogger.i(TAG,"修改了时间或者价格");
                    carListPushUtil.pushUpdateTimePrice(mListCarInfoBeans,roundcarAdapter,event.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_STATUS_CHANGE:
                    CYPLogger.i(TAG, "onRxBusSignalrEvent: 收到现场拍立即结束推送");
                    carListPushUtil.pushCarEnd(mListCarInfoBeans, roundcarAdapter, event.getPushOfAuction());
                    break;
                // 倒计时暂停、恢复
                case FlagBase.CAR_LEFT_TIME_STOP:
                    CYPLogger.i(TAG,"倒计时暂停");
                    // Pause and resume both go to the same helper, which is handed the pushed
                    // auction info.
                    carListPushUtil.pushSuperDaoCountDown(mListCarInfoBeans,roundcarAdapter,event.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_LEFT_TIME_RECOVERY:
                    CYPLogger.i(TAG,"倒计时恢复");
                    carListPushUtil.pushSuperDaoCountDown(mListCarInfoBeans,roundcarAdapter,event.getAuctionInfoBean());
                    break;

            }
        }
    }
}
