package com.velvimex.core.base.retrofit.call;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server's standard answer: a result code, its description and the data. The client's
 * state-code parsing maps the other spellings ({@code code}/{@code msg},
 * {@code ErrorCode}/{@code ErrorMessage}) onto these names first.
 */
public class CoreBaseRetrofitCallBackResponse<T> implements Serializable {

    @SerializedName(value = "resultCode", alternate = {"ResultCode"})
    private String resultCode;

    @SerializedName(value = "StateDescription", alternate = {"stateDescription"})
    private String stateDescription;

    @SerializedName(value = "Data", alternate = {"data"})
    private T data;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getStateDescription() {
        return stateDescription;
    }

    public void setStateDescription(String stateDescription) {
        this.stateDescription = stateDescription;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
