/*
 * Exposes the route method "openWX", whose handler calls WXLoginUtil.goWXLogin with the Context
 * from the map's null key and the __RouterId__ integer.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$WXLogin extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaicommon.wxlogin.WXLoginUtil.class, false, void.class, "openWX",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // __RouterId__ is declared as int.class but cast to Integer, so a value of any
                // other numeric type in the map throws ClassCastException.
                com.velvimex.cheyipaicommon.wxlogin.WXLoginUtil.goWXLogin((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"));
                return void.class;
            }
        });
    }

}
