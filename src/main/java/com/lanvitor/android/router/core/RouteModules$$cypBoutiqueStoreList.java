/*
 * Registers an "open" method with no parameters that starts StoreListActivity, so Router.bind
 * neither checks nor converts any query values.
 */
package com.lanvitor.android.router.core;

import java.util.List;

class RouteModules$$cypBoutiqueStoreList extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {

        // Store list (velvimex://open/cypBoutiqueStoreList).
        methodInfoList.addAll(ActivityMethodInfo.from(this, false, com.velvimex.cheyipaitrade.activitys.StoreListActivity.class));

    }

}
