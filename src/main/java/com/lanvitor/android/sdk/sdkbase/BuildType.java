package com.lanvitor.android.sdk.sdkbase;

/**
 * The environment the app was built for.
 */
public enum BuildType {
    DEV, TEST, PRE, PROD;

    /** Picks the value given for this environment. */
    public <T> T select(T dev, T test, T pre, T prod) {
        switch (this) {
            case DEV:
                return dev;
            case TEST:
                return test;
            case PRE:
                return pre;
            default:
                return prod;
        }
    }
}
