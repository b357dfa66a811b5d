/*
 * Hosts an auction car detail screen that combines an embedded web page (a JarvisWebviewFragment)
 * with two native fragments: an offer bar at the bottom and a title bar at the top. init reads the
 * intent, configures the bottom fragment and adds the web page; onResume hooks the page's scroll
 * so changeTopUi can fade the title rows and swap them. Static methods with (Context, requestCode
 * or param) signatures serve as bridge handlers. They answer through Router.invokeCallback, post
 * RxBus events or toggle the title rows directly, and this activity's @Subscribe methods handle
 * those events by reloading auction info, switching cars or calling back into the page via
 * BridgeProcessor. State is shared through static fields (the last init's auction id, the
 * open-dialog flag, the last scroll alpha, and view references to the latest instance). Bus
 * registration happens in init and onStart; it is dropped in goBack, in onDestroy, and in onStop
 * unless certain pages are on top.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.base.activitys.BaseMvpActivity;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.base.views.RefreshLottieHeader;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.StatusBarUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.bean.AuctionSwitchBean;
import com.velvimex.cheyipaitrade.bean.ShareBean;
import com.velvimex.cheyipaitrade.dialog.ResultDialogUtils;
import com.velvimex.cheyipaitrade.fragments.DetailBottomOfferFragment;
import com.velvimex.cheyipaitrade.fragments.DetailTopTitleFragment;
import com.velvimex.cheyipaitrade.presenter.CarDetailPresenter;
import com.velvimex.cheyipaitrade.rxbusevents.CarBidDialogEvent;
import com.velvimex.cheyipaitrade.rxbusevents.CarDetailTitleEvent;
import com.velvimex.cheyipaitrade.rxbusevents.CarOfferDialogEvent;
import com.velvimex.cheyipaitrade.rxbusevents.ChangeCarEvent;
import com.velvimex.cheyipaitrade.rxbusevents.OfferShowEvent;
import com.velvimex.cheyipaitrade.rxbusevents.RefreshCarEvent;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.views.ICarDetailView;
import com.velvimex.webview.GetH5InfoUtlis;
import com.lanvitor.android.jarvis.webview.bridge.callback.NativeToJsCallback;
import com.lanvitor.android.jarvis.webview.connectors.BridgeProcessor;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;
import com.lanvitor.android.jarvis.webview.core.widget.webview.JarvisWebview;
import com.lanvitor.android.jarvis.webview.core.widget.webview.callback.JarvisWebviewPageCallback;
import com.lanvitor.android.jarvis.webview.core.widget.webview.listener.OnJarvisWebviewScrollListener;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.naughty.activity.SCRNActivity;
import com.lanvitor.android.sdk.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * 竞拍详情页
 */
public class CarDetailActivity extends BaseMvpActivity<ICarDetailView, CarDetailPresenter> implements ICarDetailView {
    private static final String TAG = "CarDetailActivity";
    /**
     * Static and written by every init(), so it holds the auction id of the most recently
     * initialised detail page. A car switch updates mSelfAuctionId, not this field. getParams
     * reads this one.
     */
    private static String mAuctionId;
    /**
     * Its image alpha is set to S_ALPHA minus the title alpha in setSystemBarAlpha, so the banner
     * image fades out as the page scrolls down and fades back in near the top.
     */
    @BindView(R2.id.car_detail_banner_title_bg_iv)
    ImageView car_detail_banner_title_bg_iv;//title 背景
    /**
     * Its background alpha follows the scroll-derived alpha; changeTopUi keeps it visible while
     * alpha is below 255 and hides it once alpha reaches 255.
     */
    @BindView(R2.id.car_detail_banner_title_bg_llyt)
    LinearLayout car_detail_banner_title_bg_llyt;//滑动结束后，显示车辆和标题
    @BindView(R2.id.car_detail_browse_back_iv)
    ImageView car_detail_browse_back_iv;
    @BindView(R2.id.car_detail_banner_bottom_share_iv)
    ImageView car_detail_banner_bottom_share_iv;//分享按钮
    /**
     * init hides it and pads it by the status bar height; changeTopUi makes it visible only when
     * the computed alpha reaches S_ALPHA, at the same moment the three banner views are hidden.
     */
    @BindView(R2.id.car_detail_browse_title_llyt)
    LinearLayout car_detail_browse_title_llyt;//“车辆详情”文字，刚进入的时候，出现

    /**
     * 控制背景通透率
     */
    public static final int S_ALPHA = 255;

    /**
     * 记录是否打开了弹框
     */
    private static boolean isOpening = false;

    @BindView(R2.id.close_tv)
    TextView closeTv;

    /**
     * Banner title row, padded at the top by the status bar height in init; it stays visible while
     * the scroll alpha is below 255.
     */
    @BindView(R2.id.car_detail_banner_title_llyt)
    LinearLayout car_detail_banner_title_llyt;
    @BindView(R2.id.guideLayout)
    RelativeLayout guideLayout;
    /**
     * Used here only as the view whose message queue runs the 500 ms delayed auction reloads in
     * onRxBusHandleH5Event.
     */
    @BindView(R2.id.detail_activity)
    LinearLayout detail_activity;

    private FragmentTransaction fragmentTransaction;
    /**
     * Declared in the layout and found by id in init; every auction info reload in this class goes
     * through its getAuctionInfo, and car name updates go through setCarName.
     */
    private DetailBottomOfferFragment mDetailBottomOfferFragment;
    /**
     * Also found by id in init; it receives the ShareBean from sendCarName events and the share
     * switch status from loadShareCarSwitch.
     */
    private DetailTopTitleFragment mDetailTopTitleFragment;
    /**
     * Read from the "refer" extra; forwarded to the bottom fragment and included in the page-open
     * bury point.
     */
    private String mRefer;
    /**
     * This instance's current auction. It starts as the "auctionId" extra and is replaced by every
     * ChangeCarEvent TO_CHANGE, so after a switch it can differ from the static mAuctionId.
     */
    private String mSelfAuctionId;
    /**
     * Read from the "bidOpen" extra with 0 as the default and passed to the bottom fragment; it is
     * static, so the latest init overwrites it for all instances.
     */
    private static int mBidOpen;
    private boolean isReturn = false;
    private String mSmartQuotation ;//智能出价标识
    /**
     * Holds the last clamped alpha (0 to 255) from changeTopUi. It is static so maskTitle can
     * compare it with S_ALPHA; a scroll y of 0 leaves the previous value untouched.
     */
    private static int mCurrentY;

