/*
 * Hands out network objects through one shared pool: a lazily built OkHttpClient, Retrofit
 * instances that reuse it, and service proxies registered per interface class. Callers add
 * OnConfig callbacks, register services with a BaseUrlSelector or a ready Retrofit, and later
 * fetch proxies with getService. The callbacks are read only while the OkHttpClient is being
 * created, so they must be added before the first Retrofit is built or getOkHttpClient is first
 * called. Non-PROD builds add body logging and eager Retrofit validation.
 */
package com.lanvitor.android.sdk.dataupload2.upload.network;

import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.lanvitor.android.sdk.sdkbase.BaseUrlSelector;
import com.lanvitor.android.sdk.sdkbase.BuildType;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.utils.Instantiable;
import com.lanvitor.android.utils.TypeFactory;
import com.lanvitor.android.sdk.dataupload2.upload.utils.GlobalPool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import retrofit2.ext.HttpLoggingInterceptor;
import retrofit2.ext.OrgJsonResponseBodyConverters;
import retrofit2.ext.X509TrustManagerBuilder;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkSdk {
    /**
     * Header names left out of the body-level log output in non-PROD builds.
     */
    private static final String[] SKIPPED_HEADERS = {
            "Host"
            , "Connection", "Accept-Encoding", "Server", "Date"
            , "X-Powered-By", "Proxy-Connection"
            , "Access-Control-Allow-Origin", "Access-Control-Allow-Headers", "Access-Control-Allow-Methods"
            , "Transfer-Encoding"
    };

    /**
     * Callbacks run in insertion order; a callback added twice runs twice, and remove drops only
     * its first occurrence.
     */
    private static final List<OnConfig> sOnConfigList = new ArrayList<>();

    public static void addConfiguration(OnConfig onConfig) {
        sOnConfigList.add(onConfig);
    }

    public static void removeConfiguration(OnConfig onConfig) {
        sOnConfigList.remove(onConfig);
    }

    public static final GlobalPool SERVICE_POOL = GlobalPool.group("network.services");

    public static void putServiceFactory(Class<?> service, final BaseUrlSelector baseUrlSelector) {
        // Each call builds a new Retrofit, but all of them share the pooled OkHttpClient.
        putServiceFactory(service, newRetrofit(baseUrlSelector));
    }

    public static <T> void putServiceFactory(final Class<T> service, final Retrofit retrofit) {
        // The pool is keyed by the service class, and its Instantiable calls retrofit.create only
        // when the pool asks for an instance.
        SERVICE_POOL.put(TypeFactory.get(service, new Instantiable() {
            @Override
            public Object newInstance() {
                return retrofit.create(service);
            }
        }));
    }

    /**
     * Get the instance of {@link T service} that you want.
     *
     * @param serviceType {@link Class<T>} of {@link T service}
     * @param <T>         type of the service
     * @return service instance
     */
    public static <T> T getService(final Class<T> serviceType) {
        return SERVICE_POOL.get(serviceType);
    }

    /**
     * Get the single instance of OkHttpClient
     *
     * @return single instance of OkHttpClient
     */
    public static OkHttpClient getOkHttpClient() {
        final GlobalPool pool = SERVICE_POOL;
        OkHttpClient client = pool.get(OkHttpClient.class);
        // A pooled client is returned as is, so OnConfig changes made after this point never reach
        // it.
        if (client != null) return client;
        pool.put(new TypeFactory<OkHttpClient>() {
            @Override
            public OkHttpClient newInstance() {
                final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

                final X509TrustManager trustManager =
                        new X509TrustManagerBuilder()
                                .trustWhatSystemTrust()
                                .build();
                okHttpClientBuilder.sslSocketFactory(X509TrustManagerBuilder.createSSLSocketFactory(trustManager), trustManager);

                // Defaults are a 5 s connect timeout, 15 s read and write timeouts, and up to 5
                // idle connections kept for 60 s; the OnConfig callbacks run afterwards and can
                // override any of them.
                okHttpClientBuilder.connectTimeout(5000, TimeUnit.MILLISECONDS)
                        .readTimeout(15000, TimeUnit.MILLISECONDS)
                        .writeTimeout(15000, TimeUnit.MILLISECONDS);
                okHttpClientBuilder.connectionPool(new ConnectionPool(5, 60, TimeUnit.SECONDS));

                // Iterates over a copy, so a callback that adds or removes configurations does not
                // cause a ConcurrentModificationException.
                for (OnConfig onConfig : new ArrayList<>(sOnConfigList)) {
                    onConfig.onOkHttpConfig(okHttpClientBuilder);
                }
                if (Sdk.getHostInfo().getBuildType() != BuildType.PROD) {
                    okHttpClientBuilder.addNetworkInterceptor(new HttpLoggingInterceptor()
                            .setSkippedHeaders(Arrays.asList(SKIPPED_HEADERS))
                            .setLevel(HttpLoggingInterceptor.Level.BODY));
                }
                final OkHttpClient httpClient;
                if (okHttpClientBuilder instanceof OkHttpClient.Builder) {
                    httpClient = NBSOkHttp3Instrumentation.builderInit(okHttpClientBuilder);
                } else {
                    httpClient = okHttpClientBuilder.build();
                }
                return httpClient;
            }
        });
        // Reads the client back from the pool instead of from the factory, so callers get
        // whichever instance the pool holds.
        return pool.get(OkHttpClient.class);
    }

    public static Retrofit newRetrofit(final BaseUrlSelector baseUrlSelector) {
        // Retrofit tries converter factories in the order they were added and takes the first that
        // accepts the type. Gson comes last because it accepts any type, and plain numbers,
        // booleans and strings are caught earlier by SimpleTypeRequestConverters. A null adapter
        // list leaves Retrofit's default call adapters.
        return newRetrofit(
                baseUrlSelector,
                new Converter.Factory[]{
                        new StandardResponseConverters(),
                        new OrgJsonResponseBodyConverters(),
                        new SimpleTypeRequestConverters(),
                        GsonConverterFactory.create(),
                },
                null
        );
    }

    public static Retrofit newRetrofit(final BaseUrlSelector baseUrlSelector
            , final Converter.Factory[] converterFactories
            , final CallAdapter.Factory[] adapterFactories) {
        // The base URL is selected once, when this Retrofit is created.
        final Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrlSelector.select())
                .client(getOkHttpClient());
        if (converterFactories != null) {
            for (Converter.Factory factory : converterFactories) {
                builder.addConverterFactory(factory);
            }
        }
        if (adapterFactories != null) {
            for (final CallAdapter.Factory factory : adapterFactories) {
                builder.addCallAdapterFactory(factory);
            }
        }
        // In non-PROD builds, eager validation makes create() check every service method at once,
        // so an annotation error shows up at registration instead of on first use.
        final boolean debug = Sdk.getHostInfo().getBuildType() != BuildType.PROD;
        builder.validateEagerly(debug);
        return builder.build();
    }
}
