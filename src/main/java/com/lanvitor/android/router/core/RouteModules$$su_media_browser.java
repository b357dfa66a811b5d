/*
 * Exposes the route method "open" on BrowsImageRouter, passing the Context, __RouterId__ and six
 * named values from the parameter map to BrowsImageRouter.browsePhoto in declaration order. Only
 * __RouterId__ carries false as its flag.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$su_media_browser extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.lanvitor.android.sdk.morty.photo.BrowsImageRouter.class, false, void.class, "open",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                        new MethodInfo.ParamInfo("medias", String.class, true),
                        new MethodInfo.ParamInfo("index", Integer.class, true),
                        new MethodInfo.ParamInfo("enableDelete", Boolean.class, true),
                        new MethodInfo.ParamInfo("enableDownload", Boolean.class, true),
                        new MethodInfo.ParamInfo("browserTheme", String.class, true),
                        new MethodInfo.ParamInfo("isLandscape", Boolean.class, true),
                }) {
            public Object invoke(Map<String, Object> params) {
                // browserTheme comes before isLandscape here, whereas the media browser module
                // passes isLandscape earlier. medias is a single String and enableDelete a
                // Boolean, and a wrong type for any value throws ClassCastException.
                com.lanvitor.android.sdk.morty.photo.BrowsImageRouter.browsePhoto((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"), (String) params.get("medias"), (Integer) params.get("index"), (Boolean) params.get("enableDelete"), (Boolean) params.get("enableDownload"), (String) params.get("browserTheme"), (Boolean) params.get("isLandscape"));
                return void.class;
            }
        });
    }

}
