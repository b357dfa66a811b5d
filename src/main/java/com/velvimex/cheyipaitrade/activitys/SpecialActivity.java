/*
 * Shows a set of special-event tabs, each one a car list fragment inside a ViewPager with a
 * MagicIndicator header, and lets the user share or filter the current tab. init binds the views,
 * registers on RxBus2 and asks the presenter for the title list. The presenter answers through
 * setSpecialTitle, which builds one fragment per title and picks the starting tab from the "id"
 * extra. It then asks the presenter to build the indicator, which comes back through
 * bindMagicIndicator. The page listener, the header buttons, onActivityResult and refresTab share
 * titleList, currentPosition, id and mUserFilter. A tab change or refresh event resets the filter,
 * and each filter change is posted as a RefreshSubscribeEvent carrying the filter and current id.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.velvimex.cheyipaicommon.base.activitys.BaseMvpActivity;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.interfaces.InterfaceManage;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.StatusBarUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.weixinshare.ShareDialog;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.adapter.FragmentViewPageAdapter;
import com.velvimex.cheyipaitrade.bean.GetActivityTitleListBean;
import com.velvimex.cheyipaitrade.fragments.OrganicCarListFragment;
import com.velvimex.cheyipaitrade.presenter.SpecialPresenter;
import com.velvimex.cheyipaitrade.rxbusevents.ActivityRefreshEvent;
import com.velvimex.cheyipaitrade.rxbusevents.RefreshSubscribeEvent;
import com.velvimex.cheyipaitrade.views.ISpecialView;
import com.velvimex.filter.activitys.UserSubscriptionActivity;
import com.velvimex.filter.addfilter.TradingHallCommon;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.widget.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class SpecialActivity extends BaseMvpActivity<ISpecialView, SpecialPresenter> implements ISpecialView {

    @BindView(4103)
    TextView tv_filter_count;
    @BindView(3264)
    View fake_status_bar;
    @BindView(3401)
    RelativeLayout headerLayoutTop;
    @BindView(3506)
    LinearLayout llBack;
    @BindView(3452)
    ImageView iv_mycyp_back;
    @BindView(4143)
    TextView tvTitle;
    @BindView(3456)
    ImageView iv_right_image1;
    @BindView(3457)
    ImageView iv_right_image2;
    @BindView(3409)
    MagicIndicator homeMagicIndicator;
    @BindView(3415)
    ViewPager homeVp;

    private static final String TAG = "SpecialActivity";

    /**
     * Created in init and used only in onActivityResult, to count the applied filter conditions
     * for the tv_filter_count badge.
     */
    private TradingHallCommon tradingHallCommon;

    /**
     * Id of the selected tab. It starts as the "id" intent extra and is replaced on page
     * selection. setSpecialTitle replaces it with the first title's id when the extra matches no
     * title.
     */
    private String id;
    /**
     * Index into titleList for the selected tab. The share and filter buttons index titleList with
     * it, so it has to stay inside titleList's range once the list is loaded.
     */
    private int currentPosition;
    /**
     * Null until the presenter calls setSpecialTitle, which is why the listeners check it before
     * indexing.
     */
    private List<GetActivityTitleListBean.DataBean> titleList;

    /**
     * Rebuilt in setSpecialTitle with one entry per title, in the same order, so pager positions
     * line up with titleList indexes.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Filter for the current tab. A tab change or refresh event replaces it with an empty bean,
     * and onActivityResult replaces it with the returned bean.
     */
    public UserFilterBean mUserFilter = new UserFilterBean();

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);

    }

    /**
     * Order matters here: views must be bound before setHeaderView touches them, and id must be
     * read before the title request, because setSpecialTitle uses id to choose the first tab.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);
        RxBus2.get().register(this);

        tradingHallCommon = new TradingHallCommon(this);

        setHeaderView();

        id = getIntent().getStringExtra("id");

        presenter.getSpecialTitleList();

        homeVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                CYPLogger.d(TAG, "refresTab>>onPageScrolled");
            }

            @Override
            public void onPageSelected(int position) {
                MethodInfo.onPageSelectedEnter(position, SpecialActivity.class);
                CYPLogger.d(TAG, "refresTab>>onPageSelected");
                // Before the titles load, a page selection only logs. Afterwards it switches id to
                // the new tab, clears the filter and its badge, and records the tab name.
                if (titleList != null) {
                    id = titleList.get(position).getId();
                    mUserFilter = new UserFilterBean();
                    tv_filter_count.setVisibility(View.GONE);
                    // Posting a fresh, empty filter together with the new tab's id tells
                    // subscribers to reload that tab unfiltered.
                    RxBus2.get().post(new RefreshSubscribeEvent(mUserFilter, id));
                    currentPosition = position;
                    Map<String, String> mapCyp = new HashMap<>();
                    mapCyp.put("activityName", titleList.get(position).getActivityName());
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HDZC_TAB", mapCyp);
                }
                MethodInfo.onPageSelectedEnd();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Sizes the placeholder view to the real status bar height so the header sits below it. It
     * then hides the base toolbar and wires the back, share and filter buttons.
     */
    private void setHeaderView() {
        ViewGroup.LayoutParams params = fake_status_bar.getLayoutParams();
        params.height = StatusBarUtils.getHeight(this);
        fake_status_bar.setLayoutParams(params);

        setToolBarVisible(false);
        iv_mycyp_back.setImageResource(R.mipmap.detail_top_back_icon_white);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SpecialActivity.class);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        });

        tvTitle.setTextColor(getResources().getColor(R.color.white));
        tvTitle.setText("活动专场");

        iv_right_image1.setVisibility(View.VISIBLE);
        iv_right_image1.setImageResource(R.mipmap.detail_share_icon_white);
        iv_right_image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SpecialActivity.class);
                // Does nothing until at least one title has loaded. Otherwise it opens the share
                // dialog with the share data and name of the tab at currentPosition.
                if (titleList != null && !titleList.isEmpty()) {
                    GetActivityTitleListBean.DataBean.ActivityShareVO activityShareVO = titleList.get(currentPosition).getActivityShareVO();

                    String tabTitle = titleList.get(currentPosition).getActivityName();

                    CYPLogger.d(TAG, "" + currentPosition + activityShareVO.toString() + ", activityName :" + tabTitle);
                    AuctionInfoBean auctionInfoBean = new AuctionInfoBean(tabTitle, 0);
                    ShareDialog mShareDialog = ShareDialog.newInstance(activityShareVO.getTitle(), activityShareVO.getDescribe(),
                            activityShareVO.getLogo(), activityShareVO.getUrl(), auctionInfoBean, "activityCarList");
                    mShareDialog.show(getSupportFragmentManager(), "share");

                    Map<String, String> mapCyp = new HashMap<>();
                    mapCyp.put("activityName", tabTitle);
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HDZC_FX", mapCyp);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        });
        iv_right_image2.setVisibility(View.VISIBLE);
        iv_right_image2.setImageResource(R.mipmap.icon_white_filter);
        iv_right_image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SpecialActivity.class);
                // Only acts once titles are loaded. It records the tab name, then opens the
                // subscription screen with the current filter bean.
                if (titleList != null && !titleList.isEmpty()) {
                    Map<String, String> mapCyp = new HashMap<>();
                    mapCyp.put("activityName", titleList.get(currentPosition).getActivityName());
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HDZC_SX", mapCyp);
                    UserSubscriptionActivity.startThisActivity(SpecialActivity.this, mUserFilter, null, SpecialActivity.this.getClass().getSimpleName());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        });

    }

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_special;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    @Override
    public SpecialPresenter initPresenter() {
        return new SpecialPresenter(this);
    }

    @Override
    public void setSpecialTitle(GetActivityTitleListBean getActivityTitleListBean) {
        titleList = getActivityTitleListBean.getData();
        // The toolbar title shows the tab count, and a null list shows 0.
        setToolBarTitle("活动专场（" + (titleList == null ? 0 : titleList.size()) + "）");
        // Clearing first matters because refresTab calls this again. Without the clear, a reload
        // would append a second set of pages.
        fragments.clear();
        if (titleList != null && titleList.size() > 0) {

            for (int position = 0; position < titleList.size(); position++) {
                GetActivityTitleListBean.DataBean titleListBean = titleList.get(position);
                OrganicCarListFragment organicCarListFragment = new OrganicCarListFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("titleListBean", titleListBean);
                bundle.putString("id", titleListBean.getId());

                bundle.putString("Code", titleListBean.getActivityCode());
                bundle.putString("ActivityTitle", titleListBean.getActivityName());
                organicCarListFragment.setArguments(bundle);

                fragments.add(organicCarListFragment);

            }

            // Looks up the tab whose id equals the requested id, stopping at the first match.
            boolean isHas = false;
            for (int i = 0; i < titleList.size(); i++) {
                if (!TextUtils.isEmpty(id) && titleList.get(i).getId().equals(id)) {
                    currentPosition = i;
                    isHas = true;
                    break;
                }
            }
            if (!isHas) {
                id = titleList.get(0).getId();
                currentPosition = 0;
            }

        }
        // The adapter is set even when the list is empty, which replaces any pages from an earlier
        // load.
        homeVp.setAdapter(new FragmentViewPageAdapter(getSupportFragmentManager(), fragments));
        // The indicator is built only after currentPosition is chosen, because bindMagicIndicator
        // jumps to that position.
        presenter.initMagicIndicatorTitle(this, titleList);

    }

    /**
     * Always moves the pager. currentPosition is updated only when titleList exists and holds an
     * entry at that index.
     */
    @Override
    public void setViewPagerCurrentItem(int currentItem) {
        homeVp.setCurrentItem(currentItem);
        if (titleList == null || titleList.get(currentItem) == null) {
            return;
        }
        currentPosition = currentItem;

    }

    @Override
    public void bindMagicIndicator(CommonNavigator commonNavigator) {
        homeMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(homeMagicIndicator, homeVp);
        homeVp.setCurrentItem(currentPosition);
    }

    /**
     * Only results that are RESULT_OK, carry data and use request code 7 are handled. For those,
     * the returned filter replaces mUserFilter and is posted with the current id, and then the
     * badge is refreshed from the condition count.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 7:
                mUserFilter = (UserFilterBean) data.getSerializableExtra("user_filter_bean");
                RxBus2.get().post(new RefreshSubscribeEvent(mUserFilter, id));

                tradingHallCommon.getHallFilterData(mUserFilter, new InterfaceManage.CallBack<Integer>() {
                    @Override
                    public void getCallBack(Integer count) {
                        // For example, a count of 3 shows the badge "3", while 0 or less hides the
                        // badge.
                        if (count > 0) {
                            tv_filter_count.setText(count + "");
                            tv_filter_count.setVisibility(View.VISIBLE);
                        } else {
                            tv_filter_count.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void refresTab(ActivityRefreshEvent event) {
        CYPLogger.d(TAG, "refresTab>>");
        //防止重复点击
        if (DisplayUtil.isFastDoubleClick(50)) {
            CYPLogger.i(TAG, "refresTab return");
            return;
        }

        if (event == null || event.getId() == 0) {
            return;
        }
        CYPLogger.d(TAG, "refresTab2>>");

        tv_filter_count.setVisibility(View.GONE);
        mUserFilter = new UserFilterBean();

        presenter.getSpecialTitleList();
    }
}
