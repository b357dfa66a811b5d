/*
 * Registers CYPWebviewActivity in two ways. First, it adds the entries ActivityMethodInfo.from
 * builds with no extra parameters. Second, it adds a static route method "cypReportUserRound" that
 * passes the Context, a type string and a data Map to CYPWebviewActivity.cypReportUserRound.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$cypWebNotice extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.addAll(ActivityMethodInfo.from(this, false, com.velvimex.webview.activitys.CYPWebviewActivity.class));

        methodInfoList.add(new MethodInfo(this, com.velvimex.webview.activitys.CYPWebviewActivity.class, false, void.class, "cypReportUserRound",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("type", String.class, false),
                        new MethodInfo.ParamInfo("data", Map.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // data is cast only to Map, so any Map implementation in the parameter map is
                // accepted here.
                com.velvimex.webview.activitys.CYPWebviewActivity.cypReportUserRound((android.content.Context) params.get(null), (String) params.get("type"), (Map) params.get("data"));
                return void.class;
            }
        });
    }

}
