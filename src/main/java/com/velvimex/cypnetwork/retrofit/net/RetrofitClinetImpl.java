package com.velvimex.cypnetwork.retrofit.net;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.core.base.api.HttpData;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.api.CoreIBaseRetrofitApi;
import com.velvimex.cypnetwork.utils.LogUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.GlobalExtPool;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.ext.InterceptorRefList;

/**
 * The app's one request factory. Settings are made on the shared instance and read by the next
 * {@link #newRetrofitClient()}: the base URL stays until set again, while the loading,
 * state-code and common-params flags go back to their defaults (loading on, state-code parsing
 * off, common params on) once a client is built. Every client's requests carry the app's common
 * headers and pass through the interceptors added app-wide with
 * {@link GlobalExtPool#addGlobalHttpInterceptor}.
 */
public class RetrofitClinetImpl {

    private static final long DEFAULT_TIMEOUT_MS = 30_000L;
    private static volatile RetrofitClinetImpl instance;
    /**
     * The connection pool all request clients share (a pool of its own per request kept each
     * connection, and a cleanup thread, for its five idle minutes).
     */
    private static final ConnectionPool CONNECTION_POOL = new ConnectionPool();

    private Context context;
    private String baseURL = CoreIBaseRetrofitApi.BASE_URL;
    private boolean loading = true;
    private boolean parseStateCode = false;
    private boolean addCommonParams = true;

    private RetrofitClinetImpl() {
    }

    /**
     * The shared instance; the context given is the one the next client shows its loading dialog
     * over.
     */
    public static RetrofitClinetImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (RetrofitClinetImpl.class) {
                if (instance == null) {
                    instance = new RetrofitClinetImpl();
                }
            }
        }
        instance.context = context;
        return instance;
    }

    /**
     * Base URL of this and later requests; a value without a trailing '/' gets one.
     */
    public RetrofitClinetImpl setRetrofitBaseURL(String baseURL) {
        if (!TextUtils.isEmpty(baseURL)) {
            this.baseURL = baseURL.endsWith("/") ? baseURL : baseURL + "/";
        }
        return this;
    }

    public String getRetrofitBaseURL() {
        return baseURL;
    }

    public RetrofitClinetImpl setRetrofitLoading(boolean loading) {
        this.loading = loading;
        return this;
    }

    public RetrofitClinetImpl setRetrofitParseStateCode(boolean parseStateCode) {
        this.parseStateCode = parseStateCode;
        return this;
    }

    public RetrofitClinetImpl setRetrofitIsAddCommonParams(boolean addCommonParams) {
        this.addCommonParams = addCommonParams;
        return this;
    }

    public <T> CoreRetrofitClient<T> newRetrofitClient() {
        return newRetrofitClient(DEFAULT_TIMEOUT_MS);
    }

    /**
     * A client whose requests time out after the given milliseconds.
     */
    public synchronized <T> CoreRetrofitClient<T> newRetrofitClient(long timeoutMs) {
        OkHttpClient.Builder ok = new OkHttpClient.Builder()
                .connectionPool(CONNECTION_POOL)
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new GlobalInterceptors());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseURL)
                .client(ok.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        CoreRetrofitClient<T> client = new CoreRetrofitClient<>(context, retrofit, loading, parseStateCode, addCommonParams);
        loading = true;
        parseStateCode = false;
        addCommonParams = true;
        return client;
    }

    /**
     * Runs the interceptors registered app-wide in {@link GlobalExtPool} (as they are when each
     * request starts) after the client's own.
     */
    private static final class GlobalInterceptors implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return new InterceptorRefList(GlobalExtPool.getGlobalHttpInterceptor()).intercept(chain);
        }
    }

    /**
     * Adds the app's common headers to each request and logs it when network logging is on.
     */
    private static final class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            for (Map.Entry<String, String> e : HttpData.getHeader().entrySet()) {
                if (e.getValue() != null && chain.request().header(e.getKey()) == null) {
                    builder.header(e.getKey(), ascii(e.getValue()));
                }
            }
            Request request = builder.build();
            if (LogUtils.getShowLog()) {
                android.util.Log.i(CoreIBaseRetrofitApi.RETROFIT_TAG, request.method() + " " + request.url());
            }
            return chain.proceed(request);
        }

        private static String ascii(String value) {
            StringBuilder sb = new StringBuilder();
            for (char c : value.toCharArray()) {
                sb.append(c > 0x1f && c < 0x7f ? c : '_');
            }
            return sb.toString();
        }
    }
}
