/*
 * Android service that, when created, resolves the user's bus id, attaches itself to the
 * SignalrManager held by the application object, starts its connection if it is not running, and
 * then listens for connectivity changes. Each public deal method takes one push payload and starts
 * a fresh thread. That thread's Runnable passes the payload to the TransactionHallModel singleton
 * or posts it on RxBus2, so the caller returns at once. A strong-play push instead logs the user
 * out: it opens the login screen with the message, stops the service through ServiceManager and
 * stops SignalR. The service is started rather than bound, since onBind returns null.
 */
package com.velvimex.ui.publicbusiness.push;

import com.velvimex.cheyipaitrade.signalr.ServiceManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.IBinder;

import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.bigcircle.models.bean.BigCircleBean;
import com.velvimex.ui.bigcircle.models.event.RxBusBigCircleEvent;
import com.velvimex.ui.businesscomponents.db.UserInfoManager;
import com.velvimex.ui.login.models.bean.UserInfo;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.cheyipaitrade.signalr.ConnectionChangeReceiver;
import com.velvimex.ui.publicbusiness.signalr.SignalrManager;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.bean.NiceCarInfoBean;
import com.velvimex.ui.tradinghall.bean.NiceCarStatus;
import com.velvimex.ui.tradinghall.bean.PushBasePriceBean;
import com.velvimex.ui.tradinghall.bean.PushPriceInfo;
import com.velvimex.ui.tradinghall.models.TransactionHallModel;

public class WebpushService extends Service {

    private static final String TAG = "WebpushService";

    /*信号广播*/
    private ConnectionChangeReceiver myReceiver = null;

