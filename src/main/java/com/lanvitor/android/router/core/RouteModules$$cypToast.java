/*
 * Exposes the route method "open" on CypToast, passing the Context, __RouterId__, a text string
 * and a duration Integer from the parameter map to CypToast.open.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$cypToast extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaitrade.utils.CypToast.class, false, void.class, "open",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                        new MethodInfo.ParamInfo("text", String.class, false),
                        new MethodInfo.ParamInfo("duration", Integer.class, true),
                }) {
            public Object invoke(Map<String, Object> params) {
                // duration carries true as its flag, while text carries false. A missing duration
                // key yields null at this cast.
                com.velvimex.cheyipaitrade.utils.CypToast.open((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"), (String) params.get("text"), (Integer) params.get("duration"));
                return void.class;
            }
        });
    }

}
