// Stand-in for the old Alipay SDK (com.alipay), not served in this shape by any registry (the served
// 15.8.12 lacks H5PayActivity.signalWaiter, AuthTask.lock and TokenInitializer).
package com.alipay.sdk.app;

public class AuthTask {
    /** The auth page (H5AuthActivity) notifies this lock when it is done. */
    public static final Object lock = new Object();
}
