/*
 * Runs a list of OkHttp interceptors that can change at runtime as if it were a single
 * interceptor. Each request copies the list under its lock, so changes made mid-request don't
 * affect that request. It then walks the copy through RealChain steps, each holding the next
 * index, until the last step hands the request to the outer chain.
 */
package retrofit2.ext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 程序运行时拦截器添加
 */
public final class InterceptorRefList implements Interceptor {

    private final List<Interceptor> refList;

    public InterceptorRefList(List<Interceptor> refList) {
        this.refList = refList;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        List<Interceptor> interceptors = new ArrayList<>();
        synchronized (refList) {
            interceptors.addAll(refList);
        }

        // With no interceptors registered, the request goes straight on without building any extra
        // chain.
        if (interceptors.size() == 0) {
            return chain.proceed(chain.request());
        }

        Request request = chain.request();
        return new RealChain(interceptors, 0, request, chain).proceed(request);
    }

    /**
     * With interceptors A and B, step 0 calls A with step 1, and A's proceed calls B with step 2.
     * Step 2's index equals the size, so it forwards to the outer chain.
     */
    public static final class RealChain implements Chain {

        private final List<Interceptor> interceptors;
        private final int index;
        private final Request request;
        private final Chain realChain;

        public RealChain(List<Interceptor> interceptors, int index, Request request, Chain realChain) {
            this.interceptors = interceptors;
            this.index = index;
            this.request = request;
            this.realChain = realChain;
        }

        @Override
        public Request request() {
            return request;
        }

        @Override
        public Response proceed(Request request) throws IOException {
            // If there's another interceptor in the chain, call that.
            if (index > interceptors.size()) {
                // Steps are created with index + 1 only while index is below the size, so an index
                // past the end cannot arise from this class.
                throw new AssertionError();
            } else if (index == interceptors.size()) {
                return realChain.proceed(request);
            }

            // Call the next interceptor in the chain.
            RealChain next = new RealChain(interceptors, index + 1, request, realChain);
            // The next step carries the request passed to proceed, so an interceptor can replace
            // the request for the ones after it.
            Interceptor interceptor = interceptors.get(index);
            Response response = interceptor.intercept(next);
            // A null result becomes an error that names the interceptor instead of being passed
            // back up the chain.
            if (response == null) {
                throw new NullPointerException("interceptor " + interceptor + " returned null");
            }
            return response;
        }

        @Nullable
        @Override
        public Connection connection() {
            // No connection is exposed to the wrapped interceptors, even when the outer chain has
            // one.
            return null;
        }
    }

}
