package com.velvimex.ui.servicehall.activitys.countcar.api;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.core.base.modules.app.BaseApplication;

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

    /** Puts the parameter even when its value is null, as an empty value. */
    protected void putParamWithNull(String key, String value) {
        map.put(key, value == null ? "" : value);
    }

    /** The answer of requestActivity, for a request made for a screen. */
    public void onSuccess(Activity activity, T data) {
    }

    /** The failure of requestActivity. */
    public void onFailure(Activity activity) {
    }

    /** Posts the parameters like request, and answers through onSuccess(Activity, T) / onFailure(Activity). */
    public void requestActivity(Map params) {
        post(params, null, isLoading(), true);
    }

    /** Posts the parameters to the action on the app's default server. */
    public void request(Map params) {
        request(params, null, isLoading());
    }

    /** Posts the parameters to the action under the given domain. */
    @SuppressWarnings("unchecked")
    public void request(Map params, String domain, boolean loading) {
        post(params, domain, loading, false);
    }

    @SuppressWarnings("unchecked")
    private void post(Map params, String domain, boolean loading, final boolean forActivity) {
        Object ref = reference.get();
        Context context = ref instanceof Context ? (Context) ref : BaseApplication.getApplication();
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
                    fail(forActivity, e.getMessage());
                    return;
                }
                if (forActivity) {
                    onSuccess((Activity) reference.get(), data);
                } else {
                    onSuccess((R) reference.get(), data);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                fail(forActivity, throwable == null ? null : throwable.getMessage());
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void fail(boolean forActivity, String msg) {
        if (forActivity) {
            onFailure((Activity) reference.get());
        } else {
            onFailure((R) reference.get(), msg);
        }
    }
}
