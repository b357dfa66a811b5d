/*
 * Adds all entries ActivityMethodInfo.from builds for YCGJActivity, declaring one url parameter of
 * type String with false as its flag.
 */
package com.lanvitor.android.router.core;

import java.util.List;

class RouteModules$$checkTransportPrice extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {

        methodInfoList.addAll(ActivityMethodInfo.from(this, false, com.velvimex.webview.activitys.YCGJActivity.class,
                new MethodInfo.ParamInfo("url", String.class, false)));

    }

}
