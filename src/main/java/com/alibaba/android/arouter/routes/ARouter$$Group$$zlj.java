/*
 * Registers one route in the map passed to loadInto: the path "/zlj/zlj_list" opens
 * PreviewListActivity in group "zlj" and is keyed by that same path string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvimex.ui.tradinghall.activitys.PreviewListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$zlj implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Because put is used, a later registration of the same path would replace this entry; the
    // inline map names one parameter, "roomId", with value 8.
    atlas.put("/zlj/zlj_list", RouteMeta.build(RouteType.ACTIVITY, PreviewListActivity.class, "/zlj/zlj_list", "zlj", new HashMap<String, Integer>() {{put("roomId", 8); }}, -1, -2147483648));
  }
}
