/*
 * Registers CarResourceHomeActivity by adding all entries that ActivityMethodInfo.from returns for
 * it, with a single tabIndex parameter declared as Integer.
 */
package com.lanvitor.android.router.core;

import java.util.List;

class RouteModules$$carResourceHome extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {

        methodInfoList.addAll(ActivityMethodInfo.from(this, false, com.velvimex.cheyipaitrade.activitys.CarResourceHomeActivity.class,
                new MethodInfo.ParamInfo("tabIndex", Integer.class, true)));

    }

}
