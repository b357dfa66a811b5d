// Stand-in for the ServiceExtension hook of the modified Retrofit the code was built with (stock
// Retrofit 2.3.0, which is served, has no such type). GlobalExtPool hands each call of a service
// method to the registered extensions.
package retrofit2;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

public interface ServiceExtension {
    void onExecute(Class<?> apiType, Method method, @Nullable Object[] args);
}
