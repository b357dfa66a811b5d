/*
 * Registers one route method, "open", with no declared parameters. Its handler passes only the
 * Context found under the map's null key to UpHoldUtil.open.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$UpHold extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.ui.utils.UpHoldUtil.class, false, void.class, "open",
                new MethodInfo.ParamInfo[]{
                }) {
            public Object invoke(Map<String, Object> params) {
                com.velvimex.ui.utils.UpHoldUtil.open((android.content.Context) params.get(null));
                return void.class;
            }
        });
    }

}
