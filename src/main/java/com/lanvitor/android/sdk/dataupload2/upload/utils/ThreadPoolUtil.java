package com.lanvitor.android.sdk.dataupload2.upload.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The upload's threads: IO for network and database work, COLLECT for the plug-ins' collections.
 */
public final class ThreadPoolUtil {
    public static final ExecutorService IO = Executors.newFixedThreadPool(3);
    public static final ExecutorService COLLECT = Executors.newSingleThreadExecutor();

    private ThreadPoolUtil() {
    }
}
