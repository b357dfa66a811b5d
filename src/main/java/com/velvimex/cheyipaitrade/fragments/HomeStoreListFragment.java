/*
 * Shows a vertical list of stores on the home screen, starting with a 10-row skeleton placeholder.
 * init binds the view, registers for bus events, builds the list and asks the presenter for the
 * list. The presenter answers through loadHomeShopListData or loadShopListFailure. mListStores is
 * shared with the adapter and with the store-focus handler, which updates entries in place.
 * Becoming visible or tapping retry scrolls or reloads and fetches the list again.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bonree.sdk.agent.engine.external.MethodInfo;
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
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The view interface is implemented so the presenter can call back into this fragment with
 * results.
 */
public class HomeStoreListFragment extends BaseMvpFragment<IStroeListView, StoreListPresenterImpl> implements IStroeListView {
    private static final String TAG = "HomeStoreListFragment";
    @BindView(R2.id.shop_list_xrv)
    XRecyclerView shop_list_xrv;
    private LinearLayoutManager mLinearLayoutManager;
    private RecyclerViewSkeletonScreen storeListScreen;
    /**
     * True while the skeleton covers the list, so that a successful load hides it only once per
     * show.
     */
    private boolean skeletonShow = true;
    private List<StoreDetailBean.DataBean> mListStores = new ArrayList<>();
    private ListStoreRecyclerViewAdapter mListShopRecyclerViewAdapter;


    @Override
    protected int setLayoutResourceID() {
        return R.layout.cyp_home_storelist_fragment;
    }

    @Override
    public void init() {
        // Binding must come first, because initShopRecyclerView dereferences shop_list_xrv.
        ButterKnife.bind(this, getContentView());
        //注册事件
        RxBus2.get().register(this);
        initShopRecyclerView();
        // Skeleton is already showing at this point and is hidden when the presenter calls back.
        presenter.getHomeHotShopList();
    }

    private void initShopRecyclerView() {
        mListShopRecyclerViewAdapter = new ListStoreRecyclerViewAdapter(getActivity(), mListStores, ListStoreRecyclerViewAdapter.ListStoreEnum.Home);
        mLinearLayoutManager = new WrapperLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        shop_list_xrv.setLayoutManager(mLinearLayoutManager);
        // Only the footer is used, since every result is loaded in one request with no paging.
        shop_list_xrv.setPullRefreshEnabled(false);
        shop_list_xrv.setAdapter(mListShopRecyclerViewAdapter);
        // Footer text appears once setNoMore(true) is called after a load, and tapping it opens
        // the full store list.
        shop_list_xrv.setFootViewNoMoreText("全部经销商 >", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HomeStoreListFragment.class);
                //埋点
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_HZJXSJXS_QBJXSDJ");
                Router.start(mContext, "velvimex://open/cypBoutiqueStoreList");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        });
        mListShopRecyclerViewAdapter.setOnItemClickListener(new ListStoreRecyclerViewAdapter.RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(int position, StoreDetailBean.DataBean dataBean, View view) {
                // Ignores a repeat tap within the 2000 window, so one tap does not open the detail
                // page twice.
                if (DisplayUtil.isFastDoubleClick(2000)) {
                    return;
                }
                if (dataBean != null) {
                    HashMap<String, String> maps = new HashMap<>();
                    maps.put("storeCode", dataBean.getStoreCode());
                    maps.put("storeShortName", dataBean.getStoreShortName());
                    //埋点
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_HZJXSJXS_DJ", maps);
                    // Code and name are URI-encoded so spaces or & in a store name cannot break
                    // the query string.
                    Router.start(mContext, "velvimex://open/storeDetail?storeCode=" + Uri.encode(dataBean.getStoreCode()) + "&storeName=" + Uri.encode(dataBean.getStoreShortName()));
                }
            }
        });
        // Skeleton overlays the real adapter with 10 placeholder rows until it is hidden.
        storeListScreen = Skeleton.bind(shop_list_xrv)
                .adapter(mListShopRecyclerViewAdapter)
                .load(R.layout.cyp_listcar_skeleton_screen)
                .color(R.color.stheme_color_background_page)
                .duration(0)
                .count(10)
                .show();
    }

    @Subscribe
    public void onRxBusTradingHallEvent(RxBusStoreEvent rxBusStoreEvent) {
        // An id of 0 is treated as having no action.
        if (rxBusStoreEvent == null || rxBusStoreEvent.getId() == 0x00) {
            return;
        }
        StoreDetailBean.DataBean storeDetailBean = rxBusStoreEvent.getStoreDetailBean();
        if (rxBusStoreEvent.getId() == FlagBase.STORE_FOCUS_ACTION) {
            CYPLogger.i(TAG, "onRxBusTradingHallEvent: 店铺关注:" + storeDetailBean.toString());
            // The current list and adapter are handed over, so a focus change updates the row
            // already on screen.
            StoreModel.getInstance().pushStoreffer(mListStores, mListShopRecyclerViewAdapter, storeDetailBean);
        }
    }

    @Override
    public StoreListPresenterImpl initPresenter() {
        return new StoreListPresenterImpl(mContext);
    }

    /**
     * No-op here; this fragment only requests the home hot-shop list.
     */
    @Override
    public void loadShopListData(StoreListBean.DataBean dataBean) {

    }

    @Override
    public void loadShopFocusListData(StoreFocusListBean.DataBean dataBean) {

    }

    @Override
    public void loadHomeShopListData(HomeHotShopBean homeHotShopBean) {
        // Hides the skeleton on the first result after a show; later reloads from visibility
        // changes skip this.
        if (storeListScreen != null && skeletonShow) {
            storeListScreen.hide();
            skeletonShow = false;
        }
        if (homeHotShopBean != null) {
            //获取店铺列表数据完成，刷新数据
            mListStores = (List) homeHotShopBean.data;
            if (mListShopRecyclerViewAdapter != null) {
                // Clearing first means the adapter shows only the latest response.
                mListShopRecyclerViewAdapter.clear();
                mListShopRecyclerViewAdapter.updateListView(mListStores);
                shop_list_xrv.setNoMore(true);
            }
        } else {
            // Null response clears the local list but leaves the adapter's rows and the skeleton
            // state as they are.
            if (mListStores != null) {
                mListStores.clear();
            }
        }
    }

    @Override
    public void loadShopListFailure() {
        if (storeListScreen != null) {
            storeListScreen.hide();
        }
    }

    @Override
    protected void onClickTryAgain() {
        if (shop_list_xrv != null) {
            // Setting the flag again lets the next successful load hide the skeleton.
            storeListScreen.show();
            skeletonShow = true;
            presenter.getHomeHotShopList();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Null check is needed because this callback can arrive before the view is bound in
            // init.
            if (shop_list_xrv != null) {
                shop_list_xrv.scrollToPosition(0);
                presenter.getHomeHotShopList();
            }
        }
    }

}
