/*
 * A lazily created singleton that schedules a device package scan on a static Handler 2000 ms
 * after each executeGetPackages call. The Handler is created with the Looper of the thread that
 * loads this class.
 */
package com.velvimex.ui.mycyp.utils;

import android.os.Handler;

import com.velvimex.cheyipaicommon.utils.DeviceUtils;

public class CommonThreadHelper {

    private static CommonThreadHelper helper;

    private static int DELAYED_SECOND = 2000;//毫秒
    private static int DELAYED_SECOND_ONE =1000;

    private static Handler handler = new Handler();


    /**
     * 获取单例实例对象
     */
    public static CommonThreadHelper getInstance() {
        if (helper == null) {
            helper = new CommonThreadHelper();

        }
        return helper;
    }


    /**
     * 设备中的安装包信息
     */
    public void executeGetPackages() {
        // Each call posts its own delayed runnable, so three quick calls run the scan three times.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DeviceUtils.getDevicePackages();
            }
        }, DELAYED_SECOND);
    }
}
