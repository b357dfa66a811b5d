package com.lanvitor.android.sdk.alltrack.lib.circle.network;

import android.content.Context;
import android.widget.Toast;

import retrofit2.Response;

/**
 * The answer of the circle-select service: code 200 is success, msg tells why not, data is the
 * result.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * True for an HTTP success whose body says success; otherwise the reason is shown in a toast.
     */
    public static boolean isSuccess(Context context, Response<? extends BaseResponse<?>> response) {
        if (response == null || !response.isSuccessful() || response.body() == null) {
            Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
            return false;
        }
        BaseResponse<?> body = response.body();
        if (body.code != 200) {
            Toast.makeText(context, body.msg == null ? "请求失败" : body.msg, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public static void toastFailure(Context context, Throwable e) {
        Toast.makeText(context, e == null || e.getMessage() == null ? "网络请求失败" : e.getMessage(),
                Toast.LENGTH_SHORT).show();
    }
}
