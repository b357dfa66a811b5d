/*
 * Registers three route methods on UpHoldUtils: "open", "openUrl" and "remove". Each forwards the
 * Context from the map's null key and the __RouterId__ integer to the static method of the same
 * name, and openUrl also passes a url string. The entries are independent, so nothing here makes
 * open run before openUrl or remove.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$SCCUphold extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.sccuphold.UpHoldUtils.class, false, void.class, "open",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // __RouterId__ is declared int.class but cast to Integer, so the map must carry a
                // boxed Integer. A Long there throws ClassCastException.
                com.velvimex.sccuphold.UpHoldUtils.open((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"));
                return void.class;
            }
        });

        methodInfoList.add(new MethodInfo(this, com.velvimex.sccuphold.UpHoldUtils.class, false, void.class, "openUrl",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                        new MethodInfo.ParamInfo("url", String.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // url sits after __RouterId__ both in the declaration and in the call. Each value
                // is fetched by its key, so reordering the ParamInfo entries alone would not
                // change which value reaches which argument.
                com.velvimex.sccuphold.UpHoldUtils.openUrl((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"), (String) params.get("url"));
                return void.class;
            }
        });

        methodInfoList.add(new MethodInfo(this, com.velvimex.sccuphold.UpHoldUtils.class, false, void.class, "remove",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // remove reads exactly the same entries as open, so one parameter map can drive
                // either route.
                com.velvimex.sccuphold.UpHoldUtils.remove((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"));
                return void.class;
            }
        });
    }

}
