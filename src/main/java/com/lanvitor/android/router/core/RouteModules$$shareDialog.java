/*
 * Exposes the route method "openShareMenu" on ShareDialog, passing the Context and nine named
 * values from the parameter map to ShareDialog.openShareMenu in declaration order. __RouterId__,
 * imgUrl, title, desc and link carry false as their flag; path, isMiniProgram, platforms and
 * imgPath carry true.
 */
package com.lanvitor.android.router.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class RouteModules$$shareDialog extends BaseModule {


    protected void onAddMethods(final List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, com.velvimex.cheyipaicommon.weixinshare.ShareDialog.class, false, void.class, "openShareMenu",
                new MethodInfo.ParamInfo[]{
                        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                        new MethodInfo.ParamInfo("imgUrl", String.class, false),
                        new MethodInfo.ParamInfo("title", String.class, false),
                        new MethodInfo.ParamInfo("desc", String.class, false),
                        new MethodInfo.ParamInfo("link", String.class, false),
                        new MethodInfo.ParamInfo("path", String.class, true),
                        new MethodInfo.ParamInfo("isMiniProgram", String.class, true),
                        new MethodInfo.ParamInfo("platforms", ArrayList.class, true),
                        new MethodInfo.ParamInfo("imgPath", String.class, true),
                }) {
            public Object invoke(Map<String, Object> params) {
                // isMiniProgram is read as a String, not a Boolean. platforms must be an
                // ArrayList, so a different List implementation in the map throws
                // ClassCastException at this cast, while a missing platforms key yields null.
                com.velvimex.cheyipaicommon.weixinshare.ShareDialog.openShareMenu((android.content.Context) params.get(null), (Integer) params.get("__RouterId__"), (String) params.get("imgUrl"), (String) params.get("title"), (String) params.get("desc"), (String) params.get("link"), (String) params.get("path"), (String) params.get("isMiniProgram"), (ArrayList) params.get("platforms"), (String) params.get("imgPath"));
                return void.class;
            }
        });
    }

}
