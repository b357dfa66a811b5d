package com.lanvitor.android.sdk.clocksync;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A server that tells the time over HTTP: requestServerTime calls url with the method given and
 * hands the answer to parseResponseBody, which reads the server's time (ms) from it.
 */
public abstract class HttpClockSyncServer {
    private final String url;
    private final String method;

    public HttpClockSyncServer(String url, String method) {
        this.url = url;
        this.method = method;
    }

    protected abstract Long parseResponseBody(int code, String body) throws Exception;

    public Long requestServerTime() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[1024];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                in.close();
            }
            return parseResponseBody(code, out.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }
}
