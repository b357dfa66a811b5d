/*
 * Registers eight route methods on TowerRouterUtil that each read only the __RouterId__ integer
 * from the parameter map and forward it to one static call. Seven of them also pass the Context
 * stored under the map's null key. The handlers keep no state and do not depend on one another, so
 * they can run in any order. Each returns void.class, so whatever the target produces is not
 * handed back by invoke.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$cypAppDataInfo extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaicommon.utils.TowerRouterUtil.class, false, void.class, "getAppDataInfo",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // The route name matches the Java method name here, as it does for every entry
                // below except cypStatusBarHeight.
                com.velvimex.cheyipaicommon.utils.TowerRouterUtil.getAppDataInfo((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"));
                return void.class;
            }
        });

        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaicommon.utils.TowerRouterUtil.class, false, void.class, "getCheniupaiUserInfo",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // Unlike the other seven entries, this call receives no Context, and the map's
                // null key is never read for this route.
                com.velvimex.cheyipaicommon.utils.TowerRouterUtil.getCheniupaiUserInfo((Integer) params.get("__RouterId__"));
                return void.class;
            }
        });

        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaicommon.utils.TowerRouterUtil.class, false, void.class, "cypStatusBarHeight",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // Callers use the route name cypStatusBarHeight, but the code runs
                // getStatusBarHeight, and renaming either side leaves the other unchanged.
                com.velvimex.cheyipaicommon.utils.TowerRouterUtil.getStatusBarHeight((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"));
                return void.class;
            }
        });

        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaicommon.utils.TowerRouterUtil.class, false, void.class, "cypStatusBarAndTabBarHeight",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // __RouterId__ is declared as int.class but cast to Integer, so the map must carry
                // a boxed Integer. A Long in that slot throws ClassCastException.
                com.velvimex.cheyipaicommon.utils.TowerRouterUtil.cypStatusBarAndTabBarHeight((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"));
                return void.class;
            }
        });

        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaicommon.utils.TowerRouterUtil.class, false, void.class, "cypUserInfo",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                com.velvimex.cheyipaicommon.utils.TowerRouterUtil.cypUserInfo((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"));
                return void.class;
            }
        });

        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaicommon.utils.TowerRouterUtil.class, false, void.class, "cypAppLocation",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                com.velvimex.cheyipaicommon.utils.TowerRouterUtil.cypAppLocation((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"));
                return void.class;
            }
        });

        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaicommon.utils.TowerRouterUtil.class, false, void.class, "locationStatus",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // locationStatus and cypAppLocation are separate registrations with identical
                // parameter lists, and their handlers differ only in which static method they
                // call.
                com.velvimex.cheyipaicommon.utils.TowerRouterUtil.locationStatus((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"));
                return void.class;
            }
        });

        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaicommon.utils.TowerRouterUtil.class, false, void.class, "openSystemSetting",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // Each entry builds its own ParamInfo array, so changing one route's parameters
                // affects no other route.
                com.velvimex.cheyipaicommon.utils.TowerRouterUtil.openSystemSetting((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"));
                return void.class;
            }
        });
    }

}
