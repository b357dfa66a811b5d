// Stand-in for the old Alipay SDK (com.alipay), not served in this shape by any registry (the served
// 15.8.12 lacks H5PayActivity.signalWaiter, AuthTask.lock and TokenInitializer).
// Paying needs the Alipay app or Alipay's web cashier, neither of which can be had here: payV2
// answers at once with the SDK's network-error status, 6002, in the result map the SDK returns.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    static final String STATUS_NETWORK_ERROR = "6002";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_NETWORK_ERROR);
        result.put("result", "");
        result.put("memo", "网络连接出错");
        return result;
    }
}
