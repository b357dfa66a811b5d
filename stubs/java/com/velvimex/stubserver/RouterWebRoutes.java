// Part of the stand-in of the app's server (see AppServer): the paths that the router, the web-view bridge and the small SDK packages call.
// The upgrade check (Prome's DfcUpgradePolicy with server type 4 and this server as its host):
// GET /app/piebridge/version?appCode=&version=... answers whether a version newer than the one the
// request carries is out (latestVersion, when one is published; none is by default, so a check
// answers "no upgrade"); its package comes from /app/piebridge/package.apk.
// The message center (com.lanvitor.msgcenter / sysmsglib, its base URL set on MsgCenter):
// GET /v1/message/type lists the message types under the requested parentCode with the user's
// unread count; PUT /v1/message/markMessage marks a type read. Both need the user's token, and
// answer for the member it names (UiBaseRoutes' sign-ins), else for the userId sent.
package com.velvimex.stubserver;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RouterWebRoutes implements Routes {

    /** The newest version published on the stand-in; null: none beyond the version a check carries. */
    public static volatile String latestVersion;
    private static final int PACKAGE_SIZE = 64 * 1024;
    /** The one message type the stand-in lists (under any parent), with one notice per user. */
    static final String NOTICE_TYPE = "notice";
    /** The notices marked read: "user/type code". */
    private static final Map<String, Boolean> READ = new ConcurrentHashMap<>();

    @Override
    public MockResponse answer(RecordedRequest req, String path) {
        if ("/app/piebridge/version".equals(path)) {
            String version = AppServer.param(req, "version");
            if (AppServer.param(req, "appCode") == null) {
                return AppServer.json("{\"success\":false,\"message\":\"appCode missing\"}");
            }
            String sent = version == null ? "" : version;
            String latest = latestVersion == null ? sent : latestVersion;
            boolean newer = compare(sent, latest) < 0;
            String packageUrl = "http://" + req.getHeader("Host") + "/app/piebridge/package.apk";
            return AppServer.json("{\"success\":true,\"data\":{"
                    + "\"needUpgrade\":" + newer
                    + ",\"upgradeStrategy\":\"ADVICE\""
                    + ",\"newVersionCode\":\"" + latest + "\""
                    + ",\"newVersionName\":\"" + latest + "\""
                    + ",\"newSize\":" + PACKAGE_SIZE
                    + ",\"downloadUrl\":\"" + packageUrl + "\""
                    + ",\"upgradeCopy\":\"Version " + latest + "\"}}");
        }
        if ("/v1/message/type".equals(path) || "/v1/message/markMessage".equals(path)) {
            String auth = req.getHeader("Authorization");
            if (auth == null || auth.trim().equals("Token token=") || auth.trim().equals("Token token=null")) {
                return AppServer.json("{\"success\":false,\"code\":401,\"msg\":\"not logged in\"}");
            }
            // the member a token handed out at sign-in names, else the userId the SDK sends
            String user = UiBaseRoutes.TOKENS.get(auth.trim().replaceFirst("^Token token=", ""));
            if (user == null) {
                user = AppServer.param(req, "userId");
            }
            if (user == null || user.isEmpty()) {
                return AppServer.json("{\"success\":false,\"code\":400,\"msg\":\"userId missing\"}");
            }
            if ("/v1/message/markMessage".equals(path)) {
                READ.put(user + "/" + AppServer.param(req, "typeMarkedAsRead"), true);
                return AppServer.json("{\"success\":true,\"code\":0,\"data\":null}");
            }
            int unread = READ.containsKey(user + "/" + NOTICE_TYPE) ? 0 : 1;
            return AppServer.json("{\"success\":true,\"code\":0,\"data\":{\"list\":[{"
                    + "\"code\":\"" + NOTICE_TYPE + "\",\"name\":\"通知\",\"unReadCount\":" + unread + "}]}}");
        }
        if ("/app/piebridge/package.apk".equals(path)) {
            Buffer body = new Buffer();
            body.write(new byte[PACKAGE_SIZE]);
            return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive").setBody(body);
        }
        return null;
    }

    /** Dotted versions compared part by part as numbers. */
    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }
}
