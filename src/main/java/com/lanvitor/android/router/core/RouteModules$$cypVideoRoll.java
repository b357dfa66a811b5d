/*
 * Adds all entries ActivityMethodInfo.from builds for VideoCheckActivity, declaring a single
 * __RouterId__ parameter of type int with false as its flag.
 */
package com.lanvitor.android.router.core;

import java.util.List;

class RouteModules$$cypVideoRoll extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {

        methodInfoList.addAll(ActivityMethodInfo.from(this, false, com.velvimex.cheyipaitrade.activitys.VideoCheckActivity.class,
                new MethodInfo.ParamInfo("__RouterId__", int.class, false)));

    }

}
