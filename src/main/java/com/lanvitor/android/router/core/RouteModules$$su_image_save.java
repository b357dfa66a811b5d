/*
 * Exposes the route method "save" on SaveImageRouter, which passes the Context, the __RouterId__
 * integer, a url string and an optionCode Integer to SaveImageRouter.saveImage.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$su_image_save extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.lanvitor.android.sdk.morty.photo.SaveImageRouter.class, false, void.class, "save",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                        new MethodInfo.ParamInfo("url", String.class, true),
                        new MethodInfo.ParamInfo("optionCode", Integer.class, true),
                }) {
            public Object invoke(Map<String, Object> params) {
                // url and optionCode carry true as their flag, and an absent one is passed as
                // null. Callers use "save" while the code runs saveImage.
                com.lanvitor.android.sdk.morty.photo.SaveImageRouter.saveImage((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"), (String) params.get("url"), (Integer) params.get("optionCode"));
                return void.class;
            }
        });
    }

}
