// Stand-in for the old Alipay SDK (com.alipay), not served in this shape by any registry (the served
// 15.8.12 lacks H5PayActivity.signalWaiter, AuthTask.lock and TokenInitializer).
// Only what the project's own copy TMNTokenClient$1 reads. (No anonymous classes here:
// TMNTokenClient$1 is the project's own file.)
package com.alipay.apmobilesecuritysdk.face;

import android.content.Context;

public class TMNTokenClient {
    Context context;

    public TMNTokenClient(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public interface InitResultListener {
        void onResult(String token, int errorCode);
    }
}
