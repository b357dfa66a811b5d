/*
 * Backs a paged list of past auction cars. initRecyclerView wires a linear RecyclerView to an
 * adapter that shares mList, then asks for a refresh. Its refresh and load-more callbacks set
 * pageIndex and mLoadType before calling getHistoryList. getHistoryList sends the page request
 * with the filter through the model, and its callback uses mLoadType to replace or extend mList,
 * end load-more, or show the empty view. An item click builds a detail-page URL, for a pack or a
 * single car, and opens it through the router.
 */
package com.velvimex.cheyipaitrade.presenter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.recycler.BaseRecyclerAdapter;
import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaitrade.adapter.HistoryCarRecyclerListAdapter;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.models.HistoryCarListModel;
import com.velvimex.cheyipaitrade.views.IHistoryCarView;
import com.velvimex.filter.models.bean.GetAuctionCarListSubmitBean;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;
import com.velvimex.webview.GetH5InfoUtlis;
import com.lanvitor.android.router.core.Router;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 历史拍卖列表
 */

public class HistoryCarListPresenter extends CYPBasePresenter<IHistoryCarView> {

    /**
     * Context used for the layout manager, the adapter, the model call and router navigation.
     */
    private Activity mActivity;
    private HistoryCarListModel historyCarListModel;

    /**
     * Page numbers start at 1; refresh resets it, load-more increments it, and a failed load-more
     * steps it back.
     */
    private int pageIndex = 1;
    /**
     * Sent with every request: with a total of 25, pages 1, 2 and 3 bring 10, 10 and 5 items.
     */
    private final int pageSize = 10;

    private String beginTime = "";  //开始时间
    private String auctionType = "";  //拍卖类型
    /**
     * Passed as the screen query of each request; it stays null if setFilter was never called.
     */
    private UserFilterBean userFilterBean; //筛选条件

    private HistoryCarRecyclerListAdapter mAdapter;
    /**
     * The adapter receives this same list object; a refresh swaps the reference for the response
     * list, and load-more appends to it.
     */
    private List<AuctionGoodsRoundVOListBean> mList = new ArrayList<>();

    private final static int LOAD_TYPE_REFRESH = 50001;
    private final static int LOAD_TYPE_LOADMORE = 50002;
    /**
     * Set just before each request and read when the response arrives, to choose between replacing
     * and appending.
     */
    private int mLoadType = LOAD_TYPE_REFRESH;

    public HistoryCarListPresenter(Activity activity) {
        this.mActivity = activity;
        historyCarListModel = HistoryCarListModel.getInstance();
    }

    /**
     * 开始时间
     */
    public void setBeginTime(String Time) {
        beginTime = Time;
    }

    /**
     * 拍卖类型
     */
    public void setAuctionType(String aType) {
        auctionType = aType;
    }


    /**
     * 筛选bean Filterbean
     */
    public void setFilter(final UserFilterBean userFilterBean) {
        this.userFilterBean = userFilterBean;
    }


    /**
     * 初始化recyclerview
     */
    public void initRecyclerView(final XRecyclerView mRecyclerView) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setHasFixedSize(true);

