/*
 * Loads three store lists through the shared StoreModel instance: the user's followed stores, a
 * paged store list that can be filtered by keyword, and the home page's hot stores. Each callback
 * checks mView before using it. All three failures reach the view through the same
 * loadShopListFailure call. The requests use the FragmentActivity given to the constructor, not
 * the Context passed to each method.
 */
package com.velvimex.cheyipaitrade.presenter;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.interfaces.Callback;
import com.velvimex.cheyipaitrade.bean.HomeHotShopBean;
import com.velvimex.cheyipaitrade.bean.StoreFocusListBean;
import com.velvimex.cheyipaitrade.bean.StoreListBean;
import com.velvimex.cheyipaitrade.models.StoreModel;
import com.velvimex.cheyipaitrade.views.IStroeListView;

/**
 * @describe Store
 */

public class StoreListPresenterImpl extends CYPBasePresenter<IStroeListView> implements IStoreListPresenter {

    private FragmentActivity mContext;

    public StoreListPresenterImpl(FragmentActivity context) {
        super(context);
        mContext = context;
    }


    @Override
    public void getShopFocusListData(Context context) {

        // Logged-out users get no request and no view callback at all, neither data nor failure.
        if (!CypGlobalBaseInfo.getUserInfo().isLogin()) {
            return;
        }

        StoreModel.getInstance().getStoreFocusListInfo(mContext, new Callback<StoreFocusListBean.DataBean>() {
            @Override
            public void onSuccess(StoreFocusListBean.DataBean data) {

                if (mView != null) {
                    mView.loadShopFocusListData(data);
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                if (mView != null) {
                    mView.loadShopListFailure();
                }
            }
        });
    }

    @Override
    public void getShopListData(Context context, int pageIndex) {
        // With no keyword, an empty string is sent, so this overload and the keyword overload use
        // the same request.
        getShopListData(context, pageIndex, "");
    }

    @Override
    public void getShopListData(Context context, int pageIndex, String keyword) {
        StoreModel.getInstance().getStoreListInfo(mContext, pageIndex, keyword, new Callback<StoreListBean.DataBean>() {
            @Override
            public void onSuccess(StoreListBean.DataBean data) {
                if (mView != null) {
                    mView.loadShopListData(data);
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                if (mView != null) {
                    mView.loadShopListFailure();
                }
            }
        });
    }


    public void getHomeHotShopList() {
        StoreModel.getInstance().getStoreListHome(mContext, new Callback<HomeHotShopBean>() {
            @Override
            public void onSuccess(HomeHotShopBean data) {
                if (mView != null) {
                    mView.loadHomeShopListData(data);
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                if (mView != null) {
                    // Because all three failures share this method, the view cannot tell which
                    // request failed.
                    mView.loadShopListFailure();
                }
            }
        });
    }
}
