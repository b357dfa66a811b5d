/*
 * Exposes the route method "eventFromH5" on DealH5EventUtil, passing the Context and the value
 * Utils.allProtocolParams computes from the incoming map to DealH5EventUtil.eventFromH5.
 */
package com.lanvitor.android.router.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class RouteModules$$focusHtmlCarList extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.ui.utils.DealH5EventUtil.class, false, void.class, "eventFromH5",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("_AllParams_", HashMap.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // This put overwrites any "_AllParams_" the caller sent and mutates the caller's
                // map. The value must be a HashMap for the following cast.
                params.put("_AllParams_", Utils.allProtocolParams(params));
                com.velvimex.ui.utils.DealH5EventUtil.eventFromH5((android.content.Context) params.get(null), (HashMap) params.get("_AllParams_"));
                return void.class;
            }
        });
    }

}
