/*
 * Exposes the route method "initOver", whose handler calls DiscoverFragment.initH5Over with the
 * Context held under the map's null key and the "tag" string.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$H5focus extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.ui.homepage.fragments.DiscoverFragment.class, false, void.class, "initOver",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("tag", String.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // The Context is not declared as a ParamInfo but read from the null key, so the
                // caller's map must accept a null key and hold a Context there.
                com.velvimex.ui.homepage.fragments.DiscoverFragment.initH5Over((android.content.Context) params.get(null), (String) params.get("tag"));
                return void.class;
            }
        });
    }

}
