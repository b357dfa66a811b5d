/*
 * Shows the user's followed stores in one list, or recommended stores when there are none, with
 * data fetched through StoreListPresenterImpl. init binds the views, registers for bus events,
 * builds both adapters and then configures both lists. onResume and a pull-to-refresh ask the
 * presenter for focus data, and the presenter answers through loadShopFocusListData, which decides
 * which list is visible, or through loadShopListFailure. A store follow event from the bus is
 * pushed into whichever adapter belongs to the list that is currently visible.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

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
import com.lanvitor.android.router.core.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoreFocusListFragment extends BaseMvpFragment<IStroeListView, StoreListPresenterImpl> implements IStroeListView {
    private static final String TAG = "FocusCarListFragment";
    @BindView(R2.id.shop_focus_list_xrv)
    public XRecyclerView shop_focus_list_xrv;
    @BindView(R2.id.shop_focus_recommend_xrv)
    public XRecyclerView shop_focus_recommend_xrv;
    @BindView(R2.id.shop_focus_recommend_llyt)
    public LinearLayout shop_focus_recommend_llyt;
    @BindView(R2.id.recommend_title_llyt)
    public LinearLayout recommend_title_llyt;
    protected ListStoreRecyclerViewAdapter mStoreFocusAdapter;
    protected ListStoreRecyclerViewAdapter mStoreRecommendAdapter;
    protected int mLoadType = 50001;
    /**
     * This one list object is handed to both adapters when they are built and is passed to
     * pushStoreffer for every follow event.
     */
    private List<StoreDetailBean.DataBean> mListStores = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;
    private LinearLayoutManager mLinearLayoutRecManager;
    private View unfocusHeader;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.cyp_store_focus_list_fragment;
    }

    @Override
    public void init() {
        // Binding has to come first because both init methods below dereference the bound views;
        // registering with RxBus2 is what lets onRxBusTradingHallEvent receive store events.
        ButterKnife.bind(this, getContentView());
        RxBus2.get().register(this);
        initShopAdapter();
        initShopRecyclerView();
    }


    public void initShopRecyclerView() {
        mLinearLayoutManager = new WrapperLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        shop_focus_list_xrv.setLayoutManager(mLinearLayoutManager);
        // Only pull-to-refresh is enabled here; a refresh requests the focus data again, and the
        // result comes back through loadShopFocusListData or loadShopListFailure.
        shop_focus_list_xrv.setLoadingMoreEnabled(false);
        shop_focus_list_xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mLoadType = 50001;
                presenter.getShopFocusListData(getActivity());
            }

            // Left empty; loading more is turned off on this list.
            @Override
            public void onLoadMore() {
            }

        });
        mLinearLayoutRecManager = new WrapperLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        shop_focus_recommend_xrv.setLayoutManager(mLinearLayoutRecManager);
        // The recommend list gets dividers 10 dp high, converted to pixels for the current screen
        // density.
        shop_focus_recommend_xrv.addItemDecoration(new SimpleDividerDecoration(getActivity(), DensityUtil.dp2px(10)));
        shop_focus_recommend_xrv.setLoadingMoreEnabled(false);
        // The recommend list can neither refresh nor load more by itself; its rows change only
        // when loadShopFocusListData hands it a promotion list.
        shop_focus_recommend_xrv.setPullRefreshEnabled(false);
        shop_focus_recommend_xrv.setHasFixedSize(true);
        shop_focus_recommend_xrv.setNestedScrollingEnabled(false);
        shop_focus_recommend_xrv.setFocusable(false);

    }

    private void initShopAdapter() {
        mStoreFocusAdapter = new ListStoreRecyclerViewAdapter(getActivity(), mListStores, ListStoreRecyclerViewAdapter.ListStoreEnum.ListStore);
        shop_focus_list_xrv.setHasFixedSize(true);
        shop_focus_list_xrv.setAdapter(mStoreFocusAdapter);
        // Change duration 0 plus no change animations means an item updated in place, such as a
        // changed follow state, is redrawn directly instead of cross-faded; the cast assumes the
        // list's animator is a SimpleItemAnimator.
        shop_focus_list_xrv.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) shop_focus_list_xrv.getItemAnimator()).setSupportsChangeAnimations(false);

        //推荐门店
        mStoreRecommendAdapter = new ListStoreRecyclerViewAdapter(getActivity(), mListStores, ListStoreRecyclerViewAdapter.ListStoreEnum.Focus_Recommend);
        shop_focus_recommend_xrv.setHasFixedSize(true);
        shop_focus_recommend_xrv.setAdapter(mStoreRecommendAdapter);
        ((SimpleItemAnimator) shop_focus_recommend_xrv.getItemAnimator()).setSupportsChangeAnimations(false);

        // A followed-store tap records a tracking event with the store's short name and then opens
        // that store's detail page.
        mStoreFocusAdapter.setOnItemClickListener(new ListStoreRecyclerViewAdapter.RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(int position, StoreDetailBean.DataBean datas, View view) {
                // Clicks that DisplayUtil.isFastDoubleClick flags for a 2000 argument are dropped
                // before any tracking or navigation.
                if (DisplayUtil.isFastDoubleClick(2000)) {
                    return;
                }
                if (datas != null) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("dianpuname", datas.getStoreShortName());
                    CheNiuBuryPointUtils.buryPoint("CJCYP_GUANZHU_DIANPUCLICK", hashMap);
                }
                // Both query values go through Uri.encode, so a name such as "A&B" is sent as
                // "A%26B" and cannot split the query string.
                Router.start(mContext, "velvimex://open/storeDetail?storeCode=" + Uri.encode(datas.getStoreCode()) + "&storeName=" + Uri.encode(datas.getStoreShortName()));
            }
        });

        mStoreRecommendAdapter.setOnItemClickListener(new ListStoreRecyclerViewAdapter.RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(int position, StoreDetailBean.DataBean datas, View view) {
                if (DisplayUtil.isFastDoubleClick(2000)) {
                    return;
                }
                // A recommended-store tap opens the same detail page but records no tracking
                // event.
                Router.start(mContext, "velvimex://open/storeDetail?storeCode=" + Uri.encode(datas.getStoreCode()) + "&storeName=" + Uri.encode(datas.getStoreShortName()));
            }
        });
    }

    /**
     * fragment对用户可见时刷新列表
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null checks cover calls that arrive before ButterKnife has bound the views; once
        // bound, each time the page becomes visible both lists are asked to refresh.
        if (shop_focus_list_xrv != null && getUserVisibleHint()) {
            shop_focus_list_xrv.refresh();
        }
        if (shop_focus_recommend_xrv != null && getUserVisibleHint()) {
            shop_focus_recommend_xrv.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume fetches the focus data straight from the presenter, but only after the
        // views exist, since the response handler writes to them.
        if (shop_focus_list_xrv != null) {
            presenter.getShopFocusListData(mContext);
        }
    }

    @Subscribe
    public void onRxBusTradingHallEvent(RxBusStoreEvent event) {
        // Null events and events with id 0 are ignored, and only STORE_FOCUS_ACTION is acted on;
        // any other id falls through the switch.
        if (event != null && event.getId() != 0) {
            StoreDetailBean.DataBean storeDetailBean = event.getStoreDetailBean();
            switch (event.getId()) {
                case FlagBase.STORE_FOCUS_ACTION:
                    CYPLogger.i(TAG, "onRxBusTradingHallEvent: 店铺关注:" + storeDetailBean.toString());
                    // The update goes to the followed adapter when its list is shown, otherwise to the
                    // recommended adapter, matching whichever list is shown.
                    if (shop_focus_list_xrv.getVisibility() == View.VISIBLE) {
                        StoreModel.getInstance().pushStoreffer(mListStores, mStoreFocusAdapter, storeDetailBean);
                    } else {
                        StoreModel.getInstance().pushStoreffer(mListStores, mStoreRecommendAdapter, storeDetailBean);
                    }
                    break;
            }
        }
    }

    @Override
    public StoreListPresenterImpl initPresenter() {
        // The presenter is created with the fragment's context and is then reachable through the
        // inherited presenter field.
        return new StoreListPresenterImpl(mContext);
    }

    /**
     * Left empty; this fragment only asks for focus-list data.
     */
    @Override
    public void loadHomeShopListData(HomeHotShopBean datas) {

    }

    @Override
    public void loadShopFocusListData(StoreFocusListBean.DataBean datas) {
        //关注/推荐切换判断
        if (datas != null) {
            List<StoreDetailBean.DataBean> attentionList = datas.getAttentionList(); //关注列表
            List<StoreDetailBean.DataBean> promotionList = datas.getPromotionList(); //推荐列表
            shop_focus_recommend_llyt.setVisibility(View.GONE);
            // A non-empty followed list wins: the followed list is shown and the recommend block
            // hidden. Example: attention list of 0 items and promotion list of 3 items hides the
            // followed list, shows the recommend block and makes its title visible.
            if (attentionList != null && attentionList.size() > 0) {
                shop_focus_recommend_llyt.setVisibility(View.GONE);
                shop_focus_list_xrv.setVisibility(View.VISIBLE);
                mStoreFocusAdapter.updateListView(attentionList);
                ((SimpleItemAnimator) shop_focus_list_xrv.getItemAnimator()).setSupportsChangeAnimations(false);
            } else {
                shop_focus_list_xrv.setVisibility(View.GONE);
                shop_focus_recommend_llyt.setVisibility(View.VISIBLE);
                // The recommend adapter is cleared before it is given promotionList, which may
                // itself be null.
                mStoreRecommendAdapter.clear();
                mStoreRecommendAdapter.updateListView(promotionList);
                // Only an empty list hides the title and a non-empty list shows it; a null list
                // leaves it as it was.
                if (promotionList != null && promotionList.size() == 0) {
                    recommend_title_llyt.setVisibility(View.GONE);
                } else if (promotionList != null) {
                    recommend_title_llyt.setVisibility(View.VISIBLE);
                }
            }
        }
        // This runs whether or not datas is null, so the followed list's pull-refresh indicator is
        // always ended once a response arrives.
        shop_focus_list_xrv.refreshComplete();
    }

    /**
     * Left empty; the paged store list is not used by this fragment.
     */
    @Override
    public void loadShopListData(StoreListBean.DataBean datas) {

    }

    @Override
    public void loadShopListFailure() {
        // On failure both lists end their refresh indicator and keep whatever rows and visibility
        // they had.
        shop_focus_list_xrv.refreshComplete();
        shop_focus_recommend_xrv.refreshComplete();
    }
}
