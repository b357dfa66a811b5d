/*
 * Registers the non-async method "open.present". Its invoke passes the Context from the null key,
 * the request code and the optional flag to OldCameraRouter.takePic, then returns void.class.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$su_old_camera extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.lanvitor.android.sdk.media.router.OldCameraRouter.class, false, void.class, "open.present",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                        new MethodInfo.ParamInfo("isBase64Encode", Boolean.class, true),
                }) {
            public Object invoke(Map<String, Object> params) {
                // Router.bind skips "__RouterId__", so its required mark is never checked there;
                // isBase64Encode arrives as a Boolean parsed from true/false or 1/0.
                com.lanvitor.android.sdk.media.router.OldCameraRouter.takePic((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"), (Boolean) params.get("isBase64Encode"));
                return void.class;
            }
        });
    }

}
