/*
 * Exposes the route method "initOver" on TradingH5Fragment, forwarding the Context from the map's
 * null key and the "tag" string to its static initH5Over.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$H5hall extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaitrade.fragments.TradingH5Fragment.class, false, void.class, "initOver",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("tag", String.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // The route name initOver differs from the called method initH5Over, so renaming
                // the Java method does not change the name callers use.
                com.velvimex.cheyipaitrade.fragments.TradingH5Fragment.initH5Over((android.content.Context) params.get(null), (String) params.get("tag"));
                return void.class;
            }
        });
    }

}
