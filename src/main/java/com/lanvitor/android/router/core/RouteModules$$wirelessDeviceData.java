/*
 * Exposes the route method "open" on DeviceData, passing the Context from the map's null key and
 * the __RouterId__ integer to DeviceData.getDeviceData.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$wirelessDeviceData extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.lanvitor.android.sdk.widget.router.DeviceData.class, false, void.class, "open",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // Any data getDeviceData produces is not returned by invoke, which gives back
                // void.class.
                com.lanvitor.android.sdk.widget.router.DeviceData.getDeviceData((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"));
                return void.class;
            }
        });
    }

}
