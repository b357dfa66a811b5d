/*
 * Adds all entries ActivityMethodInfo.from builds for ScanActivity, with no extra parameters
 * declared.
 */
package com.lanvitor.android.router.core;

import java.util.List;

class RouteModules$$scan extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {

        methodInfoList.addAll(ActivityMethodInfo.from(this, false, com.velvimex.ui.homepage.activitys.ScanActivity.class));

    }

}
