package com.bralabex.parallelhttpclient;

import com.turbomanage.httpclient.AsyncHttpClient;
import com.turbomanage.httpclient.RequestHandler;

public class ParallelHttpClient extends AsyncHttpClient {

    static {
        // Runs once, when the class is first loaded, so it happens before any instance sends a
        // request.
        disableConnectionReuseIfNecessary();
        ensureCookieManager();
    }

    private static void disableConnectionReuseIfNecessary() {
    }

    /**
     * Creates an AsyncHttpClient with base url of ""
     */
    public ParallelHttpClient() {
        this("");
    }

    /**
     * Creates an AsyncHttpClient to be executed in parallel with other such
     * clients using the default (parallel) AsyncTask thread pool executor.
     *
     * @param baseUrl
     *            sets the baseUrl value Use only with Honeycomb and newer
     *            devices!
     */
    public ParallelHttpClient(String baseUrl) {
        // Only the task factory differs from AsyncHttpClient. The baseUrl is passed through
        // unchanged.
        super(new ParallelAsyncTaskFactory(), baseUrl);
    }

    /**
     * Creates an AsyncHttpClient using a custom RequestHandler, e.g. to handle
     * a RESTful API. To be executed in parallel with other such clients using
     * the default (parallel) AsyncTask thread pool executor.
     *
     * @param baseUrl
     *            sets the baseUrl value Use only with Honeycomb and newer
     *            devices!
     */
    public ParallelHttpClient(String baseUrl, RequestHandler requestHandler) {
        // Same as above, plus a custom request handler.
        super(new ParallelAsyncTaskFactory(), baseUrl, requestHandler);
    }
}
