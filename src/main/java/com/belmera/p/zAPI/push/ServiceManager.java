package com.belmera.p.zAPI.push;

import android.content.Context;
import android.content.Intent;

/**
 * Starts and stops the push connection service (PushService) of the other version.
 */
public class ServiceManager {
    private final Context context;

    public ServiceManager(Context context) {
        this.context = context;
    }

    public void startService() {
        context.startService(new Intent(context, PushService.class));
    }

    public void stopService() {
        context.stopService(new Intent(context, PushService.class));
    }
}
