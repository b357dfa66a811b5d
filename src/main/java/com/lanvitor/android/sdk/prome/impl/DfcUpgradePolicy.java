/*
 * Checks a remote server for a newer app build and reports the result to a CheckListener on the
 * main thread. The constructor fixes the request URL once, from the address chosen by getServerUrl
 * plus query parameters for app code, sub type, OS, installed version and a URL-encoded JSON of
 * the OS API level and device model. checkUpgrade sends that URL asynchronously through the given
 * OkHttpClient, checks the reply's success flag, maps it with Gson into a StandResp, converts its
 * data with DfcUpgradeUtil.map, and posts hasUpgrade, noUpgrade or checkFailed to the main-looper
 * handler.
 */
package com.lanvitor.android.sdk.prome.impl;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanvitor.android.sdk.prome.Prome;
import com.lanvitor.android.sdk.prome.check.CheckListener;
import com.lanvitor.android.sdk.prome.check.CheckPolicy;
import com.lanvitor.android.sdk.prome.model.StandResp;
import com.lanvitor.android.sdk.prome.model.UpgradeInfo;
import com.lanvitor.android.sdk.prome.utils.PlatformUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 默认检查升级的服务器写在这里
 */
public class DfcUpgradePolicy implements CheckPolicy {

    private static final String URL_RELEASE = "https://upgrade.vendor.example/api/v1/app/piebridge/version";
    private static final String URL_PREVIEW = "https://upgrade.vendor.example/api/v1/app/piebridge/version";
    private static final String URL_DEBUG = "http://upgrade.vendor-dev.example/api/v1/app/piebridge/version";
    private static final String URL_BASE_RELEASE = "https://upgrade.vendor.example";
    private static final String URL_BASE_PREVIEW = "https://upgrade.vendor.example";
    private static final String URL_BASE_DEBUG = "http://upgrade.vendor-dev.example";
    private static final String HOST_SUFFIX = "/app/piebridge/version";
    private static final String HOST_SUFFIX_REIKO = "/api/v1/app/piebridge/version";

    /**
     * Supplied by the caller; each check enqueues its call on this client.
     */
    private OkHttpClient client;
    /**
     * Bound to the main looper so that listener callbacks, which OkHttp would otherwise run on its
     * worker thread, run on the UI thread.
     */
    private Handler handler;
    /**
     * Built once in the constructor, so changes to the server type, host, app code, sub type or
     * app version after construction do not reach it.
     */
    private HttpUrl requestUrl;

    public DfcUpgradePolicy(OkHttpClient client) {
        this.client = client;
        handler = new Handler(Looper.getMainLooper());
        Map<String, String> param = new HashMap<>();
        param.put("platformVersion", String.valueOf(Build.VERSION.SDK_INT));
        param.put("device", Build.MODEL);
        String paramString = "";
        try {
            // The JSON is percent-encoded here and added below with addEncodedQueryParameter, so
            // OkHttp does not encode it a second time.
            paramString = URLEncoder.encode(new JSONObject(param).toString(), "UTF-8");
        } catch (UnsupportedEncodingException ignore) {
        }
        // getServerUrl must yield an absolute http or https URL here, since the result of
        // HttpUrl.parse is used without a null check.
        requestUrl = HttpUrl.parse(getServerUrl()).newBuilder()
                .addQueryParameter("appCode", Prome.config.getAppCode())
                .addQueryParameter("subType", Prome.config.getSubType())
                .addQueryParameter("osType", "android")
                .addQueryParameter("version", PlatformUtils.getAppVersion())
                .addEncodedQueryParameter("params", paramString)
                .build();
    }

    /**
     * Picks the version-check endpoint from the server type: 1 gives the debug URL, 2 and 3 the
     * release URL, 4 the configured host plus HOST_SUFFIX even when that host is empty, and any
     * other type the host plus HOST_SUFFIX only when a host is set, else the release URL.
     */
    public static String getServerUrl() {
        String result = URL_RELEASE;
        switch (Prome.config.getServerType()) {
            case 1:
                result = URL_DEBUG;
                break;
            case 2:
            case 3:
                result = URL_RELEASE;
                break;
            case 4:
                result = Prome.config.getServerHost() + HOST_SUFFIX;
                break;
            default:
                if (!TextUtils.isEmpty(Prome.config.getServerHost())) {
                    result = Prome.config.getServerHost() + HOST_SUFFIX;
                }
        }
        return result;
    }

    /**
     * Same selection as getServerUrl, but returns the bare origin instead of the endpoint; type 4
     * returns the configured host as is.
     */
    public static String getBaseUrl() {
        String result = URL_BASE_RELEASE;
        switch (Prome.config.getServerType()) {
            case 1:
                result = URL_BASE_DEBUG;
                break;
            case 2:
            case 3:
                result = URL_BASE_RELEASE;
                break;
            case 4:
                result = Prome.config.getServerHost();
                break;
            default:
                if (!TextUtils.isEmpty(Prome.config.getServerHost())) {
                    result = Prome.config.getServerHost();
                }
        }
        return result;
    }

    @Override
    public void checkUpgrade(final CheckListener callback) {
        Request.Builder requestBuilder = new Request.Builder().url(requestUrl);
        // The token header is sent only when a token getter is configured and returns a non-empty
        // token; unlike the URL, the token is read again on every check.
        if (Prome.config.getTokenGetter() != null && !TextUtils.isEmpty(Prome.config.getTokenGetter().getAppToken())) {
            requestBuilder.addHeader("token", Prome.config.getTokenGetter().getAppToken());
        }
        Request request = requestBuilder.build();

        // Both callbacks run on an OkHttp thread, so every listener call below is posted to the
        // main handler.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.checkFailed();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                boolean success = false;

                // A non-2xx status or a missing body skips parsing and ends in checkFailed below.
                if (response.isSuccessful() && response.body() != null) {
                    // string() consumes the body, so the response is closed right after reading
                    // it.
                    String responseStr = response.body().string();
                    response.close();
                    try {
                        JSONObject jsonObj = new JSONObject(responseStr);

                        // The top-level success flag is checked on the raw JSON before the full
                        // Gson mapping; a reply without it counts as a failure.
                        if (jsonObj != null && jsonObj.optBoolean("success")) {
                            Gson gson = new Gson();
                            StandResp standResp = gson.fromJson(responseStr, StandResp.class);

                            if (standResp != null && standResp.isSuccess() && standResp.getData() != null) {
                                final UpgradeInfo upgradeInfo = DfcUpgradeUtil.map(standResp.getData());
                                // Set only after mapping succeeds; an exception thrown by
                                // DfcUpgradeUtil.map leaves it false, so the catch below still
                                // leads to checkFailed.
                                success = true;

                                // Any strategy other than ST_NONE, that is ST_FORCE, ST_NORMAL or
                                // ST_SUGGEST, counts as an available upgrade.
                                if (upgradeInfo.getUpgradeStrategy() != UpgradeInfo.ST_NONE) {
                                    // 有更新
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.hasUpgrade(upgradeInfo);
                                        }
                                    });
                                } else {
                                    // 无更新
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.noUpgrade();
                                        }
                                    });
                                }
                            }
                        }
                    } catch (Exception e) {
                        // JSON or Gson errors are only logged; success stays false.
                        e.printStackTrace();
                    }
                } else if (response.body() != null) {
                    // Closes an unsuccessful response so its connection is released.
                    response.close();
                }
                if (!success) {
                    // 请求或解析失败
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.checkFailed();
                        }
                    });
                }
            }
        });
    }
}
