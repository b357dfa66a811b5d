/*
 * Listens for connectivity broadcasts and, when mobile or Wi-Fi is connected, restarts the SignalR
 * connection held in a shared static SignalrManager. Static helpers report the state of that same
 * connection, stop it, or stop and restart it. Only stopAndConnSignala creates the manager,
 * building it from the application context. Until that has run, reSignalaConn and stopSignala do
 * nothing and getSignalaState reports Disconnected.
 */
package com.velvimex.cheyipaitrade.signalr;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.bralabex.SignalA.ConnectionState;
import com.bralabex.SignalA.Hubs.HubConnection;
import com.bralabex.SignalA.Transport.StateBase;

public class ConnectionChangeReceiver extends BroadcastReceiver {
    private static final String TAG = "ConnectionChangeReceive";


    private static SignalrManager signalrManager;


    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // 获取移动数据和WIFI连接的信息
        NetworkInfo mobNetInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Either network type being connected counts as available. If both are null or
        // disconnected, the receiver only logs and leaves the connection alone.
        if (((mobNetInfo != null && mobNetInfo.isConnected()) || (wifiNetInfo != null && wifiNetInfo.isConnected()))) {
            CYPLogger.d("SignalaManager", "网络现在可用了 请处理你的逻辑");

            reSignalaConn();

        } else {
            CYPLogger.d("SignalaManager", "网络不可用");
        }

    }

    /**
     * Returns early when no manager exists yet. A running manager is reconnected only when
     * isSignalRStop reports it stopped, while a manager that is not running always reaches
     * beginConnect.
     */
    public static void reSignalaConn() {
        if (signalrManager == null) {
            return;
        }

        if (signalrManager.isRunning()) {
            if (!signalrManager.isSignalRStop())
                return;
        }

        CYPLogger.d("SignalaManager", "ConnectionChangeReceiver SignalaManager");
        signalrManager.beginConnect();
    }

    /**
     * Falls back to Disconnected when there is no manager or no hub connection.
     */
    public static ConnectionState getSignalaState() {
        ConnectionState signalaState = ConnectionState.Disconnected;
        if (null != signalrManager && null != signalrManager.onLineHubConnection) {
            signalaState = signalrManager.onLineHubConnection
                    .getCurrentState().getState();
        }
        return signalaState;
    }

    public static void stopSignala() {

        if (signalrManager != null && signalrManager.isRunning()) {
            signalrManager.stopSignalR();
        }

    }

    public static void stopAndConnSignala() {

        if (signalrManager == null) {
            signalrManager = new SignalrManager((Application) CypAppUtils.getContext());
        }

        // getCurrentState yields an empty string when the manager, hub connection or state is
        // missing. An empty string never equals the Connected name, so that case goes to the
        // reconnect branch.
        String currentState = getCurrentState();
        // 当前状态为连接且推送地址没有变动
        if (currentState.equals(ConnectionState.Connected.toString())&&!signalrChanged()) {
            CYPLogger.i("SignalaManager", "getCurrentState: " + currentState);
        } else {
            // 否则断开如果还存在的连接；然后重连
            if (signalrManager.isRunning()) {
                signalrManager.stopSignalR();
            }
            CYPLogger.d("SignalaManager", "ConnectionChangeReceiver SignalaManager");
            signalrManager.beginConnect();
        }
    }

    private static String getCurrentState() {
        String currentState = "";
        if (null != signalrManager) {
            HubConnection onLineHubConnection = signalrManager.onLineHubConnection;
            if (null != onLineHubConnection) {
                StateBase state = onLineHubConnection.getCurrentState();
                if (null != state) {
                    currentState = state.getState().toString();
                }
            }
        }
        return currentState;
    }

    /**
     * 判断signalr的连接是否改变 若改变了则重新连接
     */
    private static boolean signalrChanged() {
        // Returns true when the hub URL is non-empty and does not contain the user's current push
        // URL as a substring. An empty hub URL, or a missing manager, counts as unchanged.
        if (signalrManager != null) {
            HubConnection onLineHubConnection = signalrManager.onLineHubConnection;
            if (!TextUtils.isEmpty(onLineHubConnection.getUrl()) && onLineHubConnection.getUrl().indexOf(CypGlobalBaseInfo.getUserInfo().getPushUrl()) == -1) {
                CYPLogger.i(TAG,"signalrChanged: 地址换了");
                return true;
            }
        }
        CYPLogger.i(TAG,"signalrChanged: 地址没换");
        return false;
    }
}
