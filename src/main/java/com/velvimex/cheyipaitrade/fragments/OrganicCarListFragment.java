/*
 * Shows the car list of one special auction event, identified by the "id" argument, and keeps that
 * list in step with live auction pushes. init binds views, reads the fragment arguments, builds
 * the list, its coupon and banner header and the back-to-top button, then hands page and id to
 * OrganicCarListPresenter. The presenter answers through appendData, which either fills or extends
 * mListCars or, when the first page is empty, falls back to an H5 page, a static image or the
 * empty layout. RxBus events re-query the list on login or a filter change and patch individual
 * cars through CarListPushUtil. pageIndex, mLoadType and mListCars are shared across all of these
 * paths.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bonree.sdk.agent.engine.external.JSONObjectInstrumentation;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.base.fragments.BaseMvpFragment;
import com.velvimex.cheyipaicommon.eventbeans.RxBusLoginEvent;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.recycler.WrapperLinearLayoutManager;
import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.ColorUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.activitys.SpecialActivity;
import com.velvimex.cheyipaitrade.adapter.GetCouponAdapter;
import com.velvimex.cheyipaitrade.adapter.ListCarRecyclerViewAdapter;
import com.velvimex.cheyipaitrade.bean.ActivityBannerBean;
import com.velvimex.cheyipaitrade.bean.GetActivityTitleListBean;
import com.velvimex.cheyipaitrade.bean.GetCouponBean;
import com.velvimex.cheyipaitrade.bean.GetCouponBeanInfo;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.models.OrganicModel;
import com.velvimex.cheyipaitrade.models.TransactionHallModel;
import com.velvimex.cheyipaitrade.presenter.OrganicCarListPresenter;
import com.velvimex.cheyipaitrade.rxbusevents.RefreshSubscribeEvent;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.signalr.ConnectionChangeReceiver;
import com.velvimex.cheyipaitrade.transactionHall.TransactionHallUitls;
import com.velvimex.cheyipaitrade.utils.CarListPushUtil;
import com.velvimex.cheyipaitrade.utils.GetCouponView;
import com.velvimex.cheyipaitrade.views.IOrganicCarList_View;
import com.velvimex.cheyipaitrade.widgets.CarAttentionLayout;
import com.velvimex.cheyipaitrade.widgets.TradingHallEmptyLayout;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;
import com.ethanhua.skeleton.Skeleton;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 专场搜车列表。
 */
public class OrganicCarListFragment extends BaseMvpFragment<IOrganicCarList_View, OrganicCarListPresenter> implements IOrganicCarList_View {

    private static final String TAG = "OrganicCarListActivity";
    @BindView(R2.id.find_count_tv)
    public TextView find_count_tv;

    /**
     * Slide-in and slide-out animations for the car count banner find_count_tv; both are built
     * once in initAnimationCarSource and reused by showAnimation and the delayed hide runnable.
     */
    private TranslateAnimation mShowAction;
    private TranslateAnimation mHiddenAction;
    /**
     * Event id taken from the arguments; it is sent with every list request, keys the banner
     * request and must equal a RefreshSubscribeEvent's id for that event to apply here.
     */
    private String id;
    private String code;
    @BindView(R2.id.none_list_layout)
    RelativeLayout none_list_layout;
    /**
     * Page to request, 1-based; set back to 1 on every forced refresh, raised before each
     * load-more and lowered again in appendData when a load-more returns nothing.
     */
    public int pageIndex = 1;
    private GetActivityTitleListBean.DataBean titleListBean;
    private String ActivityTitle;
    private String realActivityTitle;
    @BindView(R2.id.organic_carlist_wv)
    public BridgeWebView organic_carlist_wv;
    @BindView(R2.id.organic_default_iv)
    public ImageView organic_default_iv;
    private ActivityBannerBean activityBannerBean = new ActivityBannerBean();
    private List<GetCouponBean> couponBeans = new ArrayList<>();//优惠券

    protected WebSettings webSettings;


    @BindView(R2.id.no_permission_layout)
    public RelativeLayout no_permission_layout;

    @Override
    public OrganicCarListPresenter initPresenter() {
        return new OrganicCarListPresenter(getContext());
    }

    @BindView(R2.id.organic_hall_xrv)
    public XRecyclerView organic_hall_xrv;

    @BindView(R2.id.organic_empty_layout)
    TradingHallEmptyLayout organic_empty_layout;

    private CarAttentionLayout car_attention_layout;


    protected boolean isReSetLayout = false;//是否需要重新布局样式，
    private LinearLayoutManager mLinearLayoutManager;

    /*       专场数据      */
    private List<AuctionGoodsRoundVOListBean> mListCars = new ArrayList<>();//数据源
    protected ListCarRecyclerViewAdapter mOrganicRecyclerViewAdapter;

    /**
     * Tells appendData how to merge the next response: 50001 replaces the list (pull to refresh,
     * resume, login, filter), 50002 appends a page (load more).
     */
    protected int mLoadType = 50001;//下啦加载、上拉加载
    public TransactionHallModel mTransHallModel = null;

    /**
     * Raised when a load-more starts and lowered at the end of every appendData call, whatever its
     * outcome.
     */
    protected boolean isChangeingView = false;//是否正在切换View

