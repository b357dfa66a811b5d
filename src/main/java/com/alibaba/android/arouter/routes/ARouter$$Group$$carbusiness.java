package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvimex.ui.mycyp.activitys.carbusiness.CarBusinessActivity;

import java.util.Map;

/**
 * Route group "carbusiness": the paths of the screens whose @Route path starts with "/carbusiness/".
 */
public class ARouter$$Group$$carbusiness implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/carbusiness/base_bridgewebview_activity", RouteMeta.build(RouteType.ACTIVITY, CarBusinessActivity.class, "/carbusiness/base_bridgewebview_activity", "carbusiness", null, -1, -2147483648));
  }
}
