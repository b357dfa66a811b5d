/*
 * Loads a store's details and follows or unfollows the store, passing successful results to the
 * view. Following needs a logged-in user, and a logged-out user is sent to the login route
 * instead. Failures of both requests are ignored.
 */
package com.velvimex.cheyipaitrade.presenter;

import android.content.Context;

import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.interfaces.Callback;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaitrade.bean.StoreDetailBean;
import com.velvimex.cheyipaitrade.models.StoreDetailModel;
import com.velvimex.cheyipaitrade.models.StoreModel;
import com.velvimex.cheyipaitrade.views.IStoreDetailView;
import com.lanvitor.android.router.core.IntellijCall;

/**
 * @describe 商家详情
 */

public class StoreDetailPresenter extends CYPBasePresenter<IStoreDetailView> {

    private Context context;

    public StoreDetailPresenter(Context context) {
        this.context = context;
    }

    /**
     * A logged-out user is routed to login, using the first route from IntellijCall.create, and no
     * follow request is sent.
     */
    public void requestFoucusStore(String id, int isFocus) {
        if (!CypGlobalBaseInfo.getUserInfo().isLogin()) {
            IntellijCall.create("velvimex://loginopen/login")[0].call(context);
        } else {
            StoreModel.getInstance().storeFocus(context, id, isFocus, new Callback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    // The Boolean returned by the model is passed on as the new follow status.
                    mView.initStoreFocusStatus(data);
                }

                @Override
                public void onFailure(Throwable e, String msg) {

                }
            });
        }

    }


    public void getStoreInfo(String id) {
        StoreDetailModel.getInstance().requestStoreInfo(context, id, new GenericCallback<StoreDetailBean>() {
            @Override
            public void onSuccess(StoreDetailBean data) {
                mView.initStoreInfos(data);
            }

            @Override
            public void onFailure(Throwable e, String msg) {

            }
        });
    }

}
