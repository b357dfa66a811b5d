/*
 * Hosts the home tab's web page inside a native fragment and adds native overlays on top of it: a
 * browsed-count badge, a new-user gift entry, a privacy consent popup, notice dialogs and push
 * recommendation popups. The nested web fragment is built in setUserVisibleHint when the hint is
 * false, and init attaches it, so init expects mFragment to be set unless the child fragment
 * manager already holds one. Requests go through the presenter, which answers through the
 * IHomeH5View methods. setDataConfig decides between the privacy popup and showOriginDialog, and
 * showOriginDialog chains an upgrade check, the new-person, notice and voucher requests, and the
 * reading of cached recommendations. Bus subscribers handle tab changes, login, sticky scroll
 * state and web view creation, and the static isH5LoadOver and pageH5Tag set by initH5Over are
 * read by a seven-second offline timer that reloads the page and saves a white-screen report.
 */
package com.velvimex.ui.homepage.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.UserInfo;
import com.velvimex.cheyipaicommon.base.beans.WhiteScreenError;
import com.velvimex.cheyipaicommon.base.fragments.BaseMvpFragment;
import com.velvimex.cheyipaicommon.eventbeans.RxBusLoginEvent;
import com.velvimex.cheyipaicommon.interfaces.Callback;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DateUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.WhiteScreenErrorReport;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.bean.NotificationBean;
import com.velvimex.cheyipaitrade.bean.RxBusTradingHallEvent;
import com.velvimex.cheyipaitrade.interfaces.IJarvisWebviewFragment;
import com.velvimex.cheyipaitrade.rxbusevents.TabChangeEvent;
import com.velvimex.cheyipaitrade.rxbusevents.TabShowEvent;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.newtask.RxBusNewTasklEvent;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.MainActivity;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.beans.CollectionLLCountBean;
import com.velvimex.ui.homepage.beans.HomeCouponInfoBean;
import com.velvimex.ui.homepage.beans.HomeStickyEvent;
import com.velvimex.ui.homepage.beans.RxBusRecommendEvent;
import com.velvimex.ui.homepage.models.beans.HomeNoticeEntity;
import com.velvimex.ui.homepage.models.beans.HomeVoucherInfoBean;
import com.velvimex.ui.homepage.models.beans.HomeVoucherStateBean;
import com.velvimex.ui.homepage.models.beans.PrivacyPolicyBean;
import com.velvimex.ui.homepage.models.beans.UserOnlineStatus;
import com.velvimex.ui.homepage.presenter.HomeH5PresenterImpl;
import com.velvimex.ui.homepage.presenter.MainPresenter;
import com.velvimex.ui.homepage.view.IHomeH5View;
import com.velvimex.ui.homepage.view.PopNoticeDialog;
import com.velvimex.ui.jpush.PushSdk;
import com.velvimex.utils.GsonUtil;
import com.velvimex.webview.GetH5InfoUtlis;
import com.velvimex.webview.WebViewCreatedEvent;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.lanvitor.android.jarvis.webview.bridge.callback.NativeToJsCallback;
import com.lanvitor.android.jarvis.webview.connectors.BridgeProcessor;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;
import com.lanvitor.android.jarvis.webview.core.widget.webview.JarvisWebview;
import com.lanvitor.android.jarvis.webview.core.widget.webview.callback.JarvisWebviewPageCallback;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.mobstat2.lib.MobStat;
import com.lanvitor.android.sdk.prome.Prome;
import com.lanvitor.android.sdk.prome.finishmanager.FinishManager;
import com.lanvitor.android.sdk.prome.finishmanager.IPromeFinishCallback;
import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeH5Fragment extends BaseMvpFragment<IHomeH5View, HomeH5PresenterImpl> implements IHomeH5View,IJarvisWebviewFragment {

    public static final String TAG = "HomeH5Fragment";
    /**
     * The view fields are filled by ButterKnife.bind in init and are null before it, so every
     * handler that touches them assumes init has already run.
     */
    @BindView(R.id.container_home_flly)
    FrameLayout flContainer;
    @BindView(R.id.newperson_suspension_iv)
    ImageView newperson_suspension_iv;
    @BindView(R.id.tv_newperson_couponTotal)
    TextView tv_newperson_couponTotal;
    @BindView(R.id.home_newperson_gift_llyt)
    LinearLayout home_newperson_gift_llyt;
    @BindView(R.id.car_msg_tv)
    TextView car_msg_tv;
    @BindView(R.id.fake_status_bar)
    View fake_status_bar;
    /**
     * Created once, in setUserVisibleHint(false), or taken back from the child fragment manager in
     * init after recreation; the tab-change and login bridge calls check it for null before use.
     */
    private JarvisWebviewFragment mFragment;//嵌套的h5

    /**
     * Kept as a field so showPopWhenDismiss can skip building a second popup while this one is
     * still showing.
     */
    private PopupWindow mWarmTipsPopupWindow;//弹出框
    private View mWarmTipsPopupWindowView;

    public static final String SHOW_WARM_TIP_GUIDE = "show_warm_tips_guide";
    /**
     * Preference key for the privacy version the user accepted; an empty value means no version
     * has been accepted yet, which both init and setDataConfig test for.
     */
    public static final String SHOW_WARM_TIP_GUIDE_VERSION = "show_warm_tips_guide_version";

    final int aDayInMillis = 86400;
    /**
     * Static, so it is shared by every instance. It becomes true in initH5Over, is cleared when a
     * new web fragment is built, and the offline timer in onWebViewCreatedEvent reads it.
     */
    private static boolean isH5LoadOver;//H5页面是否加载结束
    /**
     * The last tag passed to initH5Over; the offline timer copies it into the white-screen report.
     */
    private static String pageH5Tag;
    /**
     * Only created for an offline load in onWebViewCreatedEvent; onDestroy cancels it when
     * present.
     */
    private CountDownTimer countDownTimer;
    /**
     * Preference flag written in setDataConfig and on accept: true once the current policy is
     * accepted or when no policy data comes back, false while a newer version waits for consent.
     */
    public static final String YINSI_TY = "yinsi_ty";
    public static final String HOME_COLLECTION_POP_TIME = "home_collection_pop_time";
    public static final String HOME_COLLECTION_POP_COUNT = "home_collection_pop_count";
    /**
     * Both keys hold the JSON of a pending push notification; readHomeRecommendData consumes them
     * and writes them back as empty.
     */
    public static final String HOME_RECOMMEND_DATA = "home_recommend_data";
    public static final String HOME_NOTYFY_DATA = "home_notify_data";
    /**
     * Static and public, so only the first WebViewCreatedEvent for an auctionIndex URL in the
     * process gets the page callback and the offline timer, including across new fragment
     * instances.
     */
    public static boolean isFristCallBack = true;//第一次的
    /**
     * Lets collectionCarRecall run once; it is set back to true when a popup was wanted but
     * another activity was on top, so a later call retries.
     */
    private boolean isFrist = true;//第一次的
    private HomeNoticeEntity.DataBean mNoticeInfo;//弹框对象
    /**
     * False until showOriginDialog first starts the upgrade chain. After that, showOriginDialog
     * only retries the recall check, and updatePartialContent also drains cached recommendations.
     * init resets it to false.
     */
    private boolean isRequestUpdate = false;//重新获取左上角
    /**
     * Starts true, so the login handler works before any hint arrives; while false, login events
     * are ignored.
     */
    private boolean isVisibleToUser = true;
    private PopNoticeDialog mNoticeDialog;

    /**
     * True while the collection recall popup is up; it blocks readHomeRecommendData, and onResume
     * clears it.
     */
    private boolean isShowCollectionPop = false;
    /**
     * A single list reused by popNoticeDialog, which clears and refills it and hands it to
     * mNoticeDialog; the dialog's click handler reads its first entry.
     */
    private List<HomeNoticeEntity.DataBean> poplist = new ArrayList<HomeNoticeEntity.DataBean>();

    /**
     * These two flags record whether the badge and the gift entry should be visible, so a
     * TabShowEvent can hide and restore them without a new request.
     */
    private boolean isMsgCarShow = false;
    private boolean isNewPersionShow = false;
    /**
     * Collects the page URL, progress, progress tag and error from the page callback; the offline
     * timer serialises it to JSON.
     */
    private WhiteScreenError whiteScreenError = new WhiteScreenError();

    public HomeH5Fragment() {

    }

    public static HomeH5Fragment newInstance() {
        return new HomeH5Fragment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        CYPLogger.d(TAG, "setUserVisibleHint" + isVisibleToUser);
        CYPLogger.i("xingneng", "homefragment setUserVisibleHint :"+ isVisibleToUser+"："+ DateUtils.getCurrentTimeMILL());
        if (!isVisibleToUser) {
            if (mFragment == null) {
                String bundle = "";
                boolean isOnline = GetH5InfoUtlis.onLine();
                if (!isOnline){
                    bundle = "h5_lanvitor_24330#/auctionIndex";
                }
                // Cleared before the new page is built, so the offline timer does not see a true
                // value left over from an earlier instance.
                isH5LoadOver = false;
                mFragment = JarvisWebviewFragment.newInstance(GetH5InfoUtlis.getBaseUrl() + "/auctionIndex", null,
                    (HashMap) HomeH5Fragment.getNavConfigMap(), bundle, false, null, false, 2);
            }
        }
    }


    /**
     * Builds a new nested map on each call: each sub-mode map holds its own enable flag and style
     * values, and the top level turns the navigation bar off with a translucent status bar and
     * title. The cast in setUserVisibleHint works because the returned object is a HashMap.
     */
    public static Map<String, Object> getNavConfigMap() {
        Map<String, Object> navConfigMap = new HashMap<>();
        Map<String, Object> bottomDivierMap = new HashMap<>();
        bottomDivierMap.put("enable", true);
        bottomDivierMap.put("color", "#D5D5D5");

        Map<String, Object> progressModeMap = new HashMap<>();
        progressModeMap.put("enable", false);
        progressModeMap.put("color", "#F03F17");

        Map<String, Object> centerModeMap = new HashMap<>();
        centerModeMap.put("enable", true);
        centerModeMap.put("color", "#000000");
        centerModeMap.put("size", 18);
        centerModeMap.put("type", "title");
        centerModeMap.put("text", "");


        Map<String, Object> invertModeMap = new HashMap<>();
        invertModeMap.put("enable", false);
        invertModeMap.put("color", "#FFFFFF");

        Map<String, Object> tailModeMap = new HashMap<>();
        tailModeMap.put("enable", false);

        Map<String, Object> leadModeMap = new HashMap<>();
        leadModeMap.put("enable", true);
        leadModeMap.put("size", "16");
        leadModeMap.put("color", "#F03F17");

        navConfigMap.put("bgColor", "#FFFFFF");
        navConfigMap.put("primaryColor", "#FFFFFF");
        navConfigMap.put("enable", false);
        navConfigMap.put("translucentMode", false);
        navConfigMap.put("translucentStatusAndTitle", true);

        // statusBarStyle ： 状态栏字体图标样式
        // dark：字体图标为黑色，作用于状态栏
        navConfigMap.put("statusBarStyle", "dark");

        // 是否禁用全局透明模式
        navConfigMap.put("disableTranslucentMode", true);


        navConfigMap.put("bottomDividerMode", bottomDivierMap);
        navConfigMap.put("progressMode", progressModeMap);
        navConfigMap.put("centerMode", centerModeMap);
        navConfigMap.put("invertMode", invertModeMap);
        navConfigMap.put("tailMode", tailModeMap);

        navConfigMap.put("leadMode", leadModeMap);
        return navConfigMap;
    }

    @Override
    public void onResume() {
        super.onResume();
        CYPLogger.i("xingneng", "homefragment onResume :"+ DateUtils.getCurrentTimeMILL());
        CYPLogger.d(TAG, "onResume");
        if (isShowCollectionPop) {
            isShowCollectionPop = false;
        }

        updatePartialContent();
    }

    @Override
    protected void init() {
        CYPLogger.i("xingneng", "homefragment init :"+DateUtils.getCurrentTimeMILL());
        // After recreation the child fragment manager already holds the web fragment, so it is
        // reused instead of adding a second copy to the container.
        if (getChildFragmentManager().findFragmentById(R.id.container_home_flly) instanceof JarvisWebviewFragment) {
            mFragment = (JarvisWebviewFragment) getChildFragmentManager().findFragmentById(R.id.container_home_flly);
        } else {
            getChildFragmentManager().beginTransaction().add(R.id.container_home_flly, mFragment).commit();
        }
        RxBus2.get().register(this);
        ButterKnife.bind(this, getContentView());

        Context appContext = CypAppUtils.getContext();
        String versinCode = SharedPrefersUtils.getValue(CypAppUtils.getContext(),SHOW_WARM_TIP_GUIDE_VERSION,"");

        // Runs onAfterCreateApplication only when a privacy version is already stored and it
        // differs from the fixed string. On a first launch the stored value is empty, so this is
        // skipped and the accept handler in showWarmTips calls permissionInit instead.
        if (!"10.1.28".equals(versinCode)&&!TextUtils.isEmpty(SharedPrefersUtils.getValue(CypAppUtils.getContext(),SHOW_WARM_TIP_GUIDE_VERSION,""))
                && appContext instanceof CYPApplication) {
            CYPLogger.i(TAG, "init----获取定位");
            ((CYPApplication)appContext).onAfterCreateApplication();

        }

        // Reset so that the next showOriginDialog runs the full upgrade chain again.
        isRequestUpdate = false;

        // Opens the browsed page through a router URL with the navigation bar turned off and login
        // required. Online, bundleName is empty, so the URL ends in "&bundleName="; offline it
        // carries the encoded bundle string.
        car_msg_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String subsidy_url = GetH5InfoUtlis.getBaseUrl() + "/browsed";
                String bundle = URLEncoder.encode("h5_lanvitor_24330#/browsed");
                boolean isOnline = GetH5InfoUtlis.onLine();
                if (isOnline){
                    bundle = "";
                }

                String protocolStr = "velvimex://open/cypWebTrade?nav[enable]=false&nav[translucentStatusAndTitle]=true&nav[needlogin]=true&url="
                        + URLEncoder.encode(subsidy_url)
                        + "&bundleName="+bundle;
                CYPLogger.i(TAG, "protocolStr: " + protocolStr);
                Router.start(getMContext(), protocolStr);
                CheNiuBuryPointUtils.buryPoint("CYP_APP_YLL_DJ");
            }
        });

        // Resets the tab bar to its non-sticky state before the page-view event is sent.
        viewToTop();
        CYPLogger.i(TAG, "init---viewToTop");
        // The page-view event carries the user's phone number and the located city name.
        Map<String, String> mSubsidyMap = new HashMap<>();
        mSubsidyMap.put("phoneNum", CypGlobalBaseInfo.getUserInfo().getUserPhone());
        mSubsidyMap.put("city", CypAppUtils.getLocationCityName());

        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_PV", mSubsidyMap);


        dataRequest();
        // Only with a non-empty token: fetches the popup count for popupType "2" without a loading
        // indicator and stores it under "ai_count". A failure is only logged, so the previously
        // stored count stays.
        if (CypGlobalBaseInfo.getUserInfo().getToken() != null && !CypGlobalBaseInfo.getUserInfo().getToken().equals("")) {
            CYPLogger.i("xingneng", "homefragment init :"+DateUtils.getCurrentTimeMILL());
            HashMap<String, String> params = new HashMap<>();
            params.put("popupType", "2");

            RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient()
                    .executeGet(mContext.getString(R.string.messageSettingApi_getAIPopCount), params, new CoreRetrofitClient.ResponseCallBack<CollectionLLCountBean>() {

                        @Override
                        public void onSucceess(CollectionLLCountBean result) {
                            if (result.getData() != null) {
                                CYPLogger.i("AIPopCount","ai count: "+result.getData().getPopupCount());
                                SharedPrefersUtils.putValue(CypAppUtils.getContext(), "ai_count", result.getData().getPopupCount());
                            }

                        }

                        @Override
                        public void onFailure(Throwable e) {
                            CYPLogger.i("AIPopCount","onFailure");
                        }

                    });
        }
        CYPLogger.i("baiping", "init---dataRequest");

    }

    /**
     * 切换tab，滚动到顶部
     */
    private void viewToTop() {
        CYPLogger.i(TAG, "viewToTop------");
        // Same call that onHomeStickyEvent makes for the non-sticky state.
        MainPresenter.getInstance().definedTabView(0, false);//平移效果复原
    }

    /**
     * 最优数据的获取
     */
    private void dataRequest() {
        Log.i(TAG, "dataRequest: ");
        CYPLogger.i("xingneng", "homefragment dataRequest :"+ DateUtils.getCurrentTimeMILL());
        presenter.getPrivacyInfo();//隐私协议
        updatePartialContent();
    }

    /**
     * With a token, the account status request answers in showUserStatusInfo and getLLCount
     * answers in setLLCount. Without a token, only the badge is hidden, and isMsgCarShow keeps its
     * last value.
     */
    private void updatePartialContent() {
        if (CypGlobalBaseInfo.getUserInfo().getToken() != null && !CypGlobalBaseInfo.getUserInfo().getToken().equals("")) {
            presenter.sendUserStatusRequest(getMContext());//账号状态
            presenter.getLLCount();

            if (isRequestUpdate) {
                readHomeRecommendData();//获取藏在本地的聚合页信息
            }
        } else {
            car_msg_tv.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.newperson_suspension_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.newperson_suspension_iv:
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_XRRW");
                IntellijCall.create("velvimex://open/newTask")[0].call(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    @Override
    public HomeH5PresenterImpl initPresenter() {
        return new HomeH5PresenterImpl(getMContext());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CYPLogger.i("xingneng", "homefragment onActivityCreated :"+ DateUtils.getCurrentTimeMILL());
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.home_h5_fragment;
    }


    @Override
    public JarvisWebviewFragment getFragment() {

        return mFragment;
    }

    @Override
    public void showUserStatusInfo(UserOnlineStatus mOnLineStatu) {
        CYPLogger.i(TAG, "showUserStatusInfo------" + mOnLineStatu);
        if ((mOnLineStatu == null) || (mOnLineStatu.data == null)) {
            UserInfo userInfo = CypGlobalBaseInfo.getUserInfo();

            AccountInfo accountInfo = new AccountInfo(userInfo.getCheniuId(), "", "",
                    userInfo.getUserPhone(), null);
            Sdk.accountNotifier().notifyAccountLoggedOut(accountInfo, true);
            MobStat.setUserId("");
            CypGlobalBaseInfo.clearUserInfo(getMContext());
            //退出登录清空推送
            PushSdk.stopPush(mContext,true);
            RxBusLoginEvent busEvent = new RxBusLoginEvent();
            busEvent.setId(RxBusLoginEvent.STATUS_LOGOUT);
            RxBus2.get().post(busEvent);
        } else {
            if (mOnLineStatu.data != null) {
                CYPLogger.i(TAG, "showUserStatusInfo------获取全局模式存储" + mOnLineStatu.getData().getUserRealName());
            }
        }
    }


    @Override
    public void setDataConfig(final PrivacyPolicyBean configBean) {//隐私协议接口
        CYPLogger.i(TAG, "setDataConfig");

        if (configBean != null && configBean.data != null) {

            if (TextUtils.isEmpty(SharedPrefersUtils.getValue(getMContext(), SHOW_WARM_TIP_GUIDE_VERSION, ""))) {
                SharedPrefersUtils.putValue(getMContext(), YINSI_TY, false);//没有本地缓存版本code的情况
                showPopWhenDismiss(configBean);
            } else {
                if (!SharedPrefersUtils.getValue(getMContext(), SHOW_WARM_TIP_GUIDE_VERSION, "").equals(configBean.data.getPrivacyVersion())) {
                    SharedPrefersUtils.putValue(getMContext(), YINSI_TY, false);//最新版本 没有显示过提示框
                    showPopWhenDismiss(configBean);

                } else {
                    SharedPrefersUtils.putValue(getMContext(), YINSI_TY, true);//显示过同意了
                    showOriginDialog();
                }
            }
        } else {
            SharedPrefersUtils.putValue(getMContext(), YINSI_TY, true);
            showOriginDialog();
        }
    }

    /**
     * The first call starts the upgrade check, and everything else runs in onFinishCheck.
     * isRequestUpdate becomes true as soon as the check starts, not when it finishes, so a second
     * call during the check takes the else branch and only retries the recall.
     */
    private void showOriginDialog() {
        CYPLogger.i(TAG, "showOriginDialog"+isRequestUpdate);
        if (!isRequestUpdate) {
            //检查热更新
            Prome.checkUpgrade(false, new IPromeFinishCallback() {
                @Override
                public void onNeedUpgrade() {
                    CYPLogger.i(TAG, "onNeedUpgrade");
                }

                @Override
                public void onFinishCheck(FinishManager.FinishCode finishCode) {
                        CYPLogger.i(TAG, "onFinishCheck");
                    //网络请求，完成新人礼包的展示

                    presenter.sendNewPersonRequeset(getMContext(), new Callback() {
                        @Override
                        public void onSuccess(Object bean) {
                            presenter.sendNoticeInfoRequest(getMContext());
                        }

                        @Override
                        public void onFailure(Throwable e, String eMsg) {

                            presenter.sendNoticeInfoRequest(getMContext());
                        }
                    });
                    CYPLogger.i(TAG, "onFinishCheck login: "+CypGlobalBaseInfo.getUserInfo().isLogin());
                    // The recall check, the voucher request and the expired-voucher check run only
                    // for a logged-in user.
                    if (CypGlobalBaseInfo.getUserInfo().isLogin()) {

                        CYPLogger.i(TAG, "collectionCarRecall isFrist: " + isFrist +","+"getTopactivity:"+(CypAppUtils.getTopactivity() instanceof MainActivity));
                        CYPLogger.i(TAG, "collectionCarRecall getTopactivity: " + (CypAppUtils.getTopactivity() instanceof MainActivity));
                        if (isFrist) {
                            collectionCarRecall();
                        }


                        presenter.sendVoucherRequest(getMContext(), new Callback() {
                            @Override
                            public void onSuccess(Object bean) {
                            }

                            @Override
                            public void onFailure(Throwable e, String eMsg) {
                            }
                        });

                        CYPLogger.i("showVoucherOut", "presenter.sendVoucherOut: ");
                        // Only a successful expired-voucher check goes on to drain cached
                        // recommendations and the presenter's push cache.
                        presenter.sendVoucherOut(getMContext(), new Callback() {
                            @Override
                            public void onSuccess(Object bean) {
                                readHomeRecommendData();
                                presenter.getPushCache(HomeH5Fragment.this.getActivity());
                            }

                            @Override
                            public void onFailure(Throwable e, String eMsg) {

                            }

                        });

                    }
                }
            });

            isRequestUpdate = true;
        } else {
            if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
                CYPLogger.i(TAG, "collectionCarRecall isFrist: " + isFrist +","+"getTopactivity:"+(CypAppUtils.getTopactivity() instanceof MainActivity));
                CYPLogger.i(TAG, "collectionCarRecall getTopactivity: " + (CypAppUtils.getTopactivity() instanceof MainActivity));
                if (isFrist) {
                    collectionCarRecall();
                }
            }
        }
    }

    /**
     * Shows nothing while the previous popup is still showing; once it has been dismissed, a new
     * popup and view are built.
     */
    private void showPopWhenDismiss(PrivacyPolicyBean configBean) {
        if (configBean != null && configBean.data != null) {
            if (mWarmTipsPopupWindow != null) {
                if (!mWarmTipsPopupWindow.isShowing()) {
                    showWarmTips(configBean);
                }
            } else {
                showWarmTips(configBean);
            }
        }
    }

    /**
     * 隐私协议提示弹窗
     */
    public void showWarmTips(final PrivacyPolicyBean configBean) {
        mWarmTipsPopupWindowView = LayoutInflater.from(getMContext()).inflate(R.layout.popwindow_warm_tips_guide, null);
        mWarmTipsPopupWindow = new PopupWindow(mWarmTipsPopupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup rootView = (ViewGroup) getActivity().findViewById(android.R.id.content);
        presenter.showWarmPopGuide(getMContext(), mWarmTipsPopupWindow, mWarmTipsPopupWindowView, rootView,
                configBean.data.getPrivacyContent(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SharedPrefersUtils.putValue(getMContext(), SHOW_WARM_TIP_GUIDE_VERSION, configBean.data.getPrivacyVersion());
                        SharedPrefersUtils.putValue(getMContext(), YINSI_TY, true);
                        presenter.closePopupWindow(mWarmTipsPopupWindow);
                        showOriginDialog();
                        Context appContext = CypAppUtils.getContext();
                        if (appContext instanceof CYPApplication) {
                            CYPLogger.i(TAG, "222: 隐私同意后 初始化鲁班");
                            ((CYPApplication) appContext).permissionInit();
                        }
                    }
                });
    }

    /**
     * 新人礼包
     */
    @Override
    public void showNewPersonTips(HomeCouponInfoBean.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        boolean isOpen = SharedPrefersUtils.getValue(CypAppUtils.getContext(), "newperson_gift_tips_guide", false);

        if (dataBean.getIsShowTaskEntrance() == 1) {
            home_newperson_gift_llyt.setVisibility(View.VISIBLE);
            tv_newperson_couponTotal.setText(dataBean.getCouponTotal() + "");
            isNewPersionShow = true;
        } else {
            home_newperson_gift_llyt.setVisibility(View.GONE);
            isNewPersionShow = false;
        }
    }

    @Override
    public void showVoucherTips(HomeVoucherInfoBean mVoucherBean) {
        if (mVoucherBean == null) {
            return;
        }

        List<HomeVoucherInfoBean.DataBean> mVoucherList = mVoucherBean.getData();
        if (mVoucherList != null && mVoucherList.size() > 0) {
            presenter.showVoucherWindow(getActivity(), mVoucherList, null);
        }
    }

    @Override
    public void showVoucherOut(HomeVoucherStateBean mVoucherStateBean) {
        if (mVoucherStateBean != null && mVoucherStateBean.getData() != null) {
            if (mVoucherStateBean.getData().isExpired() && CypGlobalBaseInfo.getUserInfo().isLogin()) {
                Log.i("showVoucherOut", "显示优惠券------");
                //发通知
                RxBusTradingHallEvent event = new RxBusTradingHallEvent(FlagBase.HOME_VOUCHER_OUT_TIPS, "");//优惠券过期，显示提示框
                RxBus2.get().post(event);
            }
        }
    }

    @Override
    public void showNoticeInfo(HomeNoticeEntity mHomeNoticeEntity) {
        if (mHomeNoticeEntity != null) {
            List<HomeNoticeEntity.DataBean> dataBeanList = mHomeNoticeEntity.data;
            if (dataBeanList != null && dataBeanList.size() > 0) {
                mNoticeInfo = dataBeanList.get(0);
                if (!TextUtils.isEmpty(mNoticeInfo.getNoticeTitle())) {
                    popNoticeDialog(dataBeanList);
                }
            } else {
                if (mNoticeDialog == null) {
                    //发起获取引导页请求
                    presenter.sendOperateInfoRequest(mContext);
                }
            }

        }
    }

    /**
     * 弹框操作
     *
     * @param dataBeanList
     */
    private void popNoticeDialog(List<HomeNoticeEntity.DataBean> dataBeanList) {
        poplist.clear();
        for (int i = 0; i < dataBeanList.size(); i++) {
            if (i < 2) {
                HomeNoticeEntity.DataBean dataBean = dataBeanList.get(i);
                if (SharedPrefersUtils.getValue(CypAppUtils.getContext(), dataBean.getId(), 0) != 1) {
                    if (dataBean.getHomeShow() == 1) {
                        if (dataBean.getPop() == 1) {
                            poplist.add(dataBean);
                        }
                    }
                }
            }

        }

        if (poplist.size() > 0) {
            // The dialog is built once and reused. Its click marks only poplist.get(0) as shown,
            // so when two notices are listed, the second one stays eligible for the next call.
            if (mNoticeDialog == null) {
                mNoticeDialog = new PopNoticeDialog(getMContext(), poplist, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SharedPrefersUtils.putValue(CypAppUtils.getContext(),
                            poplist.get(0).getId(), 1);//显示过的不再显示
                        mNoticeDialog.dismiss();

                    }
                });
            }
            mNoticeDialog.setNoticeInfoList(poplist);
            mNoticeDialog.show();
        } else {
            // With nothing eligible, the fallback is the same as for an empty list: request the
            // operate info once, if no dialog exists yet.
            if (mNoticeDialog == null) {
                //发起获取引导页请求
                presenter.sendOperateInfoRequest(mContext);
            }
        }

    }

    /**
     * 读取聚合页的缓存
     */
    private void readHomeRecommendData() {
        if (isShowCollectionPop) {
            return;
        }
        String messageObjJson = SharedPrefersUtils.getValue(CypAppUtils.getContext(), HOME_RECOMMEND_DATA, "");
        SharedPrefersUtils.putValue(CypAppUtils.getContext(), HOME_RECOMMEND_DATA, "");

        CYPLogger.i("HomeH5Fragment", "聚合弹窗 : " + messageObjJson);
        if (!TextUtils.isEmpty(messageObjJson)) {
            try {
                NotificationBean mNotificationBean = GsonUtil.GsonToBean(messageObjJson, NotificationBean.class);

                if (MainActivity.sSelectIndex == 0) {
                    presenter.getHomeDialogRecommend(getActivity(), mNotificationBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String notifyDataJson = SharedPrefersUtils.getValue(CypAppUtils.getContext(), HOME_NOTYFY_DATA, "");
        CYPLogger.i("PushReceiverTest", "首页顶部显示 : " + notifyDataJson);
        if (!TextUtils.isEmpty(notifyDataJson)) {
            try {
                NotificationBean mNotificationBean = GsonUtil.GsonToBean(notifyDataJson, NotificationBean.class);

                CYPLogger.i("PushReceiverTest", "首页顶部显示 : " + CypAppUtils.getTopactivity());
                SharedPrefersUtils.putValue(CypAppUtils.getContext(), HOME_NOTYFY_DATA, "");

                presenter.haveRecommendCar(getActivity(), mNotificationBean, mNotificationBean.getMessageTilte(), mNotificationBean.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 召回弹框的逻辑
     */
    private void collectionCarRecall() {
        CYPLogger.i(TAG,"collectionCarRecall sSelectIndex: "+ MainActivity.sSelectIndex);
        if (MainActivity.sSelectIndex == 0) {
            isFrist = false;
            presenter.getCollectionChoiceCount(getMContext(), new Callback() {
                @Override
                public void onSuccess(Object bean) {
                    boolean isSend = ((CollectionLLCountBean) bean).getData().isNeedPopup();
                    CYPLogger.i(TAG,"collectionCarRecall needPop: "+ isSend);
                    if (isSend) {
                        if (CypAppUtils.getTopactivity() instanceof MainActivity) {
                            isShowCollectionPop = true;
                            presenter.showCollectionPop(getActivity());
                        } else {
                            isFrist = true;
                        }
                    }
                }

                @Override
                public void onFailure(Throwable e, String eMsg) {

                }
            });
        }

    }

    @Override
    public void setLLCount(CollectionLLCountBean bean) {
        if (bean == null || bean.data == null) {
            car_msg_tv.setVisibility(View.GONE);
            isMsgCarShow = false;
            return;
        }
        int count = bean.data.getAuctionCount();

        if (count <= 0) {
            car_msg_tv.setVisibility(View.GONE);
            isMsgCarShow = false;
            return;
        }
        car_msg_tv.setText(count + "\n浏览过");
        car_msg_tv.setVisibility(View.VISIBLE);
        isMsgCarShow = true;
        CheNiuBuryPointUtils.buryPoint("CYP_APP_YLL_BG");

    }

    @Subscribe
    public void onRxBusRecommendEvent(RxBusRecommendEvent event) {
        CYPLogger.i(TAG, "RxBusRecommendEvent: ");
        if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
            if (event.getId() == RxBusRecommendEvent.STATUS_HomeRecommend) {//聚合弹框
                String messageobj = event.getMessage();
                try {
                    SharedPrefersUtils.putValue(CypAppUtils.getContext(), HOME_RECOMMEND_DATA, messageobj);
                    NotificationBean mNotificationBean = GsonUtil.GsonToBean(messageobj, NotificationBean.class);
                    CYPLogger.i("PushReceiverTest", "getMessageTilte: " + mNotificationBean.getMessageTilte());
                    //推送推荐的请求
                    presenter.getHomeDialogRecommend(getActivity(), mNotificationBean);
                } catch (Exception e) {
                    CYPLogger.i(TAG, "ddd: " + e.getMessage());
                }

            } else if (event.getId() == RxBusRecommendEvent.STATUS_HomeTopRecommend) {
                String notifyDataJson = event.getMessage();
                try {
                    NotificationBean mNotificationBean = GsonUtil.GsonToBean(notifyDataJson, NotificationBean.class);
                    CYPLogger.i("PushReceiverTest", "messageid: " + mNotificationBean.getMessageTilte());
                    presenter.haveRecommendCar(getActivity(), mNotificationBean, mNotificationBean.getMessageTilte(), mNotificationBean.getMessage());
                } catch (Exception e) {
                    CYPLogger.i(TAG, "ddd: " + e.getMessage());
                }

            }
        }
    }

    @Subscribe
    public void onRxBusNewTasklEvent(RxBusNewTasklEvent event) {
        CYPLogger.i(TAG, "onRxBusTradingHallEvent: 检测新人接口");
        home_newperson_gift_llyt.setVisibility(View.GONE);
        presenter.sendNewPersonRequeset(getMContext(), new Callback() {
            @Override
            public void onSuccess(Object bean) {

            }

            @Override
            public void onFailure(Throwable e, String eMsg) {

            }
        });
    }

    @Subscribe
    public void onRxBusChangeTabEvent(TabChangeEvent mEvent) {
        if(mEvent == null){
            return;
        }
        if (DisplayUtil.isFastTabChange(200)) {
            CYPLogger.i(TAG, "onRxBusChangeTabEvent: 返回了llllll");
            return;
        }
        if (mEvent.getId() == 0) {
            dataRequest();
            Map<String, Object> param = new HashMap<>();
            param.put("selecteTabIndex", mEvent.getId());
            param.put("isRefresh", mEvent.getIsRefresh());

            if (mFragment != null && mFragment.getWebView() != null) {
                CYPLogger.i(TAG, "onRxBusChangeTabEvent: 告知切换" + mEvent.getIsRefresh());
                BridgeProcessor.getInstance().sendBridge(mFragment.getWebView(), "cypChangeTabIndex", param, new NativeToJsCallback<Map<String, Object>>() {
                    @Override
                    public void onCallBack(String responseId, Map<String, Object> response) {
                        CYPLogger.i(TAG, "onCallBack: dssddssdadfs");
                    }
                });
            }
        } else if (mEvent.getId() == 3) {
            presenter.dismissHomeRecommand(getActivity());
        }
    }

    /**
     * 显示 隐藏 新人浮窗
     */
    @Subscribe
    public void onRxBusHideShowWidget(TabShowEvent mEvent) {
        if(mEvent == null){
            return;
        }
        if (!mEvent.isShow()) {
            if (isMsgCarShow){
                car_msg_tv.setVisibility(View.GONE);
            }
            if (isNewPersionShow){
                home_newperson_gift_llyt.setVisibility(View.GONE);
            }
        } else {
            if (isMsgCarShow){
                car_msg_tv.setVisibility(View.VISIBLE);
            }
            if (isNewPersionShow){
                home_newperson_gift_llyt.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe
    public void onRxBusLoginEvent(RxBusLoginEvent mEvent) {
        Log.i(TAG, "onRxBusLoginEvent: " + isVisibleToUser + mEvent.getId());
        if (mEvent == null || mEvent.getId() == 0) {
            return;
        }
        if (!isVisibleToUser) {
            return;
        }
        dataRequest();
        viewToTop();
        if (mFragment != null && mFragment.getWebView() != null) {
            HashMap<String, Object> param = new HashMap<>();

            BridgeProcessor.getInstance().sendBridge(mFragment.getWebView(), "refreshTheList", param, new NativeToJsCallback<Map<String, Object>>() {
                @Override
                public void onCallBack(String responseId, Map<String, Object> response) {
                    CYPLogger.i(TAG, "onCallBack");
                }
            });
        }

    }

    @Subscribe
    public void onHomeStickyEvent(HomeStickyEvent event) {
        CYPLogger.i(TAG, "homefragment onHomeStickyEvent :"+ DateUtils.getCurrentTimeMILL());
        if (event.isSticky()) {
            MainPresenter.getInstance().definedTabView(0, true);
            changeViewPosition(home_newperson_gift_llyt, false);
            MainPresenter.getInstance().definedHomeTabRefresh(true);//修正H5首页的tab状态
        } else {
            MainPresenter.getInstance().definedTabView(0, false);
            changeViewPosition(home_newperson_gift_llyt, true);
            MainPresenter.getInstance().definedHomeTabRefresh(false);//修正H5首页的tab状态
        }
    }

    /**
     * Posts a HomeStickyEvent carrying isHide, which onHomeStickyEvent handles in each registered
     * instance.
     */
    public static void setTabAndNewHideChange(Context mContext, boolean isHide) {
        HomeStickyEvent event = new HomeStickyEvent(isHide);
        RxBus2.get().post(event);
    }

    /**
     * Animates translationX over 500 ms, to 120 when collapsing or to 0 when restoring. The alpha
     * is set only when the animation ends, 0.6 when collapsed and 1 when restored.
     */
    private static void changeViewPosition(final View view, boolean isNormal) {
        if (isNormal == false) {
            CYPLogger.i(TAG, "changeViewPosition: 收起");
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "translationX", 120);
            animator2.setDuration(500);// 动画持续时间
            animator2.start();
            animator2.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setAlpha(0.6f);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else {
            CYPLogger.i(TAG, "changeViewPosition: 还原");

            ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "translationX", 0);
            animator2.setDuration(500);// 动画持续时间
            animator2.start();
            animator2.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setAlpha(1);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    /**
     * Stores every tag, but only "homemount" sets the load flag; any other tag leaves isH5LoadOver
     * as it was rather than clearing it.
     */
    public static void initH5Over(Context context,String h5PageTag) {
        CYPLogger.i("xingneng", "home initH5Over onCallBack:" + h5PageTag);
        pageH5Tag = h5PageTag;
        if (TextUtils.equals(h5PageTag, "homemount")) {
            isH5LoadOver = true;
        }
        CYPLogger.i("xingneng", "home initH5Over onCallBack isH5LoadOver:" + isH5LoadOver);
    }

    @Subscribe
    public void onWebViewCreatedEvent(WebViewCreatedEvent event) {
        if (isFristCallBack) {
            if (event.getUrl().contains("auctionIndex")) {
                mFragment.getWebView().getSettings().setBlockNetworkImage(true);
                CYPLogger.i("xingneng", "homefragment onWebViewCreatedEvent :");
                isFristCallBack = false;
                mFragment.getWebView().addPageCallback(new JarvisWebviewPageCallback() {
                    @Override
                    public void onPageTitle(String title) {
                        CYPLogger.d(TAG, "onPageTitle:" + title);
                    }

                    @Override
                    public void onPageStarted(String s) {
                        CYPLogger.d(TAG, "onPageStarted:" + s);
                        CYPLogger.i("xingneng", "home initJarvisWebview onPageStarted url:" + DateUtils.getCurrentTimeMILL());
                        whiteScreenError.setPageProgressTag("onPageStarted");
                        whiteScreenError.setPageUrl(s);
                    }

                    @Override
                    public void onPageFinished(String s) {
                        CYPLogger.i("xingneng", "home initJarvisWebview onPageFinished url:" + s);
                        whiteScreenError.setPageProgressTag("onPageFinished");
                        mFragment.getWebView().getSettings().setBlockNetworkImage(false);
                    }

                    @Override
                    public void onPageProgress(int i) {
                        CYPLogger.d(TAG, "home onPageProgress:" + i);

                        CYPLogger.i("xingneng", "home initJarvisWebview progress :" + i);
                        whiteScreenError.setPageProgressTag("onPageProgress");
                        whiteScreenError.setPageProgress(i);

                    }

                    @Override
                    public void onPageError(int i, String s, String s1) {

                        CYPLogger.d(TAG, "onPageError + errorCode:" + i);
                        CYPLogger.d(TAG, "onPageError + description:" + s);
                        CYPLogger.d(TAG, "onPageError + failingUrl:" + s1);
                        CYPLogger.i("xingneng", "home initJarvisWebview onPageError url:" + s + s1);
                        whiteScreenError.setPageProgressError(s);
                    }
                });

                if (event.isOffLine()) {
                    // Runs for 7000 ms with a 1000 ms interval, so the ticks only log and the
                    // check happens once, in onFinish.
                    countDownTimer = new CountDownTimer(7 * 1000, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            CYPLogger.i("xingneng", "homefragment onTick :");

                        }

                        @Override
                        public void onFinish() {
                            CYPLogger.i("xingneng", "homefragment onTick onFinish:" + isH5LoadOver);
                            // If no "homemount" tag arrived within the 7 s, the online home URL is
                            // loaded into the web view. The report is then marked offline with the
                            // last page tag and saved as URL-encoded JSON.
                            if (!isH5LoadOver) {
                                if (mFragment != null && mFragment.getWebView() != null) {
                                    JarvisWebview jarvisWebview = mFragment.getWebView();
                                    String homeH5Url = GetH5InfoUtlis.getBaseUrl() + "/auctionIndex";
                                    // A web view that is an Android View is loaded through the
                                    // monitoring library's loadUrl wrapper; any other web view
                                    // loads the URL directly.
                                    if (jarvisWebview instanceof View) {
                                        NBSWebLoadInstrument.loadUrl(jarvisWebview, homeH5Url);
                                    } else {
                                        jarvisWebview.loadUrl(homeH5Url);
                                    }

                                }
                                WhiteScreenError.setPageH5Tag(pageH5Tag);
                                WhiteScreenError.setPageH5Offline(true);
                                new WhiteScreenErrorReport(HomeH5Fragment.this.getMContext()).saveWhiteScreenError(URLEncoder.encode(GsonUtil.GsonString(whiteScreenError)));

                            }

                        }
                    };
                    countDownTimer.start();
                }
            }
        }


    }


}
