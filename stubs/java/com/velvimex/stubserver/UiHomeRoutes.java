// Part of the stand-in of the app's server (see AppServer): the paths that part ui-home calls.
package com.velvimex.stubserver;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class UiHomeRoutes implements Routes {

    /** The server's maintenance switch as the splash screen reads it: true while the app may run. */
    public static volatile boolean running = true;

    @Override
    public MockResponse answer(RecordedRequest req, String path) {
        switch (path) {
            case "/auction/biz/mineController/isMaintenaning.json":
                return ok(String.valueOf(running));
            default:
                return null;
        }
    }

    static MockResponse ok(String dataJson) {
        return AppServer.json("{\"code\":\"200\",\"msg\":\"ok\",\"success\":true,\"data\":" + dataJson + "}");
    }
}
