/*
 * Exposes the route method "open" on VideoBrowser. Its handler reads ten named values from the
 * parameter map, plus the Context under the null key, and passes them in declaration order to
 * VideoBrowser.browsePhoto. Only __RouterId__ and medias carry false as their flag; the other
 * eight carry true.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$browserMedia extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.lanvitor.android.sdk.media.router.VideoBrowser.class, false, void.class, "open",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                        new MethodInfo.ParamInfo("medias", String.class, false),
                        new MethodInfo.ParamInfo("index", Integer.class, true),
                        new MethodInfo.ParamInfo("enableDelete", Boolean.class, true),
                        new MethodInfo.ParamInfo("enableDownload", Boolean.class, true),
                        new MethodInfo.ParamInfo("enableIntroduce", Integer.class, true),
                        new MethodInfo.ParamInfo("isLandscape", Boolean.class, true),
                        new MethodInfo.ParamInfo("introduceHint", String.class, true),
                        new MethodInfo.ParamInfo("browserTheme", String.class, true),
                        new MethodInfo.ParamInfo("introduceLimit", Integer.class, true),
                }) {
            public Object invoke(Map<String, Object> params) {
                // Each value is fetched by name and cast. A missing key passes null, while a wrong
                // type throws ClassCastException here, for example enableIntroduce holding a
                // Boolean instead of an Integer. medias is a single String, not an array.
                com.lanvitor.android.sdk.media.router.VideoBrowser.browsePhoto((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"), (String) params.get("medias"), (Integer) params.get("index"), (Boolean) params.get("enableDelete"), (Boolean) params.get("enableDownload"), (Integer) params.get("enableIntroduce"), (Boolean) params.get("isLandscape"), (String) params.get("introduceHint"), (String) params.get("browserTheme"), (Integer) params.get("introduceLimit"));
                return void.class;
            }
        });
    }

}
