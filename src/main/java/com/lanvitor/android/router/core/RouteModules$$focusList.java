/*
 * Registers an "open" method that starts MyFocusLvActivity with an optional Integer index; an
 * empty "index=" counts as absent because the type is not String.
 */
package com.lanvitor.android.router.core;

import java.util.List;

class RouteModules$$focusList extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {

        // Followed cars and stores (velvimex://open/focusList?index=0|1).
        methodInfoList.addAll(ActivityMethodInfo.from(this, false, com.velvimex.cheyipaitrade.activitys.MyFocusLvActivity.class,
                new MethodInfo.ParamInfo("index", Integer.class, true)));

    }

}
