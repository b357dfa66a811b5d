// Part of the stand-in of the app's server (see AppServer): the paths that part sdk-router-web calls.
// The upgrade check (Prome's DfcUpgradePolicy with server type 4 and this server as its host):
// GET /app/piebridge/version?appCode=&version=... answers whether a version newer than the one the
// request carries is out; its package comes from /app/piebridge/package.apk.
package com.velvimex.stubserver;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class RouterWebRoutes implements Routes {

    /** The newest version the stand-in knows of. */
    static final String LATEST_VERSION = "9.9.0";
    private static final int PACKAGE_SIZE = 64 * 1024;

    @Override
    public MockResponse answer(RecordedRequest req, String path) {
        if ("/app/piebridge/version".equals(path)) {
            String version = AppServer.param(req, "version");
            if (AppServer.param(req, "appCode") == null) {
                return AppServer.json("{\"success\":false,\"message\":\"appCode missing\"}");
            }
            boolean newer = compare(version == null ? "" : version, LATEST_VERSION) < 0;
            String packageUrl = "http://" + req.getHeader("Host") + "/app/piebridge/package.apk";
            return AppServer.json("{\"success\":true,\"data\":{"
                    + "\"needUpgrade\":" + newer
                    + ",\"upgradeStrategy\":\"ADVICE\""
                    + ",\"newVersionCode\":\"" + LATEST_VERSION + "\""
                    + ",\"newVersionName\":\"" + LATEST_VERSION + "\""
                    + ",\"newSize\":" + PACKAGE_SIZE
                    + ",\"downloadUrl\":\"" + packageUrl + "\""
                    + ",\"upgradeCopy\":\"Version " + LATEST_VERSION + "\"}}");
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
