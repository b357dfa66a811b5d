/*
 * Singleton that owns one shared OkHttpClient.Builder, the single OkHttpClient built from it, and
 * per-base-URL caches of Retrofit instances, exposed through three interfaces. Configuration calls
 * change the builder's interceptors, then rebuild the client and empty every Retrofit pool, so
 * later lookups create Retrofit objects bound to the new client. Each getFCRetrofitClient overload
 * reads its own pool under the class lock and, on a miss, builds a Retrofit with the current
 * client and stores it. Extra interceptors added before fcNetworkConfig are lost, because its
 * header step clears all existing interceptors.
 */
package com.lanvitor.fengche.fcnetwork;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.bonree.sdk.agent.engine.external.OkHttp3Instrumentation;
import com.bonree.sdk.agent.engine.external.Retrofit2Instrumentation;
import com.google.gson.GsonBuilder;
import com.lanvitor.fengche.fcnetwork.gson.NullStringToEmptyAdapterFactory;
import com.lanvitor.fengche.fcnetwork.gson.StandRespGsonConverterFactory;
import com.lanvitor.fengche.fcnetwork.param.HeaderMap;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * <p>
 * 网路依赖库对外提供的真实功能实现类, 对外提供3个功能
 *
 * <ol>
 * <li>策略和框架前后台信息交互配置</li>
 * <li>管理 OkHttpClient 实例</li>
 * <li>管理 Retrofit 实例</li>
 * </ol>
 */
public class FCNetwork implements IFCOkHttpClient, IFCNetworkConfig, IFCRetrofitClient {

    public static final String TAG = "FCNetwork";

    // 全局GSON解析, 注册默认值
    private final static StandRespGsonConverterFactory DEFAULT_GSON_CONVERT_INSTANCE = StandRespGsonConverterFactory.create(new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create());

    // Retrofit 实例池
    private static ArrayMap<String, Retrofit> retrofitPools = new ArrayMap<>();
    /**
     * The four pools are keyed only by base URL; which pool is used depends on whether a converter
     * factory, a call adapter factory, both or neither were passed.
     */
    private static ArrayMap<String, Retrofit> retrofitPoolsWithAdapter = new ArrayMap<>();
    private static ArrayMap<String, Retrofit> retrofitPoolsWithConverter = new ArrayMap<>();
    private static ArrayMap<String, Retrofit> retrofitPoolsWithConverterWithAdapter = new ArrayMap<>();

    /**
     * Shared builder that every client rebuild starts from; interceptors added to it persist until
     * fcNetworkHeaderConfig clears them.
     */
    private static final OkHttpClient.Builder OK_HTTP_CLIENT_BUILDER = new OkHttpClient.Builder();
    /**
     * volatile so the unlocked null check in getOkHttpClientInstance sees a client fully published
     * by another thread.
     */
    private static volatile OkHttpClient OKHTTP_CLIENT_INSTANCE = null;

    private static final FCNetwork INSTANCE = new FCNetwork();

    /**
     * All three accessors return the same singleton, only typed differently.
     */
    public static IFCNetworkConfig getFCNetworkConfig() {
        return (IFCNetworkConfig) FCNetwork.INSTANCE;
    }

    public static IFCRetrofitClient getFCRetrofitClientImp() {
        return (IFCRetrofitClient) FCNetwork.INSTANCE;
    }

    public static IFCOkHttpClient getFCOkHttpClientImp() {
        return (IFCOkHttpClient) FCNetwork.INSTANCE;
    }

    private FCNetwork() {
    }


    /**
     * Header setup runs first because it clears all interceptors; the extra ones are added after
     * it, each step triggering a client rebuild.
     */
    @Override
    public void fcNetworkConfig(IHeaderExtra headerExtra, List<Interceptor> extraInterceptor) {
        // header 配置初始化, 此处作为全局header接口注册
        fcNetworkHeaderConfig(headerExtra);
        addExtraInterceptor(extraInterceptor);
    }

    @Override
    public String getToken() {
        return HeaderInterceptor.getToken();
    }

    @Override
    public void registerExtHeader(HeaderMap headerMap) {
        FCDefaultHeaderMap.registerMapValue(headerMap);
    }

