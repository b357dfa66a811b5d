package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvimex.ui.homepage.mvpactivity.SpecialCarListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route group "activity": the paths of the screens whose @Route path starts with "/activity/".
 * The extras map names each @Autowired field of the screen with its ARouter type kind (0 boolean,
 * 8 String).
 */
public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/activity/activity_ordinary_car_list", RouteMeta.build(RouteType.ACTIVITY, SpecialCarListActivity.class, "/activity/activity_ordinary_car_list", "activity", new HashMap<String, Integer>() {{put("Auction", 8); put("BidLimit", 0); put("SaleActivityRule", 8); put("activityCode", 8); put("activityTitle", 8); put("activityType", 8); put("createType", 8); }}, -1, -2147483648));
  }
}
