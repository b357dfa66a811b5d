/*
 * Exposes the route method "savePicToGallray" on ImageHelper, which passes the Context from the
 * map's null key and the imgPath string to the static method of the same name.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$imageHelper extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaicommon.utils.ImageHelper.class, false, void.class, "savePicToGallray",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("imgPath", String.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // The route name is a plain string, so renaming the Java method does not change
                // it. A missing imgPath key passes null.
                com.velvimex.cheyipaicommon.utils.ImageHelper.savePicToGallray((android.content.Context) params.get(null), (String) params.get("imgPath"));
                return void.class;
            }
        });
    }

}
