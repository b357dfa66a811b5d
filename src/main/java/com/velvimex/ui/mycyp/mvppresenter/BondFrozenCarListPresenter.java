/*
 * Drives a paged, pull-to-refresh list of frozen-bond car entries for an IRecyclerListView.
 * initRecyclerView wires an XRecyclerView to a FrozenCarRecyclerAdapter, installs a loading
 * listener and starts the first refresh. Before each getCouponData call, the listener sets
 * pageIndex and mLoadType. The model callback then reads mLoadType to decide whether the returned
 * page replaces list_bzj or is appended to it. Tapping an entry opens ReportNewActivity with that
 * entry's identifiers.
 */
package com.velvimex.ui.mycyp.mvppresenter;

import android.app.Activity;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.mycyp.adapters.FrozenCarRecyclerAdapter;
import com.velvimex.ui.mycyp.models.MyCYPModel;
import com.velvimex.ui.mycyp.models.bean.FrozenCashInfoEntity;
import com.velvimex.ui.mycyp.mvpview.IRecyclerListView;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.publicbusiness.report.ReportNewActivity;

import java.util.ArrayList;

public class BondFrozenCarListPresenter extends CYPBasePresenter<IRecyclerListView> {

    /**
     * Page number for the next request. Refresh resets it to 1 and load-more increments it first,
     * so a refresh followed by two load-mores requests page 3.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    private FrozenCarRecyclerAdapter adapter;
    private ArrayList<FrozenCashInfoEntity.DataBean> list_bzj;
    /**
     * onRefresh sets this to 50001 and onLoadMore sets it to 50002. The response handler branches
     * on it, so it must be set before getCouponData is called.
     */
    private int mLoadType=50001;
    private MyCYPModel myCYPModel;

    private Activity mActivity;

    public BondFrozenCarListPresenter(Activity context) {
        super();
        mActivity = context;
        myCYPModel = MyCYPModel.getInstance();
    }

    public void initRecyclerView(final XRecyclerView mRecyclerView){
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        list_bzj = new ArrayList<>();
        adapter = new FrozenCarRecyclerAdapter(mActivity,list_bzj);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                mLoadType = 50001;
                getCouponData(pageIndex,mRecyclerView);
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                mLoadType = 50002;
                getCouponData(pageIndex,mRecyclerView);
            }
        });
        // Starts the first load through the listener's onRefresh, so the listener has to be
        // installed before this call.
        mRecyclerView.refresh();
    }

    /**
     * 获取车辆列表
     *
     * @param pageIndex
     */
    public void getCouponData(final int pageIndex, final XRecyclerView mRecyclerView) {
        myCYPModel.getFrozenCarList(mActivity,pageIndex,pageSize, new InterfaceManage.CallBackCommon(){
            @Override
            public void getCallBackCommon(Object obj) {
                if (obj != null) {
                    // The model returns the page as an untyped Object, and a non-null value is
                    // cast to the entry list.
                    ArrayList<FrozenCashInfoEntity.DataBean> list = (ArrayList<FrozenCashInfoEntity.DataBean>)obj;
                    if (mLoadType == 50001) {
                        // On refresh the returned page replaces the held list instead of being
                        // appended, which drops any earlier pages.
                        list_bzj = list;
                        if (list_bzj.size() > 0 && list_bzj != null) {
                            if (adapter != null) {
                                adapter.updateListView(list_bzj);
                            }
                            mRecyclerView.refreshComplete();
                        } else {
                            // An empty first page still ends the refresh spinner, then lets the
                            // view show its empty state.
                            mRecyclerView.refreshComplete();
                            mView.setNullView();
                        }
                    } else if (mLoadType == 50002) {
                        if (list.size() > 0 && list != null) {
                            // A non-empty load-more page is appended, and the whole accumulated
                            // list is pushed to the adapter.
                            list_bzj.addAll(list);
                            if (adapter != null) {
                                adapter.updateListView(list_bzj);
                            }
                            mRecyclerView.loadMoreComplete();
                        } else {
                            // An empty load-more page marks the end of the data, so the view stops
                            // offering more.
                            mRecyclerView.setNoMore(true);
                        }
                    }
                    // The click listener is reinstalled after every non-null response. It reads
                    // list_bzj at click time, so a tap always indexes the newest list.
                    setItemClickListener();
                } else if (mLoadType == 50002) {
                    mRecyclerView.loadMoreComplete();
                } else {
                    mRecyclerView.refreshComplete();
                    mView.setNullView();
                }

            }
        });
    }

    public void setItemClickListener(){
        adapter.setOnItemClickListener(new InterfaceManage.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                if(list_bzj != null){
                    // position indexes list_bzj directly. aucId and carId are converted to strings
                    // before they are passed to the report screen.
                    FrozenCashInfoEntity.DataBean bean = list_bzj.get(position);
                    ReportNewActivity.startReportNewActivity(mActivity,bean.getTradeCode(),bean.getOrId(),bean.getProductCode()
                            ,String.valueOf(bean.getAucId()),String.valueOf(bean.getCarId()));
                }

            }
        });


    }

}
