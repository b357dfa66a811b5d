package com.belmera.p.zAPI.http;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One GET request of CYPHttpHelper, run on its own thread. The body is handed to the callback
 * as text in the given charset, or written to a file when a target path is given; progress and
 * results are posted to the main thread. stop() keeps any further callback from running.
 */
public class HttpHandler<T> implements Runnable {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final String charset;
    private final int timeout;
    private final String target;
    private final AjaxCallBack<T> callBack;
    private volatile boolean stopped;
    private volatile boolean finished;

    public HttpHandler(String url, String charset, int timeout, String target, AjaxCallBack<T> callBack) {
        this.url = url;
        this.charset = charset;
        this.timeout = timeout;
        this.target = target;
        this.callBack = callBack;
    }

    public void stop() {
        stopped = true;
    }

    public boolean isStop() {
        return stopped;
    }

    /** Whether the request is still under way (neither answered nor stopped). */
    public boolean isProcessed() {
        return !finished && !stopped;
    }

    /** Stops the request; its callback no longer runs. */
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean wasRunning = isProcessed();
        stop();
        return wasRunning;
    }

    @Override
    public void run() {
        try {
            final Object result = fetch(url, charset, timeout, target, this);
            finished = true;
            post(new Runnable() {
                @SuppressWarnings("unchecked")
                @Override
                public void run() {
                    callBack.onSuccess((T) result);
                }
            });
        } catch (final IOException e) {
            finished = true;
            post(new Runnable() {
                @Override
                public void run() {
                    callBack.onFailure(e, String.valueOf(e.getMessage()));
                }
            });
        }
    }

    private void post(Runnable r) {
        if (!stopped && callBack != null) {
            MAIN.post(r);
        }
    }

    /** Reads the url: its text, or the file it was written to when target is given. */
    public static Object fetch(String url, String charset, int timeout, String target, final HttpHandler<?> progress)
            throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(timeout);
        conn.setReadTimeout(timeout);
        try {
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " " + conn.getResponseMessage());
            }
            final long total = conn.getContentLength();
            InputStream in = conn.getInputStream();
            OutputStream out = target == null ? new ByteArrayOutputStream() : new FileOutputStream(target);
            try {
                byte[] buf = new byte[8192];
                long read = 0;
                int n;
                while ((n = in.read(buf)) > 0) {
                    if (progress != null && progress.stopped) {
                        throw new IOException("stopped");
                    }
                    out.write(buf, 0, n);
                    read += n;
                    if (progress != null && target != null) {
                        final long current = read;
                        progress.post(new Runnable() {
                            @Override
                            public void run() {
                                progress.callBack.onLoading(total, current);
                            }
                        });
                    }
                }
            } finally {
                in.close();
                out.close();
            }
            return target == null ? ((ByteArrayOutputStream) out).toString(charset) : new File(target);
        } finally {
            conn.disconnect();
        }
    }
}
