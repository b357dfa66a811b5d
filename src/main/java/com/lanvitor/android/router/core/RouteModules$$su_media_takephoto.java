/*
 * Exposes the route method "open" on TakePhotoRouter, passing the Context, the __RouterId__
 * integer and an isBase64Encode Boolean to TakePhotoRouter.browsePhoto.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$su_media_takephoto extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.lanvitor.android.sdk.morty.photo.TakePhotoRouter.class, false, void.class, "open",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                        new MethodInfo.ParamInfo("isBase64Encode", Boolean.class, true),
                }) {
            public Object invoke(Map<String, Object> params) {
                // Callers use "open" but the code runs browsePhoto. isBase64Encode carries true as
                // its flag and yields null when absent.
                com.lanvitor.android.sdk.morty.photo.TakePhotoRouter.browsePhoto((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"), (Boolean) params.get("isBase64Encode"));
                return void.class;
            }
        });
    }

}
