/*
 * Drives a paged, pull-to-refresh coupon list for an IRecyclerListView. initRecyclerView attaches
 * a CouponRecyclerAdapter and installs a loading listener that sets pageIndex and mLoadType before
 * each getCouponData call. Unlike the other list presenters in this package, it does not start a
 * refresh itself, so the first load waits for the caller or the user. The model callback then
 * replaces mList on refresh or appends to it on load-more.
 */
package com.velvimex.ui.mycyp.mvppresenter;

import android.app.Activity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.mycyp.adapters.CouponRecyclerAdapter;
import com.velvimex.ui.mycyp.bean.CouponBean;
import com.velvimex.ui.mycyp.models.MyCYPModel;
import com.velvimex.ui.mycyp.mvpview.IRecyclerListView;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

import java.util.ArrayList;
import java.util.List;

public class CouponPresenter extends CYPBasePresenter<IRecyclerListView> {

    private int pageIndex = 1;
    /**
     * Six coupons per request, sent with pageIndex on every call.
     */
    private int pageSize = 6;
    /**
     * Sent unchanged with every request; nothing in this class changes it from 0.
     */
    private int Status = 0;
    private CouponRecyclerAdapter mAdapter;
    private List<CouponBean.DataBean.DataListBean> mList;
    private MyCYPModel myCYPModel;
    /**
     * 50001 marks a refresh and 50002 a load-more, and the callback branches on this value.
     */
    private int mLoadType=50001;

    private Activity mActivity;

    public CouponPresenter(Activity context) {
        super();
        mActivity = context;
        myCYPModel = MyCYPModel.getInstance();
    }

    public void initRecyclerView(final XRecyclerView mRecyclerView){
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mList = new ArrayList<>();
        mAdapter = new CouponRecyclerAdapter(mActivity,mList);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh resets pageIndex to 1 before requesting. Load-more increments first, so
                // the first load-more after a refresh asks for page 2.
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

    }

    /**
     * 获取优惠券列表
     *
     * @param pageIndex
     */
    public void getCouponData(final int pageIndex, final XRecyclerView mRecyclerView) {
        myCYPModel.getCouponListData(mActivity,pageIndex,pageSize,Status, new InterfaceManage.CallBackCommon(){
            @Override
            public void getCallBackCommon(Object obj) {
                if (obj != null) {
                    // A non-null result is cast to the coupon entry list.
                    ArrayList<CouponBean.DataBean.DataListBean> list = (ArrayList<CouponBean.DataBean.DataListBean>)obj;
                    if (mLoadType == 50001) {
                        // A refresh page replaces mList rather than being appended.
                        mList = list;
                        if (mList.size() > 0 && mList != null) {
                            if (mAdapter != null) {
                                mAdapter.updateListView(mList);
                            }
                            mRecyclerView.refreshComplete();
                        } else {
                            // An empty first page makes the view show its empty state.
                            mView.setNullView();
                        }
                    } else if (mLoadType == 50002) {
                        if (list.size() > 0 && list != null) {
                            // A load-more page is appended, and the whole list is pushed to the
                            // adapter.
                            mList.addAll(list);
                            if (mAdapter != null) {
                                mAdapter.updateListView(mList);
                            }
                            mRecyclerView.loadMoreComplete();
                        } else {
                            // An empty load-more page tells the view there is no more data.
                            mRecyclerView.setNoMore(true);
                        }
                    }
                } else if (mLoadType == 50002) {
                    // A null result during load-more only closes the footer. During refresh it
                    // shows the empty view.
                    mRecyclerView.loadMoreComplete();
                } else {
                    mView.setNullView();
                }

            }
        });
    }

}
