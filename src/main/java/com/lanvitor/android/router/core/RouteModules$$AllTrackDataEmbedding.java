/*
 * Registers a single route method named "open", whose handler passes the eventType and vals values
 * from the incoming parameter map to AllTrackRouteUtil.onTrack.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.android.sdk.alltrack.lib.AllTrackRouteUtil;

import java.util.List;
import java.util.Map;

class RouteModules$$AllTrackDataEmbedding extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.lanvitor.android.sdk.alltrack.lib.AllTrackRouteUtil.class, false, void.class, "open",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("eventType", String.class, false),
                        new MethodInfo.ParamInfo("vals", String.class, true),
                }) {
            public Object invoke(Map<String, Object> params) {
                // An absent key yields null at its cast, while a value of any other type throws
                // ClassCastException here.
                AllTrackRouteUtil.onTrack((String) params.get("eventType"), (String) params.get("vals"));
                // void.class is returned as the result, matching the void.class return type given
                // to the MethodInfo above.
                return void.class;
            }
        });
    }

}
