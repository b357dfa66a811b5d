/*
 * Exposes the route method "setflag", which passes the Context, the __RouterId__ integer and the
 * keyDownIntercept flag from the parameter map to MainKeyDownUtils.set.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$MainKeyData extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.ui.utils.MainKeyDownUtils.class, false, void.class, "setflag",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                        new MethodInfo.ParamInfo("keyDownIntercept", boolean.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // Both values are declared as primitives (int, boolean) but fetched as Integer and
                // Boolean, so the map must hold boxed values of exactly those types.
                com.velvimex.ui.utils.MainKeyDownUtils.set((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"), (Boolean) params.get("keyDownIntercept"));
                return void.class;
            }
        });
    }

}
