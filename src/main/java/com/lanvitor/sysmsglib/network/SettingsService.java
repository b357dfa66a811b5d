/*
 * Retrofit API for per-user settings, push notification options and message subscriptions, all
 * keyed by userId and app. Reads use GET with query parameters. Writes use PUT, sending a form
 * body, a converter-serialized OptionsEntity body, or only query parameters.
 */
package com.lanvitor.sysmsglib.network;

import com.lanvitor.sysmsglib.entity.OptionsEntity;
import com.lanvitor.sysmsglib.entity.SettingsEntity;
import com.lanvitor.sysmsglib.entity.SubscribeSettingsEntity;

import retrofit2.Call;
import com.lanvitor.android.sdk.dataupload2.upload.network.StandardResponse;
import com.lanvitor.android.sdk.dataupload2.upload.network.entity.StdResponse;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * In putSettings, the parameter named empty is sent as the noDisturbTime field. isCloseMsgc is a
 * Boolean, and Retrofit leaves null form fields and null query values out of the request.
 * modifyMessageSubscribeSettings sends code and an int value as query parameters on a PUT with no
 * body.
 */
public interface SettingsService {

    /**
     * 获取设置项
     */
    @StandardResponse
    @GET("v1/util/user/setting")
    Call<StdResponse<SettingsEntity>> getSettings(@Query("userId") String userId, @Query("app") String type);

    /**
     * 保存设置项
     */
    @StandardResponse
    @FormUrlEncoded
    @PUT("v1/util/user/setting")
    Call<StdResponse<Void>> putSettings(@Field("userId") String userId,
                                        @Field("app") String type,
                                        @Field("noDisturbTime") String empty,
                                        @Field("isCloseMsgc") Boolean isCloseMsgc);

    /**
     * 修改推送设置项
     */
    @PUT("v1/util/message/notify/settings")
    @StandardResponse
    Call<StdResponse<Void>> modifyNotificationSettings(@Body OptionsEntity optionsEntity);

    /**
     * 获取推送设置项
     */
    @GET("v1/util/message/notify/settings")
    @StandardResponse
    Call<StdResponse<OptionsEntity.OptionsBean>> getNotificationSettings(@Query("userId") String userId, @Query("app") String app);

    /**
     * 获取消息订阅设置
     */
    @GET("v1/util/message/subscribe/settings")
    @StandardResponse
    Call<StdResponse<SubscribeSettingsEntity>> getMessageSubscribeSettings(@Query("userId") String userId, @Query("app") String app);

    /**
     * 修改消息订阅设置
     */
    @PUT("v1/util/message/subscribe/settings")
    @StandardResponse
    Call<StdResponse<Void>> modifyMessageSubscribeSettings(@Query("userId") String userId, @Query("app") String app,
                                                           @Query("code") String code, @Query("value") int value);
}
