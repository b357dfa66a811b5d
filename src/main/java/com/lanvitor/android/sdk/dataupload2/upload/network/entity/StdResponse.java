/*
 * Generic envelope for a success, code, msg and data reply. The create factory parses a raw body
 * into a JSONObject-typed instance for the converter's fallback check. performTransformIfNeed
 * converts Transformable data once and caches it for getDataTransformed; that cache is transient
 * and is not serialized.
 */
package com.lanvitor.android.sdk.dataupload2.upload.network.entity;

import java.io.Serializable;

import org.json.JSONObject;

public final class StdResponse<T> implements Serializable {

    private boolean success;
    private int code;
    private String msg;
    private T data;
    private transient Object mDataTransformed;
    private Object tag;

    /**
     * Returns null on any failure: invalid JSON, a missing success or code, or a non-integer code.
     * Example: {"success":true,"code":0} gives success true, code 0, msg "" and null data.
     */
    public static StdResponse<JSONObject> create(String body) {
        try {
            final JSONObject json = new JSONObject(body);

            StdResponse<JSONObject> response = new StdResponse<>();
            response.success = Boolean.parseBoolean(json.getString("success"));
            response.code = Integer.parseInt(json.getString("code"));
            response.msg = json.optString("msg", "");
            Object obj = json.opt("data");
            // Absent or JSON-null data becomes null; an array or scalar throws here and is caught
            // below, so create returns null.
            if (obj != null && obj != JSONObject.NULL && !(obj instanceof JSONObject)) {
                throw new IllegalArgumentException("exist 'data' field but is not a JSONObject");
            }
            response.data = obj instanceof JSONObject ? ((JSONObject) obj) : null;
            return response;
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public T getData() {
        return data;
    }

    public void performTransformIfNeed() {
        // The cache counts as filled only when non-null, so a transform that returns null runs
        // again on the next call.
        if (mDataTransformed == null && data instanceof Transformable) {
            mDataTransformed = ((Transformable) data).transform();
        }
    }

    @SuppressWarnings("unchecked")
    public <R> R getDataTransformed() {
        // The cast is unchecked, so a wrong type fails only where the caller assigns the result.
        return (R) mDataTransformed;
    }

    public <R> R getDataTransformed(Class<R> cls) {
        return cls.cast(mDataTransformed);
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "{" +
                "\"success\": " + success +
                ",\"code\": " + code +
                ",\"msg\": \"" + msg + '\"' +
                ",\"data\": " + data +
                '}';
    }
}
