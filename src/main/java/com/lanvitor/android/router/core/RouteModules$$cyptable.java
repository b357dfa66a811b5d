/*
 * Registers MainActivity both through the entries ActivityMethodInfo.from builds for it and as
 * three static route methods: "table", "splashadv" and "tableShow". Each handler reads its values
 * from the parameter map, together with the Context under the null key, and calls the matching
 * static MainActivity method.
 */
package com.lanvitor.android.router.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class RouteModules$$cyptable extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.addAll(ActivityMethodInfo.from(this, false, com.velvimex.ui.MainActivity.class));

        methodInfoList.add(new MethodInfo(this, com.velvimex.ui.MainActivity.class, false, void.class, "table",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("_AllParams_", HashMap.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // This replaces any caller-supplied "_AllParams_" in the caller's own map with the
                // result of Utils.allProtocolParams. The value is then read and cast to HashMap on
                // the next line.
                params.put("_AllParams_", Utils.allProtocolParams(params));
                com.velvimex.ui.MainActivity.table((android.content.Context) params.get(null), (HashMap) params.get("_AllParams_"));
                return void.class;
            }
        });

        methodInfoList.add(new MethodInfo(this, com.velvimex.ui.MainActivity.class, false, void.class, "splashadv",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("adv", String.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // adv is passed as a raw String, and a missing key yields null.
                com.velvimex.ui.MainActivity.splashadv((android.content.Context) params.get(null), (String) params.get("adv"));
                return void.class;
            }
        });

        methodInfoList.add(new MethodInfo(this, com.velvimex.ui.MainActivity.class, false, void.class, "tableShow",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("isShow", boolean.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // The route tableShow maps to setTableShow. isShow is declared boolean but cast to
                // Boolean, so the map must hold a boxed Boolean.
                com.velvimex.ui.MainActivity.setTableShow((android.content.Context) params.get(null), (Boolean) params.get("isShow"));
                return void.class;
            }
        });
    }

}
