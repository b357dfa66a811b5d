// Part of the stand-in of the app's server (see AppServer): the paths that part trade calls.
package com.velvimex.stubserver;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class TradeRoutes implements Routes {
    @Override
    public MockResponse answer(RecordedRequest req, String path) {
        return null;
    }
}
