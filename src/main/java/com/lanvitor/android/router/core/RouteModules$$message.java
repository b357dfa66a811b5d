/*
 * Registers two route methods on MessageUtil, "register" and "updateBadge". Neither declares
 * parameters or reads anything from the parameter map; each handler simply calls the static method
 * of the same name.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$message extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.ui.message.MessageUtil.class, false, void.class, "register",
                new MethodInfo.ParamInfo[]{
                }) {
            public Object invoke(Map<String, Object> params) {
                // No Context is read, so the map's null key is ignored for both routes.
                com.velvimex.ui.message.MessageUtil.register();
                return void.class;
            }
        });

        methodInfoList.add(new MethodInfo(this, com.velvimex.ui.message.MessageUtil.class, false, void.class, "updateBadge",
                new MethodInfo.ParamInfo[]{
                }) {
            public Object invoke(Map<String, Object> params) {
                com.velvimex.ui.message.MessageUtil.updateBadge();
                return void.class;
            }
        });
    }

}
