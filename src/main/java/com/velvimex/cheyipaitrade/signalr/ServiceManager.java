/*
 * Starts and stops the push service by its action name, with the intent limited to this app's
 * package. Starting runs on a new thread and uses startForegroundService from Android O onward,
 * while stopping runs on the caller's thread and logs the request.
 */
package com.velvimex.cheyipaitrade.signalr;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

public class ServiceManager {

    private Context context;

    public ServiceManager(Context context)
    {
        this.context = context;

    }

    public void startService()
    {
        Thread t= new Thread(new  Runnable() {

			@Override
            public void run() {
                Intent service = new Intent("com.belmera.push.WebpushService");
                // Naming the package makes the action intent resolve only within this app; Android
                // 5 and later reject service intents without one.
                service.setPackage(context.getPackageName());
                if (Build.VERSION.SDK_INT  >=  Build.VERSION_CODES.O) {
                    // The started service must then call startForeground promptly, which
                    // WebpushService does in Createnotify.
                    context.startForegroundService(service);
                }else {
                    context.startService(service);
                }


            }

        });
        t.start();
    }

    public void stopService()
    {
        Intent service = new Intent("com.belmera.push.WebpushService");
        service.setPackage(context.getPackageName());
        context.stopService(service);
        CYPLogger.i("ServiceManager", "stopService");
    }
}
