/*
 * Exposes the route method "open" on TabMsgListActivity.NewMsgListRouter, passing the Context from
 * the map's null key and the type, title and bgColor strings to its static open method.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$msgCenterTab extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.lanvitor.sysmsglib.TabMsgListActivity.NewMsgListRouter.class, false, void.class, "open",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("type", String.class, false),
                        new MethodInfo.ParamInfo("title", String.class, false),
                        new MethodInfo.ParamInfo("bgColor", String.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // All three strings carry false as their flag. Each is cast to String, so a
                // numeric bgColor value in the map throws ClassCastException.
                com.lanvitor.sysmsglib.TabMsgListActivity.NewMsgListRouter.open((android.content.Context) params.get(null), (String) params.get("type"), (String) params.get("title"), (String) params.get("bgColor"));
                return void.class;
            }
        });
    }

}
