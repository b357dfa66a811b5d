/*
 * Registers an "open" method that starts RoundDetailActivity. roundId is required, but an empty
 * "roundId=" still passes Router.bind because the type is String.
 */
package com.lanvitor.android.router.core;

import java.util.List;

class RouteModules$$roundDetail extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {

        // Round detail (velvimex://open/roundDetail?roundId=..).
        methodInfoList.addAll(ActivityMethodInfo.from(this, false, com.velvimex.cheyipaitrade.activitys.RoundDetailActivity.class,
                new MethodInfo.ParamInfo("roundId", String.class, false)));

    }

}
