/*
 * Adds all entries ActivityMethodInfo.from builds for RookieTaskActivity, with no extra
 * parameters.
 */
package com.lanvitor.android.router.core;

import java.util.List;

class RouteModules$$newTask extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {

        methodInfoList.addAll(ActivityMethodInfo.from(this, false, com.velvimex.newtask.RookieTaskActivity.class));

    }

}
