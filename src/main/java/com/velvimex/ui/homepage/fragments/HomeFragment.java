/*
 * Drives the home screen. init binds the views, registers for bus events, builds the refresh
 * header, app-bar listeners and skeleton placeholders, then asks the presenter for data. The
 * presenter answers through the IHomeView callbacks implemented here (banner, quick entries,
 * operation cards, notices, privacy config, focus count and others). isRequestUpdate gates a
 * startup chain that runs once: the upgrade check, then the new-person request, then notices or
 * the operation popup, then vouchers and cached push data. isExpand and isEnableExpand track the
 * quick-entry grid, and the bus subscribers reload or re-request parts of the page when the tab,
 * login state, recommendation pushes or new-task state change.
 */
package com.velvimex.ui.homepage.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.UserInfo;
import com.velvimex.cheyipaitrade.bean.HomeBannerBean;
import com.velvimex.cheyipaicommon.base.fragments.BaseMvpFragment;
import com.velvimex.cheyipaicommon.base.views.RefreshLottieHeader;
import com.velvimex.cheyipaicommon.eventbeans.RxBusLoginEvent;
import com.velvimex.cheyipaicommon.interfaces.Callback;
import com.velvimex.cheyipaicommon.recycler.BaseRecyclerAdapter;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DoubleClickUtil;
import com.velvimex.cheyipaicommon.utils.NetworkUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.adapter.FragmentViewPageAdapter;
import com.velvimex.cheyipaitrade.adapter.IndicatorAdapter;
import com.velvimex.cheyipaitrade.bean.CypHomeRoundBean;
import com.velvimex.cheyipaitrade.bean.HomeHotAndActivityBean;
import com.velvimex.cheyipaitrade.bean.HomeHotShopBean;
import com.velvimex.cheyipaitrade.bean.NotificationBean;
import com.velvimex.cheyipaitrade.bean.PortraitRecommend;
import com.velvimex.cheyipaitrade.bean.RxBusTradingHallEvent;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.bean.YCPHomeAuctionCarEntity;
import com.velvimex.cheyipaitrade.fragments.HomeRecommendCarFragment;
import com.velvimex.cheyipaitrade.rxbusevents.TabChangeEvent;
import com.velvimex.cheyipaitrade.widgets.StatusLayout;
import com.velvimex.newtask.RxBusNewTasklEvent;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.MainActivity;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.adapters.HomeFucAdapter;
import com.velvimex.ui.homepage.beans.HomeCouponInfoBean;
import com.velvimex.ui.homepage.beans.RxBusRecommendEvent;
import com.velvimex.ui.homepage.common.AnimUtil;
import com.velvimex.ui.homepage.models.beans.HomeAdvertRemakeEntity;
import com.velvimex.ui.homepage.models.beans.HomeNoticeEntity;
import com.velvimex.ui.homepage.models.beans.HomeRoundEntity;
import com.velvimex.ui.homepage.models.beans.HomeVoucherInfoBean;
import com.velvimex.ui.homepage.models.beans.HomeVoucherStateBean;
import com.velvimex.ui.homepage.models.beans.PopularTagBean;
import com.velvimex.ui.homepage.models.beans.PrivacyPolicyBean;
import com.velvimex.ui.homepage.models.beans.TransformerConfig;
import com.velvimex.ui.homepage.models.beans.UserOnlineStatus;
import com.velvimex.ui.homepage.presenter.HomePresenterImpl;
import com.velvimex.ui.homepage.presenter.MainPresenter;
import com.velvimex.ui.homepage.view.IHomeView;
import com.velvimex.ui.homepage.view.PopNoticeDialog;
import com.velvimex.ui.jpush.PushSdk;
import com.velvimex.utils.GsonUtil;
import com.velvimex.webview.GetH5InfoUtlis;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.mobstat2.lib.MobStat;
import com.lanvitor.android.sdk.prome.Prome;
import com.lanvitor.android.sdk.prome.finishmanager.FinishManager;
import com.lanvitor.android.sdk.prome.finishmanager.IPromeFinishCallback;
import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.smartrefresh.layout.SmartRefreshLayout;
import com.lanvitor.android.sdk.smartrefresh.layout.api.RefreshHeader;
import com.lanvitor.android.sdk.smartrefresh.layout.api.RefreshLayout;
import com.lanvitor.android.sdk.smartrefresh.layout.listener.OnRefreshListener;
import com.lanvitor.android.sdk.widget.utils.StatusBarUtils;
import com.lanvitor.sysmsglib.SysMsgSdk;
import com.lanvitor.sysmsglib.entity.TypeEntity;
import com.stx.xhb.xbanner.XBanner;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Acts as the MVP view that HomePresenterImpl calls back into. It also receives the scroll
 * position of the embedded recommend-car list through onScrollListenr, which slides the new-person
 * badge out of the way or back.
 */