    /**
     * init fills these static references so the static bridge handlers (maskTitle, hideTitle) can
     * reach views. They point at the most recently initialised instance until it is destroyed.
     */
    private static CarDetailActivity mcardetail;
    public static LinearLayout car_detail_banner_title_llyt_s;
    public static ImageView car_detail_banner_title_bg_iv_s;
    public static LinearLayout car_detail_banner_title_bg_llyt_s;
    public static LinearLayout car_detail_browse_title_llyt_s;

    /**
     * Overwritten from the page parameters by every sendCarName call that has a non-null param.
     */
    public static String roundName;
    public static String storeName;

    /**
     * Full page URL built in addReportWebview from the base URL, app code and auction id.
     */
    private String mReportUrl;

    /**
     * Prefix of the backup route that addReportWebview builds; that route is used only when
     * GetH5InfoUtlis.onLine() is false.
     */
    private static final String H5_UCODE = "h5_lanvitor_24330";

    /**
     * Either the fragment the container already holds or a newly created one. Every native-to-page
     * bridge call checks both it and its webview for null before sending.
     */
    private JarvisWebviewFragment myJarvisWebviewFragment;
    /**
     * Reset to false in init and set to true by hiddenSkeletonDiagram.
     */
    public static boolean isH5Finished = false;
    /**
     * Set by the getNextCarData callback in noticetH5getCar: true when the page answers "success",
     * false otherwise. Each TO_CHANGE resets it to false first.
     */
    public static boolean isSuccessH5 = false;

    @Override
    protected int bindLayoutID() {
        return R.layout.car_detail_activity;
    }

    @Override
    public CarDetailPresenter initPresenter() {
        return new CarDetailPresenter(this);
    }

    /**
     * Retry from the error view does the same as a refresh: it asks the page for the car data and
     * reloads auction info with the non-switch flag.
     */
    @Override
    protected void onClickTryAgain() {
        refreshCarInfo();
    }


