/*
 * Registers two route methods on PlayUtils, "vibration" and "sound". Each passes the Context from
 * the map's null key and the __RouterId__ integer to the static method of the same name.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$play extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaicommon.utils.PlayUtils.class, false, void.class, "vibration",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // __RouterId__ is declared int.class but cast to Integer, so the map must carry a
                // boxed Integer for it.
                com.velvimex.cheyipaicommon.utils.PlayUtils.vibration((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"));
                return void.class;
            }
        });

        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaicommon.utils.PlayUtils.class, false, void.class, "sound",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // The two entries have identical parameter lists and differ only in the called
                // method, and neither depends on the other having run.
                com.velvimex.cheyipaicommon.utils.PlayUtils.sound((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"));
                return void.class;
            }
        });
    }

}
