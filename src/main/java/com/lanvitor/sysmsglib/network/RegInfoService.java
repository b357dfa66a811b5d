/*
 * Retrofit API that registers a push registration id for a user and app at v1/util/jpush/reginfo
 * and removes it again. The POST sends form-encoded fields, including version and an integer auth.
 * The DELETE identifies the record with query parameters and has no version or auth. Both return
 * StdResponse<Void>, so the response carries no payload. Like any Retrofit Call, nothing is sent
 * until execute or enqueue is called.
 */
package com.lanvitor.sysmsglib.network;

import retrofit2.Call;
import com.lanvitor.android.sdk.dataupload2.upload.network.StandardResponse;
import com.lanvitor.android.sdk.dataupload2.upload.network.entity.StdResponse;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RegInfoService {

    @StandardResponse()
    @FormUrlEncoded
    @POST("v1/util/jpush/reginfo")
    Call<StdResponse<Void>> postRegInfo(@Field("userId") String userId,
                                        @Field("regId") String regId,
                                        @Field("app") String app,
                                        @Field("appKeyAlias") String appKeyAlias,
                                        @Field("version") String version,
                                        @Field("env") String env,
                                        @Field("platform") String platform,
                                        @Field("auth") int auth);

    @StandardResponse()
    @DELETE("v1/util/jpush/reginfo")
    Call<StdResponse<Void>> deleteRegInfo(@Query("userId") String userId,
                                          @Query("regId") String regId,
                                          @Query("app") String app,
                                          @Query("appKeyAlias") String appKeyAlias,
                                          @Query("env") String env,
                                          @Query("platform") String platform);
}
