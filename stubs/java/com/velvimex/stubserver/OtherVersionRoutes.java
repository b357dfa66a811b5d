// Part of the stand-in of the app's server (see AppServer): the paths that the classes of another version of the app (com.belmera) call.
package com.velvimex.stubserver;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class OtherVersionRoutes implements Routes {
    @Override
    public MockResponse answer(RecordedRequest req, String path) {
        return null;
    }
}
