/*
 * Shows the user's subscribed vehicle listings in a paged pull-to-refresh list. When the first
 * page is empty, it switches to a panel of hot subscription conditions that the user can toggle
 * and subscribe to. Loading goes through the listener set on the list: a refresh resets
 * currentIndex to 1, a load-more increments it, and each asks the presenter. The presenter's page
 * comes back through showGatherListData, where mLoadType decides whether it replaces or extends
 * the list. An empty first page makes setLayout request hot conditions, which arrive in
 * showHotCustomConditionList. Add and edit events from the bus reload the list, and an edit also
 * arms a one-time notification prompt for the next resume.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.base.activitys.BaseMvpActivity;
import com.velvimex.cheyipaicommon.base.views.FlowLayoutManager;
import com.velvimex.cheyipaicommon.base.views.SimpleDividerDecoration;
import com.velvimex.cheyipaicommon.base.views.SpaceItemDecoration;
import com.velvimex.cheyipaicommon.recycler.BaseRecyclerAdapter;
import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.NoticeUtils;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.adapter.GatherAdapter;
import com.velvimex.filter.activitys.UserSubscriptionActivity;
import com.velvimex.filter.adapters.HomeCustomSurscribeLableAdapter;
import com.velvimex.filter.models.GatherModel;
import com.velvimex.filter.models.GatherPresenter;
import com.velvimex.filter.models.bean.GatherNewBean;
import com.velvimex.filter.models.bean.HotCustomConditionBean;
import com.velvimex.filter.models.bean.addfilter.AddFilterSubmitBean;
import com.velvimex.filter.models.event.AddSubscribeEvent;
import com.velvimex.filter.models.event.EditSubscribeEvent;
import com.velvimex.filter.mvpview.IGatherView;
import com.lanvitor.android.sdk.widget.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.widget.dialog.widget.SCDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车源集中列表页
 */
public class GatherActivity extends BaseMvpActivity<IGatherView, GatherPresenter> implements IGatherView {

    //下拉刷新，上拉加载
    private static final int LOAD_TYPE_REFRESH = 50001;
    private static final int LOAD_TYPE_ROLLING = 50002;

