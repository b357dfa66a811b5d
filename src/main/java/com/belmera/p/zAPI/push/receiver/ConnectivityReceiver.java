package com.belmera.p.zAPI.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belmera.p.zAPI.push.PushService;
import com.velvimex.ui.basecomponents.utils.CYPNetWorkUtil;

/**
 * Follows the device's network: connects the push service when a network comes up (and the
 * user allows background services), disconnects it when the network goes away. The socket
 * work runs off the main thread.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    private final PushService service;

    public ConnectivityReceiver(PushService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final boolean online = CYPNetWorkUtil.isNetworkAvailable(context);
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (online && service.allowBackgroundServices()) {
                    service.connect();
                } else if (!online) {
                    service.disconnect();
                }
            }
        }, "ConnectivityReceiver").start();
    }
}
