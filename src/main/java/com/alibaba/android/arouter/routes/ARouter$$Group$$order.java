package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvimex.ui.mycyp.activitys.carbusiness.CarBusinessDetailActivity;

import java.util.Map;

/**
 * Route group "order": the paths of the screens whose @Route path starts with "/order/".
 */
public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/order/CarService_OrderDetail", RouteMeta.build(RouteType.ACTIVITY, CarBusinessDetailActivity.class, "/order/CarService_OrderDetail", "order", null, -1, -2147483648));
  }
}
