/*
 * Registers two route methods on PushSetting, "getPushSetting" and "goPushSetting". Each forwards
 * the Context from the map's null key and the __RouterId__ integer to the static method of the
 * same name.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$push extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.ui.utils.PushSetting.class, false, void.class, "getPushSetting",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // Whatever getPushSetting produces is not returned by invoke, which gives back
                // void.class.
                com.velvimex.ui.utils.PushSetting.getPushSetting((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"));
                return void.class;
            }
        });

        methodInfoList.add(new MethodInfo(this, com.velvimex.ui.utils.PushSetting.class, false, void.class, "goPushSetting",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // Both handlers read the same two entries, so one parameter map can serve either
                // route.
                com.velvimex.ui.utils.PushSetting.goPushSetting((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"));
                return void.class;
            }
        });
    }

}