        mAdapter = new HistoryCarRecyclerListAdapter(mActivity, mList);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                mLoadType = LOAD_TYPE_REFRESH;
                getHistoryList(pageIndex, mRecyclerView);
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request, so onFailure must undo it for a retry to
                // ask for the same page again.
                pageIndex++;
                mLoadType = LOAD_TYPE_LOADMORE;
                getHistoryList(pageIndex, mRecyclerView);
            }
        });
        mRecyclerView.refresh();
    }

    /**
     * Builds the request from the page argument, the fixed page size and the current filter; the
     * callback runs later and reads mLoadType at that time.
     */
    public void getHistoryList(int mPage, final XRecyclerView mRecyclerView) {
        GetAuctionCarListSubmitBean getAuctionCarListSubmitBean = new GetAuctionCarListSubmitBean();
        getAuctionCarListSubmitBean.setPageIndex(mPage);
        getAuctionCarListSubmitBean.setPageSize(pageSize);
        getAuctionCarListSubmitBean.setAuctionScreenListQuery(userFilterBean);
        historyCarListModel.getCarOrderHistoryList(mActivity, getAuctionCarListSubmitBean, new GenericCallback<TradingHallCarEntity>() {
            @Override
            public void onSuccess(TradingHallCarEntity mBean) {
                // A null response or null data shows the empty view and returns early. The list
                // is left as it was, and the loading state is completed.
                TradingHallCarEntity.DataBean mListBean = mBean != null ? mBean.data : null;
                if (mBean == null || mListBean == null) {
                    if (mLoadType == LOAD_TYPE_LOADMORE) {
                        mRecyclerView.loadMoreComplete();
                    } else {
                        mRecyclerView.refreshComplete();
                    }
                    mView.setNullView();
                    return;
                }

                // The server total, not only an empty page, decides when paging stops.
                int totalNumber = mListBean.getTotalNumber();
                List<AuctionGoodsRoundVOListBean> listBeans = mListBean.getItems();

                if (mLoadType == LOAD_TYPE_REFRESH) {
                    mRecyclerView.refreshComplete();
                    if (mList != null) {
                        // Empties the current list object before the reference moves to the new
                        // page's list.
                        mList.clear();
                    }
                    mList = listBeans;
                    // A null or empty first page shows the empty view and does not update the
                    // adapter.
                    if (mList == null || mList.size() <= 0) {
                        mView.setNullView();
                    } else {
                        if (mAdapter != null) {
                            mAdapter.updateListView(mList);
                        }
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                    // Ends load-more when the first page already holds everything, e.g. a total of
                    // 8 with 8 items returned, or when the list is null.
                    if (mList == null || totalNumber <= mList.size()) {
                        mRecyclerView.setNoMore(true);
                    }
                } else if (mLoadType == LOAD_TYPE_LOADMORE) {
                    mRecyclerView.loadMoreComplete();
                    // An empty later page ends paging even if the total says more items exist.
                    if (listBeans != null && listBeans.size() > 0) {
                        mList.addAll(listBeans);
                        if (mAdapter != null) {
                            mAdapter.updateListView(mList);
                        }
                    } else {
                        mRecyclerView.setNoMore(true);
                    }
                    // Example: total 25, after pages of 10, 10 and 5 mList holds 25, so 25 <= 25
                    // and no more loading is offered.
                    if (totalNumber <= mList.size()) {
                        mRecyclerView.setNoMore(true);
                    }

                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Only load-more rolls back the page; a failed refresh leaves pageIndex at 1.
                if (mLoadType == LOAD_TYPE_LOADMORE) {
                    pageIndex--;
                    mRecyclerView.loadMoreComplete();
                }
                if (mView != null) {
                    mView.setNullView();
                }
            }
        });

        // Sets the click listener again on every request and dereferences mAdapter, so
        // initRecyclerView must have run first.
        setOnItemClickListener();
    }

    private void setOnItemClickListener() {
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object o, int position) {
                AuctionGoodsRoundVOListBean goodsBean = (AuctionGoodsRoundVOListBean) o;
                if (goodsBean != null) {
                    // Pack type 1 opens the pack detail page with auction and round ids; any other
                    // value opens the single-car page with only the auction id.
                    int roundPackType = goodsBean.getAuctionInfo().getRoundPackType();
                    if (roundPackType == 1) {
                        String packH5Path = "/packDetail/?"
                                + "auctionId=" + goodsBean.getAuctionInfo().getAuctionId()
                                + "&roundId=" + goodsBean.getRoundInfo().getRoundId() + "&refer=historyList&hiddenBider=1";
                        String packDetail = GetH5InfoUtlis.getBaseUrl() + packH5Path;
                        String bundleName = "h5_lanvitor_24330#" + packH5Path;
                        String bundleEncode = URLEncoder.encode(bundleName);
                        // When the online check is true the bundle name is sent empty, so the link
                        // carries only the url.
                        bundleEncode = GetH5InfoUtlis.onLine() ? "" : bundleEncode;
                        // The detail URL is encoded so that its own query string stays inside the
                        // url parameter.
                        String packUrl = "velvimex://open/cypWebTrade?nav[enable]=false&nav[translucentStatusAndTitle]=true&nav[needlogin]=true&url="
                                + URLEncoder.encode(packDetail) + "&bundleName=" + bundleEncode;
                        Router.start(mActivity, packUrl);
                    } else {

                        String carH5Path = "/carDetail/?"
                                + "auctionId=" + goodsBean.getAuctionInfo().getAuctionId() + "&refer=historyList&hiddenBider=1";
                        String carDetail = GetH5InfoUtlis.getBaseUrl() + carH5Path;
                        String bundleName = "h5_lanvitor_24330#" + carH5Path;
                        String bundleEncode = URLEncoder.encode(bundleName);
                        bundleEncode = GetH5InfoUtlis.onLine() ? "" : bundleEncode;
                        String carUrl = "velvimex://open/cypWebTrade?nav[enable]=false&nav[translucentStatusAndTitle]=true&nav[needlogin]=true&url="
                                + URLEncoder.encode(carDetail) + "&bundleName=" + bundleEncode;
                        Router.start(mActivity, carUrl);
                    }

                }
            }

        });
    }

}
