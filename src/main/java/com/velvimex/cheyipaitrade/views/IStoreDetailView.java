/*
 * Store detail screen contract: store information, plus whether the user follows the store.
 */
package com.velvimex.cheyipaitrade.views;

import com.velvimex.cheyipaitrade.bean.StoreDetailBean;

public interface IStoreDetailView {
    void initStoreInfos(StoreDetailBean storeDetailBean);

    void initStoreFocusStatus(Boolean isFocus);
}
