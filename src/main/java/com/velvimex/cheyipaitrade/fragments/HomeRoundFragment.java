/*
 * Shows a two-column staggered grid of home-page activities, fetched on init and again each time
 * the fragment becomes visible. The fetch callback clears and refills the list handed to the
 * adapter, then notifies the adapter. Clicking an item opens its router target and records a
 * tracking point.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.velvimex.cheyipaicommon.base.fragments.BaseLasyFragment;
import com.velvimex.cheyipaicommon.recycler.BaseRecyclerAdapter;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.adapter.HomeRoundAdapter;
import com.velvimex.cheyipaitrade.bean.HomeHotAndActivityBean;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.lanvitor.android.router.core.Router;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *  首页活动列表
 */
public class HomeRoundFragment extends BaseLasyFragment {
    private static final String TAG = "HomeRoundFragment";
    @BindView(R.id.quality_round_rv)
    RecyclerView quality_round_rv;
    private HomeRoundAdapter homeRoundAdapter;//活动adapter
    /**
     * Filled only by getData, which clears and refills this same list object rather than replacing
     * it.
     */
    private List<HomeHotAndActivityBean.DataBean> roundList = new ArrayList<>();
    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_home_round;
    }

    @Override
    protected void init() {
        homeRoundAdapter = new HomeRoundAdapter(quality_round_rv, roundList, true);
        homeRoundAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object object, int i) {
                HomeHotAndActivityBean.DataBean dataBean = (HomeHotAndActivityBean.DataBean) object;
                if (dataBean!=null){
                    String router=dataBean.getTransferRouter();
                    if (router!=null){
                        // Web addresses, including https ones since only the http prefix is
                        // checked, are wrapped in the in-app webview route with the address
                        // URL-encoded. Characters such as ':' and '/' become %3A and %2F, so the
                        // whole address stays one query value. Other routers start as given, and a
                        // null router starts nothing.
                        if (router.startsWith("http")) {
                            router="velvimex://open/cypWebview?url="+URLEncoder.encode(router);
                        }
                        Router.start(getContext(), router);
                    }

                    // The tracking point is recorded for every clicked item, even one with no
                    // router. The appended activity-list item has only its router set, so its code
                    // and name are the bean's defaults.
                    HashMap<String,String> map=new HashMap<>();
                    map.put("activityCode",dataBean.getActivityCode());
                    map.put("activityName",dataBean.getActivityName());
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_JPZCZC_DJ",map);
                }
            }
        });
        quality_round_rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        quality_round_rv.setAdapter(homeRoundAdapter);
        getData();
    }


    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        CYPLogger.d(TAG,"onFragmentVisibleChange>"+isVisible);
         // Scrolling to position 0 before refetching means the reloaded items are shown from the
         // top.
         if (isVisible){
             quality_round_rv.scrollToPosition(0);
             getData();
         }
    }

    /**
     * 获取活动列表
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        RetrofitClinetImpl.getInstance(getMContext())
                .setRetrofitLoading(false)
                .newRetrofitClient()
                .executeGet(getMContext().getString(R.string.activityController_specialActivitys), map, new CoreRetrofitClient.ResponseCallBack<HomeHotAndActivityBean>() {
                    @Override
                    public void onSucceess(HomeHotAndActivityBean homeHotAndActivityBean) {
                        // Clearing before the response is checked means a null or empty result
                        // empties the grid. A failure, by contrast, leaves the old items in place.
                        roundList.clear();
                        if (homeHotAndActivityBean != null && homeHotAndActivityBean.data != null && homeHotAndActivityBean.data.size() > 0) {
                            roundList.addAll(homeHotAndActivityBean.data);
                            // An extra item routing to the activity list is appended only when
                            // data is present. For example, three activities from the server give
                            // four grid cells, and the last one opens the full list.
                            HomeHotAndActivityBean.DataBean dataBean = new HomeHotAndActivityBean.DataBean();
                            dataBean.setTransferRouter("velvimex://open/activityList");
                            roundList.add(dataBean);

                        }
                        homeRoundAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.e("throwable", "onFailure: " + throwable.getMessage());
                        }

                    }
                });

    }


}
