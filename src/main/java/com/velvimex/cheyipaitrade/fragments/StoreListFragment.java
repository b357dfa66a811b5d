/*
 * Shows a paged list of stores, with skeleton placeholder rows until the first response arrives.
 * init binds the view, registers for bus events, builds the adapter, configures the list and
 * skeleton, then requests page 1 from the presenter. Pull-to-refresh resets to page 1 and
 * load-more moves to the next page; each sets mLoadType so loadShopListData knows whether to
 * replace or append the rows. Follow events from the bus are forwarded to StoreModel.pushStoreffer
 * with the current list and adapter. A failure shows the error view, and its try-again action
 * shows the skeleton again and re-requests the page held in pageIndex.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.cheyipaicommon.base.fragments.BaseMvpFragment;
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

public class StoreListFragment extends BaseMvpFragment<IStroeListView, StoreListPresenterImpl> implements IStroeListView {
    private static final String TAG = "FocusCarListFragment";
    @BindView(R2.id.shop_list_xrv)
    public XRecyclerView shop_list_xrv;
    protected ListStoreRecyclerViewAdapter mListShopRecyclerViewAdapter;
    /**
     * 50001 marks a refresh whose response replaces the rows and 50002 a load-more whose response
     * is appended; it is set before each request and read when the response arrives.
     */
    protected int mLoadType = 50001;
    /**
     * Page number sent to the presenter, starting at 1; onClickTryAgain re-requests whatever page
     * it currently holds.
     */
    public int pageIndex = 1;
    private List<StoreDetailBean.DataBean> mListStores = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;
    private RecyclerViewSkeletonScreen storeListScreen;
    /**
     * Tracks whether the placeholder is up, so loadShopListData hides it only once per showing.
     */
    private boolean skeletonShow = true;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.cyp_storelist_fragment;
    }

    @Override
    public void init() {
        // Binding must come before the init methods because both dereference shop_list_xrv.
        ButterKnife.bind(this, getContentView());
        RxBus2.get().register(this);
        // The adapter is built first because initShopRecyclerView passes it to Skeleton.bind; in
        // the other order that call would receive null.
        initShopAdapter();
        initShopRecyclerView();
        // The first page is requested as soon as the view is set up.
        if (shop_list_xrv != null) {
            presenter.getShopListData(mContext, pageIndex);
        }
    }


    public void initShopRecyclerView() {
        mLinearLayoutManager = new WrapperLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        shop_list_xrv.setLayoutManager(mLinearLayoutManager);
        shop_list_xrv.setHasFixedSize(true);
        shop_list_xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mLoadType = 50001;
                pageIndex = 1;
                presenter.getShopListData(getActivity(), pageIndex);
            }

            @Override
            public void onLoadMore() {
                mLoadType = 50002;
                // Example: after page 1 has loaded, a load-more sets pageIndex to 2 and requests
                // page 2.
                pageIndex += 1;
                presenter.getShopListData(getActivity(), pageIndex);
            }

        });
        // Until hide() is called the list shows 10 placeholder rows of cyp_listcar_skeleton_screen
        // in place of the real adapter, which is passed here so hide() can put it back.
        storeListScreen = Skeleton.bind(shop_list_xrv)
                .adapter(mListShopRecyclerViewAdapter)
                .load(R.layout.cyp_listcar_skeleton_screen)
                .color(R.color.stheme_color_background_page)
                .duration(0)
                .count(10)
                .show();

    }

    private void initShopAdapter() {
        mListShopRecyclerViewAdapter = new ListStoreRecyclerViewAdapter(getActivity(), mListStores, ListStoreRecyclerViewAdapter.ListStoreEnum.ListStore);
        shop_list_xrv.setHasFixedSize(true);
        shop_list_xrv.setAdapter(mListShopRecyclerViewAdapter);
        mListShopRecyclerViewAdapter.setOnItemClickListener(new ListStoreRecyclerViewAdapter.RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(int position, StoreDetailBean.DataBean datas, View view) {
                if (DisplayUtil.isFastDoubleClick(2000)) {
                    return;
                }
                // Tracking and navigation run only for a non-null item; the query values are
                // encoded with Uri.encode, so characters such as & stay inside their parameter.
                if (datas != null) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("dianpuname", datas.getStoreShortName());
                    CheNiuBuryPointUtils.buryPoint("CJCYP_DIANPU_LIST_CARDCLICK", hashMap);
                    Router.start(mContext, "velvimex://open/storeDetail?storeCode=" + Uri.encode(datas.getStoreCode()) + "&storeName=" + Uri.encode(datas.getStoreShortName()));
                }
            }
        });
    }

    /**
     * fragment对用户可见时刷新列表并回到顶部
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check covers calls made before binding; each time the page becomes visible it
        // refreshes and jumps back to the first row.
        if (shop_list_xrv != null && getUserVisibleHint()) {
            shop_list_xrv.refresh();
            if (mLinearLayoutManager != null) {
                mLinearLayoutManager.scrollToPositionWithOffset(0, 0);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe
    public void onRxBusTradingHallEvent(RxBusStoreEvent event) {
        // Null events and id 0 are ignored and only STORE_FOCUS_ACTION is handled; mListStores may
        // have been replaced by a response's item list, so pushStoreffer gets whichever list is
        // current.
        if (event != null && event.getId() != 0) {
            StoreDetailBean.DataBean storeDetailBean = event.getStoreDetailBean();
            switch (event.getId()) {
                case FlagBase.STORE_FOCUS_ACTION:
                    CYPLogger.i(TAG, "onRxBusTradingHallEvent: 店铺关注:" + storeDetailBean.toString());
                    StoreModel.getInstance().pushStoreffer(mListStores, mListShopRecyclerViewAdapter, storeDetailBean);
                    break;
            }
        }
    }

    @Override
    public StoreListPresenterImpl initPresenter() {
        return new StoreListPresenterImpl(mContext);
    }

    @Override
    public void loadHomeShopListData(HomeHotShopBean datas) {

    }

    @Override
    public void loadShopFocusListData(StoreFocusListBean.DataBean datas) {

    }

    @Override
    public void loadShopListData(StoreListBean.DataBean datas) {
        // The placeholder is hidden once, on the first response after it was shown.
        if (storeListScreen != null && skeletonShow) {
            storeListScreen.hide();
            skeletonShow = false;
        }
        if (datas != null) {
            // A refresh adopts the response's item list as mListStores; an empty page shows the
            // error view and returns before the adapter is touched.
            if (mLoadType == 50001) {
                shop_list_xrv.refreshComplete();
                mListStores = datas.getItems();
                if (mListStores != null && mListStores.size() == 0) {
                    setLoadErrorView();
                    return;
                }
                if (mListShopRecyclerViewAdapter != null) {
                    mListShopRecyclerViewAdapter.clear();
                    mListShopRecyclerViewAdapter.updateListView(mListStores);
                }

                // Equal next and current indexes end paging: currentIndex 3 with nextIndex 3 turns
                // off further loading.
                if (datas.getNextIndex() == datas.getCurrentIndex()) {
                    shop_list_xrv.setNoMore(true);
                }

            } else if (mLoadType == 50002) {
                shop_list_xrv.loadMoreComplete();
                if (datas.getNextIndex() == datas.getCurrentIndex()) {
                    CYPLogger.i(TAG, "loadShopListData: 没有更多了");
                    shop_list_xrv.setNoMore(true);
                }
                // New items are appended to the current list and the adapter updated only when
                // that list already has rows; with an empty or null list the page is not added and
                // loading more is turned off.
                if (mListStores != null && mListStores.size() > 0) {
                    if (mListShopRecyclerViewAdapter != null) {
                        mListStores.addAll(datas.getItems());
                        mListShopRecyclerViewAdapter.updateListView(mListStores);
                    }

                    if (datas.getNextIndex() == datas.getCurrentIndex()) {
                        CYPLogger.i(TAG, "loadShopListData: 没有更多了");
                        shop_list_xrv.setNoMore(true);
                    }
                } else {
                    shop_list_xrv.setNoMore(true);
                }

            }

        } else {
            // A null response clears the held list and ends the refresh indicator.
            if (mListStores != null) {
                mListStores.clear();
            }
            shop_list_xrv.refreshComplete();

        }
    }

    @Override
    public void loadShopListFailure() {
        // Failure hides the placeholder, ends the refresh indicator and, after a load-more
        // request, the load-more indicator too, then shows the base fragment's error view.
        if (storeListScreen != null) {
            storeListScreen.hide();
        }
        shop_list_xrv.refreshComplete();
        if (mLoadType == 50002) {
            shop_list_xrv.loadMoreComplete();
        }
        setLoadErrorView();
    }

    @Override
    protected void onClickTryAgain() {
        // Showing the skeleton again and setting skeletonShow makes the next response hide it; the
        // request reuses the current pageIndex.
        if (shop_list_xrv != null) {
            storeListScreen.show();
            skeletonShow = true;
            presenter.getShopListData(mContext, pageIndex);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
