/*
 * Registers an "open" method that starts CarDetailActivity. Only auctionId is required, so a URL
 * without it fails in Router.bind. bidOpen is converted to Integer, so "1.0" becomes 1, and the
 * other parameters stay strings.
 */
package com.lanvitor.android.router.core;

import java.util.List;

class RouteModules$$cypcarDetail extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {

        // Car detail (velvimex://open/cypcarDetail?auctionId=..&refer=..).
        methodInfoList.addAll(ActivityMethodInfo.from(this, false, com.velvimex.cheyipaitrade.activitys.CarDetailActivity.class,
                new MethodInfo.ParamInfo("auctionId", String.class, false),
                new MethodInfo.ParamInfo("refer", String.class, true),
                new MethodInfo.ParamInfo("smartQuotation", String.class, true),
                new MethodInfo.ParamInfo("bidOpen", Integer.class, true)));

    }

}
