/*
 * Backs two paged history lists for an IRecyclerListView: car order history, shown through
 * HistoryCarRecyclerListAdapter, and trading market history, shown through
 * MarketOrderHistoryAdapter. Each init method wires its XRecyclerView, installs a loading listener
 * and starts a refresh. The listener sets pageIndex and mLoadType, then calls the matching fetch
 * method, whose callback replaces or extends that list. Both lists share the same pageIndex and
 * mLoadType fields. Tapping a car history entry opens ReportNewActivity with that entry's
 * identifiers.
 */
package com.velvimex.ui.mycyp.mvppresenter;

import android.app.Activity;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.mycyp.adapters.HistoryCarRecyclerListAdapter;
import com.velvimex.ui.mycyp.adapters.MarketOrderHistoryAdapter;
import com.velvimex.ui.mycyp.bean.HistoryCarListBean;
import com.velvimex.ui.mycyp.bean.MarketHistoryCarBean;
import com.velvimex.ui.mycyp.bean.MarketHistoryCarBeanList;
import com.velvimex.ui.mycyp.models.MyCYPModel;
import com.velvimex.ui.mycyp.mvpview.IRecyclerListView;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.publicbusiness.report.ReportNewActivity;

import java.util.ArrayList;
import java.util.List;

public class HistoryCarListPresenter extends CYPBasePresenter<IRecyclerListView> {

    /**
     * Shared by both lists. Refresh resets it to 1, and load-more increments it before the
     * request.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    private HistoryCarRecyclerListAdapter mAdapter;
    private List<HistoryCarListBean.DataBean> mList;
    private List<MarketHistoryCarBean> mListMarket;//交易市场历史记录列表
    private MarketOrderHistoryAdapter mMarketAdapter;
    private MyCYPModel myCYPModel;
    /**
     * 50001 for refresh and 50002 for load-more. Both fetch callbacks branch on whichever value
     * was set last.
     */
    private int mLoadType=50001;

    private Activity mActivity;

    public HistoryCarListPresenter(Activity context) {
        super();
        mActivity = context;
        myCYPModel = MyCYPModel.getInstance();
    }

    public void initRecyclerView(final XRecyclerView mRecyclerView){
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mList = new ArrayList<>();
        mAdapter = new HistoryCarRecyclerListAdapter(mActivity,mList);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                mLoadType = 50001;
                getHistoryList(pageIndex,mRecyclerView);
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                mLoadType = 50002;
                getHistoryList(pageIndex,mRecyclerView);
            }
        });
        // Starts the first load through onRefresh, so the listener must already be installed.
        mRecyclerView.refresh();
    }

    /**
     * 初始化交易市场
     * @param mRecyclerView
     */
    public void initRecyclerViewMarket(final XRecyclerView mRecyclerView){
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mListMarket = new ArrayList<>();
        mMarketAdapter = new MarketOrderHistoryAdapter(mActivity,mListMarket);
        mRecyclerView.setAdapter(mMarketAdapter);

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                mLoadType = 50001;
                getMarketHistoryList(pageIndex,mRecyclerView);
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                mLoadType = 50002;
                getMarketHistoryList(pageIndex,mRecyclerView);
            }
        });
        // Starts the market list's first load the same way, through its own listener.
        mRecyclerView.refresh();
    }

    public void getHistoryList(final int pageIndex, final XRecyclerView mRecyclerView){
        // Page number and page size are sent as strings. The size is the literal "10", which
        // matches pageSize.
        myCYPModel.getCarOrderHistoryList(mActivity,""+pageIndex,"10", new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object obj) {
                if (obj != null) {
                    // A non-null result is cast to the car history entry list.
                    ArrayList<HistoryCarListBean.DataBean> list = (ArrayList<HistoryCarListBean.DataBean>)obj;
                    if (mLoadType == 50001) {
                        // A refresh page replaces mList with the returned page.
                        mList = list;
                        if (mList.size() > 0 && mList != null) {
                            if (mAdapter != null) {
                                mAdapter.updateListView(mList);
                            }
                            mRecyclerView.refreshComplete();
                        } else {
                            mView.setNullView();
                        }
                    } else if (mLoadType == 50002) {
                        if (list.size() > 0 && list != null) {
                            // A load-more page is appended, and the whole list goes to the
                            // adapter.
                            mList.addAll(list);
                            if (mAdapter != null) {
                                mAdapter.updateListView(mList);
                            }
                            mRecyclerView.loadMoreComplete();
                        } else {
                            // An empty load-more page marks the end of the data.
                            mRecyclerView.setNoMore(true);
                        }
                    }
                } else if (mLoadType == 50002) {
                    // A null result closes the footer on load-more and shows the empty view on
                    // refresh.
                    mRecyclerView.loadMoreComplete();
                } else {
                    mView.setNullView();
                }
            }
        });
        // Installed as soon as the request is issued, without waiting for the response. The
        // listener reads mList only when an item is tapped.
        setOnItemClickListener();
    }

    public void getMarketHistoryList(final int pageIndex, final XRecyclerView mRecyclerView){
        myCYPModel.getCarOrderMarketHistoryList(mActivity, "" + pageIndex, "10", new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object obj) {
                if (obj != null) {
                    // Market results arrive as a wrapper whose getData holds the page.
                    MarketHistoryCarBeanList list = (MarketHistoryCarBeanList) obj;
                    if (mLoadType == 50001) {
                        // A null page is replaced by an empty list, so later load-more calls never
                        // append to a null mListMarket.
                        mListMarket = list.getData() != null ? list.getData() : new ArrayList<MarketHistoryCarBean>();
                        if (mListMarket != null && mListMarket.size() > 0) {
                            if (mListMarket != null) {
                                mMarketAdapter.updateListView(mListMarket);
                            }
                            mRecyclerView.refreshComplete();
                        } else {
                            mView.setNullView();
                        }
                    } else if (mLoadType == 50002) {
                        // Load-more appends only a non-null, non-empty page; anything else ends
                        // paging.
                        if (list != null && list.getData() != null && list.getData().size() > 0) {
                            mListMarket.addAll(list.getData());
                            if (mMarketAdapter != null) {
                                mMarketAdapter.updateListView(mListMarket);
                            }
                            mRecyclerView.loadMoreComplete();
                        } else {
                            mRecyclerView.setNoMore(true);
                        }
                    }
                } else if (mLoadType == 50002) {
                    mRecyclerView.loadMoreComplete();
                } else {
                    mView.setNullView();
                }

            }
        });
    }

    private void setOnItemClickListener() {
        mAdapter.setOnItemClickListener(new InterfaceManage.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Every value comes from the entry at the tapped position in mList. The product
                // code is passed as an empty string, and aucId and carId are passed as strings.
                ReportNewActivity.startReportNewActivity(mActivity,mList.get(position).getTradeCode(), Integer.valueOf(mList.get(position).getOrgId()),"",String.valueOf(mList.get(position).getAucId()),String.valueOf(mList.get(position).getCarId()));
            }
        });
    }

}