    private GetCouponView couponView;


    /**
     * Becomes true once a refresh shows the car list or the empty layout and is never reset to
     * false afterwards, so a later empty refresh skips the H5 and image fallbacks and shows the
     * empty layout; it also gates the banner and coupon requests.
     */
    private boolean isList = false;
    /**
     * Set while the list is being dragged or settling and cleared on idle; the delayed exposure
     * check reads it to learn whether scrolling resumed within the wait.
     */
    private boolean isRecyclerViewScroll = false;
    private boolean isRefreshExposure = false;


    @BindView(R2.id.organic_up)
    public LinearLayout organic_up;


    /**
     * One-shot latch shared by initIntent and setUserVisibleHint so the event visit burypoint is
     * sent at most once per fragment instance.
     */
    private boolean isFirstLoad = true;

    /**
     * Coupon activity ids copied from titleListBean on each successful response; addTopCoupons
     * only asks for coupons when this list is non-empty.
     */
    private List<String> mCouponActivityIDList = new ArrayList<>();
    /**
     * Filter from the last matching RefreshSubscribeEvent; it goes to the presenter for requests
     * and to CarListPushUtil when a pushed car is put on sale.
     */
    private  UserFilterBean mUserFilterBean;
    private boolean isVisibleToUser;

    /**
     * One-shot latch for the forced reload in onResume; cleared after that reload or when
     * setUserVisibleHint sends the first visit burypoint, so onResume reloads at most once.
     */
    private boolean onceData=true;
    private CarListPushUtil carListPushUtil;

    @Override
    protected void init() {
        // Views must be bound first, because every later step here reads the @BindView fields.
        ButterKnife.bind(this,getContentView());
        CYPLogger.i("OrganicCarListActivity","init: 1122555:"+this);
        // The guard keeps a second init on the same instance from registering twice and so
        // receiving each event twice.
        if (!RxBus2.get().hasRegistered(this)) {
            RxBus2.get().register(this);
        }
        carListPushUtil = new CarListPushUtil();
        Skeleton.bind(organic_hall_xrv)
                .load(setLayoutResourceID())
                .shimmer(true)
                .duration(1000).angle(20)
                .color(R.color.stheme_color_background_page)
                .show();
        // initIntent has to run before setIntentData below, since it fills id from the arguments;
        // initOrganicRecyclerView must precede setOrganicListener, which uses the
        // car_attention_layout it creates.
        initIntent();
        initAnimationCarSource();
        //初始化View
        initOrganicRecyclerView();
        //初始化Adapter
        initOrganicRecyclerViewAdapter();
        //各种监听
        setOrganicListener();
        // Primes the presenter with page 1 of this event; no request is sent here, the first fetch
        // comes from onResume or a refresh.
        presenter.setIntentData(1, id);
        initWebView();

    }


    /**
     * On the first resume while visible, forces a reload of page 1; on any other resume it only
     * lets the adapter resume its per-item work.
     */
    @Override
    public void onResume() {
        super.onResume();
        CYPLogger.d(TAG, "onResume ：" + isVisibleToUser+" ,"+titleListBean.getActivityName());
        // Both flags are needed: a page that is not shown does not load, and onceData keeps later
        // resumes from repeating the reload.
        if (isVisibleToUser&&onceData)
        {   CYPLogger.i("OrganicCarListActivity", "onResume >>> ");
            mLoadType = 50001;//强制刷新
            pageIndex = 1;
            presenter.setIntentData(pageIndex,id);
            presenter.getCarList("4");
            onceData=false;
        }else {
            if (mOrganicRecyclerViewAdapter != null) {
                // Forwarded so the adapter can resume what it paused; nothing reloads from the
                // server on this path.
                mOrganicRecyclerViewAdapter.onResume();
            }
        }

    }