    @Override
    public void addExtraInterceptor(List<Interceptor> extraInterceptor) {
        // Null or empty lists change nothing and skip the rebuild.
        if (extraInterceptor == null || extraInterceptor.isEmpty()) {
            return;
        }

        for (Interceptor interceptor : extraInterceptor) {
            // An interceptor already in the builder's list (by equals) is not added twice.
            if (OK_HTTP_CLIENT_BUILDER.interceptors().contains(interceptor)) {
                continue;
            }
            OK_HTTP_CLIENT_BUILDER.addInterceptor(interceptor);
        }
        resetClientInstanceForBuilder();
    }

    /**
     * 当builder实例配置信息发生变更后, 需要重新生成 {@link OkHttpClient} 和 {@link Retrofit} 实例, 来获取新的配置信息.
     * <p>
     * 此处进行client\retrofit实例重新生成都线程同步操作
     */
    private static void resetClientInstanceForBuilder() {
        // The client is rebuilt before the pools are cleared, so any Retrofit created after the
        // clear is bound to the new client.
        getFCOkHttpClientImp().resetFcOkHttpClient();
        getFCRetrofitClientImp().clearAllOldRetrofitInstance();
    }


    /**
     * header配置
     */
    private static void fcNetworkHeaderConfig(IHeaderExtra fcHeaderExtra) {
        // 先清楚原来的连接器, 因为和全局配置有关
        OK_HTTP_CLIENT_BUILDER.interceptors().clear();
        // Network interceptors are cleared too, so a previously added log interceptor is removed
        // when debug is now off.
        OK_HTTP_CLIENT_BUILDER.networkInterceptors().clear();
        // header 只需要在真实的请求时设置, 其次他的一些功能方法, eg: 获取token必须参照; FCNetUtil/ HeaderInterceptor 方法获取
        OK_HTTP_CLIENT_BUILDER.addInterceptor(HeaderInterceptor.getInstance(fcHeaderExtra));

        // For BuildConfig.DEBUG
        boolean enableDebugLog = FCNetUtil.isDebug(fcHeaderExtra.getCompileHeaderExtra());
        // fcHeaderExtra must not be null, since getCompileHeaderExtra is called on it; the network
        // log interceptor is added only when FCNetUtil.isDebug returns true.
        if (enableDebugLog) {
            // Network log addInterceptor
            OK_HTTP_CLIENT_BUILDER.addNetworkInterceptor(new NetworkLogInterceptor());
        }

        // 当builder实例配置信息发生变更后, 需要重新生成OkHttpClient和Retrofit实例, 来获取新的配置信息.
        resetClientInstanceForBuilder();
    }

    // ===========================================================================================
    // OkhttpClient
    // ===========================================================================================

    @Deprecated
    public static OkHttpClient getOkhttpClientInstance() {
        // Deprecated static route to the same lazily built client.
        return INSTANCE.getOkHttpClientInstance();
    }

