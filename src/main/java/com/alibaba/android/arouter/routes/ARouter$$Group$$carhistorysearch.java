/*
 * Adds one path to the router's table when the carhistorysearch group is first needed, and points
 * that path at CarHistorySearchActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvimex.ui.servicehall.activitys.CarHistorySearchActivity;

import java.util.Map;

/**
 * Route group "carhistorysearch": the paths of the screens whose @Route path starts with "/carhistorysearch/".
 */
public class ARouter$$Group$$carhistorysearch implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key and the path argument are the same string, so a lookup by that path finds this
    // entry; null means the screen has no typed extras.
    atlas.put("/carhistorysearch/carhistorysearch_list", RouteMeta.build(RouteType.ACTIVITY, CarHistorySearchActivity.class, "/carhistorysearch/carhistorysearch_list", "carhistorysearch", null, -1, -2147483648));
  }
}
