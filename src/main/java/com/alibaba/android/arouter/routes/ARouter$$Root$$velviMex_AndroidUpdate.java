/*
 * Maps each route group name to the class that fills in that group's routes. The root stores
 * classes rather than routes, so a group's path entries appear only once that class's loadInto has
 * run on a route map. Group files such as ARouter$$Group$$webview and ARouter$$Group$$zlj supply
 * those entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$velviMex_AndroidUpdate implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key is the first path segment of its group's routes; for example, "webview" covers
    // "/webview/cypwv". All 21 keys are distinct, so every put adds a new entry.
    routes.put("ZZmarket", ARouter$$Group$$ZZmarket.class);
    routes.put("activity", ARouter$$Group$$activity.class);
    routes.put("carbusiness", ARouter$$Group$$carbusiness.class);
    routes.put("carhistorysearch", ARouter$$Group$$carhistorysearch.class);
    routes.put("carquantity", ARouter$$Group$$carquantity.class);
    routes.put("cashier_desk", ARouter$$Group$$cashier_desk.class);
    routes.put("cyp", ARouter$$Group$$cyp.class);
    routes.put("cyptable", ARouter$$Group$$cyptable.class);
    routes.put("deal", ARouter$$Group$$deal.class);
    routes.put("freemarket", ARouter$$Group$$freemarket.class);
    routes.put("garage", ARouter$$Group$$garage.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("mycyp", ARouter$$Group$$mycyp.class);
    routes.put("order", ARouter$$Group$$order.class);
    routes.put("preview", ARouter$$Group$$preview.class);
    routes.put("service", ARouter$$Group$$service.class);
    routes.put("shop", ARouter$$Group$$shop.class);
    routes.put("subscription", ARouter$$Group$$subscription.class);
    routes.put("tradinghall", ARouter$$Group$$tradinghall.class);
    routes.put("webview", ARouter$$Group$$webview.class);
    // The group "zlj" resolves "/zlj/zlj_list" through ARouter$$Group$$zlj, which registers that
    // path.
    routes.put("zlj", ARouter$$Group$$zlj.class);
  }
}
