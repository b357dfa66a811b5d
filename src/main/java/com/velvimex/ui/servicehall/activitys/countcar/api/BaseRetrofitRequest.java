package com.velvimex.ui.servicehall.activitys.countcar.api;

import android.content.Context;

import com.google.gson.Gson;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.ui.basecomponents.application.CYPApplication;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * One form-post request to the app's server: the subclass names the action (path) and the type
 * the answer is read into, and gets the answer back with the screen or fragment it was made for
 * (held weakly; it may be null).
 *
 * @param <R> the screen or fragment the answer goes to
 * @param <T> the answer's type
 */
public abstract class BaseRetrofitRequest<R, T> {

    /** The parameters of the next request, filled through putParam. */
    protected Map<String, String> map = new HashMap<>();
    private WeakReference<Object> reference;

    protected BaseRetrofitRequest(Object reference) {
        this.reference = new WeakReference<>(reference);
    }

    public void atatchActivity(Object reference) {
        this.reference = new WeakReference<>(reference);
    }

    protected abstract Class getDataType();

    protected abstract String getAction();

    protected abstract void onSuccess(R reference, T data);

    protected abstract void onFailure(R reference, String msg);

    protected abstract BaseRetrofitRequest getReqtestInstance();

    /** Whether a loading dialog shows while the request runs. */
    protected boolean isLoading() {
        return true;
    }

    protected void putParam(String key, String value) {
        map.put(key, value);
    }

    /** Posts the parameters to the action on the app's default server. */
    public void request(Map params) {
        request(params, null, isLoading());
    }

    /** Posts the parameters to the action under the given domain. */
    @SuppressWarnings("unchecked")
    public void request(Map params, String domain, boolean loading) {
        Object ref = reference.get();
        Context context = ref instanceof Context ? (Context) ref : CYPApplication.getApplication();
        RetrofitClinetImpl client = RetrofitClinetImpl.getInstance(context).setRetrofitLoading(loading && isLoading());
        if (domain != null) {
            client.setRetrofitBaseURL(domain);
        }
        client.newRetrofitClient().postL(getAction(), params, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
            @Override
            public void onSucceess(ResponseBody body) {
                T data;
                try {
                    data = (T) new Gson().fromJson(body.string(), getDataType());
                } catch (Exception e) {
                    BaseRetrofitRequest.this.onFailure((R) reference.get(), e.getMessage());
                    return;
                }
                onSuccess((R) reference.get(), data);
            }

            @Override
            public void onFailure(Throwable throwable) {
                BaseRetrofitRequest.this.onFailure((R) reference.get(), throwable == null ? null : throwable.getMessage());
            }
        });
    }
}
