/*
 * Adds all entries ActivityMethodInfo.from builds for CommonlyUsedToolsActivity, declaring no
 * extra parameters for it.
 */
package com.lanvitor.android.router.core;

import java.util.List;

class RouteModules$$commonly_used_tools extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {

        methodInfoList.addAll(ActivityMethodInfo.from(this, false, com.velvimex.ui.homepage.activitys.CommonlyUsedToolsActivity.class));

    }

}
