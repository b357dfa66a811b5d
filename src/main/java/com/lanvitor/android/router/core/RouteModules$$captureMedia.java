/*
 * Exposes the route method "open" on VideoUploader. Its handler pulls twenty-five named values
 * from the parameter map, plus the Context under the null key, and passes all of them to
 * VideoUploader.capturePic. Each value is looked up by key and cast to its declared type, so
 * counts must arrive as Integer, durations as Long, flags as Boolean or Integer as listed, and the
 * template lists as String arrays. Only __RouterId__ carries false as its flag.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$captureMedia extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        // The ParamInfo list mirrors capturePic's parameters after the Context. minSelectCount,
        // original, videoMinDuration and needCancel appear here but not in the pick-and-upload
        // module's otherwise similar list.
        methodInfoList.add(new MethodInfo(this, com.lanvitor.android.sdk.media.router.VideoUploader.class, false, void.class, "open",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                        new MethodInfo.ParamInfo("maxPicCount", Integer.class, true),
                        new MethodInfo.ParamInfo("minSelectCount", Integer.class, true),
                        new MethodInfo.ParamInfo("startNum", Integer.class, true),
                        new MethodInfo.ParamInfo("maxVideoNum", Integer.class, true),
                        new MethodInfo.ParamInfo("startVideoNum", Integer.class, true),
                        new MethodInfo.ParamInfo("type", String.class, true),
                        new MethodInfo.ParamInfo("pickerType", String.class, true),
                        new MethodInfo.ParamInfo("needEdit", Integer.class, true),
                        new MethodInfo.ParamInfo("supportVideo", Integer.class, true),
                        new MethodInfo.ParamInfo("videoMaxDuration", Long.class, true),
                        new MethodInfo.ParamInfo("waterMark", String.class, true),
                        new MethodInfo.ParamInfo("templateType", Integer.class, true),
                        new MethodInfo.ParamInfo("templateArray", String[].class, true),
                        new MethodInfo.ParamInfo("templateArrayVAndroid", String[].class, true),
                        new MethodInfo.ParamInfo("templateArrayHAndroid", String[].class, true),
                        new MethodInfo.ParamInfo("waterMarkImage", String.class, true),
                        new MethodInfo.ParamInfo("saveAlbum", Boolean.class, true),
                        new MethodInfo.ParamInfo("takePicProtocol", String.class, true),
                        new MethodInfo.ParamInfo("albumProtocol", String.class, true),
                        new MethodInfo.ParamInfo("supportPhoto", Integer.class, true),
                        new MethodInfo.ParamInfo("original", Boolean.class, true),
                        new MethodInfo.ParamInfo("videoMinDuration", Long.class, true),
                        new MethodInfo.ParamInfo("enableUpload", Boolean.class, true),
                        new MethodInfo.ParamInfo("needCancel", Integer.class, true),
                }) {
            public Object invoke(Map<String, Object> params) {
                // The call passes 26 arguments in exactly the declared order. Adding a parameter
                // needs both a new ParamInfo entry and a cast at the position capturePic expects.
                // For example, videoMaxDuration supplied as Integer 60 rather than Long 60L throws
                // ClassCastException at its cast.
                com.lanvitor.android.sdk.media.router.VideoUploader.capturePic((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"), (Integer) params.get("maxPicCount"), (Integer) params.get("minSelectCount"), (Integer) params.get("startNum"), (Integer) params.get("maxVideoNum"), (Integer) params.get("startVideoNum"), (String) params.get("type"), (String) params.get("pickerType"), (Integer) params.get("needEdit"), (Integer) params.get("supportVideo"), (Long) params.get("videoMaxDuration"), (String) params.get("waterMark"), (Integer) params.get("templateType"), (String[]) params.get("templateArray"), (String[]) params.get("templateArrayVAndroid"), (String[]) params.get("templateArrayHAndroid"), (String) params.get("waterMarkImage"), (Boolean) params.get("saveAlbum"), (String) params.get("takePicProtocol"), (String) params.get("albumProtocol"), (Integer) params.get("supportPhoto"), (Boolean) params.get("original"), (Long) params.get("videoMinDuration"), (Boolean) params.get("enableUpload"), (Integer) params.get("needCancel"));
                return void.class;
            }
        });
    }

}
