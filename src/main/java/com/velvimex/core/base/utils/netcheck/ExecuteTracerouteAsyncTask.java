package com.velvimex.core.base.utils.netcheck;

/**
 * Network check: the address that the check and the request logs name.
 */
public class ExecuteTracerouteAsyncTask {

    /**
     * Base address of the request being checked; "" until set.
     */
    public static String url = "";
}
