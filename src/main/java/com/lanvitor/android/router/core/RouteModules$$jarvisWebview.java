/*
 * Exposes the route method "open" on JarvisWebviewInitiator.JarvisActivityPage. Its handler reads
 * __RouterId__ and eleven more named values from the parameter map, plus the Context under the
 * null key, and passes them in declaration order to openJarvisWebviewActivity. Only __RouterId__
 * carries false as its flag. The list adds forbidNetIntercept and disablePageLifeCycleNotify to
 * the fields the other webview modules read.
 */
package com.lanvitor.android.router.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class RouteModules$$jarvisWebview extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.lanvitor.android.jarvis.webview.connectors.initiator.JarvisWebviewInitiator.JarvisActivityPage.class, false, void.class, "open",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                        new MethodInfo.ParamInfo("url", String.class, true),
                        new MethodInfo.ParamInfo("nav", HashMap.class, true),
                        new MethodInfo.ParamInfo("data", Map.class, true),
                        new MethodInfo.ParamInfo("h5PopGestureRecognizer", Boolean.class, true),
                        new MethodInfo.ParamInfo("bundleName", String.class, true),
                        new MethodInfo.ParamInfo("refreshEnable", Boolean.class, true),
                        new MethodInfo.ParamInfo("refreshProtocol", String.class, true),
                        new MethodInfo.ParamInfo("autoPlay", Boolean.class, true),
                        new MethodInfo.ParamInfo("notificationNames", List.class, true),
                        new MethodInfo.ParamInfo("forbidNetIntercept", Boolean.class, true),
                        new MethodInfo.ParamInfo("disablePageLifeCycleNotify", Boolean.class, true),
                }) {
            public Object invoke(Map<String, Object> params) {
                // notificationNames is cast to List<String>, an unchecked cast, so a List holding
                // non-String elements is not detected here. autoPlay comes before
                // notificationNames, unlike the other two webview modules.
                com.lanvitor.android.jarvis.webview.connectors.initiator.JarvisWebviewInitiator.JarvisActivityPage.openJarvisWebviewActivity((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"), (String) params.get("url"), (HashMap) params.get("nav"), (Map) params.get("data"), (Boolean) params.get("h5PopGestureRecognizer"), (String) params.get("bundleName"), (Boolean) params.get("refreshEnable"), (String) params.get("refreshProtocol"), (Boolean) params.get("autoPlay"), (List<String>) params.get("notificationNames"), (Boolean) params.get("forbidNetIntercept"), (Boolean) params.get("disablePageLifeCycleNotify"));
                return void.class;
            }
        });
    }

}
