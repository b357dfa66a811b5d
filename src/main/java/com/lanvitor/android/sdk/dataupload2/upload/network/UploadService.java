/*
 * Declares the Retrofit endpoints the upload code calls: fetching upload strategies, sending a
 * plain or zipped log file, and reporting device information. Every call yields a StdResponse
 * wrapper, so a response converter can check its success fields and transform its data. Paths are
 * relative and resolve against the base URL of the Retrofit instance that creates this service.
 */
package com.lanvitor.android.sdk.dataupload2.upload.network;

import com.lanvitor.android.sdk.dataupload2.upload.network.entity.DeviceInfoDTO;
import com.lanvitor.android.sdk.dataupload2.upload.network.entity.StdResponse;
import com.lanvitor.android.sdk.dataupload2.upload.network.entity.StrategyArrayDTO;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface UploadService {

    /**
     * appName and UDID travel as multipart text parts rather than query parameters; the reply's
     * data decodes into a StrategyArrayDTO.
     */
    @POST("strategy/get")
    @Multipart
    Call<StdResponse<StrategyArrayDTO>> getStrategy(@Part("appName") String appName, @Part("UDID") String UDID);


    /**
     * All metadata goes in the query string and the file is the only multipart part, so the caller
     * must build that part with its own form name and media type.
     */
    @POST("app/report")
    @Multipart
    Call<StdResponse<Boolean>> uploadLogFile(@Query("requestId") String requestId,
                                             @Query("platform") int platform,
                                             @Query("projectId") String projectId,
                                             @Query("sendTime") long sendTime,
                                             @Query("udid") String udid,
                                             @Query("appName") String appName,
                                             @Query("logType") String logType,
                                             @Query("umid") String umid,
                                             @Query("sdkVersion") String sdkVersion,
                                             @Part MultipartBody.Part logFile);

    /**
     * Takes the same parameters as uploadLogFile but posts to the zip endpoint.
     */
    @POST("appzip/report")
    @Multipart
    Call<StdResponse<Boolean>> uploadZipLogFile(@Query("requestId") String requestId,
                                             @Query("platform") int platform,
                                             @Query("projectId") String projectId,
                                             @Query("sendTime") long sendTime,
                                             @Query("udid") String udid,
                                             @Query("appName") String appName,
                                             @Query("logType") String logType,
                                             @Query("umid") String umid,
                                             @Query("sdkVersion") String sdkVersion,
                                             @Part MultipartBody.Part logFile);


    /**
     * Each map entry becomes one query parameter and no body is sent; Retrofit rejects a null
     * query-map value, so every value put by DeviceInfoDTO must be non-null.
     */
    @POST("appLogApi/devicesUpload.json")
    Call<StdResponse<Boolean>> deviceInfo(@QueryMap DeviceInfoDTO deviceInfo);
}
