/*
 * Registers three route methods on PersistentDataUtils: "get", "set" and "remove". Each forwards
 * the Context from the map's null key, the __RouterId__ integer and a key string, and set also
 * passes a value string. The handlers keep no state of their own. Since invoke returns void.class,
 * a value read by get is not returned through this call.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$persistentData extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaicommon.utils.PersistentDataUtils.class, false, void.class, "get",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                        new MethodInfo.ParamInfo("key", String.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // The key is cast to String as given, and a missing key passes null.
                com.velvimex.cheyipaicommon.utils.PersistentDataUtils.get((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"), (String) params.get("key"));
                return void.class;
            }
        });

        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaicommon.utils.PersistentDataUtils.class, false, void.class, "set",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                        new MethodInfo.ParamInfo("key", String.class, false),
                        new MethodInfo.ParamInfo("value", String.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // value is cast to String, so storing a number needs the caller to put it in the
                // map as a String. An Integer there throws ClassCastException.
                com.velvimex.cheyipaicommon.utils.PersistentDataUtils.set((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"), (String) params.get("key"), (String) params.get("value"));
                return void.class;
            }
        });

        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaicommon.utils.PersistentDataUtils.class, false, void.class, "remove",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                        new MethodInfo.ParamInfo("key", String.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // All three routes read the same "key" entry, so one parameter map can drive get,
                // set and remove alike, apart from value.
                com.velvimex.cheyipaicommon.utils.PersistentDataUtils.remove((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"), (String) params.get("key"));
                return void.class;
            }
        });
    }

}
