/*
 * Runs the SignalR push connection inside a started, unbindable service. On creation it obtains
 * the shared SignalrManager or creates and publishes one, registers itself with it and connects
 * when it is not already running. It then listens for connectivity broadcasts and, on Android O
 * and later, enters the foreground with a notification. onStart repeats that foreground step, and
 * onDestroy stops SignalR and unregisters the receiver.
 */
package com.velvimex.cheyipaitrade.signalr;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 建立一个service  实现signalr   推送提醒功能
 */
public class WebpushService extends Service {


    private static final String TAG="WebpushService";


    private String busId="0";//登陆人id

    private SignalrManager signalrManager;
    private ConnectionChangeReceiver myReceiver=null;



    @Override
    public void onCreate() {
        super.onCreate();


        initUserSettings();
        startSignalr();
        registerReceiver();
        Createnotify();

    }

    private void Createnotify() {
        if (Build.VERSION.SDK_INT  >=  Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not make a duplicate, so the repeat
            // call from onStart is harmless.
            NotificationChannel channel = new NotificationChannel("dff", "cyp", NotificationManager.IMPORTANCE_HIGH);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            Notification notification = new Notification.Builder(getApplicationContext(),"dff").build();
            // This satisfies the foreground requirement that ServiceManager's
            // startForegroundService call imposes on Android O and later.
            startForeground(1,notification);
        }

    }



    /**
     *初始化设置
     */
    private void initUserSettings() {
        CYPLogger.i(TAG,"initUserSettings");
    }




    private void startSignalr() {
        CYPLogger.i(TAG, "pushService startSignalr");
        // When no shared manager exists, one is built on the application context and published so
        // later service instances reuse it.
        if(SignalrUtils.getSignalrManager()==null){
            signalrManager= new SignalrManager((Application) CypAppUtils.getContext());
            SignalrUtils.setSignalrManager(signalrManager);
        }
        // This covers the other case, where a manager already existed and the field is still
        // empty.
        if(signalrManager==null){
            signalrManager=SignalrUtils.getSignalrManager();

        }
        signalrManager.setPushService(this);
        // Connects only when the manager reports it is not running, so a recreated service does
        // not open a second connection.
        if(!signalrManager.isRunning()){
            CYPLogger.i("SignalaManager", "pushService SignalaManager");
            signalrManager.beginConnect();
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
    VdsAgent.onServiceStart(this, intent, startId);
    super.onStart(intent, startId);
         // The default onStartCommand routes each startService call here, so every start request
         // reposts the foreground notification.
         Createnotify();
        CYPLogger.i(TAG,"onStart");
    }

    /**
     * 注册广播
     */
    private void registerReceiver() {
        IntentFilter mFilter = new IntentFilter(
                "android.net.conn.CONNECTIVITY_CHANGE");
        myReceiver = new ConnectionChangeReceiver();
        registerReceiver(myReceiver, mFilter);// 注册
    }

    /**
     * 解除注册广播
     */
    private void unregisterReceiver() {
        try {
            // Unregistering a receiver that was never registered throws; catching it lets
            // onDestroy still reach super.onDestroy.
            unregisterReceiver(myReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void stopService() {
        if(getBaseContext()!=null){
            ServiceManager serviceManager = new ServiceManager(getBaseContext());
            serviceManager.stopService();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service only runs when started.
        return null ;
    }

    @Override
    public void onDestroy()
    {
        CYPLogger.i(TAG,"Destroy");
        // This relies on startSignalr having set the field during onCreate.
        signalrManager.stopSignalR();
        unregisterReceiver();
        CYPLogger.i(TAG, "signalrManager -->" + signalrManager.isRunning());
        super.onDestroy();

    }
}
