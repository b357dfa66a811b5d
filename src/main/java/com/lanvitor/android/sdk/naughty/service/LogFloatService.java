package com.lanvitor.android.sdk.naughty.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The log service the debug menu starts; started again it only gets another start command.
 */
public class LogFloatService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
