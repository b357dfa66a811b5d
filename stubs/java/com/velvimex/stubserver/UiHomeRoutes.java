// Part of the stand-in of the app's server (see AppServer): the paths that part ui-home calls.
// It keeps, in memory, what the server would hold for these jobs: the maintenance switch, the
// published notices, each buyer's message settings and the do-not-disturb window; it offers no
// newcomer task; the web login codes waiting to be scanned (what each scan sent back) and the
// help page.
package com.velvimex.stubserver;

import static com.velvimex.stubserver.AppServer.fail;
import static com.velvimex.stubserver.AppServer.ok;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class UiHomeRoutes implements Routes {

    private static final String BIZ = "/auction/biz/";

    /** The server's maintenance switch as the splash screen reads it: true while the app may run. */
    public static volatile boolean running = true;

    /** A published notice (the fields the app reads). */
    public static class Notice {
        public String id;
        public String noticeTitle;
        public String noticeContent;
        public int homeShow;
        public int pop;

        public Notice(String id, String noticeTitle, String noticeContent, int homeShow, int pop) {
            this.id = id;
            this.noticeTitle = noticeTitle;
            this.noticeContent = noticeContent;
            this.homeShow = homeShow;
            this.pop = pop;
        }
    }

    /** One message setting of a buyer: type 1 push, 2 sound, 3 shake, 4 recommendations, 5 AI. */
    static class Setting {
        int id;
        String buyerCode;
        int type;
        int open;
    }

    /** The published notices, newest first. */
    public static final List<Notice> NOTICES = new ArrayList<>();
    private static final Map<String, Setting> SETTINGS = new LinkedHashMap<>();
    private static String unPopBegin = "";
    private static String unPopEnd = "";

    /** Where the web login page's code sends the scan (the code holds this path and "?id=" + corrId). */
    public static final String SCAN_LOGIN = BIZ + "scanLogin.json";
    /** The login codes the web page shows, each with the operation codes its scans sent (01 scan, 02 confirm, 00 cancel). */
    public static final Map<String, List<String>> SCAN_CODES = new LinkedHashMap<>();
    /** The help page the help screen loads. */
    public static final String HELP_PAGE = "/help/list.html";

    /** Forgets what the jobs stored (notices, settings, do-not-disturb window). */
    public static synchronized void reset() {
        running = true;
        NOTICES.clear();
        SETTINGS.clear();
        unPopBegin = "";
        unPopEnd = "";
        SCAN_CODES.clear();
    }

    @Override
    public MockResponse answer(RecordedRequest req, String path) {
        if (path.equals(HELP_PAGE)) {
            return new MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8")
                    .setBody("<html><body><h1>帮助</h1></body></html>");
        }
        if (!path.startsWith(BIZ)) {
            return null;
        }
        synchronized (UiHomeRoutes.class) {
            switch (path.substring(BIZ.length())) {
                case "mineController/isMaintenaning.json":
                    return ok(String.valueOf(running));
                case "newcomertaskcontroller/getTaskQualifications.json":
                    return ok("null"); // no newcomer task is offered
                case "scanLogin.json": {
                    JsonObject body = json(req);
                    String corrId = body.has("corrId") ? body.get("corrId").getAsString() : "";
                    List<String> scans = SCAN_CODES.get(corrId); // a list the test made safe to read from its thread
                    if (scans == null) {
                        return fail("二维码已失效");
                    }
                    scans.add(body.has("oprCode") ? body.get("oprCode").getAsString() : "");
                    return ok("null");
                }
                case "noticeApi/noticeAPPList.json":
                    return ok(new Gson().toJson(NOTICES));
                case "noticeApi/detailNotice.json":
                    return ok(new Gson().toJson(notice(AppServer.param(req, "id"))));
                case "messageSettingApi/queryList.json":
                    return querySettings(json(req));
                case "messageSettingApi/saveOrUpdate.json":
                    return saveSetting(json(req));
                case "getUnPopTime.json":
                    return ok(window());
                case "setUnPopTime.json": {
                    JsonObject body = json(req);
                    if (!body.has("beginTime") || !body.has("endTime")) {
                        return fail("缺少免打扰时间");
                    }
                    unPopBegin = body.get("beginTime").getAsString();
                    unPopEnd = body.get("endTime").getAsString();
                    return ok(window());
                }
                case "cancelUnPopTimeSet.json":
                    unPopBegin = "";
                    unPopEnd = "";
                    return ok("\"success\"");
                default:
                    return null;
            }
        }
    }

    private static Notice notice(String id) {
        for (Notice n : NOTICES) {
            if (n.id.equals(id)) {
                return n;
            }
        }
        return null;
    }

    private static String window() {
        JsonObject w = new JsonObject();
        w.addProperty("beginTime", unPopBegin);
        w.addProperty("endTime", unPopEnd);
        return w.toString();
    }

    /** The buyer's settings of the asked type, or of push, sound and shake in that order. */
    private static MockResponse querySettings(JsonObject body) {
        String buyer = buyer(body);
        if (buyer == null) {
            return fail("buyerCode为空");
        }
        int[] types = body.has("type") ? new int[]{body.get("type").getAsInt()} : new int[]{1, 2, 3};
        List<Setting> list = new ArrayList<>();
        for (int type : types) {
            list.add(setting(buyer, type));
        }
        return ok(new Gson().toJson(list));
    }

    private static MockResponse saveSetting(JsonObject body) {
        String buyer = buyer(body);
        if (buyer == null || !body.has("type") || !body.has("open")) {
            return fail("参数不完整");
        }
        Setting s = setting(buyer, body.get("type").getAsInt());
        s.open = body.get("open").getAsInt();
        return ok("\"success\"");
    }

    /** The buyer the request names; null when it names none. */
    private static String buyer(JsonObject body) {
        if (!body.has("buyerCode") || body.get("buyerCode").isJsonNull()) {
            return null;
        }
        String buyer = body.get("buyerCode").getAsString().trim();
        return buyer.isEmpty() ? null : buyer;
    }

    private static Setting setting(String buyer, int type) {
        String key = buyer + "/" + type;
        Setting s = SETTINGS.get(key);
        if (s == null) {
            s = new Setting();
            s.id = SETTINGS.size() + 1;
            s.buyerCode = buyer;
            s.type = type;
            s.open = 1;
            SETTINGS.put(key, s);
        }
        return s;
    }

    /** The setting of a buyer as the server holds it (1 open, 0 closed, -1 none stored); for tests. */
    public static synchronized int settingOpen(String buyer, int type) {
        Setting s = SETTINGS.get(buyer + "/" + type);
        return s == null ? -1 : s.open;
    }

    /** Stores a buyer's setting as an earlier visit would have; for tests. */
    public static synchronized void saveForTest(String buyer, int type, int open) {
        setting(buyer, type).open = open;
    }

    /** How many settings the server holds; for tests. */
    public static synchronized int storedSettings() {
        return SETTINGS.size();
    }

    /** The do-not-disturb window as the server holds it, "begin-end", empty when none; for tests. */
    public static synchronized String unPopWindow() {
        return unPopBegin.isEmpty() ? "" : unPopBegin + "-" + unPopEnd;
    }

    private static JsonObject json(RecordedRequest req) {
        String body = AppServer.body(req);
        if (body == null || body.trim().isEmpty()) {
            return new JsonObject();
        }
        try {
            return new JsonParser().parse(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }
}
