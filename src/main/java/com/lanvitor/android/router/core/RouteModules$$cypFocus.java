/*
 * Exposes the route method "open" on CarFocusUtil, passing status, aucId and focusCount from the
 * parameter map to CarFocusUtil.open.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$cypFocus extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaitrade.utils.CarFocusUtil.class, false, void.class, "open",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("status", int.class, false),
                        new MethodInfo.ParamInfo("aucId", String.class, false),
                        new MethodInfo.ParamInfo("focusCount", int.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // No Context is read here, so the map's null key is ignored. status and focusCount
                // are declared int but cast to Integer, so the map must hold boxed Integer values.
                com.velvimex.cheyipaitrade.utils.CarFocusUtil.open((Integer) params.get("status"), (String) params.get("aucId"), (Integer) params.get("focusCount"));
                return void.class;
            }
        });
    }

}
