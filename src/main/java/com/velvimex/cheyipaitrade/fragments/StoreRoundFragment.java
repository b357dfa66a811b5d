/*
 * Shows one store's auction rounds grouped by date in an expandable list with pinned date headers,
 * pull-to-refresh and load-more paging. init runs initView, which reads the store arguments, wires
 * the adapter to the shared dataList and registers for bus events, then runs refresh, which asks
 * the presenter for the first page. The presenter answers through initData, and mLoadType, set
 * before each request, decides whether the page replaces the list or is appended to it. Bus events
 * and focus changes patch the rows or the hint text in place. The host activity must implement
 * OnFragmentInteractionListener, which receives the total round count.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.velvimex.cheyipaitrade.bean.HomeBannerBean;
import com.velvimex.cheyipaicommon.base.fragments.BaseMvpFragment;
import com.velvimex.cheyipaicommon.base.views.RefreshLottieHeader;
import com.velvimex.cheyipaicommon.base.views.pinnedheader.ExpandGroupItemEntity;
import com.velvimex.cheyipaicommon.base.views.pinnedheader.PinnedHeaderItemDecoration;
import com.velvimex.cheyipaicommon.base.views.pinnedheader.PinnedHeaderRecyclerView;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.adapter.PatrolGroupAdapter;
import com.velvimex.cheyipaitrade.bean.NewRoundBean;
import com.velvimex.cheyipaitrade.bean.PushOfAuction;
import com.velvimex.cheyipaitrade.bean.RoundBean;
import com.velvimex.cheyipaitrade.bean.RoundStatusBean;
import com.velvimex.cheyipaitrade.interfaces.OnStoreDetailListener;
import com.velvimex.cheyipaitrade.presenter.RoundListPresenter;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.views.IRoundList_View;
import com.lanvitor.android.sdk.smartrefresh.layout.SmartRefreshLayout;
import com.lanvitor.android.sdk.smartrefresh.layout.api.RefreshLayout;
import com.lanvitor.android.sdk.smartrefresh.layout.footer.ClassicsFooter;
import com.lanvitor.android.sdk.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lanvitor.android.sdk.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺场次
 */
public class StoreRoundFragment extends BaseMvpFragment<IRoundList_View, RoundListPresenter> implements IRoundList_View, OnStoreDetailListener {
    private static final String TAG = "RoundListFragment";

    @BindView(R2.id.recycler_round_list)
    PinnedHeaderRecyclerView mRecyclerView;

    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    //场次为空提示
    @BindView(R2.id.organic_empty_layout)
    LinearLayout organic_empty_layout;

    @BindView(R2.id.nocar_msg_tv)
    TextView nocar_msg_tv;

    @BindView(R2.id.no_car_img)
    ImageView no_car_img;

    private LinearLayoutManager mLayoutManager;
    private PatrolGroupAdapter mAdapter;
    private OnFragmentInteractionListener mListener;
    /**
     * Paging cursor: "0" requests the first page; after a load-more it holds the round id of the
     * last round already shown.
     */
    private String startRoundId = "0";

    private String storeName = "";
    private String tenantCode = "";
    private int focusStatus = 0;  //店铺关注状态，默认0未关注

    /**
     * The same list instance is handed to the adapter in initView, so it is changed in place and
     * followed by notifyDataSetChanged instead of being replaced. Each entry is one date group,
     * with that date's rounds as its children.
     */
    private List<ExpandGroupItemEntity<RoundBean.DataBean.RoundDateListBean, RoundBean.DataBean.RoundDateListBean.RoundListBean>> dataList = new ArrayList<>();

