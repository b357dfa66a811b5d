/*
 * Exposes the route method "pickupload" on PickImageRouter, passing the Context and twenty-one
 * named values from the parameter map to PickImageRouter.browsePhoto. Each value is fetched by key
 * and cast to its declared type. Counts therefore arrive as Integer, videoMaxDuration as Long,
 * saveAlbum and enableUpload as Boolean, and the three template lists as String arrays. Only
 * __RouterId__ carries false as its flag.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$su_media_pickupload extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        // The list resembles the capture module's but omits minSelectCount, original,
        // videoMinDuration and needCancel. It also places supportPhoto right after supportVideo,
        // and enableUpload before albumProtocol.
        methodInfoList.add(new MethodInfo(this, com.lanvitor.android.sdk.morty.photo.PickImageRouter.class, false, void.class, "pickupload",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                        new MethodInfo.ParamInfo("maxPicCount", Integer.class, true),
                        new MethodInfo.ParamInfo("startNum", Integer.class, true),
                        new MethodInfo.ParamInfo("maxVideoNum", Integer.class, true),
                        new MethodInfo.ParamInfo("startVideoNum", Integer.class, true),
                        new MethodInfo.ParamInfo("type", String.class, true),
                        new MethodInfo.ParamInfo("pickerType", String.class, true),
                        new MethodInfo.ParamInfo("needEdit", Integer.class, true),
                        new MethodInfo.ParamInfo("supportVideo", Integer.class, true),
                        new MethodInfo.ParamInfo("supportPhoto", Integer.class, true),
                        new MethodInfo.ParamInfo("videoMaxDuration", Long.class, true),
                        new MethodInfo.ParamInfo("waterMark", String.class, true),
                        new MethodInfo.ParamInfo("templateType", Integer.class, true),
                        new MethodInfo.ParamInfo("templateArray", String[].class, true),
                        new MethodInfo.ParamInfo("templateArrayVAndroid", String[].class, true),
                        new MethodInfo.ParamInfo("templateArrayHAndroid", String[].class, true),
                        new MethodInfo.ParamInfo("waterMarkImage", String.class, true),
                        new MethodInfo.ParamInfo("saveAlbum", Boolean.class, true),
                        new MethodInfo.ParamInfo("takePicProtocol", String.class, true),
                        new MethodInfo.ParamInfo("enableUpload", Boolean.class, true),
                        new MethodInfo.ParamInfo("albumProtocol", String.class, true),
                }) {
            public Object invoke(Map<String, Object> params) {
                // The route name pickupload maps to a method called browsePhoto, and the 22
                // arguments follow the declaration order exactly. For example, videoMaxDuration
                // supplied as Integer 15 rather than Long 15L throws ClassCastException, and a
                // missing key yields null at its cast. Adding a parameter needs a new ParamInfo
                // entry and a cast placed where browsePhoto expects it.
                com.lanvitor.android.sdk.morty.photo.PickImageRouter.browsePhoto((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"), (Integer) params.get("maxPicCount"), (Integer) params.get("startNum"), (Integer) params.get("maxVideoNum"), (Integer) params.get("startVideoNum"), (String) params.get("type"), (String) params.get("pickerType"), (Integer) params.get("needEdit"), (Integer) params.get("supportVideo"), (Integer) params.get("supportPhoto"), (Long) params.get("videoMaxDuration"), (String) params.get("waterMark"), (Integer) params.get("templateType"), (String[]) params.get("templateArray"), (String[]) params.get("templateArrayVAndroid"), (String[]) params.get("templateArrayHAndroid"), (String) params.get("waterMarkImage"), (Boolean) params.get("saveAlbum"), (String) params.get("takePicProtocol"), (Boolean) params.get("enableUpload"), (String) params.get("albumProtocol"));
                return void.class;
            }
        });
    }

}
