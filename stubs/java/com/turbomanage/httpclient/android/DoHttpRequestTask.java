// Stand-in for basic-http-client's Android executor (com.turbomanage.httpclient.android, the
// http-client-android artifact, not served; the core http-client-java is). Runs one request of an
// AsyncHttpClient (with its retries) off the main thread and hands the answer to the callback on
// the main thread: onComplete with the response, or onError with what stopped the request.
package com.turbomanage.httpclient.android;

import android.os.AsyncTask;

import com.turbomanage.httpclient.AsyncCallback;
import com.turbomanage.httpclient.AsyncHttpClient;
import com.turbomanage.httpclient.AsyncRequestExecutor;
import com.turbomanage.httpclient.HttpRequest;
import com.turbomanage.httpclient.HttpResponse;

public class DoHttpRequestTask extends AsyncTask<HttpRequest, Void, HttpResponse> implements AsyncRequestExecutor {
    private final AsyncHttpClient client;
    private final AsyncCallback callback;
    private volatile Exception failure;

    public DoHttpRequestTask(AsyncHttpClient client, AsyncCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    protected HttpResponse doInBackground(HttpRequest... requests) {
        try {
            if (requests == null || requests.length == 0) {
                throw new IllegalArgumentException("DoHttpRequestTask takes exactly one request");
            }
            return client.tryMany(requests[0]);
        } catch (Exception e) {
            failure = e;
            cancel(false);
            return null;
        }
    }

    @Override
    protected void onPostExecute(HttpResponse response) {
        callback.onComplete(response);
    }

    @Override
    protected void onCancelled() {
        callback.onError(failure);
    }

    @Override
    public void execute(HttpRequest request) {
        super.execute(request);
    }
}
