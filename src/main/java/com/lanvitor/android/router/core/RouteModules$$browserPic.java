/*
 * Exposes the route method "open" on PhotoBrowser, passing the Context, __RouterId__, a pics
 * array, index, browserTheme and enableDelete from the parameter map to PhotoBrowser.browsePhoto.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$browserPic extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.lanvitor.android.sdk.media.router.PhotoBrowser.class, false, void.class, "open",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                        new MethodInfo.ParamInfo("pics", String[].class, false),
                        new MethodInfo.ParamInfo("index", Integer.class, true),
                        new MethodInfo.ParamInfo("browserTheme", String.class, true),
                        new MethodInfo.ParamInfo("enableDelete", Integer.class, true),
                }) {
            public Object invoke(Map<String, Object> params) {
                // pics must be a String[] in the map, and a List of strings would throw
                // ClassCastException. enableDelete is an Integer here, unlike the Boolean of the
                // same name in the media browser module.
                com.lanvitor.android.sdk.media.router.PhotoBrowser.browsePhoto((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"), (String[]) params.get("pics"), (Integer) params.get("index"), (String) params.get("browserTheme"), (Integer) params.get("enableDelete"));
                return void.class;
            }
        });
    }

}