    @BindView(R2.id.rv_custom_lable)
    RecyclerView mRvCustomLable;
    @BindView(R2.id.ll_subscribe_lable_child)
    LinearLayout llSubscribeLableChild;
    @BindView(R2.id.tv_start_subscribe)
    TextView tvStartSubscribe;
    @BindView(R2.id.ll_subscribe_lable)
    LinearLayout llSubscribeLable;
    /**
     * Set by the loading listener before each request and read by showGatherListData to choose
     * between replacing and appending. It starts as refresh, so the first result replaces the
     * list.
     */
    private int mLoadType = LOAD_TYPE_REFRESH;
    private GatherAdapter mGatherAdapter;
    private GatherModel mGatherModel;
    /**
     * Backing list shared with mGatherAdapter, which setLayout builds over this same instance. It
     * is therefore cleared and refilled in place, never reassigned.
     */
    private List<GatherNewBean.DataBean.ItemsBean> mItemsBeanList = new ArrayList<>();
    @BindView(R2.id.filter_gather_xrv)
    XRecyclerView filterGatherXrv;
    @BindView(R2.id.cyp_gather_hall_bottom_tip_tv)
    TextView cypGatherHallBottomTipTv;
    @BindView(R2.id.cyp_gather_hall_bottom_recharge_tv)
    TextView cypGatherHallBottomRechargeTv;
    @BindView(R2.id.cyp_gather_hall_bottom_llyt)
    LinearLayout cypGatherHallBottomLlyt;

    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Page number sent to the presenter, starting at 1. It is reset to 1 on refresh, incremented
     * before each load-more, and compared with totalPage to stop further loading.
     */
    private int currentIndex = 1;
    /**
     * Set when an edit event arrives and cleared right after the notification dialog is shown, so
     * the prompt appears at most once per edit.
     */
    private boolean isEdited;

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the bottom bar follows a notification permission change made
        // in system settings while this screen was in the background.
        showNotice();
    }

    private void showNotice() {
        // The dialog needs both conditions: an edit happened since the last prompt, and
        // notifications are currently off.
        if (isEdited && !NoticeUtils.isNotificationEnabled(this)) {

            final SCDialog SCDialog = new SCDialog(this);
            SCDialog.withTitle("您是否开启订阅消息通知")
                    .withContent("开启后，有新车信息我们才能通知您")
                    .withLeftButton(getResources().getString(R.string.cancel), new OnButtonClickListener() {
                        @Override
                        public void onButtonClick() {
                            SCDialog.dismiss();
                            CheNiuBuryPointUtils.buryPoint("CYP_DETAIL_KAIQITZ_CLOSE");
                        }
                    })
                    .withRightButton("开启", new OnButtonClickListener() {
                        @Override
                        public void onButtonClick() {
                            SCDialog.dismiss();
                            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_SUBDETAIL_TCKAIQI");
                            NoticeUtils.open(GatherActivity.this);
                        }
                    })
                    .show();
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_SUBDETAIL_TCBG");
            // Cleared after showing, so later resumes do not prompt again until another edit event
            // sets the flag.
            isEdited = false;
        }
        // The bottom bar is handled independently of the dialog: it is visible whenever
        // notifications are disabled and hidden otherwise.
        if (!NoticeUtils.isNotificationEnabled(this)) {
            cypGatherHallBottomLlyt.setVisibility(View.VISIBLE);
        } else {
            cypGatherHallBottomLlyt.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setBackgroundColor() {
        rootContent.setBackgroundColor(ContextCompat.getColor(this, R.color.stheme_color_line_c));
    }

    @Override
    protected void init() {
        // Registration lets the @Subscribe methods below receive add and edit events.
        RxBus2.get().register(this);
        setToolBarTitle(getString(R.string.filter_gather_good_car));
        mGatherModel = GatherModel.getInstance();
        setToobarRightText(getString(R.string.filter_add_subscribe_item));
        setToobarRightTextColor(ContextCompat.getColor(this, R.color.stheme_color_primary));

        initLable();
        initRecyclerView();

        // The first load starts only after both the label panel and the list are set up.
        onClickTryAgain();
    }

    @Subscribe
    public void onAddSubscribeEvent(AddSubscribeEvent event) {
        addSuccess();
    }

    @Subscribe
    public void onEditSubscribeEvent(EditSubscribeEvent event) {
        isEdited = true;
        onClickTryAgain();
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.filter_activity_gather;
    }

    @Override
    public GatherPresenter initPresenter() {
        return new GatherPresenter(this);
    }


    /**
     * 初始化内容布局
     */
    private void initRecyclerView() {
        // Overridden so that rows created by this manager span the full width instead of using the
        // default wrap-content size.
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        filterGatherXrv.setNestedScrollingEnabled(false);
        filterGatherXrv.setLayoutManager(mLinearLayoutManager);
        filterGatherXrv.addItemDecoration(new SimpleDividerDecoration(this, DensityUtil.dp2px(16)));
        filterGatherXrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mLoadType = LOAD_TYPE_REFRESH;
                currentIndex = 1;
                presenter.refreshListView(currentIndex);
            }

            @Override
            public void onLoadMore() {
                mLoadType = LOAD_TYPE_ROLLING;
                // The page is advanced before the request. For example, after page 1 a load-more
                // asks for page 2, and showGatherListData compares that 2 with totalPage.
                currentIndex++;
                presenter.refreshListView(currentIndex);

            }
        });
    }

    private List<HotCustomConditionBean> mHotCustomCondition;
    private HomeCustomSurscribeLableAdapter mAdapter;

    private void initLable() {
        mHotCustomCondition = new ArrayList<>();
        // The adapter is built over mHotCustomCondition, which showHotCustomConditionList later
        // clears and refills in place.
        mAdapter = new HomeCustomSurscribeLableAdapter(mRvCustomLable, mHotCustomCondition, R.layout.filter_item_surscribe_lable);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        mRvCustomLable.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(6)));
        mRvCustomLable.setLayoutManager(flowLayoutManager);
        mRvCustomLable.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                Map<String, String> map = new HashMap<>();
                map.put("key", TextUtils.isEmpty(mHotCustomCondition.get(position).getShowText()) ? "" : mHotCustomCondition.get(position).getShowText());

                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_SUBCHEYUAN_CHOOSE", map);
                // A click toggles the selection flag on the bound item and redraws. isselected
                // later reads these flags to decide what startSubscribe does.
                mHotCustomCondition.get(position).setSelected(!mHotCustomCondition.get(position).isSelected());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onClickToolbarRightText() {
        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_MINESUB_ADD");
        startActivity(new Intent(this, UserSubscriptionActivity.class));
    }

    @Override
    public void showGatherListData(GatherNewBean.DataBean dataBean) {
        // The right toolbar view is turned off first and turned back on only by the branches that
        // have items. setLayout does so for a non-empty page, and the load-more branch does so
        // when the list already held items.
        setRightViewStatus(false);
        if (dataBean != null && dataBean.getItems() != null) {
            if (mLoadType == LOAD_TYPE_REFRESH) {
                setLayout(dataBean.getItems(), false);

                filterGatherXrv.refreshComplete();
                // For example, with totalPage 1 the refresh for page 1 has reached the end, so
                // load-more is switched off.
                if (dataBean.totalPage <= currentIndex) {
                    filterGatherXrv.setNoMore(true);
                }
            } else if (mLoadType == LOAD_TYPE_ROLLING) {
                filterGatherXrv.loadMoreComplete();
                setRightViewStatus(!mItemsBeanList.isEmpty());
                // Appending needs an adapter, which exists only after an earlier non-empty
                // refresh. An empty page just ends the loading state.
                if (dataBean.getItems().size() > 0 && mGatherAdapter != null) {
                    mItemsBeanList.addAll(dataBean.getItems());
                    int len = dataBean.getItems().size();
                    mGatherAdapter.notifyItemRangeInserted(mItemsBeanList.size() - len + 1, len);
                }
                // The same end check as above: receiving page 3 of 3 turns off further loading.
                if (dataBean.totalPage <= currentIndex) {
                    filterGatherXrv.setNoMore(true);
                }
            }
        } else {
            // A null result or null items are treated as a load failure: the refresh or loading
            // state ends, so the error view's retry can refresh again, and both the list and the
            // label panel are hidden.
            filterGatherXrv.refreshComplete();
            setLoadErrorView();
            filterGatherXrv.setVisibility(View.GONE);
            llSubscribeLable.setVisibility(View.GONE);
        }
    }

    /**
     * With isLablShow true, the list is shown but its contents are not replaced. The call in
     * showGatherListData passes false.
     */
    public void setLayout(List<GatherNewBean.DataBean.ItemsBean> data, boolean isLablShow) {
        if (data.size() > 0) {
            filterGatherXrv.setVisibility(View.VISIBLE);
            llSubscribeLable.setVisibility(View.GONE);
            setRightViewStatus(true);
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_MINESUB_PV");
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_SUBCHEYUAN_CHOOSE");
            if (!isLablShow) {
                mItemsBeanList.clear();
                mItemsBeanList.addAll(data);
                // The adapter is created on the first non-empty page and reused afterwards, so
                // later refreshes only notify it.
                if (mGatherAdapter == null) {
                    mGatherAdapter = new GatherAdapter(filterGatherXrv, mItemsBeanList, R.layout.filter_rv_item_gather);
                    filterGatherXrv.setAdapter(mGatherAdapter);
                } else {
                    mGatherAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // An empty page switches to the subscription view: the title changes, the toolbar
            // action is hidden and hot conditions are requested. The panel itself becomes visible
            // only when they arrive.
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_SUBCHEYUAN_PV");
            setToolBarTitle(getString(R.string.filter_subscribe_car_source));
            setRightViewStatus(false);
            presenter.getHotCustomCondition();//没有车源时获取列表热门订阅条件
        }
    }

    @Override
    public void showHotCustomConditionList(List<HotCustomConditionBean> data) {
        // A null list counts as a failure and shows the error view. An empty list still shows the
        // panel but hides its inner part, llSubscribeLableChild.
        if (data != null) {
            mHotCustomCondition.clear();
            mHotCustomCondition.addAll(data);
            mAdapter.notifyDataSetChanged();
            filterGatherXrv.setVisibility(View.GONE);
            llSubscribeLable.setVisibility(View.VISIBLE);
            if (data.size() == 0) {
                llSubscribeLableChild.setVisibility(View.GONE);
            } else {
                llSubscribeLableChild.setVisibility(View.VISIBLE);
            }
        } else {
            setLoadErrorView();
            filterGatherXrv.setVisibility(View.GONE);
            llSubscribeLable.setVisibility(View.GONE);
        }
    }

    @Override
    public void addSuccess() {
        // Reloads from the first page through the same path as a retry, so the new subscription's
        // results are fetched.
        onClickTryAgain();
    }

    @Override
    protected void onClickTryAgain() {
        // The view field is nulled when the bindings are cleared, so a call made after that does
        // nothing instead of failing.
        if(filterGatherXrv!=null){
            filterGatherXrv.refresh();
        }
    }

    @OnClick({R2.id.tv_start_subscribe, R2.id.cyp_gather_hall_bottom_recharge_tv, R2.id.cyp_gather_hall_bottom_llyt})
    public void onViewClicked(View view) {
        // All three bound views arrive here, and the branch is chosen by view id. Each handled
        // branch records a bury point before acting.
        int i = view.getId();
        if (i == R.id.tv_start_subscribe) {
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_SUBCHEYUAN_BTN");
            startSubscribe();
        } else if (i == R.id.cyp_gather_hall_bottom_recharge_tv) {
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_MINESUB_NOTICE");
            NoticeUtils.open(this);

        }
    }

    private void startSubscribe() {
        // Rapid repeat taps return early, so one tap burst sends at most one request.
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        // A logged-out user gets no action. With at least one hot condition selected, a submit
        // bean is built from mHotCustomCondition and sent. With none selected, the subscription
        // screen opens instead.
        if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
            if (isselected()) {
                AddFilterSubmitBean addFilterSubmitBean = mGatherModel.getAddFilterSubmitBean(mHotCustomCondition);
                presenter.startSubscribe(addFilterSubmitBean);
            } else {
                startActivity(new Intent(this, UserSubscriptionActivity.class));
            }
        }
    }

    /**
     * A linear scan that returns true on the first selected condition. An empty list returns
     * false.
     */
    private boolean isselected() {
        for (int i = 0; i < mHotCustomCondition.size(); i++) {
            if (mHotCustomCondition.get(i).isSelected()) {
                return true;
            }
        }
        return false;
    }
}
