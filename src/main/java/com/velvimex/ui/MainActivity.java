/*
 * Hosts the app's main screen, where a tab bar drives a pager that the presenter sets up in init,
 * and adds one-time guide overlays, red dots on tabs and a voucher tip that is dismissed per day.
 * Launch intents carry a tab index, an inner fragment index and a list filter. initTab reads them,
 * posts a TabChangeEvent on the bus and selects the tab once the pager has laid out; onNewIntent
 * repeats this so a running instance can switch tabs. Other screens control this one through bus
 * events for tab show and hide, red dots, guides, voucher tips and logout, handled by the
 * @Subscribe methods. Those handlers only receive events after init has registered this instance.
 * Guide and tip flags live in shared preferences so a seen guide, or a tip dismissed today, stays
 * hidden.
 */
package com.velvimex.ui;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.base.activitys.BaseMvpActivity;
import com.velvimex.cheyipaicommon.base.views.NoScrollViewPager;
import com.velvimex.cheyipaicommon.eventbeans.RxBusLoginEvent;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DateUtils;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.bean.RxBusTradingHallEvent;
import com.velvimex.cheyipaitrade.interfaces.TradingMsgToMainActivity;
import com.velvimex.cheyipaitrade.notification.NotificationUtils;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusGuideEvent;
import com.velvimex.cheyipaitrade.rxbusevents.TabChangeEvent;
import com.velvimex.cheyipaitrade.rxbusevents.TabPointShowEvent;
import com.velvimex.cheyipaitrade.rxbusevents.TabShowEvent;
import com.velvimex.ui.homepage.common.DataGenerator;
import com.velvimex.ui.homepage.presenter.MainPresenter;
import com.velvimex.ui.homepage.view.IMainView;
import com.google.android.material.tabs.TabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the presenter's view (the presenter is created in initPresenter with this instance) and
 * as the TradingMsgToMainActivity callback target, so tab pages can reach the tab bar, pager, red
 * dots and voucher tip through those interface methods.
 */