public class HomeFragment extends BaseMvpFragment<IHomeView, HomePresenterImpl> implements IHomeView, HomeRecommendCarFragment.RecommendCarListScrollListenr {
    /**
     * Preference key holding a cached push payload for the top-of-home notice.
     * readHomeRecommendData consumes it and clears it only after the JSON parses.
     */
    public static final String HOME_NOTYFY_DATA = "home_notify_data";
    /**
     * Preference key holding the raw aggregated-recommendation push JSON. onRxBusRecommendEvent
     * writes it, and readHomeRecommendData reads it once and blanks it immediately.
     */
    public static final String HOME_RECOMMEND_DATA = "home_recommend_data";
    /**
     * Preference flag that hides the notice bar. It is set true when the user taps delete or when
     * a newly seen notice has publish status 2, and setLastNotice resets it whenever NOTICE_ID
     * changes.
     */
    public static final String IS_DELETE = "IS_DELETE";
    /**
     * Preference key storing the id of the last notice seen by setLastNotice, used to detect that
     * a different notice has arrived.
     */
    public static final String NOTICE_ID = "NOTICE_ID";
    private static final String TAG = "hHomeFragment";
    static final String[] PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};
    @BindView(R.id.fake_status_bar)
    View fake_status_bar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.home_tv_notice)
    TextView home_tv_notice;
    @BindView(R.id.home_scroll_view)
    NestedScrollView scroll_view;
    /*轮播*/
    @BindView(R.id.home_xbanner)
    XBanner banner;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    /*快速入口*/
    @BindView(R.id.function_rv)
    RecyclerView function_rv;
    /*广告*/
    @BindView(R.id.home_operational_first_rlyt)
    RelativeLayout home_operational_first_rlyt;
    @BindView(R.id.home_operation_first_title_tv)
    TextView home_operation_first_title_tv;
    @BindView(R.id.home_operation_first_subtitle_tv)
    TextView home_operation_first_subtitle_tv;
    @BindView(R.id.home_operation_first_iv)
    ImageView home_operation_first_iv;
    @BindView(R.id.home_operational_second_rlyt)
    RelativeLayout home_operational_second_rlyt;
    @BindView(R.id.home_operation_second_top_title_tv)
    TextView home_operation_second_top_title_tv;
    @BindView(R.id.home_operation_second_top_subtitle_tv)
    TextView home_operation_second_top_subtitle_tv;
    @BindView(R.id.home_operation_second_iv)
    ImageView home_operation_second_iv;
    @BindView(R.id.home_operational_third_rlyt)
    RelativeLayout home_operational_third_rlyt;
    @BindView(R.id.home_operation_third_top_title_tv)
    TextView home_operation_third_top_title_tv;
    @BindView(R.id.home_operation_third_top_subtitle_tv)
    TextView home_operation_third_top_subtitle_tv;
    @BindView(R.id.home_operation_third_iv)
    ImageView home_operation_third_iv;
    @BindView(R.id.home_operation_big_ll)
    LinearLayout home_operation_big_ll;

    /*车辆*/
    @BindView(R.id.car_msg_expand_tv)
    TextView car_msg_expand_tv;
    @BindView(R.id.car_msg_tv)
    TextView car_msg_tv;
    //加载刷新
    @BindView(R.id.status_layout)
    StatusLayout status_layout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.imv_message_unread)
    ImageView imv_message_unread;

    @BindView(R.id.home_indicator)
    MagicIndicator home_indicator;

    @BindView(R.id.home_car_vp)
    ViewPager home_car_vp;

    @BindView(R.id.home_recommend_car_flyt)
    FrameLayout home_recommend_car_flyt;

    @BindView(R.id.home_fragment_llyt)
    LinearLayout home_fragment_llyt;

    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.home_function_close_llyt)
    LinearLayout home_function_close_llyt;
    @BindView(R.id.function_animtion_llyt)
    LinearLayout function_animtion_llyt;
    @BindView(R.id.home_juhe_iv)
    ImageView home_juhe_iv;

    @BindView(R.id.home_wx_iv)
    ImageView home_wx_iv;
    @BindView(R.id.newperson_suspension_iv)
    ImageView newperson_suspension_iv;
    @BindView(R.id.rl_serch_all)
    MaterialToolbar rl_serch_all;
    @BindView(R.id.serch)
    LinearLayout serch;
    @BindView(R.id.newperson_guide_tips_tv)
    TextView newperson_guide_tips_tv;
    @BindView(R.id.newperson_guide_tips_llyt)
    LinearLayout newperson_guide_tips_llyt;
    @BindView(R.id.home_newperson_gift_llyt)
    LinearLayout home_newperson_gift_llyt;
    @BindView(R.id.tv_newperson_couponTotal)
    TextView tv_newperson_couponTotal;
    @BindView(R.id.banner_cardview)
    CardView banner_cardview;

    @BindView(R.id.ll_notice)
    LinearLayout ll_notice;

    /**
     * True while the quick-entry grid shows the expanded list of ten real entries. Tapping
     * position 9 sets it, and closeVajra flips it back, so it must only be flipped from a known
     * state.
     */
    private boolean isExpand;
    /**
     * True only when the last setHomeFuc call received more than ten entries, which makes position
     * 9 the "更多" toggle instead of a normal entry.
     */
    private boolean isEnableExpand;
    private RefreshLottieHeader mRefreshLottieHeader;//刷新


    private IndicatorAdapter homeIndicatorAdapter;
    private FragmentViewPageAdapter carVpAdapter;

    private CommonNavigator commonNavigator;

    /*轮播图数据*/
    private List<HomeBannerBean.DataBean> mBannerList = new ArrayList<>();
    /*快速入口*/
    private List<TransformerConfig.DataBean> homeFucList = new ArrayList<>();
    /**
     * Expanded-grid contents. setHomeFuc reassigns this field to a subList view of the incoming
     * list rather than filling it.
     */
    private List<TransformerConfig.DataBean> homeFucListExpand = new ArrayList<>();
    /**
     * Tab titles for the car pager. initMagicIndicatorTitle rebuilds this list together with
     * carListFragments so that the two always line up by index.
     */
    private List<String> indicatorTitleList = new ArrayList<>();
    /**
     * The same list instance is handed to carVpAdapter, so clearing and refilling it followed by
     * notifyDataSetChanged is how the pager's pages change.
     */
    private List<Fragment> carListFragments = new ArrayList<>();
    /**
     * Stays false until showOriginDialog first starts the startup chain. Once true,
     * updatePartialContent may replay cached push data, and showOriginDialog becomes a no-op.
     */
    private boolean isRequestUpdate = false;

    /**
     * Created lazily at most once and reused afterwards. While it is still null, an empty notice
     * result triggers a request for the operation popup instead.
     */
    private PopNoticeDialog mNoticeDialog;
    private PopNoticeDialog mOperationDialog;

    private PopupWindow mWarmTipsPopupWindow;
    private View mWarmTipsPopupWindowView;
    private HomeFucAdapter homeFucAdapter;
    private SkeletonScreen homeFucScreen;
    private ViewSkeletonScreen skeletonOperation;
    private ViewSkeletonScreen skeletonBannerView;

    private PortraitRecommend.DataBean portraitDataBean;
    /**
     * True while the new-person badge sits in its resting place. This keeps the many ACTION_MOVE
     * events from starting a fresh slide-out animation each time.
     */
    private boolean isShowAnimation = true;
    /**
     * Mirrors setUserVisibleHint. The app-bar offset listener and login events do nothing while
     * the home page is not visible.
     */
    private boolean isVisibleToUser = true;

    public static final String SHOW_WARM_TIP_GUIDE = "show_warm_tips_guide";//用户点击弹窗后存的
    /**
     * Holds the privacy version the user last accepted. init and setDataConfig compare it to
     * decide between re-initialising, showing the privacy popup, or going straight to the startup
     * chain.
     */
    public static final String SHOW_WARM_TIP_GUIDE_VERSION = "show_warm_tips_guide_version";//弹窗的版本号



    @Override
    protected int setLayoutResourceID() {
        return R.layout.home_fragment;
    }
    /**
     * Holds up to two notices chosen by popNoticeDialog. The dialog and its button share this
     * list, and the button marks poplist.get(0) as read.
     */
    private List<HomeNoticeEntity.DataBean> poplist = new ArrayList<>();

    @Override
    protected void init() {

        // A flag computed by the next two checks is true only when a privacy version was stored
        // earlier and it differs from the fixed literal. An empty stored value (never accepted)
        // gives false, and a stored value equal to the literal also gives false.
        boolean showWarmTipsNewVersion = false;
        Context mContext = CypAppUtils.getContext();
        if (!"9.9.12".equals(SharedPrefersUtils.getValue(CypAppUtils.getContext(), SHOW_WARM_TIP_GUIDE_VERSION, ""))) {
            showWarmTipsNewVersion = true;
        }
        if (TextUtils.isEmpty(SharedPrefersUtils.getValue(CypAppUtils.getContext(), SHOW_WARM_TIP_GUIDE_VERSION, ""))) {//未弹过windowpop
            showWarmTipsNewVersion = false;
        }
        // Only in that case, and only when the application context is the app's own Application
        // class, is its post-create hook run early.
        if (showWarmTipsNewVersion && mContext instanceof CYPApplication) {
            CYPLogger.i(TAG, "222: 获取定位");
            ((CYPApplication) mContext).onAfterCreateApplication();
        }
        // Binding must come before initView and everything after it, because every @BindView field
        // is null until this call.
        ButterKnife.bind(this, getContentView());
        // Registration is what lets the @Subscribe methods below receive tab, login,
        // recommendation and new-task events.
        RxBus2.get().register(this);
        // Resetting the flag lets showOriginDialog run its one-time startup chain for this view.
        isRequestUpdate = false;
        Glide.with(CypAppUtils.getContext()).load(R.mipmap.home_juhe_gif).into(home_juhe_iv);
        initView();//ui
        // Expands the app bar and resets the main tab bar to its non-pinned state before any data
        // arrives.
        viewToTop();
        // A page-view analytics event tagged with the user's phone and the located city name.
        Map<String, String> props = new HashMap<>();
        props.put("phoneNum", CypGlobalBaseInfo.getUserInfo().getUserPhone());
        props.put("city", CypAppUtils.getLocationCityName());

        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_PV", props);

        // The network check and all presenter requests happen inside dataRequest, after the views
        // are ready.
        dataRequest();//接口
    }

    @Override
    public void onResume() {
        // Runs on every return to the page so that login-dependent parts (focus count, unread dot,
        // aggregate icon) stay current.
        super.onResume();
        CYPLogger.i("PushReceiverTest", "HomeFragment onResume");
        updatePartialContent();
    }

    /**
     * 数据请求
     */
    private void dataRequest() {
        // Without a network, only the no-network status is shown. The tabs are not rebuilt and
        // nothing is requested.
        if (!NetworkUtils.isNetworkAvailable(getMContext())) {
            status_layout.setStatusType(StatusLayout.TYPE_NO_NETWORK);
            return;
        }
        // The pager is rebuilt before any request, so a reload always starts from a single fresh
        // recommend-car page.
        initMagicIndicatorTitle();
        presenter.getHomeBanner();//banner图
        presenter.getHomeselectVajraList();//金刚区
        presenter.getHomeOperation();//运营活动
        // Its answer lands in setDataConfig, which either shows the privacy popup or moves
        // straight on to showOriginDialog.
        presenter.getPrivacyInfo();
        CYPLogger.i("PushReceiverTest", "HomeFragment dataRequest");
        // This also runs from onResume, so on first start the login-dependent requests can be
        // issued twice.
        updatePartialContent();
    }

    /**
     * 部分更新
     */
    private void updatePartialContent() {
        // A null or empty token counts as logged out. The bidding labels, unread dot and aggregate
        // icon are hidden, and no per-user request is sent.
        if (CypGlobalBaseInfo.getUserInfo().getToken() == null || CypGlobalBaseInfo.getUserInfo().getToken().equals("")) {
            car_msg_expand_tv.setVisibility(View.GONE);
            car_msg_tv.setVisibility(View.GONE);
            imv_message_unread.setVisibility(View.GONE);
            home_juhe_iv.setVisibility(View.GONE);
            return;
        }

        presenter.sendUserStatusRequest(getMContext());//获取个人信息

        presenter.getFocusCount();//关注车辆数
        getMsgStatus();//消息合集
        presenter.getJuheInfo();//个性推荐车单持久信息
        CYPLogger.i("PushReceiverTest", "updatePartialContent isRequestUpdate: " + isRequestUpdate);
        // Cached push data is only replayed after the startup chain has begun, so it does not pop
        // up ahead of the upgrade check and privacy flow.
        if (isRequestUpdate) {//初始化加载完成后，展示聚合弹窗和首页顶部推荐
            readHomeRecommendData();
        }
    }


    /**
     * 读取缓存的推送数据，展示聚合弹窗和首页顶部推荐
     */
    private void readHomeRecommendData() {
        // The cached value is blanked straight after it is read. The aggregate dialog is therefore
        // consumed once, even when parsing fails or the home tab is not selected and nothing is
        // shown.
        String message = SharedPrefersUtils.getValue(CypAppUtils.getContext(), HOME_RECOMMEND_DATA, "");
        SharedPrefersUtils.putValue(CypAppUtils.getContext(), HOME_RECOMMEND_DATA, "");
        CYPLogger.i("PushReceiverTest", "聚合弹窗 : " + message);
        if (!TextUtils.isEmpty(message)) {
            try {
                NotificationBean notificationBean = GsonUtil.GsonToBean(message, NotificationBean.class);
                // The recommendation dialog is only requested when the main activity reports the
                // home tab (index 0) as selected. Otherwise the already-cleared payload is simply
                // dropped.
                if (MainActivity.sSelectIndex == 0) {
                    CYPLogger.i("PushReceiverTest", "readHomeRecommendData : " + notificationBean.getMessageId());
                    presenter.getHomeDialogRecommend(getActivity(), notificationBean);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Unlike the aggregate payload, the top-notice payload is cleared only after GsonToBean
        // returns. JSON that fails to parse therefore stays stored and is tried again on the next
        // call.
        String notifyMessage = SharedPrefersUtils.getValue(CypAppUtils.getContext(), HOME_NOTYFY_DATA, "");
        CYPLogger.i("PushReceiverTest", "首页顶部显示 : " + notifyMessage);
        if (!TextUtils.isEmpty(notifyMessage)) {
            try {
                NotificationBean notificationBean = GsonUtil.GsonToBean(notifyMessage, NotificationBean.class);
                CYPLogger.i("PushReceiverTest", "首页顶部显示 : " + CypAppUtils.getTopactivity());
                SharedPrefersUtils.putValue(CypAppUtils.getContext(), HOME_NOTYFY_DATA, "");
                // The presenter receives the parsed bean together with its title and message text
                // for the top-of-home recommendation.
                presenter.haveRecommendCar(getActivity(), notificationBean, notificationBean.getMessageTilte(), notificationBean.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Expands the app bar and sends the main tab bar the same "not pinned" state the offset
     * listener sends while the bar is not fully collapsed.
     */
    private void viewToTop() {
        app_bar_layout.setExpanded(true);
        MainPresenter.getInstance().definedTabView(0, false);//显示全部

    }

    private void getMsgStatus() {
        // Asks the system-message SDK for the business message types. Only the first returned
        // type's unread count drives the red dot.
        SysMsgSdk.getTypesData(null, "velvimex_business", new SysMsgSdk.MsgTypesCallback() {
            @Override
            public void onGetTypesDataSuccess(TypeEntity[] typeEntities) {
                // An empty array leaves the dot as it was, a positive count shows it, zero hides
                // it, and a failed call also hides it.
                if (typeEntities.length > 0) {
                    if (typeEntities[0].unReadCount > 0) {
                        imv_message_unread.setVisibility(View.VISIBLE);
                    } else {
                        imv_message_unread.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onGetTypesDataFail(String s) {
                imv_message_unread.setVisibility(View.GONE);
            }
        });


    }


    /**
     * 初始化视图
     */
    private void initView() {
        // setHeader finishes any refresh in progress before swapping in the animated header, and
        // the header is kept in mRefreshLottieHeader.
        setHeader(mRefreshLottieHeader = new RefreshLottieHeader(mContext));
        // The spacer view is sized to the real status-bar height, so content starts below it. For
        // example, a 72-px status bar gives a 72-px spacer.
        int statusBarHeight1 = StatusBarUtils.getHeight(getMContext()); //获取状态栏高度
        ViewGroup.LayoutParams lp = fake_status_bar.getLayoutParams();
        lp.height = statusBarHeight1;
        fake_status_bar.setLayoutParams(lp);

        // Down and move mark the page as scrolling, move also slides the new-person badge out, and
        // up slides it back. Returning false leaves the touch to the coordinator's own scrolling.
        coordinator.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isScolling = true;
                        CYPLogger.i(TAG, "run: 停止了，isScolling：" + isScolling);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        isScolling = true;
                        changeViewPosition(home_newperson_gift_llyt, false);//滚动效果
                        CYPLogger.i(TAG, "run: 停止了，isScolling：" + isScolling);
                        break;
                    case MotionEvent.ACTION_UP:
                        isScolling = false;
                        CYPLogger.i(TAG, "run: 停止了，isScolling：" + isScolling);
                        CYPLogger.i(TAG, "handleMessage: 发送Hander");
                        changeViewPosition(home_newperson_gift_llyt, true);//滚动效果
                        break;
                }
                return false;
            }
        });

        // The behavior is only attached once layout has run, hence the post. A drag callback that
        // always returns true lets the user drag the app bar itself.
        app_bar_layout.post(new Runnable() {
            @Override
            public void run() {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) app_bar_layout.getLayoutParams();
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
                if (behavior != null) {
                    behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(AppBarLayout appBarLayout) {
                            return true;
                        }
                    });
                }
            }
        });

        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses. The listener both toggles the content under the bar and tells the main
        // presenter whether the header is pinned.
        app_bar_layout.addOnOffsetChangedListener(new
                                                          AppBarLayout.OnOffsetChangedListener() {
                                                              // Belongs to this listener instance. It stops every
                                                              // offset callback from restarting the shrink
                                                              // animation while the animation is still running.
                                                              boolean msgAnimating = false;

                                                              @Override
                                                              /**
                                                               * verticalOffset代表滚动的距离，只有负值，初始值为0；
                                                               * 滚动距离达到AppBarLayout.getTotalScrollRange时即为吸顶
                                                               */
                                                              public void onOffsetChanged(AppBarLayout appBarLayout, final int verticalOffset) {

                                                                  if (!isVisibleToUser)
                                                                      return;

                                                                  // Any collapse hides the nested scroll view. If the
                                                                  // long bidding message is showing, it plays the
                                                                  // shrink animation once, then gives way to the
                                                                  // compact count label.
                                                                  if (verticalOffset < 0) {
                                                                      scroll_view.setVisibility(View.GONE);
                                                                      if (car_msg_expand_tv.getVisibility() == View.VISIBLE && !msgAnimating) {
                                                                          Animation scaleAnim = AnimationUtils.loadAnimation(getMContext(), R.anim.home_car_scale);
                                                                          msgAnimating = true;
                                                                          car_msg_expand_tv.startAnimation(scaleAnim);
                                                                          scaleAnim.setAnimationListener(new Animation.AnimationListener() {
                                                                              @Override
                                                                              public void onAnimationStart(Animation animation) {

                                                                              }

                                                                              @Override
                                                                              public void onAnimationEnd(Animation animation) {
                                                                                  car_msg_expand_tv.setVisibility(View.GONE);
                                                                                  car_msg_tv.setVisibility(View.VISIBLE);
                                                                                  msgAnimating = false;
                                                                              }

                                                                              @Override
                                                                              public void onAnimationRepeat(Animation animation) {

                                                                              }
                                                                          });

                                                                      }

                                                                  } else {
                                                                      scroll_view.setVisibility(View.VISIBLE);
                                                                  }

                                                                  CYPLogger.d(TAG, "onOffsetChanged : " + verticalOffset + "  totalScrollRange ： " + appBarLayout.getTotalScrollRange());

                                                                  // Fully collapsed means |offset| has reached the
                                                                  // total scroll range. With a range of 600, an offset
                                                                  // of -600 pins the header only if the home tab is
                                                                  // selected, while -300 sends the unpinned state.
                                                                  if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                                                                      CYPLogger.i("TAG111", "首页调用 definedTabView: isRefresh:");
                                                                      if (MainPresenter.getInstance().getSelectIndex() == 0) {
                                                                          MainPresenter.getInstance().definedTabView(0, true);//吸顶
                                                                      }
                                                                  } else {
                                                                      MainPresenter.getInstance().definedTabView(0, false);//显示金刚区
                                                                  }

                                                              }
                                                          });
        // The refresh layout is the content StatusLayout shows when the status is TYPE_NORMAL, and
        // setHomeBanner switches to that status.
        status_layout.setNormalView(refreshLayout);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // closeVajra flips isExpand rather than clearing it, so the flag is set to false
                // explicitly afterwards to keep it consistent whatever state the grid was in.
                closeVajra();
                isExpand = false;
                // The pager returns to its first page before the new data arrives.
                if (home_car_vp.getCurrentItem() != 0) {
                    home_car_vp.setCurrentItem(0);
                }
                presenter.getHomeBanner();//banner图
                presenter.getHomeselectVajraList();//金刚区
                presenter.getHomeOperation();//运营活动
                // The notice request is chained after the new-person request and runs on success
                // or failure alike, so notice popups always follow the new-person check.
                presenter.sendNewPersonRequeset(getMContext(), new Callback() {
                    @Override
                    public void onSuccess(Object o) {
                        presenter.sendNoticeInfoRequest(getMContext());
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        presenter.sendNoticeInfoRequest(getMContext());
                    }
                });

                initMagicIndicatorTitle();//tab

                // Logged-out users get the bidding labels hidden instead of a focus-count request.
                if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
                    presenter.getFocusCount();
                } else {
                    car_msg_expand_tv.setVisibility(View.GONE);
                    car_msg_tv.setVisibility(View.GONE);
                }

            }
        });


        // Only pull-to-refresh is used. Loading more, manual or automatic, is turned off.
        refreshLayout.setEnableLoadMore(false);//禁止加载更多
        refreshLayout.setEnableAutoLoadMore(false);
        // The adapter is given carListFragments itself, which initMagicIndicatorTitle later clears
        // and refills.
        carVpAdapter = new FragmentViewPageAdapter(getChildFragmentManager(), carListFragments);
        home_car_vp.setAdapter(carVpAdapter);
        home_car_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                MethodInfo.onPageSelectedEnter(i, HomeFragment.class);
                switch (i) {
                    case 0:

                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_WDPD_DJ");
                        break;
                    case 1:

                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_JPZC_DJ");
                        break;
                    case 2:

                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_HZJXS_DJ");
                        break;
                }
                MethodInfo.onPageSelectedEnd();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // 首页快速入口
        homeFucAdapter = new HomeFucAdapter(function_rv, homeFucList);
        // A five-column grid: ten entries fill two rows, which matches the collapsed layout of
        // nine entries plus "更多".
        function_rv.setLayoutManager(new GridLayoutManager(getMContext(), 5));
        function_rv.setAdapter(homeFucAdapter);
        // Ten placeholder cells cover the grid until setHomeFuc hides this skeleton. A duration of
        // 0 turns off the placeholder animation timing.
        homeFucScreen = Skeleton.bind(function_rv)
                .adapter(homeFucAdapter)
                .color(R.color.stheme_color_background_page)
                .count(10)
                .duration(0)
                .load(R.layout.home_fuc_item_skeleton)
                .show();
        // The operation-card placeholder stays until setHomeOperation receives a non-null list.
        skeletonOperation = Skeleton.bind(home_operation_big_ll)
                .load(R.layout.home_operation_skeleton)
                .shimmer(false)
                .angle(20)
                .duration(1000)
                .color(R.color.shimmer_color)
                .show();
        // The banner placeholder is hidden in setHomeBanner whatever the response holds.
        skeletonBannerView = Skeleton.bind(banner)
                .load(R.layout.home_banner_skeleton)
                .shimmer(false)
                .angle(20)
                .duration(1000)
                .color(R.color.shimmer_color)
                .show();

        // The compact label and the expanded sentence open the same routed table page (index=2)
        // and send the same analytics event.
        car_msg_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, HomeFragment.class);
                Router.start(getMContext(), "velvimex://table/cyptable?index=2");
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_JJZ");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                MethodInfo.onClickEventEnd();
            }
        });

        car_msg_expand_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, HomeFragment.class);
                Router.start(getMContext(), "velvimex://table/cyptable?index=2");
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_JJZ");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                MethodInfo.onClickEventEnd();
            }
        });

    }


    /**
     * Finishing first ensures no refresh animation is running on the old header when it is
     * replaced.
     */
    private void setHeader(RefreshHeader header) {
        refreshLayout.finishRefresh();
        refreshLayout.setRefreshHeader(header);
    }

    /**
     * 初始化tab导航页面
     */
    private void initMagicIndicatorTitle() {
        // Each call installs exactly one tab, "为您推荐", backed by a brand-new
        // HomeRecommendCarFragment. A new navigator and indicator adapter are built and bound to
        // the pager, and notifyDataSetChanged makes the pager pick up the replaced fragment.
        indicatorTitleList.clear();
        indicatorTitleList.add("为您推荐");
        carListFragments.clear();
        carListFragments.add(new HomeRecommendCarFragment());

        commonNavigator = new CommonNavigator(getMContext());
        // Pivot 0.25 keeps the selected tab near the left quarter when the indicator scrolls, and
        // adjust mode off lets tabs keep their natural width.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(false);
        homeIndicatorAdapter = new IndicatorAdapter(home_car_vp, indicatorTitleList, IndicatorAdapter.IndicatorEnum.Home);
        commonNavigator.setAdapter(homeIndicatorAdapter);
        home_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(home_indicator, home_car_vp);
        carVpAdapter.notifyDataSetChanged();
    }

    @Override
    public HomePresenterImpl initPresenter() {
        // Built with the fragment's context. The base class keeps the result in the presenter
        // field used throughout.
        return new HomePresenterImpl(getMContext());
    }

    @Override
    public void showNewPersonTips(HomeCouponInfoBean.DataBean dataBean) {
        // A null bean leaves the badge untouched. The badge shows only when the task entrance flag
        // equals 1, with the coupon total as its text.
        if (dataBean != null) {
            boolean isShow = SharedPrefersUtils.getValue(CypAppUtils.getContext(),
                    "newperson_gift_tips_guide", false);
            if (dataBean.getIsShowTaskEntrance() == 1) {
                home_newperson_gift_llyt.setVisibility(View.VISIBLE);
                tv_newperson_couponTotal.setText(dataBean.getCouponTotal() + "");
            } else {
                home_newperson_gift_llyt.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showVoucherTips(HomeVoucherInfoBean voucherInfoBean) {
        // The voucher window is requested only when the response holds at least one voucher entry.
        if (voucherInfoBean != null) {
            List<HomeVoucherInfoBean.DataBean> list = voucherInfoBean.getData();//获取活动优惠卷信息
            if (list != null && list.size() > 0) {
                presenter.showVoucherWindow(getActivity(), list, null);//弹出优惠券信息

            }
        }
    }

    @Override
    public void showVoucherOut(HomeVoucherStateBean outInfoBean) {
        //初始化刷新：优惠卷失效 tabFragment 刷新拍车大厅
        if (outInfoBean != null && outInfoBean.getData() != null && outInfoBean.getData().isExpired() && CypGlobalBaseInfo.getUserInfo().isLogin()) {
            Log.i("showVoucherOut","显示优惠券------");
            RxBusTradingHallEvent event = new RxBusTradingHallEvent(FlagBase.HOME_VOUCHER_OUT_TIPS, "");
            RxBus2.get().post(event);
        }
    }

    /**
     * The first notice of the latest response. The notice-bar click builds its detail route from
     * this object's id.
     */
    private HomeNoticeEntity.DataBean mNoticeInfo;

    @Override
    public void showNoticeInfo(HomeNoticeEntity dataBean) {
        // Only the first notice feeds the bar, and an empty title skips both the bar and the
        // popup.
        if (dataBean != null) {
            List<HomeNoticeEntity.DataBean> noticelist = dataBean.data;//获取公告信息
            if (noticelist != null && noticelist.size() > 0) {
                mNoticeInfo = noticelist.get(0);
                if (!TextUtils.isEmpty(mNoticeInfo.getNoticeTitle())) {
                    setLastNotice(mNoticeInfo);//显示公告
                    popNoticeDialog(noticelist);//公告弹窗
                }
            } else {//没有公告展示运营活动
                // With no notices at all, the bar is hidden. The operation popup is requested only
                // if no notice dialog has been created before.
                ll_notice.setVisibility(View.GONE);
                if (mNoticeDialog == null) {
                    presenter.sendOperateInfoRequest(mContext);
                }
            }
        }
    }

    @Override
    public void showOperateInfo(HomeAdvertRemakeEntity.DataBean bean) {
        // The operation popup is shown by the presenter; with no notice queued the notice dialog
        // has nothing to show, and its button would read a notice that isn't there.
        if (poplist.size() == 0) {
            return;
        }
        // The dialog is built once and reused. Its button writes 1 under the first queued notice's
        // id, which popNoticeDialog treats as "already read" from then on.
        if (mNoticeDialog == null) {
            mNoticeDialog = new PopNoticeDialog(getMContext(), poplist, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, HomeFragment.class);
                    SharedPrefersUtils.putValue(CypAppUtils.getContext(), poplist.get(0).getId(), 1);
                    mNoticeDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
        mNoticeDialog.setNoticeInfoList(poplist);
        mNoticeDialog.show();
    }

    private void popNoticeDialog(List<HomeNoticeEntity.DataBean> noticelist) {
        // Only the first two notices are examined. A notice is skipped if it was marked read or is
        // not meant for the home page, and it is queued when its pop flag is 1. For example, [A
        // read, B pop 1, C pop 1] queues only B, because C lies beyond index 1.
        poplist.clear();
        for (int i = 0; i < noticelist.size(); i++) {
            if (i < 2) {
                HomeNoticeEntity.DataBean dataBean = noticelist.get(i);
                if (SharedPrefersUtils.getValue(CypAppUtils.getContext(), dataBean.getId(), 0) == 1 || dataBean.getHomeShow() != 1) {
                } else if (dataBean.getPop() == 1) {
                    poplist.add(dataBean);
                }
            }
        }

        // A non-empty queue is handed to the shared dialog and shown.
        if (poplist.size() > 0) {
            if (mNoticeDialog == null) {
                mNoticeDialog = new PopNoticeDialog(getMContext(), poplist, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, HomeFragment.class);
                        SharedPrefersUtils.putValue(CypAppUtils.getContext(), poplist.get(0).getId(), 1);
                        mNoticeDialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        MethodInfo.onClickEventEnd();
                    }
                });
            }
            mNoticeDialog.setNoticeInfoList(poplist);
            mNoticeDialog.show();
        } else {//没有可弹的公告时请求运营弹窗
            // An empty queue falls back to the operation popup, and only when no notice dialog
            // exists yet.
            if (mNoticeDialog == null) {
                presenter.sendOperateInfoRequest(mContext);
            }
        }
    }


    @Override
    public void showUserStatusInfo(UserOnlineStatus userOnlineStatus) {
        CYPLogger.i(TAG, "showUserStatusInfo------" + userOnlineStatus);
        // A null response or null data is treated as an expired session.
        if (userOnlineStatus != null && userOnlineStatus.data != null) {
            if (userOnlineStatus.data != null) {
                CYPLogger.i(TAG, "showUserStatusInfo------获取全局模式存储" + String.valueOf(userOnlineStatus.getData()));
            }
        } else {
            //如果身份过期为空，需要退出登录
            UserInfo info = CypGlobalBaseInfo.getUserInfo();
            // The account details are captured before clearUserInfo wipes them. Then the account
            // SDK is notified of the logout, the stats user id is blanked, push is stopped and a
            // logout event is broadcast.
            AccountInfo accountInfo = new AccountInfo(info.getCheniuId(), "", "", info.getUserPhone(), null);
            Sdk.accountNotifier().notifyAccountLoggedOut(accountInfo, true);
            MobStat.setUserId("");
            CypGlobalBaseInfo.clearUserInfo(getMContext());
            PushSdk.stopPush(mContext, true);
            RxBusLoginEvent event = new RxBusLoginEvent();
            event.setId(RxBusLoginEvent.STATUS_LOGOUT);//退出登录
            RxBus2.get().post(event);

        }
    }

    /**
     * The view methods from here to setYcpRound have empty bodies, so these presenter results
     * change nothing on this screen.
     */
    @Override
    public void setHomeHotShop(HomeHotShopBean homeHotShopBean) {

    }

    @Override
    public void setHomeRecommendDialog(TradingHallCarEntity.DataBean dataBean) {

    }

    @Override
    public void setHomeRound(HomeRoundEntity homeRoundEntity) {

    }

    @Override
    public void setHomeUnfixedActivity(HomeHotAndActivityBean homeHotAndActivityBean) {

    }

    @Override
    public void setPopularTagList(PopularTagBean popularTagBean) {

    }

    @Override
    public void setYcpAuction(YCPHomeAuctionCarEntity ycpHomeAuctionCarEntity) {

    }

    @Override
    public void setYcpRound(int auctionWarehouseId, CypHomeRoundBean cypHomeRoundBean) {

    }

    /**
     * 展示窗口设置
     *
     * @param configBean
     */
    private void showPopWhenDismiss(PrivacyPolicyBean configBean) {
        // A missing config or payload shows nothing. An existing popup that is still on screen is
        // not stacked with a second one.
        if (configBean == null || configBean.data == null) {
            return;
        }
        if (mWarmTipsPopupWindow != null) {
            if (!mWarmTipsPopupWindow.isShowing()) {
                showWarmTips(configBean);
            }
        } else {
            showWarmTips(configBean);

        }

    }

    /**
     * 公告设置
     */

    @Override
    public void setLastNotice(HomeNoticeEntity.DataBean dataBean) {
        // The bar is only considered for notices flagged for the home page, and any other notice
        // hides it.
        if (dataBean != null && dataBean.getHomeShow() == 1) {
            String title = dataBean.getNoticeTitle();

            home_tv_notice.setText(title);
            // A notice id differing from the stored one counts as new. The id is stored and
            // IS_DELETE is reset, and it is then set true straight away if the notice has publish
            // status 2.
            if (!SharedPrefersUtils.getValue(CypAppUtils.getContext(), NOTICE_ID, "").equals(dataBean.getId())) {//新公告
                SharedPrefersUtils.putValue(CypAppUtils.getContext(), NOTICE_ID, dataBean.getId());
                SharedPrefersUtils.putValue(CypAppUtils.getContext(), IS_DELETE, false);
                SharedPrefersUtils.putValue(CypAppUtils.getContext(), IS_DELETE, dataBean.getPublishStatus() == 2 ? true : false);
            }
            // A dismissed or status-2 notice stays hidden until a notice with another id arrives.
            // Otherwise the bar shows, and setSelected lets the title marquee scroll.
            if (SharedPrefersUtils.getValue(CypAppUtils.getContext(), IS_DELETE, false) == true) {//用户点击了删除
                ll_notice.setVisibility(View.GONE);

            } else {
                ll_notice.setVisibility(View.VISIBLE);
                home_tv_notice.setSelected(true);
            }

        } else {
            ll_notice.setVisibility(View.GONE);
        }

    }


    @Override
    public void setDataConfig(PrivacyPolicyBean privacyPolicyBean) {
        // A stored version that is empty or differs from the server's privacy version shows the
        // popup, and a matching one goes straight to the startup chain. For example, stored "A"
        // against server "B" shows the popup, while "B" against "B" skips it.
        if (privacyPolicyBean != null && privacyPolicyBean.data != null) {//有数据
            if (TextUtils.isEmpty(SharedPrefersUtils.getValue(getMContext(), SHOW_WARM_TIP_GUIDE_VERSION, ""))) {//未弹过窗
                showPopWhenDismiss(privacyPolicyBean);
            } else if (!SharedPrefersUtils.getValue(getMContext(), SHOW_WARM_TIP_GUIDE_VERSION, "").equals(privacyPolicyBean.data.getPrivacyVersion())) {
                showPopWhenDismiss(privacyPolicyBean);

            } else {
                showOriginDialog();//悬浮窗
            }
        } else {
            // A missing privacy payload also goes straight to the startup chain, so the later
            // requests never depend on that config.
            showOriginDialog();//悬浮窗
        }
    }


    @Override
    public void setHomeBanner(HomeBannerBean homeBannerBean) {
        // Any banner response, even null, switches the status layout to normal, ends the refresh
        // and removes the banner skeleton.
        status_layout.setStatusType(StatusLayout.TYPE_NORMAL);
        refreshLayout.finishRefresh();
        if (skeletonBannerView != null)
            skeletonBannerView.hide();

        if (homeBannerBean != null && homeBannerBean.data != null) {
            List<HomeBannerBean.DataBean> homeBnnnerDataBeans = homeBannerBean.data;
            // The list is cleared before refilling, so an empty response leaves the banner with no
            // items instead of stale ones.
            mBannerList.clear();
            if (homeBnnnerDataBeans != null && homeBnnnerDataBeans.size() > 0) {
                mBannerList.addAll(homeBnnnerDataBeans);
            }
            banner.setBannerData(mBannerList);

            // The loader looks up the image path by index in mBannerList, the same list passed to
            // setBannerData, so indexes line up.
            banner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner xBanner, Object o, View view, int i) {
                    ImageView imageView = (ImageView) view;
                    HomeBannerBean.DataBean dataBean = mBannerList.get(i);
                    Glide.with(getMContext()).load(dataBean.getHeadImgPath()).apply(new RequestOptions().fitCenter()).into(imageView);
                }
            });


            banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    HomeBannerBean.DataBean dataBean = mBannerList.get(position);
                    String url = dataBean.getHrefPath();
                    if (url != null) {
                        // Links starting with "http" are URL-encoded into the in-app web view
                        // route. Anything else is treated as a route and started as is, and a null
                        // link only skips navigation, not the analytics event.
                        Router.start(getContext(), url.startsWith("http") ? "velvimex://open/cypWebview?url=" + URLEncoder.encode(url) : url);
                    }

                    Map<String, String> props = new HashMap<>();
                    props.put("advertTitle", dataBean.getAdvertTitle());
                    props.put("id", dataBean.getId());
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_BANNER", props);
                }
            });
        }
    }


    @Override
    public void setHomeFuc(List<TransformerConfig.DataBean> dataBeans) {
        // The refresh ends and both grid lists are cleared before the new entries are sorted into
        // them.
        refreshLayout.finishRefresh();
        homeFucList.clear();
        homeFucListExpand.clear();
        homeFucScreen.hide();//快速入口
        // With no entries, the recommend-car frame loses its margins so no gap is left where the
        // grid would be.
        if (dataBeans.size() == 0) {//如果没有快速入口，尾部需要没有间距
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) home_recommend_car_flyt.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            home_recommend_car_flyt.setLayoutParams(layoutParams);
        }
        // At most fifteen entries are kept.
        if (dataBeans.size() > 15) {
            dataBeans = dataBeans.subList(0, 15);
        }
        // With more than ten entries, the collapsed grid shows nine plus a synthetic "更多" cell,
        // the expanded grid shows the first ten, and entries 10 and up are bound into the lower
        // animated area. For example, 13 entries give nine plus "更多" collapsed, ten expanded and
        // three below.
        if (dataBeans.size() > 10) {
            function_animtion_llyt.setVisibility(View.VISIBLE);
            isEnableExpand = true;
            homeFucListExpand = dataBeans.subList(0, 10);//展开后显示的金刚区
            homeFucList.addAll(dataBeans.subList(0, 9));//顶部显示金刚区

            TransformerConfig.DataBean dataBean = new TransformerConfig.DataBean();
            dataBean.setTransformerTitle("更多");
            dataBean.setTransformerImg("");
            homeFucList.add(dataBean);
            presenter.bindVajraBottom(mContext, dataBeans.subList(10, dataBeans.size()), function_animtion_llyt);//显示底部金刚区
        } else {
            // With ten or fewer entries, all are shown directly, with no toggle and no lower area.
            isEnableExpand = false;
            function_animtion_llyt.setVisibility(View.GONE);
            homeFucList.addAll(dataBeans);
        }
        homeFucAdapter.refresh(homeFucList);
        homeFucAdapter.notifyDataSetChanged();
        homeFucAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // Taps within 500 ms of the previous one are ignored.
                if (DoubleClickUtil.isFastDoubleClick(500)) {
                    return;
                }
                TransformerConfig.DataBean data1 = (TransformerConfig.DataBean) data;
                Map<String, String> props = new HashMap<>();
                props.put("position", "" + position);
                props.put("transformerTitle", data1.getTransformerTitle());
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_JGW", props);
                // Position 9 of an expandable grid is the toggle only while collapsed. Tapping it
                // swaps in the expanded list, animates the lower area open and shows the close
                // button. Once expanded, position 9 is the tenth real entry and routes to its
                // link.
                if (isEnableExpand && position == 9) {

                    if (isExpand) {
                        if (data instanceof TransformerConfig.DataBean) {
                            Router.start(mContext, data1.getJumpUrl());
                        }
                    } else {
                        isExpand = !isExpand;
                        homeFucAdapter.refresh(homeFucListExpand);
                        presenter.startVajraAnimition(function_animtion_llyt, function_rv);//金刚区展开
                        home_function_close_llyt.setVisibility(View.VISIBLE);
                        homeFucAdapter.notifyDataSetChanged();

                    }
                } else {
                    if (data instanceof TransformerConfig.DataBean) {
                        Router.start(mContext, data1.getJumpUrl());
                    }
                }
            }
        });


    }

    @Override
    public void setAuctionFocusCount(TradingHallCarEntity entity) {
        // A positive count fills both labels, for example 3 gives "您有3辆车正在竞拍中，赶快出价吧。" and
        // "3\n竞价中". Only the long sentence is shown, and the offset listener swaps in the compact
        // label when the bar collapses. A zero count or a missing payload hides both labels.
        if (entity != null && entity.data != null) {
            int focusCount = entity.data.getAuctionFocusCount();
            if (focusCount > 0) {
                car_msg_expand_tv.setText("您有" + focusCount + "辆车正在竞拍中，赶快出价吧。");
                car_msg_tv.setText(focusCount + "\n竞价中");
                car_msg_expand_tv.setVisibility(View.VISIBLE);
                car_msg_tv.setVisibility(View.GONE);
            } else {
                car_msg_expand_tv.setVisibility(View.GONE);
                car_msg_tv.setVisibility(View.GONE);
            }

        } else {
            car_msg_expand_tv.setVisibility(View.GONE);
            car_msg_tv.setVisibility(View.GONE);
        }

    }

    @Override
    public void setHomeOperation(final List<HomeHotAndActivityBean.DataBean> homeOperation) {

        // A null list hides the block. Fewer than three activities also hides it, after the
        // skeleton is removed. Only the first three are used, and any extras are ignored.
        if (homeOperation == null) {
            home_operation_big_ll.setVisibility(View.GONE);
        } else {
            home_operation_big_ll.setVisibility(View.VISIBLE);
            if (skeletonOperation != null) {
                skeletonOperation.hide();
            }
            if (homeOperation.size() < 3) {
                home_operation_big_ll.setVisibility(View.GONE);
                return;
            }
            home_operation_first_title_tv.setText(homeOperation.get(0).getActivityName());
            home_operation_first_subtitle_tv.setText(homeOperation.get(0).getActivityDesc());
            Glide.with(mContext).load(homeOperation.get(0).getDefaultActivityImage()).into(home_operation_first_iv);
            home_operational_first_rlyt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, HomeFragment.class);
                    // The link is read at click time from the final list captured here. The same
                    // http-wrapping rule as the banner applies, and the analytics event is sent
                    // only when a link exists.
                    String url = homeOperation.get(0).getTransferRouter();
                    if (url != null) {
                        Router.start(getContext(), url.startsWith("http") ? "velvimex://open/cypWebview?url=" + URLEncoder.encode(url) : url);
                        Map<String, String> props = new HashMap<>();
                        props.put("activityName", homeOperation.get(0).getActivityName());
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_YYW_1", props);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    MethodInfo.onClickEventEnd();
                }
            });
            home_operation_second_top_title_tv.setText(homeOperation.get(1).getActivityName());
            home_operation_second_top_subtitle_tv.setText(homeOperation.get(1).getActivityDesc());
            Glide.with(mContext).load(homeOperation.get(1).getDefaultActivityImage()).into(home_operation_second_iv);
            home_operational_second_rlyt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, HomeFragment.class);
                    String url = homeOperation.get(1).getTransferRouter();
                    if (url != null) {
                        Router.start(getContext(), url.startsWith("http") ? "velvimex://open/cypWebview?url=" + URLEncoder.encode(url) : url);
                        Map<String, String> props = new HashMap<>();
                        props.put("activityName", homeOperation.get(1).getActivityName());
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_YYW_2", props);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    MethodInfo.onClickEventEnd();
                }
            });
            home_operation_third_top_title_tv.setText(homeOperation.get(2).getActivityName());
            home_operation_third_top_subtitle_tv.setText(homeOperation.get(2).getActivityDesc());
            Glide.with(mContext).load(homeOperation.get(2).getDefaultActivityImage()).into(home_operation_third_iv);
            home_operational_third_rlyt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, HomeFragment.class);
                    String url = homeOperation.get(2).getTransferRouter();
                    if (url != null) {
                        Router.start(getContext(), url.startsWith("http") ? "velvimex://open/cypWebview?url=" + URLEncoder.encode(url) : url);
                        Map<String, String> props = new HashMap<>();
                        props.put("activityName", homeOperation.get(2).getActivityName());
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_YYW_3", props);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    @Override
    public void setJuHeInfo(PortraitRecommend.DataBean dataBean) {
        CYPLogger.i(TAG, "聚合车单显示 : " + (dataBean != null ? dataBean.getIsShow() : null));
        if (dataBean != null && dataBean.getIsShow() == 1) {
            portraitDataBean = dataBean;
            home_juhe_iv.setVisibility(View.VISIBLE);
        } else {
            home_juhe_iv.setVisibility(View.GONE);
        }
    }

    private PathMeasure mPathMeasure;
    private float[] mCurrentPosition = new float[2];

    /**
     * 原生动画
     *
     * @param points
     */
    @Override
    public void exeAnimation(int[] points) {

        // AnimUtil receives the screen points and the aggregate icon as the animation target.
        AnimUtil.showAssignView(getActivity(), points, home_juhe_iv);

    }

    /**
     * One ButterKnife handler serves all nine listed view ids, dispatched by id.
     */
    @OnClick({R.id.home_juhe_iv, R.id.iv_message, R.id.home_wx_iv, R.id.newperson_suspension_iv, R.id.serch, R.id.newperson_guide_tips_llyt, R.id.home_function_close_llyt, R.id.ll_notice, R.id.iv_notice_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_function_close_llyt:
                // Same 500 ms guard as the grid taps, so a quick double tap cannot collapse twice
                // and flip isExpand back.
                if (DoubleClickUtil.isFastDoubleClick(500)) {
                    return;
                }
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_JGW_SHOUQI", new HashMap<String, String>());
                closeVajra();
                break;
            case R.id.newperson_guide_tips_llyt:
                // Stores that the guide hand was tapped, and changeViewPosition reads that to stop
                // re-showing the tip.
                newperson_guide_tips_llyt.setVisibility(View.INVISIBLE);
                SharedPrefersUtils.putValue(CypAppUtils.getContext(),
                        "newperson_gift_tips_guide", true);//点击小手后说明用户已点过

                break;
            case R.id.newperson_suspension_iv://新人礼图标
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_XRRW");
                if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
                    newperson_guide_tips_llyt.setVisibility(View.INVISIBLE);

                }
                // The new-task route is resolved through IntellijCall, and the first call object
                // it returns is run with the activity.
                IntellijCall.create("velvimex://open/newTask")[0].call(getActivity());
                break;
            case R.id.serch://搜索入口
                CheNiuBuryPointUtils.buryPoint("CYP_APP_HOME_SEARCH");
                // Opens the web trade page with its navigation bar disabled, loading the encoded
                // base H5 URL with "/search" appended.
                Router.start(mContext, "velvimex://open/cypWebTrade?" +
                        "nav[enable]=false&nav[translucentStatusAndTitle]=true" +
                        "&url=" + URLEncoder.encode(GetH5InfoUtlis.getBaseUrl() + "/search"));
                break;
            case R.id.iv_message://消息中心入口
                CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_HOME_XIAOXICLICK");
                Router.start(getMContext(), "velvimex://recentMsgList/msgCenter?title=消息中心");
                break;
            case R.id.home_juhe_iv://聚合车单入口
                // Ignored until setJuHeInfo has stored a bean. After that, it opens the
                // intelligent-list page for that bean's message id.
                if (portraitDataBean == null) {
                    break;
                }
                CYPLogger.i(TAG, "聚合车单messageid : " + portraitDataBean.getMessageId() + "-----" + portraitDataBean.getAuctionId());
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_ZNCD_SYRK");
                Router.start(mContext, "velvimex://open/cypWebTrade?" +
                        "nav[enable]=false&nav[translucentStatusAndTitle]=true" +
                        "&url=" + URLEncoder.encode(GetH5InfoUtlis.getBaseUrl() + "/intellect?messageId=" + portraitDataBean.getMessageId()));
                break;
            case R.id.home_wx_iv://微信弹窗入口
                CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_HOME_QIWEI");
                Router.start(getMContext(), "velvimex://open/wxHelperDialog?resource=3");
                break;
            case R.id.ll_notice://公告详情入口
                // Logged-in users open the detail of mNoticeInfo, and everyone else is sent to the
                // login route instead.
                if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
                    Map<String, String> props = new HashMap<>();
                    props.put("title", !TextUtils.isEmpty(home_tv_notice.getText().toString()) ? home_tv_notice.getText().toString() : "");
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_GGHF", props);
                    Router.start(getMContext(), "velvimex://open/noticeDetail?id=" + mNoticeInfo.getId());
                } else {
                    //界面跳转
                    IntellijCall.create("velvimex://loginopen/login")[0].call(getMContext());
                }
                break;
            case R.id.iv_notice_delete://删除公告

                Map<String, String> props = new HashMap<>();
                props.put("title", !TextUtils.isEmpty(home_tv_notice.getText().toString()) ? home_tv_notice.getText().toString() : "");
                CheNiuBuryPointUtils.buryPoint("CYP_HOME_NOTICE_CLOSE", props);
                // The stored flag makes setLastNotice keep the bar hidden on later loads, until a
                // notice with a different id arrives.
                SharedPrefersUtils.putValue(CypAppUtils.getContext(), IS_DELETE, true);
                ll_notice.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 收起
     */
    private void closeVajra() {
        // Animates the lower area closed, hides the close button, flips isExpand and puts the
        // collapsed list with "更多" back. Callers only use it while expanded, or reset the flag
        // afterwards.
        presenter.closeVajraAnimition(function_animtion_llyt, function_rv);
        home_function_close_llyt.setVisibility(View.GONE);
        isExpand = !isExpand;
        homeFucAdapter.refresh(homeFucList);
        homeFucAdapter.notifyDataSetChanged();
    }

    /**
     * 展示隐私温馨提示弹窗
     *
     * @param configBean
     */
    public void showWarmTips(PrivacyPolicyBean configBean) {
        // Every call inflates a new full-screen popup attached to the activity's content view, so
        // the activity must be attached when this runs.
        LayoutInflater inflater = LayoutInflater.from(getMContext());
        // 引入弹窗布局
        mWarmTipsPopupWindowView = XMLParseInstrumentation.inflate(inflater, R.layout.popwindow_warm_tips_guide, null);
        mWarmTipsPopupWindow = new PopupWindow(mWarmTipsPopupWindowView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup mViewParent = getActivity().findViewById(android.R.id.content);
        presenter.showWarmPopGuide(getMContext(), mWarmTipsPopupWindow, mWarmTipsPopupWindowView, mViewParent, configBean.data.getPrivacyContent(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HomeFragment.class);
                // Accepting stores the server's privacy version so setDataConfig skips the popup
                // next time. The popup is closed, the startup chain continues, and then the
                // application's permission-dependent setup runs.
                SharedPrefersUtils.putValue(getMContext(), HomeFragment.SHOW_WARM_TIP_GUIDE_VERSION, configBean.data.getPrivacyVersion());

                presenter.closePopupWindow(mWarmTipsPopupWindow);

                showOriginDialog();

                Context mContext = CypAppUtils.getContext();
                if (mContext instanceof CYPApplication) {
                    CYPLogger.i(TAG, "222: 隐私同意后 初始化鲁班");
                    ((CYPApplication) mContext).permissionInit();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        });

    }

    /**
     * 开始进行程序入口检查
     */
    private void showOriginDialog() {
        // Runs only while isRequestUpdate is false. The flag is set right after the check starts,
        // not when it finishes, so a second call before the callback does nothing.
        if (!isRequestUpdate) {//程序入口
            Prome.checkUpgrade(false, new IPromeFinishCallback() {

                @Override
                public void onNeedUpgrade() {
                    CYPLogger.i("PushReceiverTest", "onNeedUpgrade");
                }

                @Override
                public void onFinishCheck(FinishManager.FinishCode finishCode) {
                    CYPLogger.i("PushReceiverTest", "onFinishCheck");
                    // After the upgrade check, the new-person request always runs, followed by the
                    // notice request.
                    presenter.sendNewPersonRequeset(getMContext(), new Callback() {
                        @Override
                        public void onSuccess(Object o) {
                            presenter.sendNoticeInfoRequest(getMContext());
                        }

                        @Override
                        public void onFailure(Throwable e, String s) {
                            presenter.sendNoticeInfoRequest(getMContext());
                        }
                    });//新人礼包
                    // Vouchers are only checked for logged-in users. Cached push data is replayed
                    // only after the voucher-expiry request succeeds.
                    if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
                        presenter.sendVoucherRequest(getMContext(), new Callback() {
                            @Override
                            public void onSuccess(Object o) {

                            }

                            @Override
                            public void onFailure(Throwable e, String s) {

                            }
                        });
                        presenter.sendVoucherOut(getMContext(), new Callback() {
                            @Override
                            public void onSuccess(Object o) {
                                readHomeRecommendData();
                                presenter.getPushCache(getActivity());
                            }

                            @Override
                            public void onFailure(Throwable e, String s) {

                            }
                        });
                    }
                }
            });
            isRequestUpdate = true;
        }
    }

    /**
     * Set by the coordinator's touch listener and otherwise only logged.
     */
    private boolean isScolling = false;


    @Override
    public void onScrollListenr(int position) {
        // The child list reports its position, and position 0 (top) brings the badge back while
        // any other position slides it out.
        CYPLogger.i(TAG, "车列表滑动回调onScrollListenr : " + position);
        if (position == 0) {
            changeViewPosition(home_newperson_gift_llyt, true);
        } else {
            changeViewPosition(home_newperson_gift_llyt, false);
        }
    }

    private void changeViewPosition(final View view, boolean isChange) {
        // Slide-out only happens once per resting state. It hides the guide tip, moves the view
        // 120 px right over 500 ms and dims it to 0.6 alpha when done.
        if ((!isChange && isShowAnimation)) {
            isShowAnimation = false;
            if (newperson_guide_tips_llyt.getVisibility() == View.VISIBLE) {//滑动时提示消失
                newperson_guide_tips_llyt.setVisibility(View.GONE);
            }
            CYPLogger.i(TAG, "changeViewPosition: 收起");
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX",
                    120);
            animator.setDuration(500);
            animator.start();
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    view.setAlpha((float) 0.6);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        } else if (isChange) {
            isShowAnimation = true;
            CYPLogger.i(TAG, "changeViewPosition: 还原");
            if (newperson_guide_tips_llyt.getVisibility() == View.GONE &&
                    !SharedPrefersUtils.getValue(CypAppUtils.getContext(),
                            "newperson_gift_tips_guide", false)) {
                newperson_guide_tips_llyt.setVisibility(View.VISIBLE);
            }
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0);
            animator.setDuration(500);
            animator.start();
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    view.setAlpha((float) 1.0);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Becoming visible shows the main activity's tab bar, and half a second later asks for the
        // tab view state (1, false). Any exception on the way, such as no activity or a different
        // activity type, is swallowed.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            try {
                ((MainActivity) getActivity()).tabShow();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MainPresenter.getInstance().definedTabView(1, false);//显示tab
                    }
                }, 500);
            } catch (Exception ex) {

            }
        } else {
            // Leaving the page collapses an expanded grid, so it comes back collapsed, and resets
            // the tab view.
            if (isExpand) {
                closeVajra();
            }
            MainPresenter.getInstance().definedTabView(0, false);
        }
    }


    /**
     * Rxbus收到 个性推荐车单
     */
    @Subscribe
    public void onRxBusRecommendEvent(RxBusRecommendEvent event) {
        CYPLogger.i(TAG, "RxBusRecommendEvent: ");
        // Recommendation events are ignored for logged-out users.
        if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
            if (event.getId() == RxBusRecommendEvent.STATUS_HomeRecommend) {//首页弹窗推荐

                String message = event.getMessage();


                try {

                    // The raw message is cached before parsing, so it survives a parse failure and
                    // can still be replayed by readHomeRecommendData. The dialog is then requested
                    // and the aggregate icon revealed.
                    SharedPrefersUtils.putValue(CypAppUtils.getContext(), HOME_RECOMMEND_DATA, message);
                    NotificationBean notificationBean = GsonUtil.GsonToBean(message, NotificationBean.class);
                    CYPLogger.i("PushReceiverTest", "getMessageTilte: " + notificationBean.getMessageTilte());
                    presenter.getHomeDialogRecommend(getActivity(), notificationBean);
                    if (home_juhe_iv.getVisibility() == View.GONE) {
                        home_juhe_iv.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    CYPLogger.i(TAG, "ddd: " + e.getMessage());
                }

            } else if (event.getId() == RxBusRecommendEvent.STATUS_HomeTopRecommend) {//跳转到推荐车辆

                String message = event.getMessage();
                try {
                    // Top recommendations are parsed and passed straight to the presenter without
                    // being cached, and parse errors are only logged.
                    NotificationBean notificationBean = GsonUtil.GsonToBean(message, NotificationBean.class);
                    CYPLogger.i("PushReceiverTest", "messageid: " + notificationBean.getMessageTilte());
                    presenter.haveRecommendCar(getActivity(), notificationBean, notificationBean.getMessageTilte(), notificationBean.getMessage());

                } catch (Exception e) {
                    CYPLogger.i(TAG, "ddd: " + e.getMessage());
                }
            }
        }

    }

    /**
     * Rxbus收到 新人礼弹窗提示
     */
    @Subscribe
    public void onRxBusNewTasklEvent(RxBusNewTasklEvent event) {
        //供外部调用工具刷新
        CYPLogger.i(TAG, "onRxBusTradingHallEvent: 检测新人接口");
        // The badge is hidden first. The fresh new-person response then decides in
        // showNewPersonTips whether it comes back.
        home_newperson_gift_llyt.setVisibility(View.GONE);
        presenter.sendNewPersonRequeset(getMContext(), new Callback() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(Throwable e, String s) {

            }
        });


    }

    /**
     * Rxbus收到 首页-底部tab切换
     */
    @Subscribe
    public void onRxBusUpdateTab(TabChangeEvent event) {
        Log.i(TAG, "onRxBusUpdateTab: ");
        // Tab id 0 resets the pager, reloads everything and scrolls to the top. Id 3 dismisses the
        // recommendation dialog, and other ids are ignored.
        if (event == null)
            return;

        if (event.getId() == 0) {
            if (home_car_vp.getCurrentItem() != 0) {
                home_car_vp.setCurrentItem(0);
            }
            dataRequest();
            viewToTop();


        }
        if (event.getId() == 3) {
            presenter.dismissHomeRecommand(getActivity());
        }
    }

    /**
     * Rxbus收到 登录状态保持一致
     */

    @Subscribe
    public void onRxBusLoginEvent(RxBusLoginEvent event) {

        // Events with id 0 are ignored. Other login events reload the page only while it is
        // visible to the user.
        if (event != null && !(event.getId() == 0)) {
            if (!isVisibleToUser) {
                return;
            }
            if (home_car_vp.getCurrentItem() != 0) {
                home_car_vp.setCurrentItem(0);
            }
            dataRequest();
            viewToTop();
        }
    }

}
