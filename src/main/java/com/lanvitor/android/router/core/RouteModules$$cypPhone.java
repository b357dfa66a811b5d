/*
 * Exposes the route method "open" on JarvisCallPhoneUtil, passing the Context from the map's null
 * key and the "phone" string to JarvisCallPhoneUtil.open.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$cypPhone extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaitrade.utils.JarvisCallPhoneUtil.class, false, void.class, "open",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("phone", String.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // A missing phone key passes null, and a non-String value throws
                // ClassCastException at the cast.
                com.velvimex.cheyipaitrade.utils.JarvisCallPhoneUtil.open((android.content.Context) params.get(null), (String) params.get("phone"));
                return void.class;
            }
        });
    }

}
