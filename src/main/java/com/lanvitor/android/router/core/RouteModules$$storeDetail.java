/*
 * Registers an "open" method that starts StoreDetailActivity. storeCode is required and storeName
 * is optional; both are Strings, so an empty storeCode still passes the missing-value check.
 */
package com.lanvitor.android.router.core;

import java.util.List;

class RouteModules$$storeDetail extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {

        // Store detail (velvimex://open/storeDetail?storeCode=..&storeName=..).
        methodInfoList.addAll(ActivityMethodInfo.from(this, false, com.velvimex.cheyipaitrade.activitys.StoreDetailActivity.class,
                new MethodInfo.ParamInfo("storeCode", String.class, false),
                new MethodInfo.ParamInfo("storeName", String.class, true)));

    }

}
