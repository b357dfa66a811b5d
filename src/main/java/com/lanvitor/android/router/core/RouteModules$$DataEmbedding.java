/*
 * Adds two independent route methods on MobStat, "open" and "trackPage". Each handler reads its
 * declared values from the parameter map by name, casts them and forwards them to a static MobStat
 * call, returning void.class. The two share no state, so they can be invoked in any order.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$DataEmbedding extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.lanvitor.android.sdk.mobstat2.lib.MobStat.class, false, void.class, "open",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("typeId", String.class, true),
                        new MethodInfo.ParamInfo("eventType", String.class, true),
                        new MethodInfo.ParamInfo("vals", String.class, true),
                }) {
            public Object invoke(Map<String, Object> params) {
                // Arguments follow the declaration order typeId, eventType, vals, and all three
                // ParamInfo entries carry true as their flag.
                com.lanvitor.android.sdk.mobstat2.lib.MobStat.onEvent((String) params.get("typeId"), (String) params.get("eventType"), (String) params.get("vals"));
                return void.class;
            }
        });

        methodInfoList.add(new MethodInfo(this, com.lanvitor.android.sdk.mobstat2.lib.MobStat.class, false, void.class, "trackPage",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("pageID", String.class, false),
                        new MethodInfo.ParamInfo("pageType", int.class, false),
                        new MethodInfo.ParamInfo("pageAction", String.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // pageType is declared as int.class but cast to Integer, so the map has to hold a
                // boxed Integer. A Long or String under that key throws ClassCastException.
                com.lanvitor.android.sdk.mobstat2.lib.MobStat.onTrackPage((String) params.get("pageID"), (Integer) params.get("pageType"), (String) params.get("pageAction"));
                return void.class;
            }
        });
    }

}
