/*
 * Exposes the route method "open" on SdkTokenInvalidUtil with no declared parameters. Its handler
 * passes only the Context from the map's null key to SdkTokenInvalidUtil.open.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$getSdkToken extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaitrade.utils.SdkTokenInvalidUtil.class, false, void.class, "open",
                new MethodInfo.ParamInfo[]{
                }) {
            public Object invoke(Map<String, Object> params) {
                // If the null key is absent, null is passed as the Context.
                com.velvimex.cheyipaitrade.utils.SdkTokenInvalidUtil.open((android.content.Context) params.get(null));
                return void.class;
            }
        });
    }

}
