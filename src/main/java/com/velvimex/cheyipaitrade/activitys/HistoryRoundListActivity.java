/*
 * Shows past auction rounds grouped by date in a pinned-header list that reloads on pull-down.
 * init binds the views, sets up the list and the refresh listener, then starts an automatic
 * refresh whose listener asks the presenter for rounds. The result comes back through initData.
 * That method either builds a new adapter from the grouped data or shows the empty layout, and
 * ends the refresh animation in both cases.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.cheyipaicommon.base.activitys.BaseMvpActivity;
import com.velvimex.cheyipaicommon.base.views.pinnedheader.ExpandGroupItemEntity;
import com.velvimex.cheyipaicommon.base.views.pinnedheader.PinnedHeaderRecyclerView;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.adapter.PatrolGroupAdapter;
import com.velvimex.cheyipaitrade.bean.RoundBean;
import com.velvimex.cheyipaitrade.presenter.HistoryRoundListPresenter;
import com.velvimex.cheyipaitrade.views.IHistoryRoundList_View;
import com.lanvitor.android.sdk.smartrefresh.layout.SmartRefreshLayout;
import com.lanvitor.android.sdk.smartrefresh.layout.api.RefreshLayout;
import com.lanvitor.android.sdk.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HistoryRoundListActivity extends BaseMvpActivity<IHistoryRoundList_View, HistoryRoundListPresenter>
        implements IHistoryRoundList_View {

    @BindView(R2.id.tv_history_hint)
    TextView tv_history_hint;
    @BindView(R2.id.ll_no_round)
    RelativeLayout ll_no_round;
    @BindView(R2.id.recycler_round_list)
    PinnedHeaderRecyclerView mRecyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.see_history_tv)
    TextView seeHistoryTv;

    /**
     * Replaced by a new instance on each non-empty load.
     */
    private PatrolGroupAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;

    @Override
    public HistoryRoundListPresenter initPresenter() {
        return new HistoryRoundListPresenter(this);
    }

    @Override
    protected void init() {
        // Must run before initView, which uses the bound fields and would meet nulls otherwise.
        ButterKnife.bind(this);
        initView();
        // Comes after initView so the refresh listener already exists; autoRefresh then triggers
        // onRefresh for the first request.
        refresh();
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.cyp_history_round;
    }

    private void initView() {
        setToolBarTitle("历史拍卖场次");
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Handles both a user pull and autoRefresh, so every load goes through
            // presenter.getRound.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                presenter.getRound();
            }
        });
        seeHistoryTv.setVisibility(View.GONE);
        // Sends a fixed page-view event key each time the screen is set up.
        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HISTORY_PV");
    }

    public void refresh() {
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initData(RoundBean roundBeans) {
        // If the bean, its data or its date list is missing, or the list is empty, the empty
        // layout shows instead. finishRefresh runs in both branches, so the spinner stops whatever
        // comes back.
        if (roundBeans != null && roundBeans.data != null && roundBeans.data.getRoundDateList() != null && roundBeans.data.getRoundDateList().size() > 0) {
            ll_no_round.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
            // A new adapter per load replaces the old one rather than updating it in place.
            mAdapter = new PatrolGroupAdapter();
            mAdapter.setContext(this);
            mAdapter.setData(obtainDataList(roundBeans));
            mRecyclerView.setAdapter(mAdapter);
            tv_history_hint.setVisibility(View.VISIBLE);
        } else {
            ll_no_round.setVisibility(View.VISIBLE);
            smartRefreshLayout.finishRefresh();
            tv_history_hint.setVisibility(View.GONE);
        }
    }

    /**
     * 准备数据
     */
    private List<ExpandGroupItemEntity<RoundBean.DataBean.RoundDateListBean, RoundBean.DataBean.RoundDateListBean.RoundListBean>> obtainDataList(RoundBean roundBeans) {
        // Each date becomes one group, with the date as parent and its round list as children, so
        // three dates give three groups. Only roundBeans is null-checked here; data and the date
        // list are assumed present, as initData ensures before calling.
        List<ExpandGroupItemEntity<RoundBean.DataBean.RoundDateListBean, RoundBean.DataBean.RoundDateListBean.RoundListBean>> lables = new ArrayList<>();
        ExpandGroupItemEntity<RoundBean.DataBean.RoundDateListBean, RoundBean.DataBean.RoundDateListBean.RoundListBean> item;
        if (roundBeans != null) {
            for (int i = 0; i < roundBeans.data.getRoundDateList().size(); i++) {
                item = new ExpandGroupItemEntity<>();
                // Groups start expanded so their rounds show without a tap.
                item.setExpand(true);
                item.setParent(roundBeans.data.getRoundDateList().get(i));
                item.setChildList(roundBeans.data.getRoundDateList().get(i).getRoundList());
                lables.add(item);
            }
        }
        return lables;
    }
}