    // 50001 刷新，50002 加载更多
    protected int mLoadType = 50001;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_store_round;
    }

    @Override
    public RoundListPresenter initPresenter() {
        return new RoundListPresenter(getActivity());
    }

    @Override
    public void init() {
        // initView must run first: it fills tenantCode from the arguments and creates the adapter
        // before refresh sends the request.
        initView();
        refresh();
    }

    /**
     * Clears the shown list, stops any running refresh or load-more animation, scrolls to the top,
     * and resets mLoadType and the cursor before asking for page one. Nothing is requested while
     * smartRefreshLayout is still unbound. It is called from init, from pull-to-refresh and from
     * tabChangeClick.
     */
    public void refresh() {
        if (dataList != null && mAdapter != null) {
            dataList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            mRecyclerView.scrollToPosition(0);
            mLoadType = 50001;
            startRoundId = "0";
            //初始数据默认加载
            presenter.getStoreRound(startRoundId, tenantCode);
        }
    }

    private void initView() {
        // Registers the @Subscribe handler onRxBusTradingHallEvent for round status pushes.
        RxBus2.get().register(this);
        Bundle bundle = getArguments();
        // Without arguments, tenantCode and storeName stay "" and focusStatus stays 0, so the
        // not-followed hint is shown.
        if (null != bundle) {
            tenantCode = bundle.getString("storeCode", "");
            storeName = bundle.getString("storeName", "");
            focusStatus=bundle.getInt("attentionMark",0);
        }

        // Only a value of 1 selects the followed message; any other value shows the not-followed
        // one.
        nocar_msg_tv.setText(focusStatus==1? R.string.store_focus_msg : R.string.store_unfocus_msg);

        mRecyclerView.setLayoutManager(mLayoutManager = new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new PinnedHeaderItemDecoration());
        mAdapter = new PatrolGroupAdapter(storeName);
        mAdapter.setContext(getContext());
        mAdapter.setData(dataList);//设置expandableItemAdapter的数据源
        mAdapter.isHasHeader(true);

        mRecyclerView.setAdapter(mAdapter);
        // Tapping the pinned header toggles that date group and scrolls so the group's row sits at
        // the top.
        mRecyclerView.setOnPinnedHeaderClickListener(new PinnedHeaderRecyclerView.OnPinnedHeaderClickListener() {
            @Override
            public void onPinnedHeaderClick(int position) {
                mAdapter.switchExpand(position);//根据position切换展开/收缩
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        // mLoadType is set to 50002 before the request so initData appends instead of replacing.
        // The cursor is the id of the last round in the last group. For example, if the last group
        // holds rounds A, B, C, the cursor becomes C's id. With an empty list, the spinner is
        // stopped and no request is sent.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mLoadType = 50002;
                if (mAdapter != null && dataList.size() > 0) {
                    ExpandGroupItemEntity entity = dataList.get(dataList.size() - 1);
                    if (entity != null) {
                        List childList = entity.getChildList();
                        startRoundId = ((RoundBean.DataBean.RoundDateListBean.RoundListBean) childList.get(childList.size() - 1)).getRoundId();
                    }
                    presenter.getRound(startRoundId);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getMContext()));
        smartRefreshLayout.setRefreshHeader(new RefreshLottieHeader(mContext));
    }

    /**
     * Presenter callback for both first-page and load-more responses; mLoadType tells the two
     * apart.
     */
    @Override
    public void initData(RoundBean data) {
        // On refresh, a missing body is treated as an empty store: the list is cleared and the
        // empty hint is shown.
        if (data == null || data.data == null) {
            // During load-more, a missing body only stops the spinner and keeps the rounds already
            // shown.
            if (mLoadType == 50002) {
                smartRefreshLayout.finishLoadMore();
                return;
            }
            smartRefreshLayout.finishRefresh();
            dataList.clear();
            mAdapter.notifyDataSetChanged();
            organic_empty_layout.setVisibility(View.VISIBLE);
            return;
        }
        //场次统计
        int roundAllCount = data.data.getRoundAllCount();
        // mListener is null after onDetach, so a late response skips the count update. Status 1 is
        // the value this fragment always reports.
        if (mListener != null){
            mListener.updateTotalNum(1, roundAllCount);
        }
        List<ExpandGroupItemEntity<RoundBean.DataBean.RoundDateListBean, RoundBean.DataBean.RoundDateListBean.RoundListBean>> list = obtainDataList(data);

        // A refresh replaces the whole list and switches between the list and the empty hint
        // depending on whether any group came back.
        if (mLoadType == 50001) {
            smartRefreshLayout.finishRefresh();
            dataList.clear();
            dataList.addAll(list);
            if (dataList.size() == 0) {
                mRecyclerView.setVisibility(View.GONE);
                organic_empty_layout.setVisibility(View.VISIBLE);
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                organic_empty_layout.setVisibility(View.GONE);
            }
            // 1 means more pages exist: the adapter footer is hidden and load-more stays enabled.
            // Any other value shows the footer and marks no more data.
            if (data.data.getIsHaveNextPage() == 1) {
                mAdapter.isHasFooter(false);
                smartRefreshLayout.setNoMoreData(false);
            } else {
                mAdapter.isHasFooter(true);
                smartRefreshLayout.setNoMoreData(true);
            }
            mAdapter.notifyDataSetChanged();
        } else if (mLoadType == 50002) {
            smartRefreshLayout.finishLoadMore();
            if (list != null && list.size() > 0) {
                //解析数据列表，如果后一页第一个日期属性 和 前一页最后一个日期属性相同，则合并到一个分组之中
                ExpandGroupItemEntity<RoundBean.DataBean.RoundDateListBean, RoundBean.DataBean.RoundDateListBean.RoundListBean> entity = list.get(0);
                String date = entity.getParent().getDate();

                if (dataList != null && dataList.size() > 0) {
                    ExpandGroupItemEntity<RoundBean.DataBean.RoundDateListBean, RoundBean.DataBean.RoundDateListBean.RoundListBean> lastEntity = dataList.get(dataList.size() - 1);
                    if (lastEntity.getParent().getDate().equals(date)) {
                        // Forces the merged group open so the newly appended rounds are visible.
                        lastEntity.setExpand(true);
                        //合并同一条的数据列表
                        lastEntity.getChildList().addAll(entity.getChildList());
                        //去除集合中的第一个元素
                        list.remove(0);
                        dataList.addAll(list);
                    } else {
                        dataList.addAll(list);
                    }
                }
            }
            if (data.data.getIsHaveNextPage() == 1) {
                mAdapter.isHasFooter(false);
                smartRefreshLayout.setNoMoreData(false);
            } else {
                mAdapter.isHasFooter(true);
                smartRefreshLayout.setNoMoreData(true);
            }
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Builds one expanded group per date entry, in server order, with the date bean as parent and
     * its round list as children. A null data gives an empty list. Callers must already have
     * checked data.data, since it is dereferenced without a check. The local dataList shadows the
     * field and is a fresh list.
     */
    private List<ExpandGroupItemEntity<RoundBean.DataBean.RoundDateListBean, RoundBean.DataBean.RoundDateListBean.RoundListBean>> obtainDataList(RoundBean data) {
        List<ExpandGroupItemEntity<RoundBean.DataBean.RoundDateListBean, RoundBean.DataBean.RoundDateListBean.RoundListBean>> dataList = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.data.getRoundDateList().size(); i++) {
                ExpandGroupItemEntity<RoundBean.DataBean.RoundDateListBean, RoundBean.DataBean.RoundDateListBean.RoundListBean> entity = new ExpandGroupItemEntity<>();
                entity.setExpand(true);
                entity.setParent(data.data.getRoundDateList().get(i));
                entity.setChildList(data.data.getRoundDateList().get(i).getRoundList());
                dataList.add(entity);
            }
        }
        return dataList;
    }

    /**
     * This view callback is not used by this screen, so the body is empty.
     */
    @Override
    public void initBannerData(HomeBannerBean data) {

    }

    /**
     * This view callback is not used by this screen, so the body is empty.
     */
    @Override
    public void initNewRoundData(NewRoundBean data) {

    }

    /**
     * Attaching to a host that does not implement the listener fails at once with a
     * RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference makes the null check in initData skip count updates after
        // detach.
        mListener = null;
    }

    /**
     * Callbacks the host activity must provide. updateTotalNum receives a status code and a total;
     * requestFocusStatus receives a focus value.
     */
    public interface OnFragmentInteractionListener {

        void updateTotalNum(int status, int totalNum);

        void requestFocusStatus(int focus);
    }

    /**
     * Events that are null, that have id 0 or that carry no payload are ignored. Each matching
     * round id is patched in every date group, not just the first match, followed by a full
     * redraw.
     */
    @Subscribe
    public void onRxBusTradingHallEvent(RxBusOfferEvent event) {
        if (event != null && event.getId() != 0) {
            switch (event.getId()) {
                case FlagBase.ROUND_STATUS:
                    RoundStatusBean roundStatusBean = event.getRoundStatusBean();
                    if (roundStatusBean == null) {
                        return;
                    }
                    CYPLogger.e(TAG, "ROUND_STATUS>> " + roundStatusBean.toString());
                    for (int i = 0; i < dataList.size(); i++) {
                        List<RoundBean.DataBean.RoundDateListBean.RoundListBean> roundListBeans = dataList.get(i).getChildList();
                        for (int j = 0; j < roundListBeans.size(); j++) {
                            RoundBean.DataBean.RoundDateListBean.RoundListBean bean = roundListBeans.get(j);
                            if (bean.getRoundId().equals(roundStatusBean.getRoundId())) {
                                bean.setAuctionMode(roundStatusBean.getAuctionMode());
                                bean.setRoundStatus(roundStatusBean.getRoundStatus());
                                bean.setRoundStatusDesc(roundStatusBean.getRoundStatusDesc());
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
                case FlagBase.CAR_OFTHE_AUCTION:
                    PushOfAuction pushOfAuction = event.getPushOfAuction();
                    if (pushOfAuction == null) {
                        return;
                    }
                    CYPLogger.e(TAG, "CAR_OFTHE_AUCTION>> " + pushOfAuction.toString());

                    for (int i = 0; i < dataList.size(); i++) {
                        List<RoundBean.DataBean.RoundDateListBean.RoundListBean> roundListBeans = dataList.get(i).getChildList();
                        for (int j = 0; j < roundListBeans.size(); j++) {
                            RoundBean.DataBean.RoundDateListBean.RoundListBean bean = roundListBeans.get(j);
                            if (bean.getRoundId().equals(pushOfAuction.getRoundId())) {
                                // A withdrawn round is shown as status 4 with the matching
                                // description, without waiting for a reload.
                                bean.setRoundStatus(4);
                                bean.setRoundStatusDesc("已撤销");
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    break;

            }
        }
    }

    /**
     * 关注状态改变
     *
     * @param status 关注状态(0未关注，1关注)
     */
    @Override
    public void onChange(int status) {
        CYPLogger.d(TAG, "round status>>>>>" + status);
        // Only the stored status and the empty-hint text change; the round list is not reloaded.
        focusStatus = status;
        nocar_msg_tv.setText(focusStatus==1? R.string.store_focus_msg : R.string.store_unfocus_msg);
    }

    /**
     * 切换到当前tab
     */
    @Override
    public void tabChangeClick() {
        // Selecting this tab reloads from the first page.
        refresh();
    }
}
