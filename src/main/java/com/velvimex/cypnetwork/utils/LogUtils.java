/*
 * Holds one static boolean flag behind static accessors; the field is public, so it can also be
 * set directly.
 */
package com.velvimex.cypnetwork.utils;

/**
 * @description:控制网络日志输出
 */

public class LogUtils {
    //判断是否打印新框架所使用的network的
    public static boolean showLog;

    public static boolean getShowLog() {
        return showLog;
    }

    public static void setShowLog(boolean showLog) {
        LogUtils.showLog = showLog;
    }
}
