// Part of the stand-in of the app's server (see AppServer): the paths one area of the app calls.
package com.velvimex.stubserver;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public interface Routes {
    /** The answer to req when path (without query) is one of this area's; null otherwise. */
    MockResponse answer(RecordedRequest req, String path);
}
