/*
 * Contract for loading paged store lists, optionally filtered by store name, plus a store focus
 * list.
 */
package com.velvimex.cheyipaitrade.presenter;

import android.content.Context;

public interface IStoreListPresenter {
    void getShopListData(Context context, int pageIndex);

    void getShopListData(Context context,int pageIndex,String storeName);

    void getShopFocusListData(Context context);

}
