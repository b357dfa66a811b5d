// Part of the stand-in of the app's server (see AppServer): the paths that the feature SDK packages and the system messages call.
// The message center's lists and settings (sysmsglib, its base URL set on MsgCenter):
// GET /v1/message/list gives a user's messages of one type, newest first, "size" at a time below
// "lastId", each naming its member; the user is the member the request's token names (a sign-in),
// else the userId sent; GET /v1/util/message/subscribe/settings gives the user's subscription groups and
// PUT /v1/util/message/subscribe/settings?code=&value= switches one of them (1 on, 0 off);
// POST /v1/util/jpush/reginfo binds a user's push registration id, DELETE unbinds it.
// The data upload (dataupload2, its server given to UploadManager.init): POST /strategy/get gives
// each known plug-in code a strategy (upload at once, collect on app launch); POST /app/report and
// /appzip/report take a CSV (or zipped CSV) file part of a header and data lines, keep the data
// lines per logType (REPORTED) and answer data=true when at least one data line came.
// The circle select mode (alltrack, its base URL the circleUrl of SccConfigOptions): POST
// /circle/indicator/showPage.json gives the page sent (pageId) a name and seven days of page views;
// POST app/sdk/initCheck.json accepts a code that is not empty.
// The React Native bundle server (naughty, its host given to Api.setHost): POST /rn/bundle/latest
// gives, for each bundle named in the body's "dependencies", its latest version (one above the sent
// one); GET /rn/bundle/<name>/history lists that bundle's versions, each with its file at
// /rn/bundle/<name>/<version>.bundle.
package com.velvimex.stubserver;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.zip.ZipInputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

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

    /** The plug-in codes the stand-in sends strategies for (all-track actions, pages, start/end; stat events). */
    static final String[] PLUGIN_CODES = {"10007", "10008", "10010", "10016", "10017"};
    /** logType -> the data lines received (the CSV lines after each report's header). */
    public static final Map<String, List<String>> REPORTED = new ConcurrentHashMap<>();

    @Override
    public MockResponse answer(RecordedRequest req, String path) {
        if ("/strategy/get".equals(path)) {
            StringBuilder list = new StringBuilder();
            for (String code : PLUGIN_CODES) {
                if (list.length() > 0) list.append(',');
                list.append("{\"code\":\"").append(code).append("\",\"collect\":{\"interval\":0,\"onEvent\":[\"appLaunch\"]}")
                        .append(",\"cache\":{\"lifetime\":0},\"upload\":{\"wifiOnly\":false,\"Qos\":2,\"barrier\":1,\"barrierTimeout\":0}}");
            }
            return AppServer.json("{\"success\":true,\"code\":0,\"data\":{\"strategy\":[" + list + "]}}");
        }
        if ("/app/report".equals(path) || "/appzip/report".equals(path)) {
            String logType = AppServer.param(req, "logType");
            String csv;
            try {
                csv = reportText(req.getBody().clone().readByteArray(), "/appzip/report".equals(path));
            } catch (IOException e) {
                csv = null;
            }
            List<String> lines = new ArrayList<>();
            if (csv != null) {
                for (String line : csv.split("\n")) {
                    if (!line.trim().isEmpty()) lines.add(line);
                }
            }
            if (logType == null || lines.size() < 2) {
                return AppServer.json("{\"success\":false,\"code\":400,\"msg\":\"empty report\",\"data\":false}");
            }
            REPORTED.putIfAbsent(logType, new CopyOnWriteArrayList<String>());
            REPORTED.get(logType).addAll(lines.subList(1, lines.size()));
            return AppServer.json("{\"success\":true,\"code\":0,\"data\":true}");
        }
        MockResponse circle = circle(req, path);
        if (circle != null) {
            return circle;
        }
        MockResponse bundle = rnBundle(path, req);
        if (bundle != null) {
            return bundle;
        }
        if ("/v1/util/jpush/reginfo".equals(path)) {
            return regInfo(req);
        }
        if (!"/v1/message/list".equals(path) && !"/v1/util/message/subscribe/settings".equals(path)) {
            return null;
        }
        // the member the token of the request names (a sign-in of UiBaseRoutes), else the userId sent
        String auth = req.getHeader("Authorization");
        String phone = auth == null ? null : UiBaseRoutes.TOKENS.get(auth.trim().replaceFirst("^Token token=", ""));
        String user = phone != null ? phone : AppServer.param(req, "userId");
        if (user == null || user.isEmpty()) {
            return AppServer.json("{\"success\":false,\"code\":400,\"msg\":\"userId missing\"}");
        }
        String known = phone == null ? null : UiMycypRoutes.memberWithPhone(phone);
        String member = phone == null ? user : known != null ? known : "M" + phone;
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
                        .append(",\"bodyText\":\"message ").append(id).append(" for ").append(member).append('"')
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

    /** The text of the "file" part: the zip entry for a zipped report, else the part's body. */
    private static String reportText(byte[] body, boolean zipped) throws IOException {
        if (zipped) {
            int start = indexOf(body, new byte[]{'P', 'K', 3, 4}, 0);
            if (start < 0) return null;
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(body, start, body.length - start))) {
                if (zip.getNextEntry() == null) return null;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = zip.read(buf)) > 0) out.write(buf, 0, n);
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        }
        String text = new String(body, StandardCharsets.UTF_8);
        int part = text.indexOf("name=\"file\"");
        if (part < 0) return null;
        int start = text.indexOf("\r\n\r\n", part);
        if (start < 0) return null;
        int end = text.indexOf("\r\n--", start + 4);
        return text.substring(start + 4, end < 0 ? text.length() : end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static MockResponse circle(RecordedRequest req, String path) {
        if (path.endsWith("/app/sdk/initCheck.json")) {
            String code = AppServer.param(req, "code");
            return code == null || code.isEmpty()
                    ? AppServer.json("{\"code\":401,\"msg\":\"code invalid\"}")
                    : AppServer.json("{\"code\":200,\"msg\":\"ok\",\"data\":{}}");
        }
        if ("/circle/indicator/showPage.json".equals(path)) {
            try {
                org.json.JSONObject body = new org.json.JSONObject(AppServer.body(req));
                String pageId = body.optString("pageId", "");
                if (pageId.isEmpty()) {
                    return AppServer.json("{\"code\":400,\"msg\":\"pageId missing\"}");
                }
                StringBuilder days = new StringBuilder();
                for (int d = 1; d <= 7; d++) {
                    if (days.length() > 0) days.append(',');
                    days.append("{\"dateStr\":\"12-0").append(d).append("\",\"pv\":").append(d * 10).append('}');
                }
                String name = pageId.substring(pageId.lastIndexOf('.') + 1);
                return AppServer.json("{\"code\":200,\"msg\":\"ok\",\"data\":{\"eventName\":\"" + name
                        + "\",\"eventId\":7,\"indicator\":[" + days + "]}}");
            } catch (org.json.JSONException e) {
                return AppServer.json("{\"code\":400,\"msg\":\"bad body\"}");
            }
        }
        return null;
    }

    private static MockResponse rnBundle(String path, RecordedRequest req) {
        if (!path.startsWith("/rn/bundle/")) {
            return null;
        }
        if ("/rn/bundle/latest".equals(path)) {
            try {
                org.json.JSONObject deps = new org.json.JSONObject(AppServer.body(req)).getJSONObject("dependencies");
                StringBuilder items = new StringBuilder();
                java.util.Iterator<String> names = deps.keys();
                while (names.hasNext()) {
                    String name = names.next();
                    if (items.length() > 0) items.append(',');
                    items.append("{\"name\":\"").append(name).append("\",\"version\":\"")
                            .append(nextVersion(deps.optString(name))).append("\",\"createdAt\":\"2026-12-01\"}");
                }
                return AppServer.json("{\"data\":{\"items\":[" + items + "]}}");
            } catch (org.json.JSONException e) {
                return new MockResponse().setResponseCode(400);
            }
        }
        String[] parts = path.substring("/rn/bundle/".length()).split("/");
        if (parts.length == 2 && "history".equals(parts[1])) {
            String name = parts[0];
            StringBuilder items = new StringBuilder();
            for (int v = 1; v <= 2; v++) {
                if (items.length() > 0) items.append(',');
                items.append("{\"name\":\"").append(name).append("\",\"version\":\"1.0.").append(v)
                        .append("\",\"branch\":\"master\",\"createdAt\":\"2026-12-0").append(v)
                        .append("\",\"state\":\"online\",\"repository\":\"").append(AppServer.url())
                        .append("/rn/bundle/").append(name).append("/1.0.").append(v).append(".bundle\"}");
            }
            return AppServer.json("{\"data\":{\"items\":[" + items + "]}}");
        }
        if (parts.length == 2 && parts[1].endsWith(".bundle")) {
            return new MockResponse().setBody("// bundle " + parts[0] + " " + parts[1]);
        }
        return new MockResponse().setResponseCode(404);
    }

    /** "1.0.3" gives "1.0.4"; a version not ending in a number gives "1.0.0". */
    private static String nextVersion(String version) {
        int dot = version.lastIndexOf('.');
        try {
            return version.substring(0, dot + 1) + (Integer.parseInt(version.substring(dot + 1)) + 1);
        } catch (RuntimeException e) {
            return "1.0.0";
        }
    }

    /** The push registration id bound to each user (userId -> regId). */
    static final Map<String, String> REG_IDS = new java.util.concurrent.ConcurrentHashMap<>();

    /** POST binds the user's push registration id; DELETE unbinds it when it is the one bound. */
    private static MockResponse regInfo(RecordedRequest req) {
        String user = AppServer.param(req, "userId");
        String regId = AppServer.param(req, "regId");
        if (user == null || user.isEmpty() || regId == null || regId.isEmpty()) {
            return AppServer.json("{\"success\":false,\"code\":400,\"msg\":\"userId or regId missing\"}");
        }
        if ("DELETE".equals(req.getMethod())) {
            REG_IDS.remove(user, regId);
        } else {
            REG_IDS.put(user, regId);
        }
        return AppServer.json("{\"success\":true,\"code\":0,\"data\":null}");
    }
}
