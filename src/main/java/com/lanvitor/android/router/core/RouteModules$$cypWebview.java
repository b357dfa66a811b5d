/*
 * Exposes the route method "open" on CypWebviewInitiator.JarvisActivityPage, passing the Context,
 * __RouterId__ and nine named values from the parameter map to openJarvisWebviewActivity. The
 * parameter list is the same as in the trade webview module.
 */
package com.lanvitor.android.router.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class RouteModules$$cypWebview extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.webview.initiator.CypWebviewInitiator.JarvisActivityPage.class, false, void.class, "open",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                        new MethodInfo.ParamInfo("url", String.class, true),
                        new MethodInfo.ParamInfo("nav", HashMap.class, true),
                        new MethodInfo.ParamInfo("data", Map.class, true),
                        new MethodInfo.ParamInfo("h5PopGestureRecognizer", Boolean.class, true),
                        new MethodInfo.ParamInfo("bundleName", String.class, true),
                        new MethodInfo.ParamInfo("refreshEnable", Boolean.class, true),
                        new MethodInfo.ParamInfo("refreshProtocol", String.class, true),
                        new MethodInfo.ParamInfo("notificationNames", List.class, true),
                        new MethodInfo.ParamInfo("autoPlay", Boolean.class, true),
                }) {
            public Object invoke(Map<String, Object> params) {
                // Values are fetched by name, so the ParamInfo order does not decide which key
                // feeds which argument; the order of the casts here does. notificationNames is
                // passed before autoPlay, the reverse of the Jarvis webview module. nav is cast to
                // HashMap, so other Map types fail at that cast.
                com.velvimex.webview.initiator.CypWebviewInitiator.JarvisActivityPage.openJarvisWebviewActivity((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"), (String) params.get("url"), (HashMap) params.get("nav"), (Map) params.get("data"), (Boolean) params.get("h5PopGestureRecognizer"), (String) params.get("bundleName"), (Boolean) params.get("refreshEnable"), (String) params.get("refreshProtocol"), (List) params.get("notificationNames"), (Boolean) params.get("autoPlay"));
                return void.class;
            }
        });
    }

}