    /**
     * 初始化OkhttpClient, 现在全局一份实例
     *
     * <p>
     * 此处获取OkHttpClient和Retrofit的方法, 必须由 FCNetwork 主动触发并初始化, 这块不属于需要对外暴露的功能;
     */
    @Override
    public OkHttpClient getOkHttpClientInstance() {
        // Double-checked locking: the first check avoids the lock once a client exists, the second
        // stops two threads building at once.
        if (OKHTTP_CLIENT_INSTANCE == null) {
            // double check
            synchronized (FCNetwork.class) {
                if (OKHTTP_CLIENT_INSTANCE == null) {
                    // The 60-second connect, read and write timeouts are set on the shared builder
                    // itself, so they stay on it for every later rebuild.
                    OkHttpClient.Builder builder = OK_HTTP_CLIENT_BUILDER
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS);

                    OKHTTP_CLIENT_INSTANCE = builder instanceof OkHttpClient.Builder ? OkHttp3Instrumentation.builderInit(builder) : builder.build();
                }
            }
        }
        return OKHTTP_CLIENT_INSTANCE;
    }


    @Override
    public void resetFcOkHttpClient() {
        // The rebuild is eager: the next client is created right after the old one is dropped,
        // from the builder's current state.
        OKHTTP_CLIENT_INSTANCE = null;
        getFCOkHttpClientImp().getOkHttpClientInstance();
    }

    @Override
    public void clearOldRetrofitInstance(String qualifier) {
        // 判断是否有值, 降低线程同步影响
        if (!retrofitPools.containsKey(qualifier)
                && !retrofitPoolsWithAdapter.containsKey(qualifier)
                && !retrofitPoolsWithConverter.containsKey(qualifier)
                && !retrofitPoolsWithConverterWithAdapter.containsKey(qualifier)) {
            // No pool holds the URL, so the lock is skipped.
            return;
        }

        // The URL is dropped from all four pools together, so no variant keeps a Retrofit bound to
        // an old client.
        synchronized (FCNetwork.class) {
            retrofitPools.remove(qualifier);
            retrofitPoolsWithAdapter.remove(qualifier);
            retrofitPoolsWithConverter.remove(qualifier);
            retrofitPoolsWithConverterWithAdapter.remove(qualifier);
        }
    }

    @Override
    public void clearAllOldRetrofitInstance() {
        // 当一个引擎配置发生变化时, 需要将其它都弃用
        synchronized (FCNetwork.class) {
            // Every cached Retrofit is discarded; each is rebuilt on its next lookup with the
            // current client.
            retrofitPools.clear();
            retrofitPoolsWithAdapter.clear();
            retrofitPoolsWithConverter.clear();
            retrofitPoolsWithConverterWithAdapter.clear();
        }
    }

    // ===========================================================================================
    // Retrofit
    // ===========================================================================================

    // 区分不同的地址, 生成不同的Retrofit 实例
    @Deprecated
    public static Retrofit getFCRetrofit(String qualifier) {
        return getFCRetrofitClientImp().getFCRetrofitClient(qualifier);
    }

    @Override
    public Retrofit getFCRetrofitClient(String qualifier) {
        // TextUtils.isEmpty treats null and the empty string alike, so both throw
        // IllegalArgumentException.
        if (TextUtils.isEmpty(qualifier)) {
            throw new IllegalArgumentException("hostUrl can not be empty string");
        }
        // 先取值, 降低线程同步影响
        Retrofit retrofit;
        // The read and the build sit in separate synchronized blocks, so a hit returns after one
        // short lock and a miss checks again before building.
        synchronized (FCNetwork.class) {
            retrofit = retrofitPools.get(qualifier);
        }
        if (retrofit != null) {
            return retrofit;
        }
        synchronized (FCNetwork.class) {
            // 再次取值,判断
            retrofit = retrofitPools.get(qualifier);
            if (retrofit == null) {
                // 先从带 CallAdapter 的实例池中取, 没有则新建
                retrofit = retrofitPoolsWithAdapter.get(qualifier);
                // The plain pool falls back to an instance from the call-adapter pool, so after an
                // adapter lookup the plain lookup for the same URL returns that adapter-configured
                // Retrofit.
                if (retrofit == null) {
                    Retrofit.Builder builder = new Retrofit.Builder()
                            .baseUrl(qualifier);
                    OkHttpClient okhttpClientInstance = getFCOkHttpClientImp().getOkHttpClientInstance();
                    builder = (builder instanceof Retrofit.Builder) ? Retrofit2Instrumentation.client(builder, okhttpClientInstance) : builder.client(okhttpClientInstance);
                    // Built instances use the shared GSON converter, which registers
                    // NullStringToEmptyAdapterFactory.
                    builder = builder.addConverterFactory(DEFAULT_GSON_CONVERT_INSTANCE);
                    retrofit = (builder instanceof Retrofit.Builder) ? Retrofit2Instrumentation.build(builder) : builder.build();
                }
                // Whether reused or new, the instance is cached in the plain pool so later plain
                // lookups hit the first check.
                retrofitPools.put(qualifier, retrofit);
            }
            return retrofit;
        }
    }


    // 区分不同的地址, 生成不同的Retrofit 实例
    @Deprecated
    public static Retrofit getFCRetrofit(String qualifier, CallAdapter.Factory callAdapterFactory) {
        return getFCRetrofitClientImp().getFCRetrofitClient(qualifier, callAdapterFactory);
    }

    @Override
    public Retrofit getFCRetrofitClient(String qualifier, CallAdapter.Factory callAdapterFactory) {
        if (TextUtils.isEmpty(qualifier)) {
            throw new IllegalArgumentException("hostUrl can not be empty string");
        }
        // 先取值, 降低线程同步影响
        Retrofit retrofit;
        synchronized (FCNetwork.class) {
            // The factory is not part of the key: once a URL is cached here, later calls return
            // that instance whatever factory they pass.
            retrofit = retrofitPoolsWithAdapter.get(qualifier);
        }
        if (retrofit != null) {
            return retrofit;
        }
        synchronized (FCNetwork.class) {
            // 再次取值,判断
            retrofit = retrofitPoolsWithAdapter.get(qualifier);
            if (retrofit == null) {
                Retrofit.Builder builder = new Retrofit.Builder().baseUrl(qualifier);
                OkHttpClient okhttpClientInstance = getFCOkHttpClientImp().getOkHttpClientInstance();
                builder = (builder instanceof Retrofit.Builder) ? Retrofit2Instrumentation.client(builder, okhttpClientInstance) : builder.client(okhttpClientInstance);
                // The default GSON converter is registered together with the supplied call adapter
                // factory.
                builder = builder.addConverterFactory(DEFAULT_GSON_CONVERT_INSTANCE)
                        .addCallAdapterFactory(callAdapterFactory);
                retrofit = (builder instanceof Retrofit.Builder) ? Retrofit2Instrumentation.build(builder) : builder.build();
                retrofitPoolsWithAdapter.put(qualifier, retrofit);
            }
            return retrofit;
        }
    }

    // 区分不同的地址, 生成不同的Retrofit 实例
    @Deprecated
    public static Retrofit getFCRetrofit(String qualifier, Converter.Factory converterFactory) {
        return getFCRetrofitClientImp().getFCRetrofitClient(qualifier, converterFactory);
    }

    @Override
    public Retrofit getFCRetrofitClient(String qualifier, Converter.Factory converterFactory) {
        if (TextUtils.isEmpty(qualifier)) {
            throw new IllegalArgumentException("hostUrl can not be empty string");
        }
        // 先取值, 降低线程同步影响
        Retrofit retrofit;
        synchronized (FCNetwork.class) {
            // Cached by URL only, as in the other pools; the converter passed on the first miss
            // decides the instance.
            retrofit = retrofitPoolsWithConverter.get(qualifier);
        }
        if (retrofit != null) {
            return retrofit;
        }
        synchronized (FCNetwork.class) {
            // 再次取值,判断
            retrofit = retrofitPoolsWithConverter.get(qualifier);
            if (retrofit == null) {
                Retrofit.Builder builder = new Retrofit.Builder().baseUrl(qualifier);
                OkHttpClient okhttpClientInstance = getFCOkHttpClientImp().getOkHttpClientInstance();
                builder = (builder instanceof Retrofit.Builder) ? Retrofit2Instrumentation.client(builder, okhttpClientInstance) : builder.client(okhttpClientInstance);
                // Only the supplied converter is registered, without the default GSON one.
                builder = builder.addConverterFactory(converterFactory);
                retrofit = (builder instanceof Retrofit.Builder) ? Retrofit2Instrumentation.build(builder) : builder.build();
                retrofitPoolsWithConverter.put(qualifier, retrofit);
            }
            return retrofit;
        }
    }


    // 区分不同的地址, 生成不同的Retrofit 实例
    @Deprecated
    public static Retrofit getFCRetrofit(String qualifier, Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory) {
        return getFCRetrofitClientImp().getFCRetrofitClient(qualifier, converterFactory, callAdapterFactory);
    }

    @Override
    public Retrofit getFCRetrofitClient(String qualifier, Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory) {
        if (TextUtils.isEmpty(qualifier)) {
            throw new IllegalArgumentException("hostUrl can not be empty string");
        }
        // 先取值, 降低线程同步影响
        Retrofit retrofit;
        synchronized (FCNetwork.class) {
            // Both factories are fixed by the first miss for this URL; later calls with other
            // factories get the cached instance.
            retrofit = retrofitPoolsWithConverterWithAdapter.get(qualifier);
        }
        if (retrofit != null) {
            return retrofit;
        }
        synchronized (FCNetwork.class) {
            // 再次取值,判断
            retrofit = retrofitPoolsWithConverterWithAdapter.get(qualifier);
            if (retrofit == null) {
                Retrofit.Builder builder = new Retrofit.Builder().baseUrl(qualifier);
                OkHttpClient okhttpClientInstance = getFCOkHttpClientImp().getOkHttpClientInstance();
                builder = (builder instanceof Retrofit.Builder) ? Retrofit2Instrumentation.client(builder, okhttpClientInstance) : builder.client(okhttpClientInstance);
                // The caller's converter replaces the default GSON one, and the call adapter
                // factory is added after it.
                builder = builder.addConverterFactory(converterFactory)
                        .addCallAdapterFactory(callAdapterFactory);
                retrofit = (builder instanceof Retrofit.Builder) ? Retrofit2Instrumentation.build(builder) : builder.build();
                retrofitPoolsWithConverterWithAdapter.put(qualifier, retrofit);
            }
            return retrofit;
        }
    }

}
