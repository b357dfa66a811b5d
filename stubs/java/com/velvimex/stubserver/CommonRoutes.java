// Part of the stand-in of the app's server (see AppServer): the paths that the common module (com.velvimex.cheyipaicommon) calls.
// The monitor and escalation paths take reports; the server keeps what it was sent, in order.
package com.velvimex.stubserver;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class CommonRoutes implements Routes {
    private static final List<String> REPORTS = new ArrayList<>();

    /** The reports received so far (round reports as their JSON body, white-screen logs as their query). */
    public static synchronized List<String> reports() {
        return new ArrayList<>(REPORTS);
    }

    private static synchronized void keep(String report) {
        REPORTS.add(report);
    }

    @Override
    public MockResponse answer(RecordedRequest req, String path) {
        switch (path) {
            case "/auction/biz/monitor/dataAcquisition.json":
                keep(AppServer.body(req));
                return ok();
            case "/auction/biz/screenItemController/escalationLog.json":
                keep(req.getRequestUrl().query());
                return ok();
            case "/auction/biz/insertMemberTask.json":
                return ok();
            default:
                return null;
        }
    }

    private static MockResponse ok() {
        return AppServer.json("{\"code\":\"200\",\"success\":true,\"msg\":\"\",\"data\":null}");
    }
}