@NBSInstrumented
public class MainActivity extends BaseMvpActivity<IMainView, MainPresenter> implements IMainView, View.OnClickListener, TradingMsgToMainActivity {
    private static final String TAG = "MainActivity";
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.home_viewpager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.gather_iv)
    ImageView gather_iv;
    @BindView(R.id.tabgroup_voucher_out_tips_llyt)
    LinearLayout tabgroup_voucher_out_tips_llyt;

    /**
     * These three extra keys are written by table() and read back by initTab(), so both sides must
     * use the same constants.
     */
    public static final String FRAGMENT_INDEX = "fragment_index";
    public static final String GROUPTAB_SELECT_INDEX = "group_index";
    public static final String LIST_FILTER = "list_filter";
    /**
     * Inner page index taken from FRAGMENT_INDEX and forwarded as the TabChangeEvent's second id;
     * it is not applied to the pager here.
     */
    private int FragSelect;
    private int tabSelect;
    private String listFilter;
    private Disposable disposable;
    private String today_label;
    private String yesterday_label;
    /**
     * Tap counters for the three guide overlays; onClick advances them and nothing resets them, so
     * each guide steps through its images once per activity instance.
     */
    int tradingStep = 0;
    int mycypStep = 0;
    int homeStep = 0;
    @BindView(R.id.guide_trading_layout)
    LinearLayout guide_trading_layout;
    @BindView(R.id.guide_mycyp_layout)
    LinearLayout guide_mycyp_layout;
    @BindView(R.id.guide_home_layout)
    LinearLayout guide_home_layout;
    @BindView(R.id.guide_mycyp_iv)
    ImageView guide_mycyp_iv;
    @BindView(R.id.guide_trading_iv)
    ImageView guide_trading_iv;

    @BindView(R.id.home_top_iv)
    public ImageView home_top_iv;

    /**
     * Registering on the bus first lets this activity receive the TabChangeEvent that initTab
     * posts, and initTabLayout must run before initTab, which selects a tab by index.
     */
    @Override
    protected void init() {
        CYPLogger.i("xingneng", "mainactivty init :" + DateUtils.getCurrentTimeMILL());
        RxBus2.get().register(this);
        presenter.initTabLayout(mViewPager, tabLayout);
        //先默认隐藏
        setToolBarVisible(false);
        // 今天日期
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Calendar rolls across month and year ends, so on the first of a month the -1 step below
        // yields the last day of the previous month; both labels are suffixes for the daily
        // "home_voucher_out" preference key.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 0);
        today_label = sdf.format(c.getTime());
        // 昨天日期
        c.add(Calendar.DAY_OF_MONTH, -1);
        yesterday_label = sdf.format(c.getTime());
        tabgroup_voucher_out_tips_llyt.setOnClickListener(this);

        initTab();
        // Sets the top image to a quarter of the screen width, e.g. 1080 px wide gives 270 px.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) home_top_iv.getLayoutParams();
        layoutParams.width = DeviceUtils.getScreenWidth(MainActivity.this) / 4;
        home_top_iv.setLayoutParams(layoutParams);
        guide_home_layout.setOnClickListener(this);
        guide_trading_layout.setOnClickListener(this);
        // The flag is written as soon as the guide appears, so leaving before tapping through
        // still counts as seen.
        if ("10".equals(CypAppUtils.getAppCode())) {
            // 仅 appCode 为 10 时首次显示首页引导
            if (!SharedPrefersUtils.getValue(CypAppUtils.getContext(), "showedHomeNewGuide", false)) {
                guide_home_layout.setVisibility(View.VISIBLE);
                SharedPrefersUtils.putValue(CypAppUtils.getContext(), "showedHomeNewGuide", true);
            }
        }

    }
    /**
     * Set only to true, by onRxBusTradingHallEvent; setSelectIndex reads it to decide whether tab
     * 0 may show the tip.
     */
    private Boolean isHaveVoucher = false;//是否有返金券
    /**
     * True while the tip is meant to be up, so onRxBusHideShowWidget can restore it after the tab
     * bar reappears without bringing back a dismissed tip.
     */
    private Boolean isShowVoucherOut = false;//该字段解决onRxBusHideShowWidget 字段了及返金券小窗口显示问题
    //调用接口判断是否有新车实时推送
    private void getHaveNewByBuyerCode() {
        cancelTimer();
        if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
            disposable = Flowable.interval(0, 1, TimeUnit.HOURS)
                    .onBackpressureDrop().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            CYPLogger.e("------>", aLong++ + " index");
                            presenter.getHaveNewByBuyerCode(MainActivity.this);
                        }
                    });
        } else {
            // Tab 2's dot is cleared for logged-out users because no poll will update it.
            goneRedDot(2);// 未登录时隐藏红点
        }
    }

    /**
     * Nulling the field after dispose lets the next getHaveNewByBuyerCode start a fresh timer;
     * onDestroy also calls this so the poll stops with the activity.
     */
    private void cancelTimer() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent is needed because initTab reads getIntent(); without it the extras of the
        // first launch would be applied again.
        super.onNewIntent(intent);
        setIntent(intent);
        initTab();
    }

    /**
     * 首页和交易大厅选项卡初始化
     */
    private void initTab() {
        // Missing extras fall back to tab 0 and inner index 0, while a missing filter stays null;
        // the posted event reaches tab pages and this activity's onRxBusShowRedPointEvent.
        if (getIntent() != null) {
            tabSelect = getIntent().getIntExtra(GROUPTAB_SELECT_INDEX, 0);
            FragSelect = getIntent().getIntExtra(FRAGMENT_INDEX, 0);
            listFilter = getIntent().getStringExtra(LIST_FILTER);
            TabChangeEvent event = new TabChangeEvent();
            event.setId(tabSelect);
            event.setSecondId(FragSelect);
            event.setName(listFilter);
            RxBus2.get().post(event);
            //选中指定的选项卡, once the pager has made and attached its pages: a tab page shown
            // first builds its web page in setUserVisibleHint, which needs the page attached
            mViewPager.post(new Runnable() {
                @Override
                public void run() {
                    tabLayout.getTabAt(tabSelect).select();
                    mViewPager.setCurrentItem(tabSelect);
                }
            });
        }
    }

    @Subscribe
    public void onRxBusShowRedPointEvent(TabChangeEvent tabChangeEvent) {
        if (tabChangeEvent != null) {
            CYPLogger.i(TAG, "onRxBusShowRedPointEvent: ID:" + tabChangeEvent.getId());
            resetTab(tabChangeEvent.getId());
        } else {
            CYPLogger.i(TAG, "onRxBusShowRedPointEvent: Null:");

        }
        if (tabChangeEvent.getId() == 0 &&
                guide_trading_layout.getVisibility() != View.GONE) {
            guide_trading_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 重置tab
     */
    private void resetTab(int id) {
        // For example, with four tabs and id 1, tabs 0, 2 and 3 get DataGenerator.tabIcons[i] and
        // tab 1 is left unchanged. tabIcons is indexed by tab position, so it needs an entry for
        // every tab. Tabs without a custom view are skipped.
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            if (i != id) {
                CYPLogger.i(TAG, "resetTab: i：" + i);
                if (tabLayout.getTabAt(i) != null && tabLayout.getTabAt(i).getCustomView() != null) {
                    ImageView imageView = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.home_tab_item_iv);
                    imageView.setImageResource(DataGenerator.tabIcons[i]);
                }

            }
        }
    }

    /**
     * 设置Tab RedPonit点 显示
     */
    @Override
    public void showRedDot(int index) {
        CYPLogger.i(TAG, "setupTabRedPonit: 设置红点");
        if (tabLayout.getTabAt(index) != null && tabLayout.getTabAt(index).getCustomView() != null) {
            View view = tabLayout.getTabAt(index).getCustomView();
            ImageView redDot = view.findViewById(R.id.home_tab_item_reddot_iv);
            if (redDot.getVisibility() != View.VISIBLE) {
                redDot.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void goneRedDot(int index) {
        CYPLogger.i(TAG, "setupTabRedPonit: 设置红点消失");
        if (tabLayout.getTabAt(index) != null && tabLayout.getTabAt(index).getCustomView() != null) {
            View view = tabLayout.getTabAt(index).getCustomView();
            ImageView redDot = view.findViewById(R.id.home_tab_item_reddot_iv);
            if (redDot.getVisibility() != View.GONE) {
                redDot.setVisibility(View.INVISIBLE);
            }
        }
    }


    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return mViewPager;
    }


    /**
     * Back first dismisses the home and trading guides without consuming the press, then the
     * presenter gets first say. If the presenter returns false, the default back handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (guide_home_layout.getVisibility() != View.GONE) {
                guide_home_layout.setVisibility(View.GONE);
            }
            if (guide_trading_layout.getVisibility() != View.GONE) {
                guide_trading_layout.setVisibility(View.GONE);
            }
            return presenter.goBack(keyCode, event) || super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public MainPresenter initPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_main;
    }

    /**
     * Builds the launch intent from a router-style parameter map. Values go through toString(), so
     * an Integer or a numeric String both parse; {"index":"1"} opens tab 1 with inner index 0 and
     * an empty filter. A non-numeric value throws NumberFormatException. A null map starts
     * nothing.
     */
    public static void table(Context context, HashMap<String, Object> param) {
        if (param == null) return;
        CYPLogger.i(TAG, "param: " + param.toString());
        Intent intent = new Intent(context, MainActivity.class);
        if (param.get("index") != null) {
            int index = Integer.parseInt(param.get("index").toString());
            intent.putExtra(GROUPTAB_SELECT_INDEX, index);
        } else {
            intent.putExtra(GROUPTAB_SELECT_INDEX, 0);
        }
        if (param.get("fragindex") != null) {
            int fragIndex = Integer.parseInt(param.get("fragindex").toString());
            intent.putExtra(FRAGMENT_INDEX, fragIndex);
        } else {
            intent.putExtra(FRAGMENT_INDEX, 0);
        }

        if (param.get("filter") != null) {
            String listFilter = param.get("filter").toString();
            intent.putExtra(LIST_FILTER, listFilter);
        } else {
            intent.putExtra(LIST_FILTER, "");
        }

        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as an application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 跳转到广告页
     */
    public static void splashadv(Context context, String param) {
        if (param == null) return;
        CYPLogger.i(TAG, "init: advRouter：" + param);
        if (param != null && !TextUtils.isEmpty(param)) {
            if (param.startsWith("http")) {
                param = "velvimex://open/cypWebview?url=" + Uri.encode(param);
            }

            Router.start(context, param);
        }
    }

    /**
     * Each handled case breaks to the tracking calls at the end. The default case makes the same
     * exit calls before throwing, so every enter call is matched by an exit.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {
            // The home guide has three frames: the layout's initial image, then guide2 after the
            // first tap and guide3 after the second; the third tap saves the flag and hides the
            // overlay.
            case R.id.guide_home_layout:
                homeStep++;
                CYPLogger.i(TAG, "guide_home_layout: " + homeStep);
                if (homeStep == 1) {
                    gather_iv.setImageResource(R.mipmap.home_gather_pop_guide2);
                } else if (homeStep == 2) {
                    gather_iv.setImageResource(R.mipmap.home_gather_pop_guide3);
                } else {
                    SharedPrefersUtils.putValue(CypAppUtils.getContext(), "showedHomeNewGuide", true);
                    guide_home_layout.setVisibility(View.GONE);
                }
                break;
            // The trading guide has two frames: the first tap swaps in carlist_pop_guide1 and the
            // second saves the flag and hides it.
            case R.id.guide_trading_layout:
                tradingStep++;
                if (tradingStep == 1) {
                    guide_trading_iv.setImageResource(R.mipmap.carlist_pop_guide1);
                } else {
                    SharedPrefersUtils.putValue(CypAppUtils.getContext(), "showedHallNewGuide", true);
                    guide_trading_layout.setVisibility(View.GONE);
                }
                break;
            // Every tap marks showedCypGuide. Until showedMycypGuide is saved, taps one to three
            // reposition the guide image, taps one and two also post guide events 6 and 5, and the
            // fourth tap hides the overlay and saves the flag. The margins go into the view's own
            // layout params object, so the top margin set on step 1 stays in place on later steps.
            case R.id.guide_mycyp_layout:
                SharedPrefersUtils.putValue(CypAppUtils.getContext(), "showedCypGuide", true);
                if (!SharedPrefersUtils.getValue(CypAppUtils.getContext(), "showedMycypGuide", false)) {
                    mycypStep++;
                    if (mycypStep == 1) {
                        guide_mycyp_layout.setGravity(Gravity.CENTER_HORIZONTAL);
                        RxBusGuideEvent rxBusGuideEvent = new RxBusGuideEvent(6);

                        RxBus2.get().post(rxBusGuideEvent);

                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) guide_mycyp_iv.getLayoutParams();
                        layoutParams.topMargin = DensityUtil.dp2px(130f);
                        guide_mycyp_iv.setLayoutParams(layoutParams);
                    } else if (mycypStep == 2) {
                        guide_mycyp_layout.setGravity(Gravity.BOTTOM);
                        RxBusGuideEvent rxBusGuideEvent = new RxBusGuideEvent(5);

                        RxBus2.get().post(rxBusGuideEvent);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) guide_mycyp_iv.getLayoutParams();

                        layoutParams.bottomMargin = DensityUtil.dp2px(250f);
                        guide_mycyp_iv.setLayoutParams(layoutParams);
                    } else if (mycypStep == 3) {
                        guide_mycyp_layout.setGravity(Gravity.BOTTOM);
                        CYPLogger.i(TAG, "getScreenHeight: " + DensityUtil.getScreenHeight(CypAppUtils.getContext()));
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) guide_mycyp_iv.getLayoutParams();
                        layoutParams.bottomMargin = DensityUtil.dp2px(200f);
                        guide_mycyp_iv.setLayoutParams(layoutParams);
                    } else {
                        guide_mycyp_layout.setVisibility(View.GONE);
                        SharedPrefersUtils.putValue(CypAppUtils.getContext(), "showedMycypGuide", true);
                    }
                } else {
                    guide_mycyp_layout.setVisibility(View.GONE);
                }
                break;
            case R.id.home_top_iv:

                break;
            // Dismissal is stored under today's key, and yesterday's key is removed so the store
            // keeps at most the current day's flag from this path.
            case R.id.tabgroup_voucher_out_tips_llyt:
                Log.i("showVoucherOut", "onClick------HOME_VOUCHER_OUT");
                SharedPrefersUtils.putValue(CypAppUtils.getContext(), "home_voucher_out" + today_label, true);
                SharedPrefersUtils.remove(CypAppUtils.getContext(), "home_voucher_out" + yesterday_label);
                tabgroup_voucher_out_tips_llyt.setVisibility(View.GONE);
                isShowVoucherOut = false;
                break;
            default:
                IllegalStateException e = new IllegalStateException("Unexpected value: " + v.getId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
                throw e;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * The bury point is recorded for every caller, but only logged-in users dismiss the tip; they
     * get the same persistence as tapping it.
     */
    @Override
    public void voucherOutTipsClose() {
        CheNiuBuryPointUtils.buryPoint("CYP_APP_INDEXBOTTOM_PERSONAL");
        if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
            tabgroup_voucher_out_tips_llyt.setVisibility(View.GONE);
            Log.i("showVoucherOut", "voucherOutTipsClose------HOME_VOUCHER_OUT");
            SharedPrefersUtils.putValue(CypAppUtils.getContext(), "home_voucher_out" + today_label, true);
            SharedPrefersUtils.remove(CypAppUtils.getContext(), "home_voucher_out" + yesterday_label);
            isShowVoucherOut = false;
        }
    }

    /**
     * The posted TabShowEvent reaches both onRxBusHideShowWidget and onRxBusUpdateTab, so one call
     * both slides the tab bar and toggles the voucher tip.
     */
    public static void setTableShow(Context context, boolean isShow) {
        TabShowEvent tabShowEvent = new TabShowEvent(isShow);
        RxBus2.get().post(tabShowEvent);
    }

    /**
     * Mirrors the current tab into the static sSelectIndex and cancels notifications on every
     * switch. On tab 0, when a voucher was reported and today's key is unset, the tip shows. If
     * today's key is set, the tip's visibility is left as it was, and any other tab hides it.
     */
    @Override
    public void setSelectIndex(int selectIndex) {
        sSelectIndex = selectIndex;
        Log.i("showVoucherOut", "setSelectIndex------" + sSelectIndex + isHaveVoucher);
        NotificationUtils.cancelNotification();
        if(sSelectIndex == 0 && isHaveVoucher) {
            boolean showed = SharedPrefersUtils.getValue(CypAppUtils.getContext(), "home_voucher_out" + today_label, false);
            Log.i("showVoucherOut", "setSelectIndex onRxBusTradingHallEvent------showed" + showed);
            if(showed) {
                return;
            }
            tabgroup_voucher_out_tips_llyt.setVisibility(View.VISIBLE);
            isShowVoucherOut = true;
        } else {
            tabgroup_voucher_out_tips_llyt.setVisibility(View.GONE);
            isShowVoucherOut = false;
        }
    }

    /**
     * Static, so it is shared by every instance and holds whatever setSelectIndex last wrote.
     */
    public static int sSelectIndex = 0;

    @Override
    public void goneTopImage() {
        home_top_iv.setVisibility(View.GONE);
    }

    @Subscribe
    public void onRxBusTradingHallEvent(RxBusTradingHallEvent event) {
        if (event != null && event.getId() != null) {
            if (event.getId() == FlagBase.HOME_VOUCHER_OUT_TIPS) {
                isHaveVoucher = true;
                boolean showed = SharedPrefersUtils.getValue(CypAppUtils.getContext(), "home_voucher_out" + today_label, false);
                Log.i("showVoucherOut", "onRxBusTradingHallEvent------showed" + showed + ":" + today_label);
                if(showed) {
                    return;
                }
                tabgroup_voucher_out_tips_llyt.setVisibility(View.VISIBLE);
                isShowVoucherOut = true;

            }
        }
    }

    @Subscribe
    public void onRxBusHideShowWidget(TabShowEvent event) {
        Log.i("showVoucherOut", "onRxBusHideShowWidget------showed" + event.isShow());
        if (event == null) return;
        if (!event.isShow()) {
            if(isShowVoucherOut) {
                tabgroup_voucher_out_tips_llyt.setVisibility(View.GONE);
            }
        } else {
            if(isShowVoucherOut) {
                tabgroup_voucher_out_tips_llyt.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe
    public void onRxBusLoginEvent(RxBusLoginEvent event) {
        CYPLogger.d(TAG, event.getId() + ">登陆状态");
        if (event == null) return;
        if (event.getId() == RxBusLoginEvent.STATUS_LOGOUT) {
            tabgroup_voucher_out_tips_llyt.setVisibility(View.GONE);
            isShowVoucherOut = false;
        }
    }

    @Subscribe
    public void onRxBusGuideEvent(RxBusGuideEvent event) {
        if (event == null) return;
        CYPLogger.i(TAG, "onRxBusGuideEvent: event.getType():" + event.getType() +
                "||presenter.getSelectIndex():" + presenter.getSelectIndex());
        if (event.getType() == 1) {
            SharedPrefersUtils.putValue(CypAppUtils.getContext(), "showedHomeNewGuide", true);
        } else if (event.getType() == 2 && presenter.getSelectIndex() == 1) {//交易大厅
            CYPLogger.i(TAG, "event.getType() == 2:" + SharedPrefersUtils.getValue(CypAppUtils.getContext(), "showedHallNewGuide", false));
            if (!SharedPrefersUtils.getValue(CypAppUtils.getContext(), "showedHallNewGuide", false)) {
                guide_trading_layout.setVisibility(View.VISIBLE);
                SharedPrefersUtils.putValue(CypAppUtils.getContext(), "showedHallNewGuide", true);
            }
        }
    }

    /**
     * 检测是否有可以显示在最顶层的权限
     */
    private void checkDrawOverlays() {
        if (!Settings.canDrawOverlays(this)) {
            CYPLogger.i(TAG, "test: 没权限");
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 1234);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            CYPLogger.i(TAG, "test: 有没权限");
        }
    }


    /**
     * The bus dispatches by parameter type, so this overload handles TabShowEvent and the next one
     * handles TabPointShowEvent.
     */
    @Subscribe
    public void onRxBusUpdateTab(TabShowEvent event) {
        if (event == null) {
            return;
        }
        if (event.isShow()) {
            tabShow();
        } else {
            tabHide();
        }
    }

    @Subscribe
    public void onRxBusUpdateTab(TabPointShowEvent event) {
        if (event == null) {
            return;
        }
        if (event.isHasUpdate()) {
            showRedDot(event.getIndex());
        } else {
            goneRedDot(event.getIndex());
        }
    }

    @Override
    public void tabShow() {
        tabLayout.animate().translationY(0)
                .setInterpolator(new DecelerateInterpolator(2.0f))
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        tabLayout.setVisibility(View.VISIBLE);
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

    @Override
    public void tabHide() {
        // Slides the bar down by its own height and sets it GONE when the slide ends; before
        // layout getHeight() is 0, so the bar disappears without moving.
        tabLayout.animate().translationY(tabLayout.getHeight())
                .setInterpolator(new DecelerateInterpolator(2.0f))
                .setListener(
                        new Animator.AnimatorListener() {

                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                tabLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }
                        });
    }

    /**
     * Only forwarded to the presenter while tab 1 is selected; otherwise the request is ignored.
     */
    @Override
    public void refreshBtnShow(boolean isShow) {
        if (presenter.getSelectIndex() == 1) {
            presenter.definedTabView(1, isShow);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }


    /**
     * Overridden with an empty body, so the base activity's version is not run for this screen.
     */
    @Override
    protected void setBackgroundColor() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Each lifecycle override brackets the super call with begin and end instrumentation hooks so
     * the timing covers the framework work.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * The stop hook is reported before the framework's onStop runs.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
