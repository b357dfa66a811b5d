package com.lanvitor.android.router.core;

import java.util.List;

class RouteModules$$subscribeCarList extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {

        // A subscription's car list (velvimex://open/subscribeCarList?customizationId=..), declaring
        // the router id it answers its caller with.
        methodInfoList.addAll(ActivityMethodInfo.from(this, false, com.velvimex.cheyipaitrade.activitys.GatherCarLvActivity.class,
                new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                new MethodInfo.ParamInfo("customizationId", String.class, false)));

    }

}
