/*
 * Registers two route methods on HomeH5Fragment, and both also pass the Context from the map's
 * null key. "sticky" forwards an isSticky flag to setTabAndNewHideChange. "initOver" forwards a
 * tag string to initH5Over.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$home extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.ui.homepage.fragments.HomeH5Fragment.class, false, void.class, "sticky",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("isSticky", boolean.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // isSticky is declared boolean but cast to Boolean, so the map must hold a boxed
                // Boolean.
                com.velvimex.ui.homepage.fragments.HomeH5Fragment.setTabAndNewHideChange((android.content.Context) params.get(null), (Boolean) params.get("isSticky"));
                return void.class;
            }
        });

        methodInfoList.add(new MethodInfo(this, com.velvimex.ui.homepage.fragments.HomeH5Fragment.class, false, void.class, "initOver",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("tag", String.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // The same route name initOver is also registered by other modules for other
                // fragments. This entry is added only to this module's list.
                com.velvimex.ui.homepage.fragments.HomeH5Fragment.initH5Over((android.content.Context) params.get(null), (String) params.get("tag"));
                return void.class;
            }
        });
    }

}
