/*
 * Registers one route in the map passed to loadInto: the path "/webview/cypwv" leads to
 * XWebViewActivity in group "webview" and is keyed by that same path string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvimex.ui.mycyp.activitys.carsource.XWebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$webview implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Because put is used, a later registration of the same path would replace this entry; the
    // inline map names one parameter, "url", with value 8.
    atlas.put("/webview/cypwv", RouteMeta.build(RouteType.ACTIVITY, XWebViewActivity.class, "/webview/cypwv", "webview", new HashMap<String, Integer>() {{put("url", 8); }}, -1, -2147483648));
  }
}
