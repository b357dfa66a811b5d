// Part of the stand-in of the app's server (see AppServer): the paths that the core library, the network code and the small shared packages call.
package com.velvimex.stubserver;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class CoreRoutes implements Routes {
    @Override
    public MockResponse answer(RecordedRequest req, String path) {
        return null;
    }
}
