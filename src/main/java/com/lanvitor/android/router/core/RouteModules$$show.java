/*
 * Exposes the route method "cypTradeHallTopView" on TradeHallHeaderUtil, which passes the Context
 * from the map's null key and an isShow flag to TradeHallHeaderUtil.show.
 */
package com.lanvitor.android.router.core;

import java.util.List;
import java.util.Map;

class RouteModules$$show extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaitrade.utils.TradeHallHeaderUtil.class, false, void.class, "cypTradeHallTopView",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("isShow", boolean.class, false),
                }) {
            public Object invoke(Map<String, Object> params) {
                // isShow is declared boolean but cast to Boolean, so the map must hold a boxed
                // Boolean.
                com.velvimex.cheyipaitrade.utils.TradeHallHeaderUtil.show((android.content.Context) params.get(null), (Boolean) params.get("isShow"));
                return void.class;
            }
        });
    }

}
