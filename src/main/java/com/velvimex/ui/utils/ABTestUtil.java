/*
 * Connects A/B testing and event tracking to the AppLog SDK: getAbConfig reads a test's group and
 * returns it to a router callback as a map, and buryABTestPoint parses a JSON string and reports
 * it as an event.
 */
package com.velvimex.ui.utils;

import com.bonree.sdk.agent.engine.external.JSONObjectInstrumentation;
import com.bytedance.applog.AppLog;
import com.lanvitor.android.router.core.Router;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ABTestUtil {

  //获取AB测试接口配置分组
  public static void getAbConfig(int callbackId,String abTestKey){
      //第一个参数：key
      //第二个参数：默认值，当获取不到线上配置时取这个值
      String group = AppLog.getAbConfig(abTestKey, "");
      // With no online config the group is "", so the callback then receives {group: ""}.
      Map<String, Object> map = new HashMap<>();
      //获取分组内容：标准格式为 {“group”：”A”} 或 {“group”：”B”}。
      map.put("group", group);
      Router.invokeCallback(callbackId,map);
  }

    public static void buryABTestPoint(int callBackId, String eventName, String dataStr){
        JSONObject dataObj = null;
        try {
            // If dataStr is not valid JSON, the error is only printed and the event is still sent
            // with null properties.
            dataObj = new JSONObject(dataStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println("全部信息="+(dataObj != null ? JSONObjectInstrumentation.toString(dataObj) : null));
        AppLog.onEventV3(eventName,dataObj);
    }
}
