/*
 * Registers an "open" method that starts SpecialActivity, with one optional String parameter "id",
 * so a missing id is not a routing error.
 */
package com.lanvitor.android.router.core;

import java.util.List;

class RouteModules$$activityList extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {

        // Activity page with one tab per activity (velvimex://open/activityList[?id=..]).
        methodInfoList.addAll(ActivityMethodInfo.from(this, false, com.velvimex.cheyipaitrade.activitys.SpecialActivity.class,
                new MethodInfo.ParamInfo("id", String.class, true)));

    }

}
