/*
 * Registers two route methods on LoginRouterUtil that both call a static method named loginopen.
 * "loginopen" passes the Context and __RouterId__. "loginfirst" also passes a url string, which
 * selects the three-argument overload.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$login extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.ui.login.LoginRouterUtil.class, false, void.class, "loginopen",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                com.velvimex.ui.login.LoginRouterUtil.loginopen((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"));
                return void.class;
            }
        });

        methodInfoList.add(new MethodInfo(this, com.velvimex.ui.login.LoginRouterUtil.class, false, void.class, "loginfirst",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                        new MethodInfo.ParamInfo("url", String.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // url is fetched by name, and a missing key yields null. Because of the cast to
                // String, the call still binds to the three-argument overload at compile time.
                com.velvimex.ui.login.LoginRouterUtil.loginopen((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"), (String) params.get("url"));
                return void.class;
            }
        });
    }

}
