/*
 * Shows a paged, pull-to-refresh list of stores that match a search keyword. init binds the view,
 * reads keyWord from the arguments, registers with RxBus2, then builds the adapter and the
 * RecyclerView, which shows a skeleton placeholder at first. A refresh, a load-more, onResume or
 * becoming visible asks the presenter for a page using pageIndex and keyWord. The presenter
 * answers through loadShopListData or loadShopListFailure, which read mLoadType to decide whether
 * to replace or append. Store focus events from the bus update the shown list through StoreModel.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.base.fragments.BaseMvpFragment;
import com.velvimex.cheyipaicommon.base.views.SimpleDividerDecoration;
import com.velvimex.cheyipaicommon.recycler.WrapperLinearLayoutManager;
import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.adapter.ListStoreRecyclerViewAdapter;
import com.velvimex.cheyipaitrade.bean.HomeHotShopBean;
import com.velvimex.cheyipaitrade.bean.StoreDetailBean;
import com.velvimex.cheyipaitrade.bean.StoreFocusListBean;
import com.velvimex.cheyipaitrade.bean.StoreListBean;
import com.velvimex.cheyipaitrade.models.StoreModel;
import com.velvimex.cheyipaitrade.presenter.StoreListPresenterImpl;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusStoreEvent;
import com.velvimex.cheyipaitrade.views.IStroeListView;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.lanvitor.android.router.core.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchStoreResultFragment extends BaseMvpFragment<IStroeListView, StoreListPresenterImpl> implements IStroeListView {

    private static final String TAG = "FocusCarListFragment";
    @BindView(R2.id.store_search_list_xrv)
    public XRecyclerView store_search_list_xrv;
    /**
     * Pages start at 1. Refresh resets it to 1, and load more increments it before requesting
     * (a failed load-more gives it back).
     */
    public int pageIndex = 1;
    /**
     * Backing list for the adapter. A refresh replaces this reference with the response's item
     * list, and a load-more appends to it.
     */
    private List<StoreDetailBean.DataBean> mListStores = new ArrayList<>();
    protected ListStoreRecyclerViewAdapter mStoreFocusAdapter;
    // 50001: 刷新, 50002: 加载更多
    protected int mLoadType = 50001;

    private LinearLayoutManager mLinearLayoutManager;
    /**
     * The placeholder rows are shown over the list until the first answer arrives, and
     * skeletonShow makes sure they are hidden only once.
     */
    private RecyclerViewSkeletonScreen storeListScreen;
    private boolean skeletonShow = true;
    /**
     * The search term sent with every page request. It stays null if the fragment is created
     * through the no-arg constructor with no arguments.
     */
    private String keyWord;

    public SearchStoreResultFragment(){}

    /**
     * keyWord is kept in the arguments too, so a fragment the system makes again through the
     * no-arg constructor gets it back in init.
     */
    public SearchStoreResultFragment(String keyWord){
        this.keyWord = keyWord;
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyWord);
        setArguments(bundle);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_store_search_list;
    }

    @Override
    public void init() {
        // Binding must come first, because initShopAdapter and initShopRecyclerView both use
        // store_search_list_xrv.
        ButterKnife.bind(this, getContentView());
        Bundle arguments = getArguments();
        if (arguments != null) {
            keyWord = arguments.getString("keyWord");
        }
        // Registering lets onRxBusTradingHallEvent receive RxBusStoreEvent posts.
        RxBus2.get().register(this);
        // The adapter is built before the RecyclerView setup because the skeleton in
        // initShopRecyclerView wraps mStoreFocusAdapter.
        initShopAdapter();
        initShopRecyclerView();
    }

    public void initShopRecyclerView() {
        mLinearLayoutManager = new WrapperLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        store_search_list_xrv.setLayoutManager(mLinearLayoutManager);
        // Adds a 10dp divider between rows.
        store_search_list_xrv.addItemDecoration(new SimpleDividerDecoration(getActivity(), DensityUtil.dp2px(10)));
        store_search_list_xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                mLoadType = 50001;
                presenter.getShopListData(mContext, pageIndex, keyWord);

            }

            @Override
            public void onLoadMore() {
                // For example, after page 1 has loaded this requests page 2. If that request
                // fails, loadShopListFailure sets the index back to 1.
                pageIndex++; //页面累加
                mLoadType = 50002;
                presenter.getShopListData(mContext, pageIndex, keyWord);
            }
        });
        // Shows 10 placeholder rows from the skeleton layout in place of the real adapter.
        // loadShopListData hides them on the first answer, whether that answer comes from a
        // refresh or a load-more.
        storeListScreen = Skeleton.bind(store_search_list_xrv)
                .adapter(mStoreFocusAdapter)
                .load(R.layout.cyp_listcar_skeleton_screen)
                .color(R.color.stheme_color_background_page)
                .duration(0)
                .count(10)
                .show();
    }

    private void initShopAdapter() {
        mStoreFocusAdapter = new ListStoreRecyclerViewAdapter(getActivity(), mListStores, ListStoreRecyclerViewAdapter.ListStoreEnum.ListStore);
        store_search_list_xrv.setHasFixedSize(true);
        store_search_list_xrv.setAdapter(mStoreFocusAdapter);
        // Change animations are turned off, so an item updated in place, such as after a focus
        // event, redraws without a cross-fade.
        store_search_list_xrv.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) store_search_list_xrv.getItemAnimator()).setSupportsChangeAnimations(false);
        mStoreFocusAdapter.setOnItemClickListener(new ListStoreRecyclerViewAdapter.RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(int position, StoreDetailBean.DataBean model, View view) {
                // Drops the click when DisplayUtil.isFastDoubleClick(2000) reports a recent click,
                // so a quick repeat does not open the detail screen twice.
                if (DisplayUtil.isFastDoubleClick(2000)) {
                    return;
                }
                if (model != null) {
                    HashMap<String, String> maps = new HashMap<String, String>();
                    maps.put("dianpuname", model.getStoreShortName());
                    CheNiuBuryPointUtils.buryPoint("CJCYP_GUANZHU_DIANPUCLICK", maps);
                }
                // The store code and name are URL-encoded so that characters such as spaces or &
                // in them keep the query string intact.
                Router.start(mContext, "velvimex://open/storeDetail?storeCode=" + Uri.encode(model.getStoreCode()) + "&storeName=" + Uri.encode(model.getStoreShortName()));
            }
        });
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The view is null until ButterKnife binding in init, and this hint can arrive before
        // then.
        if (store_search_list_xrv != null) {
            if (isVisibleToUser) {
                // 显示状态
                store_search_list_xrv.refresh();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the request when the view has not been bound yet.
        if (store_search_list_xrv != null) {
            // Reloads from page 1 as a refresh, so the answer replaces the list rather than
            // appending the last page loaded again.
            pageIndex = 1;
            mLoadType = 50001;
            presenter.getShopListData(mContext, pageIndex, keyWord);
        }
    }

    @Subscribe
    public void onRxBusTradingHallEvent(RxBusStoreEvent rxBusMsg) {
        // Events with id 0 are ignored.
        if (rxBusMsg != null && rxBusMsg.getId() != 0) {
            StoreDetailBean.DataBean storeDetailBean = rxBusMsg.getStoreDetailBean();
            // 700037: 店铺关注事件
            if (rxBusMsg.getId() == FlagBase.STORE_FOCUS_ACTION) {
                CYPLogger.i(TAG, "onRxBusTradingHallEvent: 店铺关注:" + storeDetailBean.toString());
                // The focus change is applied only when the adapter already shows stores.
                // StoreModel receives the backing list, the adapter and the store from the event.
                if (mStoreFocusAdapter.getCarInfoBeans() != null && mStoreFocusAdapter.getCarInfoBeans().size() > 0) {
                    StoreModel.getInstance().pushStoreffer(mListStores, mStoreFocusAdapter, storeDetailBean);
                }
            }
        }
    }

    @Override
    public StoreListPresenterImpl initPresenter() {
        return new StoreListPresenterImpl(mContext);
    }

    @Override
    public void loadHomeShopListData(HomeHotShopBean closingNoticeBean) {

    }

    @Override
    public void loadShopListData(StoreListBean.DataBean bean) {
        // The skeleton is hidden on the first answer, whether that answer came from a refresh or a
        // load-more.
        if (storeListScreen != null && skeletonShow) {
            storeListScreen.hide();
            skeletonShow = false;
        }
        if (bean != null) {
            // Refresh branch. The answer's items become the backing list. An empty page shows the
            // empty layout and stops there. Otherwise the adapter is cleared and refilled.
            if (mLoadType == 50001) {
                store_search_list_xrv.refreshComplete();
                mListStores = bean.getItems();
                if (mListStores != null && mListStores.size() == 0) {
                    setEmptyDefine(R.layout.empty_layout);
                    return;
                }
                if (mStoreFocusAdapter != null) {
                    mStoreFocusAdapter.clear();
                    mStoreFocusAdapter.updateListView(mListStores);
                }
                //没有更多了数据了
                if (bean.getNextIndex() == bean.getCurrentIndex()) {
                    store_search_list_xrv.setNoMore(true);
                }
            } else if (mLoadType == 50002) {
                // Load-more branch. The page is appended only when a list is already shown; with
                // no earlier items, further loading is switched off.
                store_search_list_xrv.loadMoreComplete();
                //没有更多了数据了
                if (bean.getNextIndex() == bean.getCurrentIndex()) {
                    CYPLogger.i(TAG, "loadShopListData: 没有更多了");
                    store_search_list_xrv.setNoMore(true);
                }
                if (mListStores != null && mListStores.size() > 0) {
                    if (mStoreFocusAdapter != null) {
                        mListStores.addAll(bean.getItems());
                        mStoreFocusAdapter.updateListView(mListStores);
                    }
                    //没有更多了数据了
                    if (bean.getNextIndex() == bean.getCurrentIndex()) {
                        CYPLogger.i(TAG, "loadShopListData: 没有更多了");
                        store_search_list_xrv.setNoMore(true);
                    }
                } else {
                    store_search_list_xrv.setNoMore(true);
                }
            }
        } else {
            // A null answer clears the backing list and ends the refresh indicator.
            if (mListStores != null) {
                mListStores.clear();
            }
            store_search_list_xrv.refreshComplete();
        }
    }

    @Override
    public void loadShopListFailure() {
        // A failure leaves the list unchanged. A failed load-more ends and gives back its page;
        // otherwise the refresh indicator stops.
        if (mLoadType == 50002) {
            store_search_list_xrv.loadMoreComplete();
            pageIndex--;
            return;
        }
        store_search_list_xrv.refreshComplete();
    }

    @Override
    public void loadShopFocusListData(StoreFocusListBean.DataBean bean) {

    }
}
