/*
 * Adapts the app's Retrofit client to IMainLoadResultRequest. It passes the url and parameters to
 * the client's getL call and turns the client's success or failure into the result callback's
 * text, or into a message and exception.
 */
package com.velvimex.ui.basecomponents.retrofit.model;

import android.content.Context;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Loads the url on the app's server with a GET and hands back the answer's text.
 */
public class MainLoadResultImpl implements IMainLoadResultRequest {
    private final Context context;

    public MainLoadResultImpl(Context context) {
        this.context = context;
    }

    @Override
    public void sendLoadResultRequest(String url, Map<String, String> map, final IMainLoadResultCallBack callBack) {
        // The client's loading flag is set to false before a new client is made for this request.
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
                .getL(url, map, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody body) {
                        try {
                            // string() reads the whole body at once. A read error, or a missing
                            // body, is caught and reported through onFailure instead.
                            callBack.onSuccess(body.string());
                        } catch (Exception e) {
                            callBack.onFailure(e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // A Throwable that is not an Exception, such as an Error, passes only its
                        // message with a null exception. A null throwable gives null for both.
                        callBack.onFailure(throwable == null ? null : throwable.getMessage(),
                                throwable instanceof Exception ? (Exception) throwable : null);
                    }
                });
    }
}
