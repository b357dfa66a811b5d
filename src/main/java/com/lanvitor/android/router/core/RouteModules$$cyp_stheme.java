/*
 * Exposes the route method "getTheme" on STheme, which calls STheme.getThemeAsync with only the
 * __RouterId__ integer from the parameter map.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$cyp_stheme extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.android.sdk.stheme.STheme.class, false, void.class, "getTheme",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // No Context is read, and invoke returns void.class, so the theme is not returned
                // through this call.
                com.velvimex.android.sdk.stheme.STheme.getThemeAsync((Integer) params.get("__RouterId__"));
                return void.class;
            }
        });
    }

}
