package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvimex.ui.servicehall.activitys.countcar.CarSourceActivity;

import java.util.Map;

/**
 * Route group "carquantity": the paths of the screens whose @Route path starts with "/carquantity/".
 */
public class ARouter$$Group$$carquantity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/carquantity/carquantity_list", RouteMeta.build(RouteType.ACTIVITY, CarSourceActivity.class, "/carquantity/carquantity_list", "carquantity", null, -1, -2147483648));
  }
}
