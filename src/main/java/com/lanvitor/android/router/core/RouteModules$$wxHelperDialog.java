/*
 * Exposes the route method "open" on WXHelperDialog, passing the Context from the map's null key
 * and a resource string to WXHelperDialog.open.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$wxHelperDialog extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaitrade.utils.WXHelperDialog.class, false, void.class, "open",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("resource", String.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // resource carries false as its flag, but a missing key still yields null at the
                // cast rather than an error here.
                com.velvimex.cheyipaitrade.utils.WXHelperDialog.open((android.content.Context) params.get(null), (String) params.get("resource"));
                return void.class;
            }
        });
    }

}
