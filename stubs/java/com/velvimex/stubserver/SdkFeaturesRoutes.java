// Part of the stand-in of the app's server (see AppServer): the paths that part sdk-features calls.
// The message center's lists and settings (sysmsglib, its base URL set on MsgCenter):
// GET /v1/message/list gives a user's messages of one type, newest first, "size" at a time below
// "lastId"; GET /v1/util/message/subscribe/settings gives the user's subscription groups and
// PUT /v1/util/message/subscribe/settings?code=&value= switches one of them (1 on, 0 off).
package com.velvimex.stubserver;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SdkFeaturesRoutes implements Routes {

    /** How many messages each type holds, ids 1..MESSAGES. */
    static final int MESSAGES = 3;
    /** Subscription groups and their children: code -> name. */
    private static final String[][] GROUPS = {
            {"trade", "交易消息", "trade_bid", "出价提醒", "trade_deal", "成交提醒"},
            {"activity", "活动消息"},
    };
    /** "user/code" -> switched off. */
    private static final Map<String, Boolean> OFF = new ConcurrentHashMap<>();

    @Override
    public MockResponse answer(RecordedRequest req, String path) {
        if (!"/v1/message/list".equals(path) && !"/v1/util/message/subscribe/settings".equals(path)) {
            return null;
        }
        String user = AppServer.param(req, "userId");
        if (user == null || user.isEmpty()) {
            return AppServer.json("{\"success\":false,\"code\":400,\"msg\":\"userId missing\"}");
        }
        if ("/v1/message/list".equals(path)) {
            String type = AppServer.param(req, "type");
            String last = AppServer.param(req, "lastId");
            String size = AppServer.param(req, "size");
            long below = last == null || last.isEmpty() ? MESSAGES + 1 : Long.parseLong(last);
            int count = size == null || size.isEmpty() ? 20 : Integer.parseInt(size);
            StringBuilder list = new StringBuilder();
            for (long id = Math.min(below - 1, MESSAGES); id >= 1 && count > 0; id--, count--) {
                if (list.length() > 0) list.append(',');
                list.append("{\"messageId\":").append(id)
                        .append(",\"userId\":\"").append(user).append('"')
                        .append(",\"timeDisplay\":\"10:0").append(id).append('"')
                        .append(",\"isClick\":false,\"cardDef\":{\"cardType\":\"text\",\"isShowFooter\":true")
                        .append(",\"title\":\"").append(type).append(" #").append(id).append('"')
                        .append(",\"bodyText\":\"message ").append(id).append('"')
                        .append(",\"footer\":{\"text\":\"查看详情\",\"link\":\"velvimex://message/").append(id).append("\"}}}");
            }
            return AppServer.json("{\"success\":true,\"code\":0,\"data\":{\"list\":[" + list + "]}}");
        }
        if ("PUT".equals(req.getMethod())) {
            String code = AppServer.param(req, "code");
            String value = AppServer.param(req, "value");
            if (code == null || !known(code)) {
                return AppServer.json("{\"success\":false,\"code\":400,\"msg\":\"unknown subscription\"}");
            }
            if ("0".equals(value)) {
                OFF.put(user + "/" + code, true);
            } else {
                OFF.remove(user + "/" + code);
            }
            return AppServer.json("{\"success\":true,\"code\":0,\"data\":null}");
        }
        StringBuilder settings = new StringBuilder();
        for (String[] group : GROUPS) {
            if (settings.length() > 0) settings.append(',');
            settings.append("{\"parent\":").append(item(user, group[0], group[1])).append(",\"sub\":[");
            for (int i = 2; i < group.length; i += 2) {
                if (i > 2) settings.append(',');
                settings.append(item(user, group[i], group[i + 1]));
            }
            settings.append("]}");
        }
        return AppServer.json("{\"success\":true,\"code\":0,\"data\":{\"settings\":[" + settings + "]}}");
    }

    private static String item(String user, String code, String name) {
        return "{\"code\":\"" + code + "\",\"name\":\"" + name + "\",\"value\":" + !OFF.containsKey(user + "/" + code) + "}";
    }

    private static boolean known(String code) {
        Map<String, String> all = new LinkedHashMap<>();
        for (String[] group : GROUPS) {
            for (int i = 0; i < group.length; i += 2) all.put(group[i], group[i + 1]);
        }
        return all.containsKey(code);
    }
}
