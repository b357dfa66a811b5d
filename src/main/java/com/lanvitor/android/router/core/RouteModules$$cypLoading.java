/*
 * Registers two route methods on CypLoading, "show" and "hide". show passes the Context,
 * __RouterId__ and a text string carrying true as its flag to CypLoading.open. hide passes the
 * Context and __RouterId__ to CypLoading.hide.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$cypLoading extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaitrade.utils.CypLoading.class, false, void.class, "show",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                        new MethodInfo.ParamInfo("text", String.class, true),
                }) {
            public Object invoke(Map<String, Object> params) {
                // Callers use "show", yet the code runs CypLoading.open. If text is absent from
                // the map, null is passed in its place.
                com.velvimex.cheyipaitrade.utils.CypLoading.open((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"), (String) params.get("text"));
                return void.class;
            }
        });

        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaitrade.utils.CypLoading.class, false, void.class, "hide",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                com.velvimex.cheyipaitrade.utils.CypLoading.hide((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"));
                return void.class;
            }
        });
    }

}