    /**
     * Records visibility for onResume and the push handler, and on the first visible call with
     * event data sends the visit burypoint with the event name.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (titleListBean != null) {
            CYPLogger.d(TAG, "setUserVisibleHint：" + isVisibleToUser+titleListBean.getActivityName());
        }else
            {CYPLogger.d(TAG, "setUserVisibleHint：" + isVisibleToUser);
            }
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser&&titleListBean!=null) {
            if(isFirstLoad){
                Map<String, String> map = new HashMap<>();
                map.put("activityName", titleListBean.getActivityName());
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HDZC", map);
                CYPLogger.d(TAG, "setUserVisibleHint：maidian.CJCYP_APP_HDZC_>" + titleListBean.getActivityName());
                isFirstLoad = false;
                // Clearing onceData here too means a first visibility seen here suppresses the
                // reload in onResume.
                onceData=false;

            }

        }
    }

    /**
     * Configures the fallback H5 page: caching is disabled so each load goes to the server, and "
     * velvimex/android" is appended to the default user agent.
     */
    private void initWebView() {
        webSettings = organic_carlist_wv.getSettings();
        //不使用缓存，每次都从服务器拉取
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //  设置 User-Agent
        String userAgentString = webSettings.getUserAgentString() + " velvimex/android";
        webSettings.setUserAgentString(userAgentString);
        // JS bridge handler for "getUserInfo": when the request says isvailelogin is 1 and the
        // user is not logged in, it returns without calling back; otherwise it answers through the
        // callback.
        organic_carlist_wv.registerHandler("getUserInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.getInt("isvailelogin") == 1) {
                        if (!CypGlobalBaseInfo.getUserInfo().isLogin()) {
                            //收到此方法必须登录
                            return;
                        }
                    }
                } catch (JSONException e) {
                    // Unparsable request data is only printed, and the handler still goes on to
                    // answer the page.
                    e.printStackTrace();
                }
                CYPLogger.i(TAG, "handler: getUserInfo 接受数据:" + data);
                JSONObject jsonObject = new JSONObject();
                JSONObject dataJson = new JSONObject();
                String json = JSONObjectInstrumentation.toString(jsonObject);
                CYPLogger.i(TAG, "handler: jsonData:" + json);
                // The reply is the JSON text of the object built just above, produced through
                // JSONObjectInstrumentation.
                function.onCallBack(json);
            }
        });


    }


    /**
     * Reads the fragment arguments into fields; id and ActivityTitle are only taken while still
     * empty, so a second call keeps the first values, while Code and titleListBean are read again
     * each time.
     */
    public void initIntent() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            titleListBean = (GetActivityTitleListBean.DataBean) arguments.getSerializable("titleListBean");
            if (TextUtils.isEmpty(id)) {
                id = arguments.getString("id");
            }
            code = arguments.getString("Code");
            if (TextUtils.isEmpty(ActivityTitle)) {
                ActivityTitle = arguments.getString("ActivityTitle");
                // realActivityTitle is set only together with ActivityTitle, and is the title used
                // by the coupon header, the burypoints and exposure.
                realActivityTitle = ActivityTitle;
            }
        }
        // The shared TransactionHallModel instance is given this fragment's context on each call,
        // replacing any context it held before.
        mTransHallModel = TransactionHallModel.getInstance();
        mTransHallModel.setmContext(getContext());
        //埋点
        if (isVisibleToUser&&titleListBean!=null) {
            // Same one-shot visit burypoint as in setUserVisibleHint, for the case where the
            // fragment was already visible when its arguments are read.
            if(isFirstLoad){
                Map<String, String> map = new HashMap<>();
                map.put("activityName", titleListBean.getActivityName());
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HDZC", map);
                CYPLogger.d("maidian.", "CJCYP_APP_HDZC_>" + titleListBean.getActivityName());
                isFirstLoad = false;

            }

        }
    }


    /**
     * Builds the banner animations once; both run 500 ms and move only vertically, measured in
     * multiples of the view's own height.
     */
    private void initAnimationCarSource() {
        // Y goes from -1 to 0: the banner starts one full height above its place and slides down
        // into view.
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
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
        // Y goes from 0 to -1, sliding the banner up by its own height; the end listener then sets
        // it to GONE so it stays hidden after the animation.
        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                find_count_tv.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mHiddenAction.setDuration(500);
    }

    /**
     * Adds the floating attention/back-to-top layout on top of the content view, sets up the
     * vertical list, its refresh and load-more callbacks and the scroll listener for quick-bid
     * reset, exposure and the back-to-top button.
     */
    public void initOrganicRecyclerView() {
        car_attention_layout = new CarAttentionLayout(getMContext());
        ((ViewGroup) getContentView()).addView(car_attention_layout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        car_attention_layout.updateView();
        mLinearLayoutManager = new WrapperLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        organic_hall_xrv.setLayoutManager(mLinearLayoutManager);
        organic_hall_xrv.setHasFixedSize(true);
        // Both callbacks only set the merge mode and page, then ask the presenter for the list;
        // the result arrives in appendData, which reads mLoadType to decide between replace and
        // append.
        organic_hall_xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mLoadType = 50001;//强制刷新
                pageIndex = 1;
                presenter.setIntentData(pageIndex,id);
                presenter.getCarList("4");
            }

            @Override
            public void onLoadMore() {

                mLoadType = 50002;
                isChangeingView = true;
                // The page index is incremented before the request. A failed request gives it back
                // in appendData.
                pageIndex++;
                presenter.setIntentData(pageIndex,id);
                presenter.getCarList("4");
            }
        });

        organic_hall_xrv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Vertical pixels scrolled since the last quick-bid reset; it only goes back to 0 when
            // that reset runs.
            private int distanceY = 0;

            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {

                CYPLogger.i("scrollState->", "" + newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING: {
                        isRecyclerViewScroll = true;

                        break;
                    }
                    case RecyclerView.SCROLL_STATE_IDLE: {

                        //如果上下滑动超过 某个距离 ，就将快速出价的itemView恢复
                        float px2dp = DensityUtil.px2dp(distanceY);
                        // When the scroll since the last reset, converted by DensityUtil.px2dp,
                        // passes 200 in either direction, every car with a non-zero quick bid
                        // status is set back to 0 and the adapter redrawn.
                        if (px2dp > 200 || px2dp < -200) {
                            if (mOrganicRecyclerViewAdapter != null && mOrganicRecyclerViewAdapter.getCarInfoBeans() != null) {
                                List<AuctionGoodsRoundVOListBean> carInfoBeans = mOrganicRecyclerViewAdapter.getCarInfoBeans();
                                for (AuctionGoodsRoundVOListBean bidResultSingleApiBean : carInfoBeans) {
                                    if (bidResultSingleApiBean != null) {
                                        if (bidResultSingleApiBean.getQuickBidStatus() != 0) {
                                            bidResultSingleApiBean.setQuickBidStatus(0);
                                            mOrganicRecyclerViewAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                                // Reset only inside the adapter check, so with no adapter data the
                                // distance keeps adding up across scrolls.
                                distanceY = 0;
                            }
                        }
                        //每次滑动停止，都重置不可统计
                        isRecyclerViewScroll = false;
                        //再此延迟1秒
                        organic_hall_xrv.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Runs one second after the list went idle; if a drag or fling
                                // started again in that second the flag is true and this pass
                                // sends nothing.
                                if (isRecyclerViewScroll) {
                                    //说明 上面都放的很快，当前处于停止状态 ，而被上面那个方法阻止了，但是其实停留的时间很久了
                                    CYPLogger.i(TAG, "onScrollStateChanged: 滑动那，没法统计");
                                } else {
                                    CYPLogger.i(TAG, "onScrollStateChanged: 静止了,开始曝光统计");
                                    // A set isRefreshExposure makes one idle pass clear the flag
                                    // and skip exposure; the next idle pass measures normally.
                                    if (isRefreshExposure) {
                                        isRefreshExposure = false;
                                    } else {
                                        exposure();
                                    }
                                }
                            }
                        }, 1000);

                        break;
                    }
                    case RecyclerView.SCROLL_STATE_SETTLING: {
                        isRecyclerViewScroll = true;
                        break;
                    }
                }


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                distanceY += dy;
                int scrollYDistance = TransactionHallUitls.getScollYDistance(mLinearLayoutManager);
                // The back-to-top button shows once TransactionHallUitls reports more than 800
                // scrolled, and hides again below that.
                if (scrollYDistance > 800) {
                    car_attention_layout.setUpIvVisibility(View.VISIBLE);
                } else {
                    car_attention_layout.setUpIvVisibility(View.GONE);
                }

            }
        });
        isReSetLayout = true;
    }

    /**
     * Presenter callback with one page of cars; merges it by mLoadType, switches among list, H5
     * page, image and empty layout, and adjusts pageIndex on a failed load-more.
     */
    @Override
    public void appendData(TradingHallCarEntity carListBean) {

        if (carListBean != null && carListBean.data != null) {
            TradingHallCarEntity.DataBean data = carListBean.getData();
            // titleListBean is read here without a null check, so it must have come in through the
            // arguments before any response arrives.
            mCouponActivityIDList = titleListBean.getCouponList();
            //车辆数据
            List<AuctionGoodsRoundVOListBean> carInfoList = data.getAuctionGoodsRoundVOList();
            // The hub and user info of every successful response are stored in CarAuctionModel
            // before the list is touched.
            CarAuctionModel.getInstance().saveHubAndUserInfo(carListBean.data.getHubVO(), carListBean.data.getUserInfo());//储存从大厅获取的hub，用户出价


            ConnectionChangeReceiver.stopAndConnSignala();
            if (mLoadType == 50001) {
                organic_hall_xrv.refreshComplete();
                // Refresh mode: the list is emptied before merging, so the response replaces
                // everything shown.
                mListCars.clear();
                if (carInfoList != null && carInfoList.size() > 0) {
                    int auctionInfoCount = carListBean.getData().getAuctionInfoCount();
                    organic_hall_xrv.setVisibility(View.VISIBLE);
                    organic_empty_layout.setVisibility(View.GONE);
                    organic_default_iv.setVisibility(View.GONE);
                    organic_carlist_wv.setVisibility(View.GONE);

                    mListCars.addAll(carInfoList);

                    if (mOrganicRecyclerViewAdapter != null) {
                        mOrganicRecyclerViewAdapter.updateListView(mListCars);
                    }
                    if(mListCars!=null&&mListCars.size()>0){
                        // Shows the "N cars" banner with the server's total count, not the size of
                        // this page; for example 15 cars shown out of 120 displays 120.
                        showAnimation(auctionInfoCount);
                    }


                    // When the server reports no next page the list stops offering load-more.
                    if (data.getIsHaveNextPage() == 0) {
                        organic_hall_xrv.setNoMore(true);
                    }
                    isList = true;
                } else {

                    organic_hall_xrv.setVisibility(View.GONE);
                    car_attention_layout.setVisibility(View.GONE);
                    String preH5Url = titleListBean.getPreH5Url();
                    // Empty first page fallbacks, in order: the H5 page when preH5Url is set, else
                    // the image when preUrl is set, else the empty layout; the first two apply
                    // only while no list has been shown in this fragment.
                    if (!TextUtils.isEmpty(preH5Url) && !isList) {
                        organic_empty_layout.setVisibility(View.GONE);
                        organic_default_iv.setVisibility(View.GONE);
                        organic_carlist_wv.setVisibility(View.VISIBLE);
                        organic_carlist_wv.loadUrl(preH5Url);
                        isList = false;
                    } else if (!TextUtils.isEmpty(titleListBean.getPreUrl()) && !isList) {
                        organic_empty_layout.setVisibility(View.GONE);
                        organic_default_iv.setVisibility(View.VISIBLE);
                        organic_carlist_wv.setVisibility(View.GONE);
                        //加载图片 部分
                        ImageHelper.getInstance().load(titleListBean.getPreUrl(), organic_default_iv, 0);

                        if (!titleListBean.getColor().isEmpty()) {
                            // A color without a leading '#' gets one, so "FF6600" becomes
                            // "#FF6600" before it is parsed.
                            String color = titleListBean.getColor().startsWith("#") ? titleListBean.getColor() : ("#" + titleListBean.getColor());
                            none_list_layout.setBackgroundColor(ColorUtils.HextoColor(color));
                        }
                        isList = false;
                    }
                    else {
                        // Last case: the emptied list is pushed to the adapter, the list stays
                        // visible under the empty layout, and isList becomes true so the header
                        // requests below still run.
                        mOrganicRecyclerViewAdapter.updateListView(mListCars);

                        organic_hall_xrv.setVisibility(View.VISIBLE);
                        organic_empty_layout.setVisibility(View.VISIBLE);
                        organic_default_iv.setVisibility(View.GONE);
                        organic_carlist_wv.setVisibility(View.GONE);
                        isList = true;
                    }
                }
                // Banner and coupons are requested only when the list view is in use, not for the
                // H5 or image fallbacks.
                if (isList) {
                    addTopBanner();
                    addTopCoupons();
                }
                CYPLogger.e(TAG, isList + "islist>>>" + titleListBean.getActivityName());
            } else if (mLoadType == 50002) {
                // Load-more mode: the footer is released first, whatever the page holds.
                organic_hall_xrv.loadMoreComplete();

                if (carInfoList != null && carInfoList.size() > 0) {
                    //记录上次数据，及其长度位置
                    if (mOrganicRecyclerViewAdapter != null) {
                        organic_empty_layout.setVisibility(View.GONE);
                        mListCars.addAll(carInfoList);
                        int intervals = carInfoList.size();
                        // Adapter positions run one ahead of list indexes, as exposure also
                        // assumes; with 20 cars shown and 10 appended the list holds 30 and
                        // insertion is reported from 30 - 10 + 1 = 21 for 10 items.
                        mOrganicRecyclerViewAdapter.notifyItemRangeInserted((mListCars.size() - intervals) + 1, intervals);
                    }
                    if (data.getIsHaveNextPage() == 0) {
                        organic_hall_xrv.setNoMore(true);
                    }
                } else {
                    // An empty extra page ends paging and shows the empty layout over the existing
                    // cars; pageIndex keeps its raised value.
                    organic_empty_layout.setVisibility(View.VISIBLE);
                    organic_hall_xrv.setNoMore(true);
                }
            }
        } else if (mLoadType == 50002) {
            // A failed load-more keeps the cars listed and gives back its page.
            organic_hall_xrv.loadMoreComplete();
            pageIndex--;
        } else {
            // Failed refresh: the cars are cleared and the list swapped for the empty layout.
            if (mListCars != null) {
                mListCars.clear();
            }

            organic_hall_xrv.refreshComplete();
            organic_hall_xrv.setVisibility(View.GONE);
            organic_empty_layout.setVisibility(View.VISIBLE);

        }
        // Always runs last, so a finished load-more of any kind clears the switching flag.
        isChangeingView = false;

    }


    /**
     * Wires the floating back-to-top button to toTop; car_attention_layout must already exist from
     * initOrganicRecyclerView.
     */
    private void setOrganicListener() {
        car_attention_layout.setSwitchUpCallBack(new CarAttentionLayout.SwitchUpCallBack() {
            @Override
            public void callback(View v) {
                toTop();
            }
        });
    }

    /**
     * 移动到顶部
     */
    private void toTop() {
        // Jumps straight to the first position without animating, and hides the button since the
        // list is back at the top.
        if (mLinearLayoutManager != null) {
            organic_hall_xrv.scrollToPosition(0);
            car_attention_layout.setUpIvVisibility(View.GONE);
        }
    }


    @Override
    protected int setLayoutResourceID() {

        return R.layout.cyp_fragment_organic_carlist;
    }

    /**
     * Creates the car adapter over mListCars, adds the coupon and banner header, and sets the
     * focus burypoint and item click listeners.
     */
    private void initOrganicRecyclerViewAdapter() {
        //专场列表
        mOrganicRecyclerViewAdapter = new ListCarRecyclerViewAdapter(getActivity(), mListCars, ListCarRecyclerViewAdapter.ListCarEnum.Organic, ActivityTitle);
        organic_hall_xrv.setAdapter(mOrganicRecyclerViewAdapter);

        // The header starts from the initially empty banner and coupon fields; addTopBanner and
        // addTopCoupons fill it later through updateBanner and updateListView.
        couponView = new GetCouponView(getMContext(), activityBannerBean, couponBeans, realActivityTitle, new GetCouponAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // A coupon click by a logged-in user requests the coupons again so the header
                // shows their new state; a logged-out user is sent to the login route instead.
                if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
                    addTopCoupons();//点击刷新优惠劵

                    Map<String, String> dataMap = new HashMap<>();
                    dataMap.put("ActivityCode",id);
                    dataMap.put("CouponActivityIDList",mCouponActivityIDList.toString());


                }
                else {
                    IntellijCall.create("velvimex://loginopen/login")[0].call(getMContext());
                }

            }
        });

        organic_hall_xrv.addHeaderView(couponView);

        // Focus and unfocus taps send different burypoints, each carrying the event title and the
        // car's auction id.
        mOrganicRecyclerViewAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.FocusBuryPoint() {
            @Override
            public void onClickFocus(AuctionGoodsRoundVOListBean data, boolean isFocus) {
                Map<String, String> map = new HashMap<>();
                map.put("activityName", realActivityTitle);
                map.put("auctionId", data.getAuctionInfo().getAuctionId());
                if (isFocus) {
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HDZC_CAR_QG", map);
                } else {
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HDZC_CAR_GZ", map);
                }
            }
        });


        mOrganicRecyclerViewAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(int position, AuctionGoodsRoundVOListBean mCarInfoList, final View view) {
                // Taps within 2000 ms of the previous one are dropped, so one car cannot open
                // twice from a double tap.
                if (DisplayUtil.isFastDoubleClick(1000 * 2)) {
                    return;
                }


                Map<String, String> Map = new HashMap();

                //CheNiu
                Map.put("activityName", titleListBean.getActivityName());
                Map.put("auctionId", mCarInfoList.getAuctionInfo().getAuctionId());
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HDZC_CAR", Map);
                //CheNiu
                String uri = "velvimex://open/cypcarDetail?auctionId=" + mCarInfoList.getAuctionInfo().getAuctionId() + "&refer=activityList";
                // Opens the car detail route with the tapped car's auctionId and
                // refer=activityList.
                Router.start(getMContext(), uri);
            }
        });
    }

    /**
     * Requests the event banner only while attached to an activity and with a known id; success
     * shows it, failure clears it by passing null.
     */
    private void addTopBanner() {
        //Banner
        if (getActivity() != null && id != null) {
            OrganicModel.getActivityBanner(getMContext(), id, new GenericCallback<ActivityBannerBean>() {
                @Override
                public void onSuccess(ActivityBannerBean result) {
                    couponView.updateBanner(result);
                    mOrganicRecyclerViewAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(Throwable e, String errMsg) {
                    // Only the failure path checks couponView; the success path uses it directly.
                    if (couponView != null) {
                        couponView.updateBanner(null);
                        mOrganicRecyclerViewAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    //展示优惠券
    private void addTopCoupons() {
        //Coupons
        if (mCouponActivityIDList != null && mCouponActivityIDList.size() > 0) {
            // Asks for the coupons of the ids in mCouponActivityIDList; the call is skipped
            // entirely when that list is null or empty.
            OrganicModel.addCouponView(getActivity(), mCouponActivityIDList, new GenericCallback<GetCouponBeanInfo>() {
                @Override
                public void onSuccess(GetCouponBeanInfo result) {
                    // Only a result with at least one coupon replaces couponBeans; an empty or
                    // missing result just redraws the list and keeps the coupons shown before.
                    if (result != null && result.getData() != null && result.getData().size() >= 1) {
                        couponBeans = result.getData();
                        couponView.updateListView(couponBeans);
                        mOrganicRecyclerViewAdapter.notifyDataSetChanged();
                    } else if (organic_hall_xrv.getAdapter() != null) {
                        organic_hall_xrv.getAdapter().notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Throwable e, String errMsg) {
                    // On failure the header coupon list is cleared by passing null.
                    couponView.updateListView(null);
                    mOrganicRecyclerViewAdapter.notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * 曝光
     */
    private void exposure() {
        // Works out which cars were in view after the list settled; it runs from the delayed idle
        // check in the scroll listener.
        if (organic_hall_xrv != null) {
            isRefreshExposure = false;
            LinearLayoutManager layoutManager = (LinearLayoutManager) organic_hall_xrv.getLayoutManager();
            //统计车辆曝光
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
            //已滚动到底部且没有更多数据时，底部会多出一个条目，所以曝光位置减1
            if (organic_hall_xrv.isNoMore() && !organic_hall_xrv.canScrollVertically(1)) {
                // At the bottom with no more pages an extra row is shown after the last car, so
                // the last fully visible position is moved back by one, for example from 11 to 10.
                lastCompletelyVisibleItemPosition -= 1;
            }
            CYPLogger.i(TAG, "onScrollStateChanged: " + "firstVisibleItemPosition:" + firstVisibleItemPosition + "||lastCompletelyVisibleItemPosition:" + lastCompletelyVisibleItemPosition);
            // Position 0 is not a car, so the window is dropped when either end is below 1 or it
            // is reversed; first 1 and last 5 passes.
            if (!(lastCompletelyVisibleItemPosition < 1 || firstVisibleItemPosition < 1 || lastCompletelyVisibleItemPosition < firstVisibleItemPosition)) {
                // Car at position p sits at list index p - 1, so first 1 and last 5 need at least
                // 5 cars loaded.
                if (mListCars != null && mListCars.size() > (lastCompletelyVisibleItemPosition - 1)) {
                    CYPLogger.i(TAG, "exposure: 记录曝光数据");
                    HashMap dataMap = new HashMap();
                    if (getActivity() != null && getActivity() instanceof SpecialActivity) {
                        dataMap.put("ActivityTitle", realActivityTitle);

                    } else {
                        dataMap.put("ActivityTitle", realActivityTitle);
                    }
                }
            }
        }
    }

    /**
     * Posted by showAnimation two seconds after the banner appears; it starts the slide-out, whose
     * end listener hides the banner.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            find_count_tv.startAnimation(mHiddenAction);
        }
    };

    /**
     * Shows the count banner for two seconds; calling again inside that window cancels the pending
     * hide and restarts the two seconds.
     */
    private void showAnimation(int count) {
        find_count_tv.removeCallbacks(runnable);
        String rowStr = CypAppUtils.getContext().getString(R.string.cyp_car_row_num, count);
        find_count_tv.setText(rowStr);
        // The slide-in only plays when the banner is not already showing, so a quick second
        // refresh only updates the text.
        if (find_count_tv.getVisibility() != View.VISIBLE) {
            find_count_tv.startAnimation(mShowAction);
        }
        find_count_tv.setVisibility(View.VISIBLE);
        find_count_tv.postDelayed(runnable, 2000);
    }


    /**
     * Releases the attention layout's registration and stops every timer the adapter runs; the
     * layout field is nulled so it is not unregistered twice.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (car_attention_layout != null) {
            car_attention_layout.unRegister();
            car_attention_layout = null;
        }
        if (mOrganicRecyclerViewAdapter != null) {
            mOrganicRecyclerViewAdapter.cancelAllTimers();
        }
    }

    @Subscribe
    public void onRxBusLoginEvent(RxBusLoginEvent eventBean) {
        CYPLogger.i(TAG, "onRxBusLoginEvent: 登陆了");
        // Only a login status event counts; it asks the list to refresh so prices and bids reflect
        // the logged-in user.
        if (eventBean != null && eventBean.getId() == RxBusLoginEvent.STATUS_LOGIN) {
            if (organic_hall_xrv != null) {
                organic_hall_xrv.refresh();
            }
        }
    }


    /**
     * 交易大厅列表出价刷新
     *
     * @param eventBean
     */
    @Subscribe
    public void onRxBusTradingHallEvent(RxBusOfferEvent eventBean) {
        // Routes each live auction push to the matching CarListPushUtil method, which patches the
        // affected cars in mListCars through the adapter; an id of 0 is ignored.
        if (eventBean != null && eventBean.getId() != 0) {
            CYPLogger.e(TAG,"专场列表推送》》》");
            switch (eventBean.getId()) {
                case FlagBase.CAR_FOCUS:
                    CYPLogger.e(TAG, "关注");
                    //关注取关
                    carListPushUtil.pushFocus(mListCars,mOrganicRecyclerViewAdapter,eventBean.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_OFFER:
                    //出价成功
                    carListPushUtil.pushCarOffer(mListCars, mOrganicRecyclerViewAdapter, eventBean.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_OPTIMIZATION_OFFER:
                    //最高价变化
                    carListPushUtil.pushOptimizationOffer(mListCars, mOrganicRecyclerViewAdapter, eventBean.getCarBidResult());

                    break;
                case FlagBase.CAR_OFFER_SELF:
                    carListPushUtil.pushCarOfferSelf(mListCars, mOrganicRecyclerViewAdapter, eventBean.getCarBidResult());

                    break;
                case FlagBase.CAR_UPCAR:
                    //上架
                    organic_hall_xrv.stopScroll();
                    // Putting a car on sale can replace the list object: mListCars takes whatever
                    // pushUPCar returns, judged with the current filter, and the adapter is then
                    // handed that same list.
                    mListCars = carListPushUtil.pushUPCar(mListCars,mOrganicRecyclerViewAdapter,eventBean.getAuctionGoodsRoundVOListBean(),mUserFilterBean);
                    if (mListCars != null && mListCars.size() > 0) {
                        organic_empty_layout.setVisibility(View.GONE);
                    }
                    if (mOrganicRecyclerViewAdapter != null) {
                        mOrganicRecyclerViewAdapter.updateListView(mListCars);
                    }
                    break;
                case FlagBase.CAR_PRIVIEW_CARDOWN:
                    //下架
                    carListPushUtil.pushCarDown(mListCars,mOrganicRecyclerViewAdapter,eventBean.getPushOfAuction());

                    break;
                case FlagBase.CAR_COUNT_DOWN_START:
                case FlagBase.CAR_COUNT_DOWN_SUSPENDED:
                case FlagBase.CAR_COUNT_DOWN_RESTORE:
                    //倒计时
                    CYPLogger.e(TAG,"推送》》》倒计时"+eventBean.getPushOfAuction().toString());
                    carListPushUtil.pushCarCountDown(mListCars,mOrganicRecyclerViewAdapter,eventBean.getPushOfAuction());
                    break;
                case FlagBase.BIDDING_PRICE:
                    CYPLogger.e(TAG, "开始应价");
                    carListPushUtil.pushBiddingPrice(mListCars,mOrganicRecyclerViewAdapter,eventBean.getBiddingPrice());
                    break;
                case FlagBase.AUCTIONNER_BID:
                    CYPLogger.e(TAG, "加价师点击应价（取消）推送 ：");
                    carListPushUtil.pushAuctionerBid(mListCars,mOrganicRecyclerViewAdapter,eventBean.getPushOfAuction());

                    break;
                case FlagBase.ROUND_STATUS:
                    //下一轮重新计算倒计时
                    CYPLogger.i(TAG, "ROUND_STATUS");
                    carListPushUtil.pushRoundStatus(mListCars,mOrganicRecyclerViewAdapter,eventBean.getRoundStatusBean());

                    break;
                case FlagBase.CAR_RESULT:
                    CYPLogger.e(TAG,"结果推送");
                    carListPushUtil.pushCarResult(mListCars,mOrganicRecyclerViewAdapter,eventBean.getCarAuctionEnd());

                    break;
                case FlagBase.DARK_PRICE_USER:
                    carListPushUtil.pushDarkPrice(mListCars,mOrganicRecyclerViewAdapter,eventBean.getAuctionInfoBean());

                    break;
                case FlagBase.CAR_EDIT_PRICE:
                    carListPushUtil.pushBasePrice(mListCars,mOrganicRecyclerViewAdapter,eventBean.getAuctionInfoBean());

                    break;
                case FlagBase.CAR_SEALED_PRICE:
                    // Sealed-bid results and coupon usage are only applied while this fragment is
                    // visible; every other push is applied whether it is shown or not.
                    if (isVisibleToUser) {
                        CYPLogger.i(TAG, "本地 投标成功消息");
                        carListPushUtil.pushDarkAuctionBid(mListCars,mOrganicRecyclerViewAdapter,eventBean);

                    }
                    break;
                case FlagBase.CAR_PROMISETAG:
                    CYPLogger.e(TAG, "承诺");
                    carListPushUtil.pushPromisetag(mListCars,eventBean.getAuctionId());

                    break;
                case FlagBase.CAR_STATUS_CHANGE:

                    //现场拍立即结束推送
                    CYPLogger.i(TAG,"onRxBusSignalrEvent: 收到现场拍立即结束推送");
                    carListPushUtil.pushCarEnd(mListCars,mOrganicRecyclerViewAdapter,eventBean.getPushOfAuction());
                    break;
                case FlagBase.CAR_BID_COUPONINFO:
                    if (isVisibleToUser) {
                        CYPLogger.e(TAG, "出价使用优惠券");
                        carListPushUtil.pushBidCouponInfo(mListCars,mOrganicRecyclerViewAdapter,organic_hall_xrv,eventBean.getAuctionInfoBean());
                    }
                    break;
                case FlagBase.CAR_UPDATE_BASE_PRICE:
                    CYPLogger.e(TAG, "编辑保留价");
                    carListPushUtil.pushUpdateBasePrice(mListCars,mOrganicRecyclerViewAdapter,eventBean.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_UPDATE_TIME_PRICE:
                    CYPLogger.i(TAG, "修改了时间或者价格");
                    carListPushUtil.pushUpdateTimePrice(mListCars,mOrganicRecyclerViewAdapter,eventBean.getAuctionInfoBean());
                    break;
                // Pause and resume of the remaining time both go to pushSuperDaoCountDown, which
                // gets the pushed auction info for either case.
                case FlagBase.CAR_LEFT_TIME_STOP:
                    CYPLogger.i(TAG, "倒计时暂停");
                    carListPushUtil.pushSuperDaoCountDown(mListCars,mOrganicRecyclerViewAdapter,eventBean.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_LEFT_TIME_RECOVERY:
                    CYPLogger.i(TAG, "倒计时恢复");
                    carListPushUtil.pushSuperDaoCountDown(mListCars,mOrganicRecyclerViewAdapter,eventBean.getAuctionInfoBean());
                    break;
                default:
                    break;
            }

        }
    }


    /**
     * 处理搜车栏赛选确定按钮时的网络请求
     *
     */
    @Subscribe
    public void onRefreshSubscribeEvent(RefreshSubscribeEvent eventBean) {
        CYPLogger.i(TAG, id + " onFragmentInteraction:" + id);
        // Only the fragment whose event id matches acts, so other event tabs open at the same time
        // ignore the filter.
        if (eventBean != null && eventBean.getId().equals(id)) {
            toTop();
            mUserFilterBean = eventBean.getUserFilterBean();
            mLoadType = 50001;//强制刷新
            pageIndex = 1;
            presenter.setIntentData(pageIndex,id);
            // The filter is set on the presenter before the request, so page 1 and every later
            // page use it until another filter event arrives.
            presenter.setUserFilterBean(mUserFilterBean);
            CYPLogger.i(TAG, "onRefreshSubscribeEvent: " + mUserFilterBean.toString());
            presenter.getCarList("4");

        }
    }
}
