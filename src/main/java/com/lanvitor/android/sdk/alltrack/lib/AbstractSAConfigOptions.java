/*
 * Holds the multi-process collection switch, true by default, which config subclasses inherit.
 */
package com.lanvitor.android.sdk.alltrack.lib;

abstract class AbstractSAConfigOptions {
    boolean mEnableMultiProcess = true;// 默认为true，是否开启多进程采集的关键开关
}
