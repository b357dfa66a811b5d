/*
 * Registers an "open" method that starts StoreInfoActivity with one required String, storeCode;
 * Router.bind leaves any other query values unconverted.
 */
package com.lanvitor.android.router.core;

import java.util.List;

class RouteModules$$storeInfo extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {

        // Store information (velvimex://open/storeInfo?storeCode=..).
        methodInfoList.addAll(ActivityMethodInfo.from(this, false, com.velvimex.cheyipaitrade.activitys.StoreInfoActivity.class,
                new MethodInfo.ParamInfo("storeCode", String.class, false)));

    }

}
