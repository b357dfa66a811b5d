/*
 * Exposes the route method "pay" on PayRouterUtils, passing the Context, __RouterId__ and the
 * "_AllParams_" value computed by Utils.allProtocolParams to PayRouterUtils.pay.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$cypPayInfo extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaipay.PayRouterUtils.class, false, void.class, "pay",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                        new MethodInfo.ParamInfo("_AllParams_", Map.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // This put overwrites any caller-supplied "_AllParams_" in the caller's map before
                // it is read. Here the value is cast only to Map, not to HashMap as in other
                // modules.
                params.put("_AllParams_", Utils.allProtocolParams(params));
                com.velvimex.cheyipaipay.PayRouterUtils.pay((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"), (Map) params.get("_AllParams_"));
                return void.class;
            }
        });
    }

}
