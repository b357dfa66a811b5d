/*
 * Exposes the route method "open" on ReactNativeRouter, passing the Context, the __RouterId__
 * integer, a module string and the orientation and props strings to ReactNativeRouter.open.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$reactnative extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.ui.rn.ReactNativeRouter.class, false, void.class, "open",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                        new MethodInfo.ParamInfo("module", String.class, false),
                        new MethodInfo.ParamInfo("orientation", String.class, true),
                        new MethodInfo.ParamInfo("props", String.class, true),
                }) {
            public Object invoke(Map<String, Object> params) {
                // props is read as a single String, not a Map. orientation and props carry true as
                // their flag and yield null when absent from the map.
                com.velvimex.ui.rn.ReactNativeRouter.open((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"), (String) params.get("module"), (String) params.get("orientation"), (String) params.get("props"));
                return void.class;
            }
        });
    }

}
