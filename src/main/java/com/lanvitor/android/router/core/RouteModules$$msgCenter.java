/*
 * Registers the non-async method "recentMsgList" as an anonymous MethodInfo. Its invoke reads the
 * Context from the null key and the optional title, calls the declared class's static
 * recentMsgList, and returns void.class as its result.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$msgCenter extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.lanvitor.sysmsglib.SysMsgSdk.class, false, void.class, "recentMsgList",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("title", String.class, true),
                }) {
            public Object invoke(Map<String, Object> params) {
                com.lanvitor.sysmsglib.SysMsgSdk.recentMsgList((android.content.Context) params.get(null), (String) params.get("title"));
                return void.class;
            }
        });
    }

}
