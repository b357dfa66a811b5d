package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvimex.ui.tradinghall.activitys.CarDetailInfoActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route group "deal": the paths of the screens whose @Route path starts with "/deal/".
 * The extras map names each @Autowired field of the screen with its ARouter type kind (3 int, 8
 * String).
 */
public class ARouter$$Group$$deal implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/deal/car_detail", RouteMeta.build(RouteType.ACTIVITY, CarDetailInfoActivity.class, "/deal/car_detail", "deal", new HashMap<String, Integer>() {{put("AUCID", 3); put("TC", 8); put("TradeCode", 8); put("aucId", 3); }}, -1, -2147483648));
  }
}
