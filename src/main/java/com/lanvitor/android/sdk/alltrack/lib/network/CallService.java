/*
 * Retrofit interface declaring five POST endpoints. One checks SDK initialisation, two define an
 * element or a page from a JSON body, and two fetch element or page indicator data. Each method
 * returns an unexecuted Call whose result is wrapped in BaseResponse, and the caller decides when
 * to execute it.
 */
package com.lanvitor.android.sdk.alltrack.lib.network;

import com.lanvitor.android.sdk.alltrack.lib.network.entity.CreateElementBody;
import com.lanvitor.android.sdk.alltrack.lib.network.entity.CreatePageBody;
import com.lanvitor.android.sdk.alltrack.lib.network.entity.ElementInfo;
import com.lanvitor.android.sdk.alltrack.lib.network.entity.PageInfo;
import com.lanvitor.android.sdk.alltrack.lib.network.entity.ShowElementBody;
import com.lanvitor.android.sdk.alltrack.lib.network.entity.ShowPageBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CallService {

    /**
     * All three values are sent as query-string parameters, and the request has no body.
     */
    @POST("app/sdk/initCheck.json")
    Call<BaseResponse<Object>> initCheck(@Query("appName") String packageName,
                                         @Query("pid") String pid,
                                         @Query("code") String code);

    @POST("circle/event/defineElement.json")
    Call<BaseResponse<Object>> createElement(@Body CreateElementBody body);

    @POST("circle/event/definePage.json")
    Call<BaseResponse<Object>> createPage(@Body CreatePageBody body);

    /**
     * This path and the next start with "/", so Retrofit resolves them against the host root and
     * drops any path segment of the base URL; the paths above are resolved relative to it.
     */
    @POST("/circle/indicator/showElement.json")
    Call<BaseResponse<ElementInfo>> showElement(@Body ShowElementBody body);

    @POST("/circle/indicator/showPage.json")
    Call<BaseResponse<PageInfo>> showPage(@Body ShowPageBody body);

}
