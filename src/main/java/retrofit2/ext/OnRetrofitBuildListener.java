package retrofit2.ext;

import javax.annotation.Nullable;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Told of each Retrofit being built (see {@code retrofit2.GlobalExtPool}): first with the OkHttp
 * builder of its client, to add interceptors or settings, then with the Retrofit builder and the
 * call factory it ends up with.
 */
public interface OnRetrofitBuildListener {

    void onCreateOkHttpClient(OkHttpClient.Builder builder);

    void onCreateRetrofit(Retrofit.Builder builder, @Nullable Call.Factory factory);
}