    private SignalrManager signalrManager;
    /**
     * Bus id of the current user, or the last one stored under pushServiceBusId in the config
     * preferences; it is 0 when neither exists.
     */
    private int busId = 0;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // startSignalr assigns signalrManager, which userBeoffline and onDestroy dereference
        // later.
        initUserSettings();
        startSignalr();
        registerReceiver();
    }

    /**
     * Takes busId from the logged-in user and stores it with a synchronous commit. A later start
     * with no user in UserInfoManager then falls back to the stored value; with neither source,
     * busId stays 0.
     */
    private void initUserSettings() {
        CYPLogger.i(TAG, "initUserSettings");
        UserInfo userInfo = UserInfoManager.getInstance(this).getUserInfo();
        if (userInfo != null) {
            busId = userInfo.getBusID();

            SharedPreferences.Editor settingEditor = getSharedPreferences(
                    "config", MODE_PRIVATE).edit();
            settingEditor.putInt("pushServiceBusId", busId);
            settingEditor.commit();
        } else {
            busId = getSharedPreferences(
                    "config", MODE_PRIVATE).getInt("pushServiceBusId", 0);
        }
    }

    private void startSignalr() {
        CYPLogger.i(TAG, "pushService startSignalr");
        // Reuses the manager stored on CYPApplication instead of creating one, so this service
        // shares that instance.
        if (signalrManager == null) {
            signalrManager = CYPApplication.getApplication().signalrManager;
        }

        signalrManager.setPushService(this);

        // Connects only when the manager is not running, so a manager that is already running is
        // left as it is.
        if (!signalrManager.isRunning()) {
            CYPLogger.i("SignalaManager", "pushService SignalaManager");
            signalrManager.beginConnect();
        }
        CYPLogger.i(TAG, "startSignalr --> signalrManager -->" + signalrManager.isRunning());
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        CYPLogger.i(TAG, "onStart");
    }

    /**
     * Each push gets its own new thread with no pooling, so separate pushes can finish in any
     * order.
     */
    public void dealTradeUpCarData(CarInfoBean pushData) {

        Thread thread = new Thread(new UpCarTask(pushData));
        thread.start();
    }

    public void dealNiceCarUp(NiceCarInfoBean pushnData) {

        Thread thread = new Thread(new NiceUpCarTask(pushnData));
        thread.start();
    }

    public void dealNiceCarStatus(NiceCarStatus pushData) {

        Thread thread = new Thread(new NiceUpStatusTask(pushData));
        thread.start();
    }

    public void dealUpdateBasePrice(PushBasePriceBean pushData) {
        Thread thread = new Thread(new dealUpdateBasePrice(pushData));
        thread.start();
    }

    public void dealTradeUpdatePriceData(PushPriceInfo pushData) {
        // Only this entry point drops null payloads; the others hand null on to their tasks.
        if (pushData != null) {
            Thread thread = new Thread(new UpdatePriceTask(pushData));
            thread.start();
        }
    }

    /**
     * The string becomes the message passed to the login screen, and the background thread runs
     * userBeoffline with it.
     */
    public void dealStrongPlayPushData(String pushData) {

        Thread thread = new Thread(new DealStrongPlayPushTask(pushData));
        thread.start();
    }

    /**
     * The login screen is started first, then the service is stopped through ServiceManager, and
     * finally the SignalR connection is closed.
     */
    private void userBeoffline(String msg) {
        reLogin(msg);
        stopService();
        signalrManager.stopSignalR();
    }


    public void reLogin(String msg) {
        // Skipped when the base context is null. FLAG_ACTIVITY_NEW_TASK is needed because the
        // activity is started from a Service context rather than an Activity; relogin 3 and the
        // message travel as extras.
        if (getBaseContext() != null) {
            Intent intent = new Intent(this, CYPLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("relogin", 3);
            intent.putExtra("reloginMsg", msg);
            startActivity(intent);
        }
    }

    public void dealBigCircleUpCar(BigCircleBean.DataBean.AppAuctionCarInfoBean pushData) {
        Thread thread = new Thread(new DealBigCircleUpCarPushTask(pushData));
        thread.start();
    }


    /**
     * Wraps the car in an RxBusBigCircleEvent and posts it on RxBus2, so posting happens on the
     * background thread rather than the main thread.
     */
    class DealBigCircleUpCarPushTask implements Runnable {
        private final BigCircleBean.DataBean.AppAuctionCarInfoBean pushData;

        public DealBigCircleUpCarPushTask(BigCircleBean.DataBean.AppAuctionCarInfoBean pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            RxBusBigCircleEvent event = new RxBusBigCircleEvent(pushData);
            RxBus2.get().post(event);
        }
    }

    /**
     * Passes a newly listed car to pushCarFilter on the TransactionHallModel singleton.
     */
    class UpCarTask implements Runnable {

        private final CarInfoBean pushData;

        public UpCarTask(CarInfoBean pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            CYPLogger.i("pushNewCar->", " has a new car webPush!");
            TransactionHallModel transactionHallModel = TransactionHallModel.getInstance();
            transactionHallModel.pushCarFilter(pushData);
        }
    }

    class NiceUpCarTask implements Runnable {

        private final NiceCarInfoBean pushData;

        public NiceUpCarTask(NiceCarInfoBean pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            CYPLogger.i("pushNewCar->", " has a new car webPush!");
            TransactionHallModel transactionHallModel = TransactionHallModel.getInstance();
            transactionHallModel.pushUpNiceCar(pushData);
        }
    }

    /**
     * Passes a status change to pushNiceCarStatus; the log text is the same as in the new-car
     * tasks.
     */
    class NiceUpStatusTask implements Runnable {

        private final NiceCarStatus pushData;

        public NiceUpStatusTask(NiceCarStatus pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            CYPLogger.i("pushNewCar->", " has a new car webPush!");
            TransactionHallModel transactionHallModel = TransactionHallModel.getInstance();
            transactionHallModel.pushNiceCarStatus(pushData);
        }
    }


    /**
     * Passes an updated base price to pushUpdateBasePrice on the TransactionHallModel singleton.
     */
    class dealUpdateBasePrice implements Runnable {

        private final PushBasePriceBean pushData;

        public dealUpdateBasePrice(PushBasePriceBean pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            CYPLogger.i("pushBasePrice->", " has a new basePrice webPush!");
            TransactionHallModel transactionHallModel = TransactionHallModel.getInstance();
            transactionHallModel.pushUpdateBasePrice(pushData);
        }
    }

    /**
     * Passes a price update to pushUpdatePrice; its constructor is only reached with a non-null
     * payload.
     */
    class UpdatePriceTask implements Runnable {

        private final PushPriceInfo pushData;

        public UpdatePriceTask(PushPriceInfo pushData) {
            this.pushData = pushData;
        }

        @Override
        public void run() {
            TransactionHallModel transactionHallModel = TransactionHallModel.getInstance();
            transactionHallModel.pushUpdatePrice(pushData);
        }

    }

    /**
     * Runs the logout sequence in userBeoffline off the main thread.
     */
    class DealStrongPlayPushTask implements Runnable {

        private final String message;

        public DealStrongPlayPushTask(String pushData) {
            this.message = pushData;
        }

        @Override
        public void run() {
            userBeoffline(message);
        }
    }

    /**
     * 初始化广播
     */
    private void registerReceiver() {
        // Listens for CONNECTIVITY_ACTION broadcasts; the instance is kept in myReceiver so that
        // unregisterReceiver removes the same object.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        myReceiver = new ConnectionChangeReceiver();
        registerReceiver(myReceiver, intentFilter);

    }

    /**
     * Exceptions, such as the one for a receiver that is not registered, are printed and swallowed
     * so onDestroy can go on.
     */
    private void unregisterReceiver() {

        try {
            unregisterReceiver(myReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stops the service through a ServiceManager built on the base context; it is skipped when
     * that context is null.
     */
    private void stopService() {
        if (getBaseContext() != null) {
            ServiceManager serviceManager = new ServiceManager(getBaseContext());
            serviceManager.stopService();
        }
    }

    @Override
    public void onDestroy() {
        CYPLogger.i("WebpushService", "Destroy");
        // SignalR is stopped before the receiver is unregistered, and isRunning is then logged to
        // record the result.
        signalrManager.stopSignalR();
        unregisterReceiver();
        CYPLogger.i("WebpushService", "signalrManager -->" + signalrManager.isRunning());
        super.onDestroy();
    }
}
