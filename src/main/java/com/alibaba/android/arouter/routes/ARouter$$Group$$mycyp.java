/*
 * Adds two paths to the router's table when the mycyp group is first needed: the help screen and
 * the real-name authentication screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvimex.ui.homepage.activitys.HelpActivity;
import com.velvimex.ui.mycyp.mvpactivity.NameAuthenActivity;

import java.util.Map;

/**
 * Route group "mycyp": the paths of the screens whose @Route path starts with "/mycyp/".
 */
public class ARouter$$Group$$mycyp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each put keys the entry by the same string it passes as the path, so a lookup by that path
    // finds it; a later put with the same key replaces the earlier entry.
    atlas.put("/mycyp/help", RouteMeta.build(RouteType.ACTIVITY, HelpActivity.class, "/mycyp/help", "mycyp", null, -1, -2147483648));
    atlas.put("/mycyp/real_name_authentication", RouteMeta.build(RouteType.ACTIVITY, NameAuthenActivity.class, "/mycyp/real_name_authentication", "mycyp", null, -1, -2147483648));
  }
}
