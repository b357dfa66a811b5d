/*
 * Retrofit API for the message center. It lists messages, lists message types, deletes a user's
 * type, marks messages, and loads a footer from an arbitrary URL. Most parameters are boxed types,
 * and Retrofit leaves null query or field values out, so callers can skip optional filters by
 * passing null. Every response is wrapped in StdResponse.
 */
package com.lanvitor.sysmsglib.network;

import com.lanvitor.sysmsglib.entity.CardEntity;
import com.lanvitor.sysmsglib.entity.MsgWrapperEntity;
import com.lanvitor.sysmsglib.entity.TypeWrapperEntity;

import retrofit2.Call;
import com.lanvitor.android.sdk.dataupload2.upload.network.StandardResponse;
import com.lanvitor.android.sdk.dataupload2.upload.network.entity.StdResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * msgList and typeList pass their flags as query strings of the boxed values, for example
 * isMarkRead=true.
 */
public interface SysMsgService {

    /**
     * 获取消息列表
     */
    @GET("v1/message/list")
    @StandardResponse
    Call<StdResponse<MsgWrapperEntity>> msgList(
            @Query("userId") String userId,
            @Query("app") String app,
            @Query("type") String type,
            @Query("lastId") Long lastId,
            @Query("size") Integer size,
            @Query("isMarkRead") Boolean IsMarkRead);

    /**
     * 获取消息类型列表
     */
    @GET("v1/message/type")
    @StandardResponse
    Call<StdResponse<TypeWrapperEntity>> typeList(
            @Query("userId") String userId, @Query("app") String app,
            @Query("parentCode") String parentCode,
            @Query("code") String code,
            @Query("isReturnAll") Boolean isReturnAll,
            @Query("isOnlyType") Boolean isOnlyType,
            @Query("isFilter") Boolean isFilter,
            @Query("isSortInOrder") Boolean isSortInOrder
    );

    /**
     * The parameter named type is sent as the form field "code".
     */
    @FormUrlEncoded
    @POST("v1/message/delUserType")
    @StandardResponse
    Call<StdResponse<Void>> delMsgType(@Field("userId") String userId, @Field("app") String app, @Field("code") String type);

    /**
     * Null messageId, isRead or isClick values are left out of the form body.
     */
    @StandardResponse
    @FormUrlEncoded
    @PUT("v1/message/markMessage")
    Call<StdResponse<Void>> markMessage(@Field("userId") String userId,
                                        @Field("messageId") Long messageId,
                                        @Field("app") String app,
                                        @Field("typeMarkedAsRead") String typeMarkedAsRead,
                                        @Field("isRead") Boolean isRead,
                                        @Field("isClick") Boolean isClick);

    @StandardResponse
    @GET
    Call<StdResponse<CardEntity.Footer>> getDynamicFooter(@Url String url);
}
