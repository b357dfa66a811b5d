/*
 * Hosts a two-tab search result screen: it reads the keyword, a refer value and a store flag from
 * the launching Intent, builds a car-result fragment and a store-result fragment, and shows them
 * in a ViewPager under a tab strip. init runs its steps in a fixed order. Views are bound first,
 * and fragments are added to the list before bindViewpager hands that list to the adapter. The
 * indicator is bound to the pager before the first page is selected. The titleTabs list feeds both
 * the tab texts and the offscreen page limit, so it has to stay in step with the fragments list.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.base.activitys.BaseActivity;
import com.velvimex.cheyipaicommon.base.views.ColorFlipPagerTitleView;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.StatusBarUtil;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.adapter.FragmentViewPageAdapter;
import com.velvimex.cheyipaitrade.fragments.SearchCarResultFragment;
import com.velvimex.cheyipaitrade.fragments.SearchStoreResultFragment;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Description: 多页签搜索界面
 */
public class SearchResultActivity extends BaseActivity {
    private static final String TAG = "SearchResultActivity";
    /**
     * Both come from Intent extras and stay null if absent; keyWord goes to both fragments and
     * into the edit box, refer only to the car fragment.
     */
    private String keyWord, refer;
    @BindView(R2.id.search_keyword_edt)
    public EditText search_keyword_edt;
    @BindView(R2.id.search_result_indicator)
    MagicIndicator search_result_indicator;
    @BindView(R2.id.search_result_vp)
    ViewPager search_result_vp;
    @BindView(R2.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R2.id.ll_search)
    public LinearLayout ll_search;

    /**
     * fragments and titleTabs are parallel lists: index 0 is the car tab and index 1 the store
     * tab, and the adapter, the titles and the click tracking all rely on that order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleTabs = new ArrayList<>();
    /**
     * Page shown first; it stays 0 (car tab) unless the isSearchStore extra equals "1".
     */
    private int selectIndex;

    @Override
    protected int bindLayoutID() {
        return R.layout.cyp_activity_search_result;
    }

    @Override
    public void init() {
        RxBus2.get().register(this);
        // Binding must happen before any @BindView field is touched below, otherwise those fields
        // are still null.
        ButterKnife.bind(this);
        setToolBarVisible(false);
        Intent intent = getIntent();
        if (getIntent() != null){
            keyWord = intent.getStringExtra("keyWord");
            refer = intent.getStringExtra("refer");
            String isSearchStore = intent.getStringExtra("isSearchStore");
            // Calling equals on the literal keeps this null-safe, so a missing extra just leaves
            // selectIndex at 0.
            if ("1".equals(isSearchStore)) {
                selectIndex = 1;
            }
        }
        search_keyword_edt.setText(keyWord);
        titleTabs.add("车辆");
        titleTabs.add("店铺");
        // Fragment order must match the titleTabs order added just above, since titles are looked
        // up by the same index.
        fragments.add(new SearchCarResultFragment(keyWord, refer));
        fragments.add(new SearchStoreResultFragment(keyWord));
        bindViewpager();
        setListener();
        setMagicIndicatorData();
        // Selected last, after the indicator is bound to the pager, so the tab highlight follows
        // the chosen page.
        search_result_vp.setCurrentItem(selectIndex);
    }

    private void bindViewpager() {
        FragmentViewPageAdapter pageAdapter = new FragmentViewPageAdapter(getSupportFragmentManager(),fragments);
        search_result_vp.setAdapter(pageAdapter);
        // The limit equals the tab count (2), so both fragments stay alive when the user switches
        // tabs instead of being recreated.
        search_result_vp.setOffscreenPageLimit(titleTabs.size());
    }

    /**
     * Each title gets half the screen width minus a 5dp margin; for example, on a 1080px-wide
     * screen where 5dp is 15px, each title is 1080/2 - 15 = 525px wide. Adjust mode is off, so the
     * navigator keeps these fixed widths rather than splitting the space itself.
     * ViewPagerHelper.bind lets pager scrolling move the indicator, and title clicks move the
     * pager.
     */
    public void setMagicIndicatorData() {
        int screenWidth = DeviceUtils.getScreenWidth(CypAppUtils.getContext());
        int margin = DeviceUtils.dp2px(CypAppUtils.getContext(),5);
        final int titleWidth = screenWidth/2 - margin;
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Hard-coded to 2, so it must match the size of titleTabs; adding a tab means
                // changing this too.
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The view is built as a ColorFlipPagerTitleView so the casts below can set a text
                // size of 18 when selected and 14 otherwise.
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(titleTabs.get(index));
                simplePagerTitleView.setWidth(titleWidth);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.stheme_color_text_caption));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.stheme_color_text_title));
                ((ColorFlipPagerTitleView) simplePagerTitleView).setmSelectedSize(18);
                ((ColorFlipPagerTitleView) simplePagerTitleView).setmNormalSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, SearchResultActivity.class);
                        // Only the store tab (index 1) records a bury-point event before the page
                        // switch.
                        if (index == 1) {
                            CheNiuBuryPointUtils.buryPoint("CJCYP_GUANZHU_DIANPUTAB");
                        }
                        search_result_vp.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        MethodInfo.onClickEventEnd();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY with a 12dp line width draws a short fixed bar under the selected
                // title, and the 4dp height and 4dp radius round it into a pill.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 12));
                indicator.setRoundRadius(UIUtil.dip2px(context, 4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.stheme_color_primary));
                return indicator;
            }
        });
        search_result_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(search_result_indicator, search_result_vp);
    }

    @Override
    protected void setStatusBar() {
        // Sets a white status bar with light mode so the status bar icons stay readable on the
        // white background.
        StatusBarUtil.setColor(this, this.getResources().getColor(com.velvimex.cheyipaicommon.R.color.white), 0);
        StatusBarUtil.setLightModeNoFull(this);
    }

    /**
     * Tapping the cancel text or the search bar both finish this activity, returning to the
     * previous screen.
     */
    private void setListener() {
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SearchResultActivity.class);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        });

        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SearchResultActivity.class);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        });


    }

}
