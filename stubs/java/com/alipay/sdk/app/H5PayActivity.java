// Stand-in for the old Alipay SDK (com.alipay), not served in this shape by any registry (the served
// 15.8.12 lacks H5PayActivity.signalWaiter, AuthTask.lock and TokenInitializer).
// The SDK's web cashier page: the cashier can't be loaded here, so the page closes at once, and on
// closing wakes whoever waits for it (signalWaiter, overridden by the project's H5AuthActivity).
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

public class H5PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        signalWaiter();
    }

    public void signalWaiter() {
    }
}
