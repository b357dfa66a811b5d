/*
 * Serves as the async HTTP client's executor factory: for each request it returns a new
 * DoParallelHttpRequestTask bound to that client and callback.
 */
package com.bralabex.parallelhttpclient;

import com.turbomanage.httpclient.AsyncCallback;
import com.turbomanage.httpclient.AsyncHttpClient;
import com.turbomanage.httpclient.AsyncRequestExecutor;
import com.turbomanage.httpclient.AsyncRequestExecutorFactory;

/**
 * Gives {@link ParallelHttpClient} executors that run its requests in parallel.
 */
public class ParallelAsyncTaskFactory implements AsyncRequestExecutorFactory {

    @Override
    public AsyncRequestExecutor getAsyncRequestExecutor(AsyncHttpClient client, AsyncCallback callback) {
        return new DoParallelHttpRequestTask(client, callback);
    }
}
