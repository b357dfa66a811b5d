package com.velvimex.core.base.retrofit.net;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.velvimex.core.base.api.HttpData;
import com.velvimex.cypnetwork.retrofit.api.CoreIBaseRetrofitApi;
import com.velvimex.cypnetwork.retrofit.call.ICallBackResultCode;
import com.velvimex.cypnetwork.retrofit.uitls.CommonDialogUtils;
import com.velvimex.cypnetwork.retrofit.uitls.RetrofitResponseStringFormatUtils;

import org.json.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

/**
 * One request of the app against a base URL, built by
 * {@link com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl}. A request runs on a worker
 * thread and its answer comes back on the main thread to a {@link ResponseCallBack}: as the raw
 * {@link ResponseBody} when the callback asks for one, else parsed by Gson into the callback's
 * type. A transport error, an HTTP error or an answer that can't be parsed reaches
 * {@link ResponseCallBack#onFailure(Throwable)}.
 * <p>
 * With state-code parsing on, the answer's code and message fields are first brought to one
 * spelling ({@link RetrofitResponseStringFormatUtils#responseBodyFormat}); a result-code hook, if
 * set, then sees the code and may stop the answer. With loading on, a loading dialog shows over
 * the calling screen while the request runs. With common params on, the app's common values
 * ({@link HttpData#getHeader()}) are added to the request's parameters that don't already hold
 * them; they are always sent as headers.
 */
public class CoreRetrofitClient<T> {

    private static final String TAG = CoreIBaseRetrofitApi.RETROFIT_TAG;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Context context;
    private final CoreIBaseRetrofitApi api;
    private final boolean loading;
    private final boolean parseStateCode;
    private final boolean addCommonParams;
    private ICallBackResultCode callBackResultCode;

    public CoreRetrofitClient(Context context, Retrofit retrofit, boolean loading, boolean parseStateCode,
                              boolean addCommonParams) {
        this.context = context;
        this.api = retrofit.create(CoreIBaseRetrofitApi.class);
        this.loading = loading;
        this.parseStateCode = parseStateCode;
        this.addCommonParams = addCommonParams;
    }

    /**
     * Sets the result-code hook of this client only.
     */
    public void setRetrofitCallBackResultCode(ICallBackResultCode callBackResultCode) {
        this.callBackResultCode = callBackResultCode;
    }

    // ---- requests

    /**
     * GET with the params as query; the answer parsed into the callback's type.
     */
    public <R> void executeGet(String url, Map params, ResponseCallBack<R> callBack) {
        run(api.executeGet(url, params(params)), callBack);
    }

    /**
     * Form POST; the answer parsed into the callback's type.
     */
    public <R> void executePost(String url, Map params, ResponseCallBack<R> callBack) {
        run(api.executePost(url, params(params)), callBack);
    }

    /**
     * POST of the params as one JSON object; the answer parsed into the callback's type.
     */
    public <R> void executePostJson(String url, Map params, ResponseCallBack<R> callBack) {
        run(api.executeJsonPost(url, jsonBody(new JSONObject(params(params)))), callBack);
    }

    public <R> void postJson(String url, Map params, ResponseCallBack<R> callBack) {
        executePostJson(url, params, callBack);
    }

    /**
     * POST of the given JSON object as it is (null sends {}).
     */
    public <R> void postJsonObject(String url, JSONObject json, ResponseCallBack<R> callBack) {
        run(api.executeJsonPost(url, jsonBody(json == null ? new JSONObject() : json)), callBack);
    }

    /**
     * Form POST whose answer is handed on as the raw body.
     */
    public void postL(String url, Map params, ResponseCallBack<ResponseBody> callBack) {
        run(api.executePost(url, params(params)), callBack);
    }

    /**
     * GET whose answer is handed on as the raw body.
     */
    public void getL(String url, Map params, ResponseCallBack<ResponseBody> callBack) {
        run(api.executeGet(url, params(params)), callBack);
    }

    /**
     * Multipart POST of the files, with the params as query; the raw answer goes to the
     * subscriber on the main thread.
     */
    public void upload(String url, Map<String, String> params, Map<String, RequestBody> files,
                       CoreBaseSubscriber<ResponseBody> subscriber) {
        Map<String, RequestBody> parts = files == null ? new HashMap<String, RequestBody>() : files;
        api.uploadFiles(url, params(params), parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    // ---- plumbing

    private static RequestBody jsonBody(JSONObject json) {
        return RequestBody.create(JSON, json.toString());
    }

    private Map<String, String> params(Map params) {
        Map<String, String> out = new HashMap<>();
        if (params != null) {
            for (Object o : params.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                if (e.getKey() != null && e.getValue() != null) {
                    out.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            }
        }
        if (addCommonParams) {
            for (Map.Entry<String, String> e : HttpData.getHeader().entrySet()) {
                if (!out.containsKey(e.getKey())) {
                    out.put(e.getKey(), e.getValue());
                }
            }
        }
        return out;
    }

    private <R> void run(Flowable<ResponseBody> call, final ResponseCallBack<R> callBack) {
        final Dialog dialog = showLoading();
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) {
                        dismiss(dialog);
                        deliver(body, callBack);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        dismiss(dialog);
                        Log.e(TAG, "request failed", throwable);
                        if (callBack != null) {
                            callBack.onFailure(throwable);
                        }
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private <R> void deliver(ResponseBody body, ResponseCallBack<R> callBack) {
        if (callBack == null) {
            return;
        }
        Type type = callbackType(callBack);
        String text;
        try {
            text = parseStateCode ? RetrofitResponseStringFormatUtils.responseBodyFormat(body) : body.string();
        } catch (Exception e) {
            callBack.onFailure(e);
            return;
        }
        if (callBackResultCode != null) {
            String code = "";
            String msg = "";
            String qrcode = "";
            try {
                JSONObject json = new JSONObject(text);
                code = json.optString("resultCode", json.optString("code", ""));
                msg = json.optString("StateDescription", json.optString("msg", ""));
                qrcode = json.optString("qrcode", "");
            } catch (Exception e) {
                // not a JSON object: the hook sees empty values
            }
            if (!callBackResultCode.getCallBackResultCode(code, qrcode, msg, callBack)) {
                return;
            }
        }
        R result;
        try {
            if (type == null || type == ResponseBody.class) {
                result = (R) ResponseBody.create(body.contentType(), text);
            } else if (type == String.class) {
                result = (R) text;
            } else {
                result = new Gson().fromJson(text, type);
            }
        } catch (Exception e) {
            callBack.onFailure(e);
            return;
        }
        callBack.onSucceess(result);
    }

    /**
     * The type argument the callback's class gives {@link ResponseCallBack}; null when it gives
     * none.
     */
    static Type callbackType(Object callBack) {
        for (Class<?> c = callBack.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType
                        && ((ParameterizedType) t).getRawType() == ResponseCallBack.class) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    if (arg instanceof Class || arg instanceof ParameterizedType) {
                        return arg;
                    }
                    return null;
                }
            }
        }
        return null;
    }

    private Dialog showLoading() {
        if (!loading || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return null;
        }
        try {
            return CommonDialogUtils.showLoadingDialog(context, "加载中...");
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void dismiss(Dialog dialog) {
        try {
            CommonDialogUtils.dismissLoadingDialog(dialog);
        } catch (RuntimeException e) {
            // window already gone
        }
    }

    /**
     * Receives the answer of one request on the main thread.
     */
    public interface ResponseCallBack<T> {
        void onSucceess(T t);

        void onFailure(Throwable throwable);
    }
}
