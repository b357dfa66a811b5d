/*
 * Shows a store's page: a collapsing header with logo, name, promotion label, follow button and
 * rule entry, above a two-tab pager holding a vehicle list and a session list. init reads
 * storeCode and storeName from the intent, then builds the tabs and both fragments. onResume asks
 * the presenter for store info, which comes back through initStoreInfos. The follow state lives in
 * attentionMark and reaches both fragments through setFocusImg, so initView must have run before
 * any presenter callback arrives. Follow toggles go to the presenter and return through
 * initStoreFocusStatus.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.base.activitys.BaseMvpActivity;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.NoticeUtils;
import com.velvimex.cheyipaicommon.utils.StatusBarUtil;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.weixinshare.ShareDialog;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.adapter.FragmentViewPageAdapter;
import com.velvimex.cheyipaitrade.adapter.IndicatorAdapter;
import com.velvimex.cheyipaitrade.bean.StoreDetailBean;
import com.velvimex.cheyipaitrade.fragments.ShopFocusNoticeDialog;
import com.velvimex.cheyipaitrade.fragments.ShopRulesDialog;
import com.velvimex.cheyipaitrade.fragments.StoreCarListFragment;
import com.velvimex.cheyipaitrade.fragments.StoreRoundFragment;
import com.velvimex.cheyipaitrade.interfaces.OnStoreDetailListener;
import com.velvimex.cheyipaitrade.presenter.StoreDetailPresenter;
import com.velvimex.cheyipaitrade.views.IStoreDetailView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public class StoreDetailActivity extends BaseMvpActivity<IStoreDetailView, StoreDetailPresenter>
        implements IStoreDetailView, StoreCarListFragment.OnFragmentInteractionListener, StoreRoundFragment.OnFragmentInteractionListener {

    /**
     * Log tag used by the header offset listener.
     */
    private static final String TAG = "StoreDetailActivity";
    @BindView(R2.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R2.id.iv_back)
    ImageView iv_back;
    @BindView(R2.id.store_focus_iv)
    ImageView store_focus_iv;
    @BindView(R2.id.store_rule_iv)
    ImageView store_rule_iv;
    @BindView(R2.id.store_rule_tv)
    TextView store_rule_tv;
    @BindView(R2.id.store_rule_pop_tv)
    TextView store_rule_pop_tv;
    @BindView(R2.id.store_head_img)
    ImageView store_head_img;
    @BindView(R2.id.store_name_tv)
    TextView store_name_tv;
    @BindView(R2.id.tv_lable)
    TextView tv_lable;
    @BindView(R2.id.store_indicator)
    MagicIndicator store_indicator;
    @BindView(R2.id.store_vp)
    ViewPager store_vp;
    @BindView(R2.id.store_detail_focus_tv)
    TextView store_detail_focus_tv;
    @BindView(R2.id.title_tv)
    TextView title_tv;
    private static float mChangePercent = 0.5f;
    private String storeLogo;

    /**
     * Half the screen width minus 5dp, in pixels; on a 1080px-wide screen at density 3 this is 540
     * - 15 = 525. It is computed in the constructor from the application context, before the
     * activity is attached.
     */
    final int titleWidth;

    private List<String> titles = new ArrayList<>();

    /**
     * Both stay "" only until init, which replaces them with the intent extras, or with null if an
     * extra is missing.
     */
    private String storeCode = "";
    private String storeName = "";
    /**
     * Current follow state, 1 followed and 0 not; it is still 0 when the fragments are created and
     * changes only through setFocusImg.
     */
    private int attentionMark = 0;//1关注 0未关注
    private CommonNavigatorAdapter navigatorAdapter;
    /**
     * Both listeners are the tab fragments themselves, cast in initView; they receive tab switches
     * and follow-state changes.
     */
    private OnStoreDetailListener roundListener;
    private OnStoreDetailListener carListener;
    /**
     * Event parameters sent with tracking calls, holding the store name under one key; filled once
     * in init.
     */
    private Map<String, String> pars = new HashMap<>();
    /**
     * Rule page address from the latest store info response; null until one arrives, and while it
     * is null the rule tap does nothing.
     */
    private String ruleH5URL;

    public StoreDetailActivity() {
        titleWidth = DeviceUtils.getScreenWidth(CypAppUtils.getContext()) / 2 - DeviceUtils.dp2px(CypAppUtils.getContext(), 5);
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_store_detail_scroll;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        if (intent != null) {
            storeCode = intent.getStringExtra("storeCode");
            storeName = intent.getStringExtra("storeName");
        }
        // The name goes into pars before initView, so tab-switch tracking events carry it.
        pars.put("dianpuname", storeName);
        initView();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setLightMode(this);
    }

    private void initView() {
        setToolBarVisible(false);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, StoreDetailActivity.class);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        });
        // Base tab titles. updateTotalNum later rewrites them with counts, so index 0 must stay
        // the vehicle tab and index 1 the session tab, matching the fragment order below.
        titles.add("车辆");
        titles.add("场次");
        navigatorAdapter = new IndicatorAdapter(store_vp, titles, IndicatorAdapter.IndicatorEnum.StoreDetail);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(navigatorAdapter);
        store_indicator.setNavigator(navigator);
        // On a tab change the fragment now shown is told through tabChangeClick; tab 0 shows the
        // share icon and tab 1 hides it.
        store_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MethodInfo.onPageSelectedEnter(position, StoreDetailActivity.class);
                switch (position) {
                    case 0:
                        carListener.tabChangeClick();
                        store_focus_iv.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        // Only switching to the session tab is tracked.
                        CheNiuBuryPointUtils.buryPoint("CJCYP_DIANPU_DETAIL_CHANGTAB", pars);
                        roundListener.tabChangeClick();
                        store_focus_iv.setVisibility(View.GONE);
                        break;
                }
                MethodInfo.onPageSelectedEnd();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Both fragments share one Bundle carrying the store code, the name and attentionMark as
        // it is now, which is still 0; the real follow state reaches them later through onChange.
        List<Fragment> list = new ArrayList<>();
        Fragment carFragment = new StoreCarListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeCode", storeCode);
        bundle.putString("storeName", storeName);
        bundle.putInt("attentionMark", attentionMark);
        carFragment.setArguments(bundle);
        Fragment RoundFragment = new StoreRoundFragment();
        RoundFragment.setArguments(bundle);
        list.add(carFragment);
        list.add(RoundFragment);
        // These casts throw ClassCastException if either fragment stops implementing
        // OnStoreDetailListener.
        carListener = (OnStoreDetailListener) carFragment;
        roundListener = (OnStoreDetailListener) RoundFragment;
        store_vp.setAdapter(new FragmentViewPageAdapter(getSupportFragmentManager(), list));
        // Links the indicator to the pager so swipes and tab taps stay in step.
        ViewPagerHelper.bind(store_indicator, store_vp);


        // Shows the store name in the title bar once the header has collapsed past half its scroll
        // range. For a range of 400 and an offset of -250 the ratio is 0.625, so the name shows. A
        // range of 0 makes the ratio NaN, which fails the check and leaves the title blank.
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float appBarHeight = appBarLayout.getTotalScrollRange() * 1.0f;
                float alphaPercent = Math.abs(verticalOffset) / appBarHeight;
                if (alphaPercent > 0.5) {
                    CYPLogger.i(TAG, "onOffsetChanged: p:" + alphaPercent);
                    title_tv.setText(storeName);
                } else {
                    CYPLogger.i(TAG, "onOffsetChanged: p:" + alphaPercent);
                    title_tv.setText("");
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the header and follow state refresh when the user returns from
        // another screen.
        presenter.getStoreInfo(storeCode);
    }

    @OnClick({R2.id.store_focus_iv, R2.id.store_name_tv, R2.id.store_rule_tv, R2.id.store_rule_iv,R2.id.store_detail_focus_tv})
    public void onClick(View view) {
        // ButterKnife routes the five bound views here. Each branch matches one id, and the
        // tracking call at the end runs for every one of them.
        if (view.getId() == R.id.store_detail_focus_tv) {
            //关注或取消关注店铺
            presenter.requestFoucusStore(storeCode, (attentionMark == 1 ? 0 : 1));
        } else if (view.getId() == R.id.store_focus_iv) {
            //分享
            String shareUrl = "https://share.example/h5Web/static/#/shopCarShare?tenantCode=" + storeCode;
            // The share dialog uses the store name as both title and text, plus the last loaded
            // logo, which is still null before store info arrives.
            ShareDialog.newInstance(storeName, storeName, storeLogo, shareUrl, "", 0).show(getSupportFragmentManager(), "share");
        } else if (view.getId() == R.id.store_name_tv) {
            // Opens the store info page through the router, with the store code in the query.
            Router.start(StoreDetailActivity.this, "velvimex://open/storeInfo?storeCode=" + storeCode);
        } else if (view.getId() == R.id.store_rule_tv || view.getId() == R.id.store_rule_iv) {
            //规则对应的文本和图片点击逻辑
            if ((storeName != null)) {
                if (ruleH5URL != null) {
                    // Showing the rules from a tap also marks the hint bubble as seen for this
                    // store, so initStoreInfos won't show it again.
                    ShopRulesDialog.newInstance(ruleH5URL, getString(R.string.store_rule)).show(
                            getSupportFragmentManager(), "storerule");
                    SharedPrefersUtils.putValue(CypAppUtils.getContext(), storeCode + "clicked", true);
                    store_rule_pop_tv.setVisibility(View.GONE);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void updateTotalNum(int order, int num) {
        // order picks the tab: 0 for vehicles, 1 for sessions. For example, order 0 with num 12
        // gives the title 车辆(12). An unchanged title returns early to skip a redraw; any other
        // order value changes nothing and only redraws.
        if (order == 0) {
            if (("车辆(" + num + ")").equals(titles.get(0)))
                return;
            titles.set(0, ("车辆(" + num + ")"));
        } else if (order == 1) {
            if (("场次(" + num + ")").equals(titles.get(1)))
                return;
            titles.set(1, ("场次(" + num + ")"));
        }

        navigatorAdapter.notifyDataSetChanged();
    }

    @Override
    public StoreDetailPresenter initPresenter() {
        return new StoreDetailPresenter(this);
    }

    @Override
    public void initStoreInfos(StoreDetailBean detailBean) {
        // Ignores an empty response, leaving the previous header and follow state in place.
        if (detailBean == null)
            return;
        if (detailBean.data == null)
            return;
        StoreDetailBean.DataBean data = detailBean.data;
        // Sets the follow state and passes it to the fragments before drawing the rest of the
        // header.
        setFocusImg(data.getAttentionMark());
        // Kept for the share dialog.
        storeLogo = data.getLogoUrl();
        Glide.with(this)
                .load(data.getLogoUrl())
                .apply(new RequestOptions().fitCenter().placeholder(R.mipmap.cyp_store_default_img))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                .into(store_head_img);
        store_name_tv.setText(data.getStoreShortName());
        String promotionTag = data.getPromotionTag();
        if (StringUtils.strIsNull(promotionTag)) {
            tv_lable.setVisibility(View.GONE);
        } else {
            tv_lable.setVisibility(View.VISIBLE);
            tv_lable.setText(promotionTag);
        }

        // Rule handling applies only when getPrivateDomain returns 0; for any other value the rule
        // icon and hint are hidden.
        ruleH5URL = detailBean.data.getRuleH5URL();
        boolean isPrivateStore = data.getPrivateDomain() == 0;
        if (isPrivateStore) {//判断是否是私域店铺

            store_rule_iv.setVisibility(View.VISIBLE);
            // Two preferences are kept per store. The key storeCode + "clicked" records that the
            // rule hint has been seen. The key storeCode set to 1 records that the rules dialog
            // already opened by itself, so it opens automatically only once per store.
            if (!SharedPrefersUtils.getValue(CypAppUtils.getContext(), storeCode + "clicked", false)) {
                //判断store_rule_tv是否点击过
                store_rule_pop_tv.setVisibility(View.VISIBLE);
            }
            if (SharedPrefersUtils.getValue(CypAppUtils.getContext(), storeCode, 0) != 1) {
                ShopRulesDialog.newInstance(ruleH5URL, getString(R.string.store_rule)).show(
                        getSupportFragmentManager(), "storerule");
                SharedPrefersUtils.putValue(CypAppUtils.getContext(), storeCode + "clicked", true);
                SharedPrefersUtils.putValue(CypAppUtils.getContext(), storeCode, 1);
            }
            store_rule_pop_tv.setVisibility(View.GONE);
        } else {
            store_rule_iv.setVisibility(View.GONE);
            store_rule_pop_tv.setVisibility(View.GONE);
        }

    }

    @Override
    public void initStoreFocusStatus(Boolean status) {
        // Flips the local state before checking it, so attentionMark == 1 below means the store
        // was just followed; for example, 0 becomes 1 and the notification check runs.
        setFocusImg(attentionMark == 1 ? 0 : 1);
        if (attentionMark == 1) {
            //关注成功
            boolean enabled = NoticeUtils.isNotificationEnabled(this);

            // Without notification permission, a dialog asks for it in place of the success toast.
            if (!enabled) {
                //弹出授权
                ShopFocusNoticeDialog.newInstance("open").show(getSupportFragmentManager(), "shopnotice");
            } else {
                //吐司
                Toast.makeText(this,"成功关注店铺",Toast.LENGTH_SHORT).show();
            }
        } else {
            // An unfollow always shows the dialog in its close mode.
            ShopFocusNoticeDialog.newInstance("close").show(getSupportFragmentManager(), "shopnotice");
        }
    }

    /**
     * The only place that changes attentionMark. It updates both fragments and the button, so
     * carListener and roundListener must already be set by initView.
     */
    private void setFocusImg(int mark) {
        attentionMark = mark;
        carListener.onChange(mark);
        roundListener.onChange(attentionMark);
        showFocusInfo(mark);

    }

    private void showFocusInfo(int mark) {
        // Any mark other than 1 gets the unfollowed style.
        if (mark == 1) {
            //已关注
            store_detail_focus_tv.setText("已关注");
            store_detail_focus_tv.setTextColor(ContextCompat.getColor(this,R.color.color_D7D7DB));
            store_detail_focus_tv.setBackground(ContextCompat.getDrawable(this,R.drawable.cyp_grey_border_radius16));
        } else {
            //未关注
            store_detail_focus_tv.setText("+关注");
            store_detail_focus_tv.setBackground(ContextCompat.getDrawable(this,R.drawable.cyp_orange_border_radius16));
            store_detail_focus_tv.setTextColor(ContextCompat.getColor(this,R.color.color_FF4B0A));
        }
    }

    @Override
    public void requestFocusStatus(int status) {
        // Tracks a follow or an unfollow event based on the current state, then asks the presenter
        // for the opposite state: 1 requests 0, and anything else requests 1. The result returns
        // through initStoreFocusStatus.
        if (attentionMark != 1) {
            CheNiuBuryPointUtils.buryPoint("CJCYP_DIANPU_DETAIL_CARDGZ", pars);
        } else {
            CheNiuBuryPointUtils.buryPoint("CJCYP_DIANPU_DETAIL_CARDQG", pars);
        }

        //切换关注状态
        presenter.requestFoucusStore(storeCode, (attentionMark == 1 ? 0 : 1));
    }
}
