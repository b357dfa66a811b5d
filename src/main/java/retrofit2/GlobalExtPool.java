/*
 * Holds process-wide lists of build listeners, service extensions and OkHttp interceptors, each
 * guarded by locking on the list itself. It applies them while a Retrofit instance is built and
 * when a service method runs. Readers copy a list under its lock and then work on the copy outside
 * the lock, so callbacks never run while a list is locked. The interceptor list is handed to each
 * built client by reference, so later changes still reach clients that were built earlier.
 */
package retrofit2;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.ext.InterceptorRefList;
import retrofit2.ext.OnRetrofitBuildListener;

/**
 * 方法执行{@link ServiceExtension}
 */
@NBSInstrumented
public final class GlobalExtPool {

    /**
     * Each listener sees the OkHttp builder first and then the Retrofit builder, in the order the
     * listeners were added.
     */
    private static final List<OnRetrofitBuildListener> ON_RETROFIT_BUILD_LISTENERS = new ArrayList<>();

    private static final List<ServiceExtension> SERVICE_EXTENSIONS = new ArrayList<>();
    /**
     * This list is shared by reference with every client built through performBuildListener, so
     * adding or removing an interceptor here also changes the interceptors of existing clients.
     */
    private static final List<Interceptor> HTTP_INTERCEPTOR = new ArrayList<>();

    /**
     * Runs over a snapshot, so an extension added or removed during dispatch only takes effect
     * from the next call.
     */
    static void dispatchMethodExecute(Class<?> apiType, Method method, @Nullable Object[] args) {
        for (ServiceExtension extension : getGlobalServiceExtensions()) {
            extension.onExecute(apiType, method, args);
        }
    }

    static void performBuildListener(Retrofit.Builder builder, @Nullable okhttp3.Call.Factory factory) {

        // A null factory gets a fresh builder and an OkHttpClient gets a builder copied from its
        // settings. Any other Call.Factory leaves okBuilder null, so the client listeners and the
        // interceptor step are skipped and that factory passes through unchanged.
        OkHttpClient.Builder  okBuilder = null;
        if (factory == null) {
            okBuilder= new OkHttpClient.Builder();
        } else if (factory instanceof OkHttpClient) {
            okBuilder = ((OkHttpClient)factory).newBuilder();
        }

        // 复制内容 并解耦请求和其他操作的耦合
        List<OnRetrofitBuildListener> onRetrofitBuildListeners = null;
        synchronized (ON_RETROFIT_BUILD_LISTENERS) {
            onRetrofitBuildListeners = new ArrayList<>(ON_RETROFIT_BUILD_LISTENERS);
        }

        if(okBuilder != null) {
            for (OnRetrofitBuildListener buildListener : onRetrofitBuildListeners) {
                //noinspection ConstantConditions - 不会为null
                buildListener.onCreateOkHttpClient(okBuilder);
            }

            // Added after every listener has changed the builder, so this wrapper comes after any
            // application interceptors the listeners added.
            okBuilder.addInterceptor(new InterceptorRefList(HTTP_INTERCEPTOR));
        }

        if (okBuilder != null) {
            // The result replaces factory, so onCreateRetrofit below receives the client that was
            // actually set on the builder.
            factory = NBSOkHttp3Instrumentation.builderInit(okBuilder);

            //noinspection ConstantConditions - factory不会为null
            builder.client( (OkHttpClient) factory);
        }

        // Runs for every listener even when okBuilder is null, and in that case it receives the
        // caller's original factory.
        for (OnRetrofitBuildListener buildListener : onRetrofitBuildListeners) {
            buildListener.onCreateRetrofit(builder, factory);
        }

    }

    public static void addOnRetrofitBuildListener(OnRetrofitBuildListener buildListener) {
        synchronized (ON_RETROFIT_BUILD_LISTENERS) {
            ON_RETROFIT_BUILD_LISTENERS.add(Utils.checkNotNull(buildListener, "listener == null"));
        }
    }


    /**
     * Removes one matching entry and reports whether one was found.
     */
    public static boolean removeOnRetrofitBuildListener(OnRetrofitBuildListener buildListener) {
        synchronized (ON_RETROFIT_BUILD_LISTENERS) {
            return ON_RETROFIT_BUILD_LISTENERS.remove(Utils.checkNotNull(buildListener, "listener == null"));
        }
    }

    public static void addGlobalServiceExtension(ServiceExtension extension) {
        synchronized (SERVICE_EXTENSIONS) {
            SERVICE_EXTENSIONS.add(Utils.checkNotNull(extension, "extension == null"));
        }
    }

    public static void removeGlobalServiceExtension(ServiceExtension extension) {
        synchronized (SERVICE_EXTENSIONS) {
            SERVICE_EXTENSIONS.remove(Utils.checkNotNull(extension, "extension == null"));
        }
    }

    /**
     * Returns a copy, so callers can iterate over it or change it without locking and without
     * affecting the registry.
     */
    public static List<ServiceExtension> getGlobalServiceExtensions() {
        synchronized (SERVICE_EXTENSIONS) {
            return new ArrayList<>(SERVICE_EXTENSIONS);
        }
    }

    public static void addGlobalHttpInterceptor(Interceptor interceptor) {
        synchronized (HTTP_INTERCEPTOR) {
            HTTP_INTERCEPTOR.add(Utils.checkNotNull(interceptor, "interceptor == null"));
        }
    }

    public static void removeGlobalHttpInterceptor(Interceptor interceptor) {
        synchronized (HTTP_INTERCEPTOR) {
            HTTP_INTERCEPTOR.remove(Utils.checkNotNull(interceptor, "interceptor == null"));
        }
    }

    public static List<Interceptor> getGlobalHttpInterceptor(){
        synchronized (HTTP_INTERCEPTOR) {
            return new ArrayList<>(HTTP_INTERCEPTOR);
        }
    }
}
