package com.bralabex.parallelhttpclient;

import android.os.AsyncTask;

import com.turbomanage.httpclient.AsyncCallback;
import com.turbomanage.httpclient.AsyncHttpClient;
import com.turbomanage.httpclient.HttpRequest;
import com.turbomanage.httpclient.android.DoHttpRequestTask;

public class DoParallelHttpRequestTask extends DoHttpRequestTask {


	public DoParallelHttpRequestTask(AsyncHttpClient client, AsyncCallback callback) {
		super(client, callback);
	}

	/**
	 * Queue the HttpRequest to be executed on the AsyncTask thread pool.
	 * @param httpRequest to be executed
	 */
	@Override
	public void execute(HttpRequest httpRequest) {
		// Runs requests concurrently on the shared pool instead of the serial executor that
		// AsyncTask.execute uses on Honeycomb and later.
		super.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, httpRequest);
	}

}
