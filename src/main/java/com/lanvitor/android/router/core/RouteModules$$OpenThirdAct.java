/*
 * Exposes the route method "open" on OpenThirdActivity. Its handler calls
 * OpenThirdActivity.callPhone with the Context, pkgName, clsName and __RouterId__ taken from the
 * parameter map.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$OpenThirdAct extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaicommon.utils.OpenThirdActivity.class, false, void.class, "open",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("pkgName", String.class, false),
                        new MethodInfo.ParamInfo("clsName", String.class, false),
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // After the leading Context, the arguments follow the ParamInfo order, so
                // __RouterId__ comes last here rather than first as in most other modules.
                com.velvimex.cheyipaicommon.utils.OpenThirdActivity.callPhone((android.content.Context) params.get(null), (String) params.get("pkgName"), (String) params.get("clsName"), (Integer) params.get("__RouterId__"));
                return void.class;
            }
        });
    }

}
