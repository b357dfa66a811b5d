package com.velvimex.cheyipaipay;

import java.util.Map;

/**
 * The answer of an Alipay payment: its status code ("resultStatus", e.g. "9000" paid, "6001"
 * cancelled), the signed result text ("result") and the memo ("memo"). A null map gives all three
 * null.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
