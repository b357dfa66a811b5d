/*
 * Logs each OkHttp call in two Log.i lines under the tag "HttpLog": one before the call proceeds
 * and one after the response or failure. The setters return this so they can be chained. The
 * settings live in volatile fields that intercept reads once per call, so they can be changed
 * while calls are in flight. Header names are matched without regard to case, and body bytes are
 * decoded with the charset from the content type, falling back to UTF-8.
 */
package retrofit2.ext;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Logs each request and its response: the line only ({@link Level#BASIC}), with the headers
 * ({@link Level#HEADERS}) or with the bodies too ({@link Level#BODY}). Headers named in
 * {@link #setSkippedHeaders(List)} are left out; a response body is logged up to
 * {@link #setResponseBodyMaxLogBytes(long)} bytes.
 */
public final class HttpLoggingInterceptor implements Interceptor {

    private static final String TAG = "HttpLog";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private volatile Level level = Level.NONE;
    /**
     * The default of Long.MAX_VALUE logs every byte of the response body.
     */
    private volatile long responseBodyMaxLogBytes = Long.MAX_VALUE;
    private volatile List<String> skippedHeaders = new ArrayList<>();

    public HttpLoggingInterceptor setLevel(Level level) {
        this.level = level == null ? Level.NONE : level;
        return this;
    }

    public HttpLoggingInterceptor setResponseBodyMaxLogBytes(long maxBytes) {
        this.responseBodyMaxLogBytes = maxBytes;
        return this;
    }

    public HttpLoggingInterceptor setSkippedHeaders(List<String> headers) {
        // The names are stored lower-cased in a new list so that appendHeaders can match them
        // without regard to case, and null clears the list.
        List<String> copy = new ArrayList<>();
        if (headers != null) {
            for (String h : headers) {
                copy.add(h.toLowerCase());
            }
        }
        this.skippedHeaders = copy;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The level is read into a local once, so a change during the call cannot mix levels
        // within one log pair.
        Level level = this.level;
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        boolean logHeaders = level == Level.HEADERS || level == Level.BODY;
        boolean logBody = level == Level.BODY;

        StringBuilder out = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (logHeaders) {
            appendHeaders(out, request.headers());
        }
        RequestBody requestBody = request.body();
        if (logBody && requestBody != null) {
            Buffer buffer = new Buffer();
            // The request body is written into a separate buffer so its text can be logged.
            requestBody.writeTo(buffer);
            out.append('\n').append(buffer.readString(charset(requestBody.contentType())));
        }
        Log.i(TAG, out.toString());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // The failure is logged and then rethrown, so callers still see the same IOException.
            Log.i(TAG, "<-- HTTP FAILED: " + e);
            throw e;
        }
        // The time covers the rest of the chain, which includes any interceptors after this one
        // and the network.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        StringBuilder in = new StringBuilder("<-- ").append(response.code()).append(' ')
                .append(response.request().url()).append(" (").append(tookMs).append("ms)");
        if (logHeaders) {
            appendHeaders(in, response.headers());
        }
        ResponseBody body = response.body();
        if (logBody && body != null) {
            BufferedSource source = body.source();
            // Buffers the whole body, then reads a clone, so the body stays unread for the caller.
            source.request(Long.MAX_VALUE);
            Buffer copy = source.buffer().clone();
            long size = copy.size();
            // With a 5000-byte body and a limit of 1024, the log shows 1024 bytes followed by "...
            // (5000 bytes)".
            long shown = Math.min(size, responseBodyMaxLogBytes);
            in.append('\n').append(copy.readString(shown, charset(body.contentType())));
            if (shown < size) {
                in.append("... (").append(size).append(" bytes)");
            }
        }
        Log.i(TAG, in.toString());
        return response;
    }

    private void appendHeaders(StringBuilder sb, Headers headers) {
        List<String> skipped = this.skippedHeaders;
        for (int i = 0; i < headers.size(); i++) {
            // A header is skipped when its lower-cased name is in the lower-cased skip list, so
            // "Cookie" is skipped whether it was given as "COOKIE" or "cookie".
            if (!skipped.contains(headers.name(i).toLowerCase())) {
                sb.append('\n').append(headers.name(i)).append(": ").append(headers.value(i));
            }
        }
    }

    private static Charset charset(MediaType type) {
        // type.charset(UTF8) already falls back to UTF-8 when the media type has no charset, and
        // the null check covers a missing content type.
        Charset charset = type == null ? null : type.charset(UTF8);
        return charset == null ? UTF8 : charset;
    }
}
