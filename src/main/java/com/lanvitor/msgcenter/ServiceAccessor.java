/*
 * Builds one shared OkHttp client and a lazily created Retrofit instance for the message-center
 * services. Each request passes through interceptors in order: one sets the app and auth headers,
 * one delegates to the app-wide interceptor pool, and one logs the request and response.
 * Subclasses obtain the Retrofit instance through getRetrofit, which resolves the base URL on the
 * first call only.
 */
package com.lanvitor.msgcenter;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.lanvitor.android.sdk.sdkbase.Sdk;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.tls.OkHostnameVerifier;

import retrofit2.GlobalExtPool;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.ext.HttpLoggingInterceptor;
import retrofit2.ext.InterceptorRefList;
import retrofit2.ext.OrgJsonResponseBodyConverters;
import com.lanvitor.android.sdk.dataupload2.upload.network.StandardResponseConverters;
import retrofit2.ext.X509TrustManagerBuilder;

@NBSInstrumented
public class ServiceAccessor {
  /**
   * Header names the logging interceptor leaves out of its output. The Authorization token is
   * among them, so it is not written to the log.
   */
  private static final String[] SKIPPED_HEADERS = new String[]{
      "Content-Type", "Host", "Connection", "Accept-Encoding", "Server",
      "Date", "X-Powered-By", "ETag", "Access-Control-Allow-Origin",
      "Access-Control-Allow-Headers", "Access-Control-Allow-Methods",
      "Transfer-Encoding", "Proxy-Connection", "Authorization",
  };
  private static final OkHttpClient NORMAL_CLIENT;
        static {
            // The host info and token are read on every request, so a token refreshed after
            // startup is picked up without rebuilding the client.
            Interceptor headerInterceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // For example, version code 120 produces AppBuild "120" and User-Agent
                    // "Android_120".
                    String versionCode = "" + Sdk.getHostInfo().getVersionCode();
                    Request request = chain.request();
                    request = request.newBuilder()
                            .header("AppName", Sdk.getHostInfo().getAppName())
                            .header("AppBuild", versionCode)
                            .header("User-Agent", "Android_" + versionCode)
                            .header("Authorization", "Token token=" + Sdk.getLazyPattern().getAccountInfo().getToken())
                            .build();
                    return chain.proceed(request);
                }
            };
            // The trust manager accepts the certificates the system trusts, and the SSL socket
            // factory is built from that same manager.
            X509TrustManager trustManager = new X509TrustManagerBuilder()
                    .trustWhatSystemTrust()
                    .build();
            // Keeps up to 5 idle connections for 60 seconds, allows 6 seconds to connect and 30
            // seconds per read, and applies the interceptors in the order they are added.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectionPool(new ConnectionPool(5, 60, TimeUnit.SECONDS))
                    .connectTimeout(6000, TimeUnit.MILLISECONDS)
                    .readTimeout(30000, TimeUnit.MILLISECONDS)
                    .addInterceptor(headerInterceptor)
                    // the interceptors the app adds to every request (its host settings), as they
                    // are when each request starts
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // The global list is fetched again for each call, so interceptors
                            // registered after this client is built still apply.
                            return new InterceptorRefList(GlobalExtPool.getGlobalHttpInterceptor()).intercept(chain);
                        }
                    })
                    .addInterceptor(new HttpLoggingInterceptor()
                            .setLevel(HttpLoggingInterceptor.Level.BODY)
                            .setResponseBodyMaxLogBytes(60 * 1024)
                            .setSkippedHeaders(Arrays.asList(SKIPPED_HEADERS)))
                    .sslSocketFactory(X509TrustManagerBuilder.createSSLSocketFactory(trustManager), trustManager)
                    .hostnameVerifier(OkHostnameVerifier.INSTANCE);
            // The instrumentation hook's builderInit produces the client that is stored as
            // NORMAL_CLIENT.
            OkHttpClient client;
            if (!(builder instanceof OkHttpClient.Builder)) {
                client = builder.build();
            } else {
                client = NBSOkHttp3Instrumentation.builderInit(builder);
            }
            NORMAL_CLIENT = client;
        }

  /**
   * Volatile, so that the unsynchronized first check in getRetrofit sees a fully built instance.
   */
  private static volatile Retrofit retrofit;

  private static String getBaseUrl() {
    return MsgCenter.getBaseUrlSelector().select();
  }

  /**
   * The standard retrofit client.
   */
  protected static Retrofit getRetrofit() {
    // Double-checked locking builds the instance once. Because getBaseUrl is consulted only here,
    // a later change in the selector's choice does not affect this instance.
    if (retrofit == null) {
      synchronized (ServiceAccessor.class) {
        if (retrofit == null) {
          // Retrofit tries converter factories in the order they were added, so the standard
          // response format wins, org.json types come next, and Gson is the fallback.
          retrofit = new Retrofit.Builder()
              .baseUrl(getBaseUrl())
              .addConverterFactory(new StandardResponseConverters())
              .addConverterFactory(new OrgJsonResponseBodyConverters())
              .addConverterFactory(GsonConverterFactory.create())
              .client(NORMAL_CLIENT)
              .build();
        }
      }
    }
    return retrofit;
  }
}
