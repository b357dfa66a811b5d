/*
 * Retrofit service interface whose methods take the request path as a string along with parameter
 * maps, so callers reach any endpoint under the base URL with the HTTP verb they need. Most
 * methods return a Flowable of the raw response body, while executeRetrofitGet returns a Call that
 * the caller executes.
 */
package com.velvimex.cypnetwork.retrofit.api;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 基础Api
 */
public interface CoreIBaseRetrofitApi {


    public static final String BASE_URL = "http://192.168.106.122:8080/";

    public static final String RETROFIT_TAG = "CypRetrofitLog";

    /**
     * encoded = true inserts the path string without escaping, so slashes in it stay path
     * separators.
     */
    @DELETE("{url}")
    Flowable<ResponseBody> executeDelete(@Path(value = "url", encoded = true) String url, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("{url}")
    Flowable<ResponseBody> executePost(@Path(value = "url", encoded = true) String url, @FieldMap Map<String, String> params);


    @POST("{url}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Flowable<ResponseBody> executeJsonPost(@Path(value = "url", encoded = true) String url, @Body RequestBody body);

    @PUT("{url}")
    Flowable<ResponseBody> executePut(@Path(value = "url", encoded = true) String url, @QueryMap Map<String, String> params);

    /**
     * Query values here are also marked encoded and are sent as given, so callers escape them;
     * DELETE and PUT leave escaping to Retrofit.
     */
    @GET("{url}")
    Flowable<ResponseBody> executeGet(@Path(value = "url", encoded = true) String url, @QueryMap(encoded = true) Map<String, String> params);

    @GET("{url}")
    Call<Object> executeRetrofitGet(@Path(value = "url", encoded = true) String url, @QueryMap(encoded = true) Map<String, String> params);

    @Multipart
    @POST("{url}")
    Flowable<ResponseBody> uploadFiles(@Path(value = "url", encoded = true) String url, @QueryMap Map<String, String> params, @PartMap Map<String, RequestBody> files);

    @Streaming
    @GET
    Flowable<ResponseBody> downloadFile(@Url String fileUrl);

}
