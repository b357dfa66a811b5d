/*
 * Registers two route methods on H5GoRouterUtil, "open" and "openRN", built the same way. Each
 * first replaces the "_AllParams_" entry with the result of Utils.allProtocolParams over the
 * incoming map. It then passes the Context, __RouterId__ and that value to the matching static
 * method.
 */
package com.lanvitor.android.router.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class RouteModules$$cypPageModule extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.ui.utils.H5GoRouterUtil.class, false, void.class, "open",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                        new MethodInfo.ParamInfo("_AllParams_", HashMap.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // The put runs before the read below, so any "_AllParams_" value a caller supplied
                // is overwritten. It also changes the caller's own map, since params is written to
                // directly.
                params.put("_AllParams_", Utils.allProtocolParams(params));
                com.velvimex.ui.utils.H5GoRouterUtil.open((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"), (HashMap) params.get("_AllParams_"));
                return void.class;
            }
        });

        methodInfoList.add(new MethodInfo(this, com.velvimex.ui.utils.H5GoRouterUtil.class, false, void.class, "openRN",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                        new MethodInfo.ParamInfo("_AllParams_", HashMap.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                params.put("_AllParams_", Utils.allProtocolParams(params));
                // The result is cast to HashMap, so Utils.allProtocolParams has to return a
                // HashMap or this cast throws ClassCastException.
                com.velvimex.ui.utils.H5GoRouterUtil.openRN((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"), (HashMap) params.get("_AllParams_"));
                return void.class;
            }
        });
    }

}
