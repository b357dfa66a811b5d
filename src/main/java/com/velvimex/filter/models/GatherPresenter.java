/*
 * Presenter that links the gather view to GatherModel. Each public method starts one model
 * request, and its callback passes the result to mView or shows a toast. The three requests are
 * hot subscription conditions, a paged subscription list and a new subscription. The first two
 * cast ctx to BaseActivity, so the presenter must be built with such an activity; subscribing
 * passes ctx as a plain Context. Outcomes arrive only through the view methods and toasts, never
 * as return values.
 */
package com.velvimex.filter.models;

import android.content.Context;

import com.velvimex.cheyipaicommon.base.activitys.BaseActivity;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.interfaces.InterfaceManage;
import com.velvimex.cheyipaicommon.utils.NetworkUtils;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import com.velvimex.filter.R;
import com.velvimex.filter.models.bean.GatherNewBean;
import com.velvimex.filter.models.bean.HotCustomConditionBean;
import com.velvimex.filter.models.bean.SimpleResponse;
import com.velvimex.filter.models.bean.addfilter.AddFilterSubmitBean;
import com.velvimex.filter.mvpview.IGatherView;

import java.util.List;

public class GatherPresenter extends CYPBasePresenter<IGatherView> {

    /**
     * Obtained once in the constructor from GatherModel.getInstance() and used for every request.
     */
    private GatherModel mGatherModel;
    private Context ctx;
    /**
     * Sent with every list request, so each page asks for 10 items; nothing in this class changes
     * it.
     */
    private int pageSize = 10;

    public GatherPresenter(Context ctx) {
        this.ctx = ctx;
        mGatherModel = GatherModel.getInstance();
    }

    /**
     * 获取热门订阅条件
     */
    public void getHotCustomCondition() {
        // Throws ClassCastException if ctx is not a BaseActivity.
        mGatherModel.getHotCustomCondition((BaseActivity) ctx,
                new InterfaceManage.GenericCallback<List<HotCustomConditionBean>>() {
                    @Override
                    public void onSuccess(List<HotCustomConditionBean> hotCustomConditionBeans) {
                        mView.showHotCustomConditionList(hotCustomConditionBeans);
                    }

                    @Override
                    public void onFailure(Throwable arg0, String arg1) {

                    }
                });
    }

    //    下拉刷新，加载更多
    public void refreshListView(final int pageIndex) {
        // With no network available, no request is made and the view is told of a failed load.
        if (NetworkUtils.isNetworkAvailable(ctx)) {
            // pageIndex is forwarded as given. The presenter keeps no page counter, so the caller
            // decides which page comes next.
            mGatherModel.getApiShdcustomizationList((BaseActivity) ctx, pageIndex, pageSize,
                    new InterfaceManage.GenericCallback<GatherNewBean.DataBean>() {
                        @Override
                        public void onSuccess(GatherNewBean.DataBean dataBean) {
                            // The success path calls the same view method that the failure paths
                            // call with null, so the view tells success from failure by the
                            // argument.
                            mView.showGatherListData(dataBean);
                        }

                        @Override
                        public void onFailure(Throwable arg0, String arg1) {
                            // A null page is the view's failed load, which ends its refresh or
                            // loading state.
                            if (mView != null) {
                                mView.showGatherListData(null);
                            }
                        }
                    });
        } else {
            mView.showGatherListData(null);
        }
    }

    /**
     * 发起订阅
     *
     * @param addFilterSubmitBean
     */
    public void startSubscribe(AddFilterSubmitBean addFilterSubmitBean) {
        mGatherModel.addSubscription(ctx, addFilterSubmitBean, new InterfaceManage.GenericCallback<SimpleResponse>() {
            @Override
            public void onSuccess(SimpleResponse simpleResponse) {
                // The view is notified before the success toast is shown.
                mView.addSuccess();
                CYP_ToastUtil.showSuccessToast(ctx, "订阅成功");
            }

            @Override
            public void onFailure(Throwable throwable, String s) {
                // The toast combines the net_error_prompt string resource with the message s from
                // the callback.
                CYP_ToastUtil.showNetErrorToast(ctx, ctx.getString(R.string.net_error_prompt), s);
            }
        });
    }
}
