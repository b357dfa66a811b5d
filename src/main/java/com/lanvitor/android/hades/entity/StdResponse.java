/*
 * Generic response envelope read from API JSON, holding a success flag, code, message, trace id
 * and a typed payload. VERIFIER lets OkHttpUtil judge a call: it passes every HTTP response and
 * decides only on the parsed entity's success flag.
 */
package com.lanvitor.android.hades.entity;

import com.lanvitor.android.hades.network.OkHttpUtil;

import java.io.Serializable;

public final class StdResponse<T> implements Serializable {

    public static final OkHttpUtil.ResponseStatusVerifier<StdResponse<?>> VERIFIER =
            new OkHttpUtil.ResponseStatusVerifier<StdResponse<?>>() {
                @Override
                public boolean isHttpSuccess(String apiName, OkHttpUtil.Response response) {
                    return true;
                }

                @Override
                public boolean isEntitySuccess(StdResponse<?> entity) {
                    // A null entity, for example an unparsable body, counts as failure.
                    return !(entity == null) && entity.isSuccess();
                }
            };

    private boolean success;
    private int code;
    private String msg;
    private T data;
    private String traceId;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTraceId() {
        return traceId;
    }

    public T getData() {
        return data;
    }

}