    /**
     * Leaves the detail page. It drops the bus registration, tells remaining listeners to close
     * the bid dialog, and then finishes either the bid page plus this one, or only this one
     * through the base toolbar back handling.
     */
    @Override
    public void goBack() {
        if (RxBus2.get().hasRegistered(this)) {
            RxBus2.get().unregister(this);
        }

        // Posted after unregistering, so this activity never receives its own id 0 event; only the
        // other listeners still registered get it.
        CarBidDialogEvent carBidDialogEvent = new CarBidDialogEvent();
        carBidDialogEvent.setId(0);
        RxBus2.get().post(carBidDialogEvent);
        // When the bid page is on top it is finished first, and this activity finishes 100 ms
        // later through a main-thread Handler instead of right away.
        if (CypAppUtils.getTopactivity() instanceof CarDetailBidActivity) {//如果跳转出价页面
            CypAppUtils.getTopactivity().finish();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 100);

        }else {
            super.onClickToolbarLeft();
        }


    }

    public DetailTopTitleFragment getDetailTopTitleFragment() {

        return mDetailTopTitleFragment;

    }

    /**
     * The bus registration comes before the intent check, so with a null intent the activity stays
     * registered but its fields, fragments and web page are never set up.
     */
    @Override
    protected void init() {
        RxBus2.get().register(this);
        setToolBarVisible(false);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // isOpening is static, so each new detail page clears an open-dialog flag that an earlier
        // instance may have left set; otherwise the first back press could be consumed.
        isOpening = false;

        mAuctionId = intent.getStringExtra("auctionId");
        mSelfAuctionId = intent.getStringExtra("auctionId");

        mRefer = intent.getStringExtra("refer");
        // A missing "bidOpen" extra yields 0.
        mBidOpen = intent.getIntExtra("bidOpen", 0);
        mSmartQuotation = intent.getStringExtra("smartQuotation");
        CYPLogger.i(TAG, "init: " + mAuctionId);

        // Both fragments are declared in the layout, so they are looked up by container id rather
        // than created here.
        mDetailBottomOfferFragment = (DetailBottomOfferFragment) getSupportFragmentManager().findFragmentById(R.id
                .car_detail_bottom_offer_fg);

        CYPLogger.i(TAG, "mDetailBottomOfferFragment: " + mDetailBottomOfferFragment.hashCode());
        mDetailTopTitleFragment = (DetailTopTitleFragment) getSupportFragmentManager().findFragmentById(R.id
                .car_detail_title_fragment);

        // The bottom fragment is configured only when an auction id is present; a missing or empty
        // extra leaves it without auction info. setBidTag runs before getAuctionInfo, so the tag
        // is in place when the request starts.
        if (mDetailBottomOfferFragment != null && !TextUtils.isEmpty(mSelfAuctionId)) {
            mDetailBottomOfferFragment.setBidTag(mSmartQuotation);
            mDetailBottomOfferFragment.getAuctionInfo(mSelfAuctionId);
            mDetailBottomOfferFragment.setBidOpen(mBidOpen);
            mDetailBottomOfferFragment.setRefer(mRefer);
        }

        //加载H5界面
        addReportWebview();
        // The browse title starts hidden; it appears only after scrolling raises alpha to S_ALPHA.
        car_detail_browse_title_llyt.setVisibility(View.GONE);

        // setStatusBar makes the status bar translucent with no offset, so both title rows get top
        // padding equal to its height to keep their content below it.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(CarDetailActivity.this);
        CYPLogger.i(TAG, "init: statusBarHeight:" + statusBarHeight);
        car_detail_banner_title_llyt.setPadding(0,statusBarHeight,0,0);
        car_detail_browse_title_llyt.setPadding(0,statusBarHeight,0,0);
        isH5Finished = false;

        // These static references let the static handlers maskTitle and hideTitle reach this
        // instance's views; onDestroy clears them only if they still belong to this instance.
        mcardetail = this;
        car_detail_banner_title_llyt_s = car_detail_banner_title_llyt;
        car_detail_banner_title_bg_iv_s = car_detail_banner_title_bg_iv;
        car_detail_banner_title_bg_llyt_s = car_detail_banner_title_bg_llyt;
        car_detail_browse_title_llyt_s = car_detail_browse_title_llyt;

        // The same map, with auctionId and refer, feeds both the normal bury point and the A/B
        // test point under one event name.
        Map<String, String> buryPointData = new HashMap<>();
        buryPointData.put("auctionId",mSelfAuctionId);
        buryPointData.put("refer",mRefer);
        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL",buryPointData);

        CheNiuBuryPointUtils.buryABTestPoint(this, "CJCYP_APP_CARDETAIL", buryPointData);
        // Alpha 0 makes the title background fully transparent and leaves the banner image fully
        // opaque (255 − 0), which matches an unscrolled page.
        setSystemBarAlpha(0);

    }


    /**
     * Builds the page URL and a backup route, then adds the web page fragment into its container.
     * If the container already holds a JarvisWebviewFragment, as after the fragment manager
     * restores state, that one is reused and no second fragment is added.
     */
    private void addReportWebview() {
        // Example: with app code "A" and auction id "12", the URL is base +
        // "/cypCarDetail?source=native&app=A&auctionId=12"; it uses mSelfAuctionId, which init has
        // just set.
        mReportUrl = GetH5InfoUtlis.getBaseUrl() + "/cypCarDetail?source=native&app=" + CypAppUtils.getAppCode()
                + "&auctionId=" + mSelfAuctionId;

        // The backup is the H5_UCODE prefix followed by a "#/" route with the same query; it is
        // passed to newInstance as the backup argument.
        String backupURL = H5_UCODE + "#/cypCarDetail?source=native" +
                "&app=" + CypAppUtils.getAppCode() + "&auctionId=" + mSelfAuctionId;

        // When online, the backup becomes an empty string.
        if (GetH5InfoUtlis.onLine()) {
            backupURL = "";
        }
        if (getSupportFragmentManager().findFragmentById(R.id.car_detail_report_llyt) instanceof JarvisWebviewFragment) {
            myJarvisWebviewFragment = (JarvisWebviewFragment) getSupportFragmentManager().findFragmentById(R.id.car_detail_report_llyt);
            return;
        }
        // The cast holds because getNavConfigMap builds and returns a HashMap.
        myJarvisWebviewFragment = JarvisWebviewFragment.newInstance(
                mReportUrl,
                "https://h5.example/",
                (HashMap<String, Object>) getNavConfigMap(),
                backupURL,
                false,
                null,
                false, 2);
        // commit() is asynchronous, so the fragment's view and webview may not exist yet when init
        // returns; onResume fetches them later.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.car_detail_report_llyt, myJarvisWebviewFragment)//容器fram布局
                .commit();
    }


    /**
     * On each resume it installs the lottie refresh header, a scroll listener that drives
     * changeTopUi, and a page callback; that page callback only logs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        CYPLogger.i("12345566", "onResume: 页面变动了");
        JarvisWebview webView = myJarvisWebviewFragment.getWebView();
        if (myJarvisWebviewFragment != null && myJarvisWebviewFragment.getView() != null) {
            SmartRefreshLayout refreshJarvis = myJarvisWebviewFragment.getView().findViewById(R.id.refresh_jarvis);
            if (refreshJarvis != null) {

                refreshJarvis.setRefreshHeader(new RefreshLottieHeader(this));
            }
            if (refreshJarvis != null) {
                CYPLogger.i(TAG, "onResume: dkkdkdkdkl");
            }

            if (webView != null) {


                // Feeds webview scroll offsets into changeTopUi; only the vertical offset t
                // affects the title rows.
                webView.setOnJarvisWebviewScrollListener(new OnJarvisWebviewScrollListener() {
                    @Override
                    public void onScroll(int l, int t, int oldl, int oldt) {
                        CYPLogger.i(TAG, "onScroll: " + "x:" + l + "|y:" + t);
                        changeTopUi(l,t);
                    }
                });
                webView.addPageCallback(new JarvisWebviewPageCallback() {
                    @Override
                    public void onPageTitle(String title) {
                        CYPLogger.i("addPageCallback", "onPageTitle: " + title);
                    }

                    @Override
                    public void onPageStarted(String url) {
                        CYPLogger.i("addPageCallback", "onPageStarted: " + url);
                    }

                    @Override
                    public void onPageFinished(String url) {
                        CYPLogger.i("addPageCallback", "onPageFinished: " + url);
                        CYPLogger.i("xxxttt", "run: H5加载成功了了，onPageFinished");
                    }

                    @Override
                    public void onPageProgress(int progress) {
                        CYPLogger.i("addPageCallback", "onPageProgress: " + progress);
                    }

                    @Override
                    public void onPageError(int errorCode, String description, String failingUrl) {
                        CYPLogger.i("addPageCallback", "onPageError: ");
                    }
                });
            } else {
                CYPLogger.i(TAG, "onResume: null");
            }
        }
    }

    /**
     * Maps the vertical scroll to title alpha by converting y from px to dp, multiplying by 1.4
     * and clamping to 255. For example, 100 dp gives 140 and the banner rows stay; 182 dp gives
     * 254, while 183 dp gives 256, which clamps to 255 and swaps in the browse title. x is
     * ignored.
     */
    public void changeTopUi(int x,int y){


        // A y of exactly 0 returns before any alpha or visibility change, so mCurrentY and the
        // rows keep whatever the last non-zero scroll set.
        if (y == 0) {

            return;
        }
        // The value held here is the px2dp result truncated to an int.
        int dp2px = (int) DensityUtil.px2dp(y);

        // The unclamped alpha can exceed 255; it is clamped before it is stored and applied, and
        // the branch below gives the same result with either value.
        int alpha = (int)(dp2px * 1.4);

        double min = Math.min(alpha, S_ALPHA);
        mCurrentY = (int) min;
        // 手动控制状态栏背景颜色
        setSystemBarAlpha(Math.min(alpha,S_ALPHA));

        // From 255 up, the browse title alone is shown; below it, the banner row, its background
        // row and image show and the browse title is hidden.
        if (alpha >= S_ALPHA) {//状态栏背景

            car_detail_browse_title_llyt.setVisibility(View.VISIBLE);
            car_detail_banner_title_llyt.setVisibility(View.GONE);
            car_detail_banner_title_bg_iv.setVisibility(View.GONE);
            car_detail_banner_title_bg_llyt.setVisibility(View.GONE);
        } else {

            car_detail_banner_title_llyt.setVisibility(View.VISIBLE);
            car_detail_banner_title_bg_llyt.setVisibility(View.VISIBLE);
            car_detail_banner_title_bg_iv.setVisibility(View.VISIBLE);

            car_detail_browse_title_llyt.setVisibility(View.GONE);
        }

    }


    /**
     * 控制状态栏
     *
     * @param alpha
     */
    private void setSystemBarAlpha(int alpha) {
        // The background's alpha rises as the image's falls: at 0 the background is transparent
        // and the image is opaque, and at 255 it is the reverse. mutate() keeps the alpha change
        // from spreading to other users of the same drawable state.
        if (car_detail_banner_title_bg_llyt!=null) {
            car_detail_banner_title_bg_llyt.getBackground().mutate().setAlpha(alpha);
            CYPLogger.i(TAG, "setSystemBarAlpha: car_detail_banner_title_bg_llyt :" + alpha);
        }else {
            CYPLogger.i(TAG, "setSystemBarAlpha: car_detail_banner_title_bg_llyt  为空");
        }

        if (car_detail_banner_title_bg_iv!=null) {
            // Callers pass values clamped to 0..255, so S_ALPHA − alpha stays inside the valid
            // image alpha range.
            car_detail_banner_title_bg_iv.setImageAlpha(S_ALPHA - alpha);
            CYPLogger.i(TAG, "setSystemBarAlpha: car_detail_banner_title_bg_iv :" + alpha);
        }else {
            CYPLogger.i(TAG, "setSystemBarAlpha: car_detail_banner_title_bg_iv  为空");
        }
    }


    /**
     * 获取参数—授权相关
     *
     * @param context
     * @param requestCode
     */
    public static void getParams(Context context, int requestCode) {


        // Answers the bridge request identified by requestCode with the static mAuctionId and the
        // current user's token and code. After a car switch, or when a newer detail page has run
        // init, the id reported is that static value, not any instance's mSelfAuctionId.
        HashMap<String, Object> result = new HashMap<>();
        result.put("auctionId", mAuctionId);
        result.put("token", CypGlobalBaseInfo.getUserInfo().getToken());
        result.put("userCode", CypGlobalBaseInfo.getUserInfo().getUserCode());
        result.put("bridgeName", "jarvis");

        Router.invokeCallback(requestCode, result);


    }


    /**
     * 隐藏骨架图
     *
     * @param context
     * @param requestCode
     */
    public static void hiddenSkeletonDiagram(Context context, int requestCode) {
        // Only sets the static flag; no view changes here.
        CYPLogger.i(TAG, "hiddenSkeletonDiagram H5加载完成，通知原始隐藏骨架图");
        isH5Finished = true;
    }

    /**
     * 下拉刷新
     *
     * @param context
     * @param requestCode
     */
    public static void pullRefresh(Context context, int requestCode) {

        // Carries requestCode in a TO_REFRESH_AUCTION event. onRxBusHandleH5Event answers that
        // request and reloads the auction info of registered detail pages.
        RefreshCarEvent refreshCarEvent = new RefreshCarEvent(RefreshCarEvent.TO_REFRESH_AUCTION, requestCode);

        RxBus2.get().post(refreshCarEvent);
    }

    /**
     * 刷新竞拍中车辆信息
     *
     * @param context
     * @param requestCode
     * @param param
     */
    public static void refreshAuctionInfo(Context context, int requestCode, HashMap<String, Object> param) {

        // param is only logged; the event posted is identical to the one from pullRefresh.
        if (param != null) {
            CYPLogger.i(TAG, "param: " + param.toString());
        }
        CYPLogger.i(TAG, "刷新详情页: ");

        RefreshCarEvent refreshCarEvent = new RefreshCarEvent(RefreshCarEvent.TO_REFRESH_AUCTION, requestCode);

        RxBus2.get().post(refreshCarEvent);


    }

    /**
     * A "type" of "open" clears isOpening and posts id 1; any other type sets isOpening and posts
     * id 0, so the next back press closes modals instead of leaving. A null param or a missing
     * type does nothing.
     */
    public static void priceButton(Context context, HashMap<String, Object> param) {
        CarOfferDialogEvent dialogEvent = new CarOfferDialogEvent();

        if (param != null && param.get("type") != null) {
            if ("open".equals(param.get("type").toString())) {

                isOpening = false;

                dialogEvent.setId(1);
                RxBus2.get().post(dialogEvent);
                // With false, maskTitle shows the browse row if the page is scrolled to the
                // threshold; with true, it puts the banner rows back. Below the threshold neither
                // call changes anything.
                maskTitle(false);

            } else {

                isOpening = true;

                dialogEvent.setId(0);
                RxBus2.get().post(dialogEvent);
                maskTitle(true);
            }
        }


    }

    /**
     * Uses the same "open"/other split as priceButton, but posts a CarDetailTitleEvent (id 1 or 0)
     * and changes no flags or views itself.
     */
    public static void naviBar(Context context, HashMap<String, Object> param) {
        CarDetailTitleEvent dialogEvent = new CarDetailTitleEvent();

        if (param != null && param.get("type") != null) {
            if ("open".equals(param.get("type").toString())) {

                dialogEvent.setId(1);
                RxBus2.get().post(dialogEvent);
                CYPLogger.i(TAG, "naviBar: 111111");

            } else {
                dialogEvent.setId(0);
                RxBus2.get().post(dialogEvent);
                CYPLogger.i(TAG, "naviBar: 222222");
            }
        }
    }

    /**
     * true hides all four title rows whatever the scroll state; false hands over to
     * maskTitle(false), which acts only past the threshold.
     */
    private static void hideTitle(boolean isHide){

        CYPLogger.i(TAG, "maskTitle: mCurrentY:"+mCurrentY+"||isHide:");
        if (isHide ){
            car_detail_banner_title_llyt_s.setVisibility(View.GONE);
            car_detail_banner_title_bg_iv_s.setVisibility(View.GONE);
            car_detail_banner_title_bg_llyt_s.setVisibility(View.GONE);
            car_detail_browse_title_llyt_s.setVisibility(View.GONE);
        }else{
                maskTitle(false);

        }
    }


    /***
     * 已滚动到顶部标题区域之外时，在横幅标题与浏览标题之间切换
     *
     * @param isHide  true:显示横幅标题，false：显示浏览标题
     */
    private static void maskTitle(boolean isHide){
        // Does nothing when the static views are not set. Visibility changes only when mCurrentY
        // reaches 255.
        CYPLogger.i(TAG, "maskTitle: mCurrentY:"+mCurrentY+"||isHide:"+isHide);
        if (car_detail_banner_title_llyt_s == null) {
            return;
        }
        if (isHide){

            if (mCurrentY >= S_ALPHA){
                car_detail_banner_title_llyt_s.setVisibility(View.VISIBLE);
                car_detail_banner_title_bg_iv_s.setVisibility(View.VISIBLE);
                car_detail_banner_title_bg_llyt_s.setVisibility(View.VISIBLE);
                car_detail_browse_title_llyt_s.setVisibility(View.GONE);
            }
        }else {
            if (mCurrentY >= S_ALPHA){
                car_detail_banner_title_llyt_s.setVisibility(View.GONE);
                car_detail_banner_title_bg_iv_s.setVisibility(View.GONE);
                car_detail_banner_title_bg_llyt_s.setVisibility(View.GONE);
                car_detail_browse_title_llyt_s.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Copies the page's car fields into a ShareBean and posts TO_REFRESH_CARNAME, which sets the
     * bottom fragment's car name and the top fragment's share info. Every key read here must be
     * present, because a missing one throws on toString, and "offsiteCar" must parse as an int.
     */
    public static void sendCarName(Context context, HashMap<String, Object> param) {
        CYPLogger.i(TAG, "sendCarName: " + param);


        if (param != null) {
            ShareBean shareBean = new ShareBean();
            // Prefers the live instance's mSelfAuctionId, so a car reached by switching is shared
            // under its current id; the static mAuctionId is used only when no instance is set.
            shareBean.setAuctionId(mcardetail != null ? mcardetail.mSelfAuctionId : mAuctionId);
            shareBean.setCarName(param.get("carName").toString());
            shareBean.setRoundName(param.get("roundName").toString());
            roundName = param.get("roundName").toString();
            shareBean.setStartTime(param.get("startTime").toString());
            shareBean.setRoundPic(param.get("roundPic").toString());
            shareBean.setFirstImage(param.get("firstImage").toString());
            shareBean.setIsRedName(param.get("isRedName").toString());
            shareBean.setStoreName(param.get("storeName").toString());
            storeName = param.get("storeName").toString();
            shareBean.setRegistDate(param.get("registDate").toString());
            shareBean.setEmissionStandard(param.get("emissionStandard").toString());
            shareBean.setMileage(param.get("mileage").toString());
            shareBean.setTradeCode(param.get("tradeCode").toString());
            shareBean.setOffsiteCar(Integer.parseInt(param.get("offsiteCar").toString()));

            String carName = param.get("carName").toString();
            // redName is the "isRedName" value only when offsiteCar is 1; for example, offsiteCar
            // "0" gives an empty string.
            String redName = (Integer.parseInt(param.get("offsiteCar").toString()) == 1 ? param.get("isRedName").toString()
                    : "");
            CYPLogger.i(TAG, "1111 setTitle: carname:" + carName);
            RefreshCarEvent refreshCarEvent = new RefreshCarEvent(RefreshCarEvent.TO_REFRESH_CARNAME, "", carName, redName, shareBean);

            RxBus2.get().post(refreshCarEvent);

        }


    }

    /**
     * Sends the "follow" bridge message with a fixed payload so the page updates its follow state;
     * the callback only logs.
     */
    private void noticeFollow() {
        if (myJarvisWebviewFragment != null && myJarvisWebviewFragment.getWebView() != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("name", "4444");
            BridgeProcessor.getInstance().sendBridge(myJarvisWebviewFragment.getWebView(), "follow", map, new NativeToJsCallback<Map<String, Object>>() {
                @Override
                public void onCallBack(String s, Map<String, Object> map) {
                    CYPLogger.i(TAG, "onCallBack: 7778888");
                }
            });
        }
    }

    /**
     * H5关闭所有的弹窗事件
     */
    private void noticeH5closeAllModal() {
        // Sends "closeAllModal" to the page. It is called on a CAR_CLOSE_ALL_MODLE bus event and
        // on a back press while isOpening is set.
        if (myJarvisWebviewFragment != null && myJarvisWebviewFragment.getWebView() != null) {
            CYPLogger.i(TAG, "noticeH5closeAllModal: H5关闭弹窗");
            Map<String, Object> map = new HashMap<>();
            map.put("name", "4444");
            BridgeProcessor.getInstance().sendBridge(myJarvisWebviewFragment.getWebView(), "closeAllModal", map, new NativeToJsCallback<Map<String, Object>>() {
                @Override
                public void onCallBack(String s, Map<String, Object> map) {
                    CYPLogger.i(TAG, "onCallBack: 7778888");
                }
            });
        }
    }

    /**
     * Asks the page to load the car with this id through "getNextCarData". A "success" content
     * sets isSuccessH5 to true and any other content sets it to false; a null result map leaves it
     * unchanged.
     */
    public void noticetH5getCar(String auctionId) {


        if (myJarvisWebviewFragment != null && myJarvisWebviewFragment.getWebView() != null) {
            CYPLogger.i("xxxttt", "onRxBusChangerCarEvent: 通知H5去切车||auctionId:" + auctionId);
            Map<String, Object> map = new HashMap<>();
            map.put("auctionId", auctionId);
            BridgeProcessor.getInstance().sendBridge(myJarvisWebviewFragment.getWebView(),
                    "getNextCarData", map, new NativeToJsCallback<Map<String, Object>>() {
                        @Override
                        public void onCallBack(String s, Map<String, Object> map) {
                            if (map != null) {
                                String content = (String) map.get("content");
                                if ("success".equals(content)) {//可以切车了
                                    CYPLogger.i(TAG, "onSuccess: 发送切车请求,H5切车成功，" + auctionId);
                                    isSuccessH5 = true;

                                } else {
                                    isSuccessH5 = false;
                                    CYPLogger.i("xxxttt", "onCallBack: H5请求失败了了,content:" + content);
                                }
                            }


                        }
                    });
        }

    }

    /*切车成功后，刷新h5上的车辆*/
    public void noticetH5Render(String auctionId) {

        // Sends "renderCarData" with the given id. The GET_SUCCUSS branch of
        // onRxBusChangerCarEvent calls it after closing the result dialog; the callback only logs.
        CYPLogger.i(TAG, "onSuccess: 发送切车请求, noticetH5Render，auctionId:" + auctionId);
        if (myJarvisWebviewFragment != null && myJarvisWebviewFragment.getWebView() != null) {
            CYPLogger.i("xxxttt", "noticetH5Render: 通知H5进行车辆渲染,auctionId:" + auctionId);
            Map<String, Object> map = new HashMap<>();
            map.put("auctionId", auctionId);
            BridgeProcessor.getInstance().sendBridge(myJarvisWebviewFragment.getWebView(), "renderCarData", map, new NativeToJsCallback<Map<String, Object>>() {
                @Override
                public void onCallBack(String s, Map<String, Object> map) {
                    CYPLogger.i(TAG, "onSuccess: 发送切车请求"
                            + " H5渲染成功了,H5切车成功" + "auctionId:" + auctionId);

                }
            });
        }
    }

    /**
     * Forwards the event's isShowOffer value to the page as "offerShowEvent"; nothing is sent
     * while the web page is not ready.
     */
    @Subscribe
    public void onRxBusOfferShowEvent(OfferShowEvent offerShowEvent) {
        if (offerShowEvent == null) return;
        if (myJarvisWebviewFragment != null && myJarvisWebviewFragment.getWebView() != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("isShowOffer", offerShowEvent.getIsShowOffer());
            CYPLogger.i(TAG, "onRxBusOfferShowEvent :" + offerShowEvent.getIsShowOffer());
            BridgeProcessor.getInstance().sendBridge(myJarvisWebviewFragment.getWebView(), "offerShowEvent",
                    map, new NativeToJsCallback<Map<String, Object>>() {
                        @Override
                        public void onCallBack(String s, Map<String, Object> map) {
                        }
                    });
        }

    }

    /**
     * Ignores null events and id 0. A focus event is matched on the auction id inside its
     * AuctionInfoBean. After that, the event's own auction id must equal mSelfAuctionId before the
     * switch below runs.
     */
    @Subscribe
    public void onRxBusSignalrEvent(RxBusOfferEvent rxBusUpdateEvent) {
        if (rxBusUpdateEvent == null || rxBusUpdateEvent.getId() == 0) return;

        if (FlagBase.CAR_FOCUS == rxBusUpdateEvent.getId()) {
            CYPLogger.i(TAG, "onRxBusSignalrEvent: 关注");
            AuctionInfoBean auctionInfoBean = rxBusUpdateEvent.getAuctionInfoBean();

            //此处防止通知到其他的AuctionId 变动
            if (mSelfAuctionId != null && auctionInfoBean != null) {
                // The match uses the bean's auction id, so focus changes for other cars are not
                // forwarded to this page.
                if (mSelfAuctionId.equals(auctionInfoBean.getAuctionId())) {
                    noticeH5FocusStatus(rxBusUpdateEvent.getAuctionInfoBean());
                }
            }
        }
        // A null mSelfAuctionId matches no event. Every id handled in the switch
        // acts only for this page's current auction.
        if(mSelfAuctionId == null || !mSelfAuctionId.equals(rxBusUpdateEvent.getAuctionId())){
            return;
        }
        switch (rxBusUpdateEvent.getId()) {
            // Both offer ids for this auction trigger noticeFollow so the page refreshes its
            // follow state.
            case FlagBase.CAR_OPTIMIZATION_OFFER:
                if (mSelfAuctionId.equals(rxBusUpdateEvent.getAuctionId())) {

                    noticeFollow();
                }

                break;
            case FlagBase.CAR_OFFER_SELF:
                if (mSelfAuctionId.equals(rxBusUpdateEvent.getAuctionId())) {

                    noticeFollow();
                }
                break;

            case FlagBase.CAR_UPCAR://预展变竞拍，刷新一下车辆
                CYPLogger.i("tttt", "onRxBusSignalrEvent: 预展变竞拍上车了");
                refreshCarInfo();
                break;
            case FlagBase.CAR_UPDATE_TIME_PRICE://修改了时间或者价格，刷新一下详情数据
                CYPLogger.i(TAG, "onRxBusSignalrEvent: 修改了时间或者价格，刷新一下详情数据");
                refreshCarInfo();
                break;

            // Tells the page to close all its modals.
            case FlagBase.CAR_CLOSE_ALL_MODLE:
                CYPLogger.i(TAG, "onRxBusSignalrEvent: 关闭H5弹出窗");
                noticeH5closeAllModal();
                break;
            default:
                break;
        }


    }

    /**
     * Sends the bean's focus status and focus count to the page as "cypFocus".
     */
    private void noticeH5FocusStatus(AuctionInfoBean auctionInfoBean) {
        if (myJarvisWebviewFragment != null && myJarvisWebviewFragment.getWebView() != null && auctionInfoBean != null) {
            CYPLogger.i(TAG, "noticeH5FocusStatus");
            Map<String, Object> map = new HashMap<>();
            map.put("status", auctionInfoBean.getFocusStatus());
            map.put("focusCount", auctionInfoBean.getFocusCount());
            BridgeProcessor.getInstance().sendBridge(myJarvisWebviewFragment.getWebView(), "cypFocus", map, new NativeToJsCallback<Map<String, Object>>() {
                @Override
                public void onCallBack(String s, Map<String, Object> map) {
                    CYPLogger.i(TAG, "onCallBack: 7778888");
                }
            });
        }
    }

    /**
     * 处理切车了
     *
     * @param rxBusUpdateEvent
     */

    @Subscribe
    public void onRxBusChangerCarEvent(ChangeCarEvent rxBusUpdateEvent) {

        if (rxBusUpdateEvent != null) {
            if (rxBusUpdateEvent.getId() == ChangeCarEvent.TO_CHANGE) {//切车了
                // The new id is stored before the top-activity check, so every registered detail
                // instance adopts it even when it returns without notifying the page.
                mSelfAuctionId = rxBusUpdateEvent.getAuctionId();

                boolean isSuccess = false;

                // Goes on only if a CarDetailActivity is on top, or sits at index 1 of
                // CypAppUtils' activity list. Neither check compares that activity with this
                // instance.
                if (CypAppUtils.getTopactivity() instanceof CarDetailActivity) {

                    CYPLogger.i(TAG, "onCallBack: 首页");

                    isSuccess = true;

                } else {//次页面

                    LinkedList<Activity> mExistedActivitys = CypAppUtils.getmExistedActivitys();

                    if (mExistedActivitys != null && mExistedActivitys.size() > 1) {
                        AppCompatActivity currentTopactivity = (AppCompatActivity) mExistedActivitys.get(1);
                        CYPLogger.i(TAG, "onCallBack: 次页面:" + currentTopactivity.getClass().getName().toString());
                        if (currentTopactivity != null &&
                                (currentTopactivity instanceof CarDetailActivity)) {

                            CYPLogger.i(TAG, "onCallBack: 次页面");

                            isSuccess = true;

                        }
                    }
                }

                if (!isSuccess) {
                    CYPLogger.i(TAG, "onRxBusChangerCarEvent: hashcode不一致");
                    return;
                }

                CYPLogger.i(TAG, "onRxBusChangerCarEvent: hashcode一致");

                CYPLogger.i(TAG, "onSuccess: 发送切车请求333");
                // Reset here so only the coming getNextCarData reply can set it to true.
                isSuccessH5 = false;
                // 通知H5切车
                changeCarInfo();

                // This bury point carries only the new auction id, without refer.
                Map<String, String> buryPointData = new HashMap<>();
                buryPointData.put("auctionId",mSelfAuctionId);
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL",buryPointData);
            } else if (rxBusUpdateEvent.getId() == ChangeCarEvent.GET_FAILED) {//请求失败了,不允许切车了

                // On a failed switch, the result dialog is dismissed only when a detail page is on
                // top.
                if (CypAppUtils.getTopactivity() instanceof CarDetailActivity) {

                    CYPLogger.i("xxxttt", "onRxBusChangerCarEvent: 切车失败");
                    ResultDialogUtils.getInstance().dismissDialog();
                }
            } else if (rxBusUpdateEvent.getId() == ChangeCarEvent.GET_SUCCUSS) {

                CYPLogger.i(TAG, "onSuccess: 发送切车请求, 切车成功，关闭对话框，通知H5刷新,");
                // 关闭对话框，并通知H5，进行刷新车辆
                ResultDialogUtils.getInstance().dismissDialog();

                // Renders the id carried by the success event, which is passed on as is.
                noticetH5Render(rxBusUpdateEvent.getAuctionId());
            }
        }


    }

    /**
     * TO_REFRESH_AUCTION answers the pending bridge request, then reloads auction info depending
     * on the top activity. TO_REFRESH_CARNAME pushes the name and ShareBean to both fragments,
     * which must already be set.
     */
    @Subscribe
    public void onRxBusHandleH5Event(RefreshCarEvent refreshCarEvent) {
        if (refreshCarEvent == null) return;
        switch (refreshCarEvent.getId()) {
            case RefreshCarEvent.TO_REFRESH_AUCTION:
                CYPLogger.i(TAG, "刷新详情页mSelfAuctionId: "+mSelfAuctionId);

                if (CypAppUtils.getTopactivity() instanceof CarDetailActivity) {
                    CYPLogger.i(TAG, "刷新详情页mSelfAuctionId:"+"aaaaaa");
                } else if (CypAppUtils.getTopactivity() instanceof SCRNActivity) {
                    CYPLogger.i(TAG, "刷新详情页mSelfAuctionId:"+"bbbb");

                }
                CYPLogger.i(TAG, "刷新详情页mSelfAuctionId:"+
                        "ccccc:" + CypAppUtils.getTopactivity().getComponentName().toString());

                // Unlike getParams, this reply uses this instance's mSelfAuctionId and has no
                // bridgeName entry.
                HashMap<String, Object> result = new HashMap<>();
                result.put("auctionId", mSelfAuctionId);
                result.put("token", CypGlobalBaseInfo.getUserInfo().getToken());
                result.put("userCode", CypGlobalBaseInfo.getUserInfo().getUserCode());
                Router.invokeCallback(refreshCarEvent.getRequestCode(), result);
                // Bid page on top while CypAppUtils.getSecondActivity() is this instance: reload
                // at once.
                if (CypAppUtils.getTopactivity() instanceof CarDetailBidActivity //属于出价页面了
                        && CypAppUtils.getSecondActivity().hashCode() == hashCode()//次页面是他自己
                        && mDetailBottomOfferFragment != null && !TextUtils.isEmpty(mSelfAuctionId)) {//在出价页正在出价时


                    mDetailBottomOfferFragment.getAuctionInfo(mSelfAuctionId);


                } else if (CypAppUtils.getTopactivity() instanceof CarDetailActivity//属于车辆详情页面
                        && CypAppUtils.getTopactivity().hashCode() == hashCode()) {//在车辆详情页未出价时

                    // This exact instance is on top: reload at once. Another detail instance on
                    // top does not reload this one.
                    CYPLogger.i(TAG, "刷新详情页mSelfAuctionId:2222" + " "+mSelfAuctionId);
                    if (mDetailBottomOfferFragment != null
                            && !TextUtils.isEmpty(mSelfAuctionId)) {

                        CYPLogger.i(TAG, "刷新详情页mSelfAuctionId:33333" + " "+mSelfAuctionId);
                        mDetailBottomOfferFragment.getAuctionInfo(mSelfAuctionId);

                    }
                } else if (CypAppUtils.getTopactivity() instanceof SCRNActivity) {

                    // With SCRNActivity on top, the reload runs 500 ms later on detail_activity's
                    // queue rather than immediately.
                    CYPLogger.i(TAG, "刷新详情页mSelfAuctionId:44444"+ " "+mSelfAuctionId);
                    if (mDetailBottomOfferFragment != null
                            && !TextUtils.isEmpty(mSelfAuctionId)) {
                        detail_activity.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mDetailBottomOfferFragment.getAuctionInfo(mSelfAuctionId);
                            }
                        }, 500);
                    }
                } else if (CypAppUtils.getTopactivity().getComponentName() != null
                        && CypAppUtils.getTopactivity().getComponentName().toString().indexOf("WXPayEntryActivity") > -1) {

                    // Same 500 ms delayed reload when the top component name contains the checked
                    // text. For any other top activity, only the callback is answered.
                    CYPLogger.i(TAG, "刷新详情页mSelfAuctionId:5555"+ " "+mSelfAuctionId);
                    if (mDetailBottomOfferFragment != null
                            && !TextUtils.isEmpty(mSelfAuctionId)) {
                        detail_activity.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mDetailBottomOfferFragment.getAuctionInfo(mSelfAuctionId);
                            }
                        }, 500);

                    }
                }


                break;
            case RefreshCarEvent.TO_REFRESH_CARNAME:
                // Assumes both fragments were found in init; the event carries the name, the red
                // name text and the ShareBean.
                mDetailBottomOfferFragment.setCarName(refreshCarEvent.getmCarName(), refreshCarEvent
                        .getmRedName());

                mDetailTopTitleFragment.setCarInfo(refreshCarEvent.getmShareBean());

                break;
            default:
                break;
        }
    }

    /**
     * Registers again after onStop or goBack has unregistered; the hasRegistered check avoids
     * registering twice after init.
     */
    @Override
    protected void onStart() {
        super.onStart();

        CYPLogger.i(TAG, "onStart: ");

        if (!RxBus2.get().hasRegistered(this)) {
            CYPLogger.i(TAG, "onStop: 3333");
            RxBus2.get().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        CYPLogger.i(TAG, "onStop: ");

        // 顶部不是自动出价页、询价页或RN页面时解除注册
        if (!(CypAppUtils.getTopactivity() instanceof CarDetailBidAutoActivity)
                && !(CypAppUtils.getTopactivity() instanceof CarDetailInquiryActivity)
                && !(CypAppUtils.getTopactivity() instanceof SCRNActivity)
                && RxBus2.get().hasRegistered(this)) {
            CYPLogger.i(TAG, "onStop: 2222");
            RxBus2.get().unregister(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();


        CYPLogger.i(TAG, "onPause: ");
    }

    /**
     * Car switch: first asks the page for the new car, then reloads auction info with true.
     * refreshCarInfo passes false for the same steps.
     */
    private void changeCarInfo() {

        noticetH5getCar(mSelfAuctionId);
        if (mDetailBottomOfferFragment != null && !TextUtils.isEmpty(mSelfAuctionId)) {
            CYPLogger.i("xxxt", "refreshCarInfo: 刷新车辆，切车，H5刷新，竞拍信息刷新");
            mDetailBottomOfferFragment.getAuctionInfo(mSelfAuctionId, true);
        }

    }

    /*刷新详情页*/
    private void refreshCarInfo() {

        // Called for retry, pre-show to auction and time/price changes; it uses the current
        // mSelfAuctionId.
        noticetH5getCar(mSelfAuctionId);
        if (mDetailBottomOfferFragment != null && !TextUtils.isEmpty(mSelfAuctionId)) {
            CYPLogger.i("xxxt", "refreshCarInfo: 刷新车辆，预展变竞拍");
            mDetailBottomOfferFragment.getAuctionInfo(mSelfAuctionId, false);
        }
    }

    /**
     * Translucent status bar with no offset view and light (dark icon) mode; init's top padding
     * makes up for the missing offset.
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this,0,null);
        StatusBarUtil.setLightMode(this);
    }

    /*隐藏骨架图*/
    @Override
    public void hideSkeleton() {

        // Only calls presenter.findAuctionSwitch; no skeleton view is changed here.
        presenter.findAuctionSwitch();
    }

    @Override
    public void loadShareCarSwitch(AuctionSwitchBean auctionSwitchBean) {
        // A null bean or null data gives 0; the status goes to the top fragment with the current
        // auction id.
        int shareCarSwitch = auctionSwitchBean != null && auctionSwitchBean.data != null ?
                auctionSwitchBean.data.getStatus() : 0;
        mDetailTopTitleFragment.setShareCarStatus(shareCarSwitch,mSelfAuctionId);


    }

    @Override
    public void loadErrorView() {
        // Shows the base error view; onClickTryAgain is its retry path.
        setLoadErrorView();
    }


    /**
     * Builds the web page's navigation bar config as nested maps (divider, progress, center title,
     * invert, tail and lead modes plus top-level colour and translucency flags). It returns a
     * HashMap, which addReportWebview's cast relies on.
     */
    public static Map<String, Object> getNavConfigMap() {
        //底部灰色线条
        Map<String, Object> lineMap = new HashMap<>();
        lineMap.put("enable", true);
        lineMap.put("color", "#D5D5D5");
        //底部进度条
        Map<String, Object> libMap = new HashMap<>();
        libMap.put("enable", true);
        libMap.put("color", "#F03F17");
        //中间文字内容
        Map<String, Object> centerMap = new HashMap<>();
        centerMap.put("enable", true);
        centerMap.put("color", "#000000");
        centerMap.put("size", 18);
        centerMap.put("type", "title");
        centerMap.put("text", "");
        Map<String, Object> invertMap = new HashMap<>();
        invertMap.put("enable", false);
        invertMap.put("color", "#FFFFFF");
        Map<String, Object> tailMap = new HashMap<>();
        tailMap.put("enable", false);

        Map<String, Object> leadMap = new HashMap<>();
        leadMap.put("enable", true);
        leadMap.put("size", "16");
        leadMap.put("color", "#F03F17");
        //最终的配置结果
        Map<String, Object> result = new HashMap<>();
        result.put("bgColor", "#FFFFFF");
        result.put("primaryColor", "#FFFFFF");
        result.put("enable", false);
        result.put("translucentMode", false);
        result.put("statusBarStyle", "dark");

        result.put("bottomDividerMode", lineMap);
        result.put("progressMode", libMap);
        result.put("centerMode", centerMap);
        result.put("invertMode", invertMap);
        result.put("tailMode", tailMap);
        result.put("leadMode", leadMap);
        result.put("disableTranslucentMode", true);
        result.put("translucentStatusAndTitle", true);
        return result;
    }


    /**
     * Back while isOpening is set clears the flag, posts CarOfferDialogEvent id 1 (the same id
     * priceButton posts for "open"), tells the page to close its modals and consumes the key. Back
     * otherwise calls goBack and still passes the key to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        CYPLogger.i(TAG, "onKeyDown: " + isOpening);

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (isOpening) {

                isOpening = false;

                CarOfferDialogEvent dialogEvent = new CarOfferDialogEvent();
                dialogEvent.setId(1);

                RxBus2.get().post(dialogEvent);


                CYPLogger.i(TAG, "onKeyDown: 返回键 ");

                noticeH5closeAllModal();


                return true;

            } else {
                CYPLogger.i(TAG, "onKeyDown: 55445554");

                goBack();
            }


        } else {
            CYPLogger.i(TAG, "onKeyDown: not 返回键 ");
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static view references are cleared only if they still belong to this instance, so destroying
     * an older detail page does not blank the views of a newer one.
     */
    @Override
    protected void onDestroy() {

        CYPLogger.i(TAG, "onDestroy: 详情页销毁："+ hashCode());
        super.onDestroy();

        if (mcardetail == this) {
            mcardetail = null;
            car_detail_banner_title_llyt_s = null;
            car_detail_banner_title_bg_iv_s = null;
            car_detail_banner_title_bg_llyt_s = null;
            car_detail_browse_title_llyt_s = null;
        }


        // Unregisters here too, because onStop skips unregistering while certain pages are on top.
        if (RxBus2.get().hasRegistered(this)) {

            RxBus2.get().unregister(this);
        }



    }


}
