/*
 * Retrofit declaration of the HTTP calls. Each method returns a Call that the caller must execute
 * or enqueue, and the reply is parsed into a BaseResponse wrapping the payload type. initCheck
 * sends appName, pid and code as query parameters on a POST with no body. h5UrlSync sends the
 * cookie string explicitly as a Cookie header. The other calls send one request object as the
 * body.
 */
package com.lanvitor.android.sdk.alltrack.lib.circle.network;

import com.lanvitor.android.sdk.alltrack.lib.circle.network.entity.CreateElementBody;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.entity.CreatePageBody;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.entity.ElementInfo;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.entity.H5UrlSyncBody;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.entity.PageInfo;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.entity.ShowElementBody;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.entity.ShowPageBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit resolves paths that start with "/" against the host root and drops any path in the base
 * URL. showPage, showElement and h5UrlSync use such paths, while the others are appended to the
 * base URL's path.
 */
public interface CallService {


    /***
     * Android 判断是是否有该域下的权限
     */
    @POST("app/sdk/initCheck.json")
    Call<BaseResponse<Object>> initCheck(@Query("appName") String appName, @Query("pid") String pid, @Query("code") String code);


    /**
     * 页面指标获取接口
     */
    @POST("/circle/indicator/showPage.json")
    Call<BaseResponse<PageInfo>> showPage(@Body ShowPageBody baseInfoBody);


    /**
     * 圈选信息获取指标接口
     */
    @POST("/circle/indicator/showElement.json")
    Call<BaseResponse<ElementInfo>> showElement(@Body ShowElementBody baseInfoBody);


    /**
     * icon按钮上传接口
     */
    @POST("circle/event/defineElement.json")
    Call<BaseResponse<Object>> createElement(@Body CreateElementBody baseInfoBody);



    /**
     * 埋点定义——页面标识新增定义
     */
    @POST("circle/event/definePage.json")
    Call<BaseResponse<Object>> createPage(@Body CreatePageBody baseInfoBody);


    /**
     * 同步h5跳转路径
     */
    @POST("/sdk/h5/app/sync")
    Call<BaseResponse<Object>> h5UrlSync(@Body H5UrlSyncBody baseInfoBody, @Header("Cookie") String cookie);
}
