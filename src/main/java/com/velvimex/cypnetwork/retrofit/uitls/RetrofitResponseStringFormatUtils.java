/*
 * Reads a Retrofit ResponseBody as text and rewrites its JSON so that the two key pairs code/msg
 * and resultCode/StateDescription are both present. An ErrorCode/ErrorMessage pair, when present,
 * is copied into both pairs.
 */
package com.velvimex.cypnetwork.retrofit.uitls;

import android.util.Log;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class RetrofitResponseStringFormatUtils {


    private static final String TAG = "RetrofitResponseStringF";

    /**
     * 格式化返回Response信息，对字段统一处理
     */
    public static String responseBodyFormat(ResponseBody mResponseBody) {
        String json = "";
        try {
            // bytes() consumes the body, so the caller cannot read it again afterwards.
            byte[] bys = mResponseBody.bytes();
            json = new String(bys);
            Log.i(TAG, "ResponseBody --> :" + json);
            JSONObject mJSONObject = new JSONObject(json);
            // The order matters. The ErrorCode block runs second, so it overrides values copied
            // from code/msg. For example, {"code":1,"msg":"ok"} gains resultCode 1 and
            // StateDescription "ok", and the third block then copies those same values back.
            if (mJSONObject.has("msg") && mJSONObject.has("code")) {
                mJSONObject.put("resultCode", mJSONObject.opt("code"));
                mJSONObject.put("StateDescription", mJSONObject.opt("msg"));
            }
            if (mJSONObject.has("ErrorCode") && mJSONObject.has("ErrorMessage")) {
                mJSONObject.put("code", mJSONObject.opt("ErrorCode"));
                mJSONObject.put("resultCode", mJSONObject.opt("ErrorCode"));
                mJSONObject.put("msg", mJSONObject.opt("ErrorMessage"));
                mJSONObject.put("StateDescription",mJSONObject.opt("ErrorMessage"));
            }
            if (mJSONObject.has("resultCode") && mJSONObject.has("StateDescription")) {
                mJSONObject.put("code", mJSONObject.opt("resultCode"));
                mJSONObject.put("msg", mJSONObject.opt("StateDescription"));
            }
            json = mJSONObject.toString();
        } catch (IOException e) {
            // A read failure is rethrown unchecked. Any other failure, such as text that is not
            // JSON, is only printed, and the raw text is returned.
            throw new RuntimeException(e);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
