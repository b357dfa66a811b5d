/*
 * Exposes the route method "newUpdate" on TabPointRouter, forwarding an index and a hasUpdate flag
 * from the parameter map without any Context.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$cypTabBar extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.ui.utils.TabPointRouter.class, false, void.class, "newUpdate",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("index", int.class, false),
                        new MethodInfo.ParamInfo("hasUpdate", boolean.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // index and hasUpdate are declared as int and boolean but cast to Integer and
                // Boolean, so the map must hold boxed values of those exact types.
                com.velvimex.ui.utils.TabPointRouter.newUpdate((Integer) params.get("index"), (Boolean) params.get("hasUpdate"));
                return void.class;
            }
        });
    }

}
