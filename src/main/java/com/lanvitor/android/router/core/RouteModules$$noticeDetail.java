/*
 * Exposes the route method "open" on NoticeDetailUtil, passing the Context from the map's null
 * key, the __RouterId__ integer and an id string to NoticeDetailUtil.open.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$noticeDetail extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.ui.utils.NoticeDetailUtil.class, false, void.class, "open",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                        new MethodInfo.ParamInfo("id", String.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // id is cast to String, so a numeric id in the map throws ClassCastException
                // rather than being converted.
                com.velvimex.ui.utils.NoticeDetailUtil.open((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"), (String) params.get("id"));
                return void.class;
            }
        });
    }

}
