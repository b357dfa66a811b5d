/*
 * Static HTTP calls for the tracking backend: upload a tracked action, request a config download
 * URL, and download a file. The first two build form POSTs against BASE_URL, add the host app's
 * name, version and build headers, and hand the request to OkHttpUtil.execute with the caller's
 * callback. The download uses OkHttpUtil.sHttpClient directly and reports back on the main thread
 * through HANDLER.
 */
package com.lanvitor.android.hades.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.lanvitor.android.hades.entity.StdResponse;
import com.lanvitor.android.sdk.sdkbase.BaseUrlSelector;
import com.lanvitor.android.sdk.sdkbase.Sdk;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class TrackApi {

    /**
     * Payload of the appConfig response, filled by Gson from StdResponse's data field.
     */
    public static class DownloadUrlDTO implements Serializable {
        public String downLoadUrl;
    }

    private static final BaseUrlSelector BASE_URL_SELECTOR = new BaseUrlSelector.Builder()
            .setProdUrl("https://api-prod.example/api/")
            .setPreUrl("http://api-pre.example/api/")
            .setTestUrl("http://api-test.example/api/")
            .setDevUrl("http://api-test.example/api/")
            .setCustomUrl("")
            .build();

    /**
     * Chosen once by BaseUrlSelector when the class initializes. Because the field is not final,
     * it keeps that value unless code assigns it.
     */
    public static String BASE_URL = BASE_URL_SELECTOR.select();

    /**
     * 上传埋点信息
     */
    public static void uploadTrackPointInfo(
            String sessionId, String pageId, String xpath, String actionType,
            String verify,
            Object data, Map<String, String> dataPool,
            OkHttpUtil.Callback<StdResponse<?>> callback
    ) {

//        sessionId - 会话id
//        pageId - 当前页面id
//        xpath - path
//        actionType -  动作类型
//        verify -  验证数据
//        trackType -  埋点信息的跟踪类型 2：原生

        Request request = new Request.Builder()
                .post(OkHttpUtil.formBuilderHelper()
                        .add("sessionId", sessionId)
                        .add("pageId", pageId)
                        .add("xpath", xpath)
                        .add("actionType", actionType)
                        .add("verify", verify == null ? "" : verify)
                        .add("trackType", "2")
                        .add("data", data == null ? "" : NBSGsonInstrumentation.toJson(new Gson(), data))
                        .addMap("dataPool", dataPool)
                        .build())
                .url(OkHttpUtil.httpUrlBuilder(BASE_URL, "track/autoTrackApi/appAdd.json")
                        .build())
                .addHeader("AppName", Sdk.getHostInfo().getAppName())
                .addHeader("AppVersion", Sdk.getHostInfo().getVersionName())
                .addHeader("AppBuild", "" + Sdk.getHostInfo().getVersionCode())
                .build();

        // A null verify is sent as "", data is serialized to JSON or sent as "", and trackType is
        // always "2". The callback receives the StdResponse.
        OkHttpUtil.execute(request, callback);

    }

    public static void startGetTrackConfigUrl(int currentVersion, OkHttpUtil.Callback<StdResponse<DownloadUrlDTO>> callback) {

        // The version and trackType travel as query parameters with an empty form body, so the
        // request stays a POST.
        Request request = new Request.Builder()
                .post(new FormBody.Builder().build())
                .url(OkHttpUtil.httpUrlBuilder(BASE_URL, "track/autoTrackApi/appConfig.json")
                        .addQueryParameter("currentVersion", "" + currentVersion)
                        .addQueryParameter("trackType", "2")
                        .build()
                )
                .addHeader("AppName", Sdk.getHostInfo().getAppName())
                .addHeader("AppVersion", Sdk.getHostInfo().getVersionName())
                .addHeader("AppBuild", "" + Sdk.getHostInfo().getVersionCode())
                .build();

        OkHttpUtil.execute(request, callback);
    }

    public static void startDownloadFile(String bigFileUrl, final File file, final OkHttpUtil.Callback<File> callback) {

        // A plain GET on whatever URL is given, sent without the app headers.
        final Request request = new Request.Builder().url(bigFileUrl).build();
        OkHttpUtil.sHttpClient.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        // With no callback, failures are dropped, but the download still runs.
                        if (callback == null) {
                            return;
                        }
                        // OkHttp invokes this off the main thread, so the result is posted to the
                        // main looper. The response argument is always null here.
                        HANDLER.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailure(null, e);
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {
                        ResponseBody body = response.body();
                        OutputStream sink = null;
                        try {
                            // A non-success status or a missing body goes through this same
                            // onFailure. The early returns still pass through finally, which
                            // closes the response.
                            if (!response.isSuccessful()) {
                                onFailure(call, new IOException("download zip failed, code is " + response.code()));
                                return;
                            }
                            if (body == null) {
                                onFailure(call, new IOException("download zip failed, responseBody is null"));
                                return;
                            }
                            InputStream in = body.byteStream();
                            // FileOutputStream creates or overwrites the target. The copy is asked
                            // to cover the whole stream, and flush pushes buffered bytes out
                            // before success is reported.
                            sink = new BufferedOutputStream(new FileOutputStream(file));
                            OkHttpUtil.Internal.copy(in, sink, 0L, Long.MAX_VALUE);
                            sink.flush();
                            if (callback == null) {
                                return;
                            }
                            HANDLER.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(OkHttpUtil.Response.success(response, file));
                                }
                            });

                        } catch (IOException e) {
                            // A write error takes the same main-thread failure path.
                            onFailure(call, e);
                        } finally {
                            // Runs on every path and closes the response to free its connection;
                            // sink.close may still throw out of onResponse.
                            response.close();
                            if (sink != null) {
                                sink.close();
                            }
                        }
                    }
                });
    }

    /**
     * Created at class load on the main Looper so callbacks reach the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private TrackApi() {
        // The class exists only for its static members, so creating an instance throws.
        throw new UnsupportedOperationException();
    }
}
