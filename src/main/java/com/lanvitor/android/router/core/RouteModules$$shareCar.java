/*
 * Registers an "open" method that starts ShareCarActivity with three optional String parameters;
 * each passes through convert unchanged, and an empty "carName=" is kept as the empty string.
 */
package com.lanvitor.android.router.core;

import java.util.List;

class RouteModules$$shareCar extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {

        // Share cars (velvimex://open/shareCar?carName=..&description=..&tradeCode=..).
        methodInfoList.addAll(ActivityMethodInfo.from(this, false, com.velvimex.cheyipaitrade.activitys.ShareCarActivity.class,
                new MethodInfo.ParamInfo("carName", String.class, true),
                new MethodInfo.ParamInfo("description", String.class, true),
                new MethodInfo.ParamInfo("tradeCode", String.class, true)));

    }

}
