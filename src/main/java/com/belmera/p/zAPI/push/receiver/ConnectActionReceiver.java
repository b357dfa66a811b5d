package com.belmera.p.zAPI.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belmera.p.zAPI.push.Actions;
import com.belmera.p.zAPI.push.PushService;

/**
 * Commands to the push service by broadcast (Actions.CONNECT_ACTION, the command in
 * PARAM_ACTION): open or close the connection, send PARAM_DATA, or report the status by a
 * CONNECT_STATUS broadcast. Registered by the service itself, which is the receiving context.
 */
public class ConnectActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        String action = intent.getStringExtra(Actions.PARAM_ACTION);
        if (Actions.CONNECT_ACTION_SEND.equals(action)) {
            final String data = intent.getStringExtra(Actions.PARAM_DATA);
            if (data != null && PushService.isConnected()) {
                PushService.send(data);
            }
        } else if (Actions.CONNECT_ACTION_STATUS.equals(action)) {
            Intent status = new Intent(Actions.CONNECT_STATUS);
            status.putExtra(Actions.PARAM_STATUS, PushService.isConnected()
                    ? Actions.CONNECT_STATUS_SUCCEED : Actions.CONNECT_STATUS_CLOSED);
            context.sendBroadcast(status);
        } else if (context instanceof PushService
                && (Actions.CONNECT_ACTION_OPEN.equals(action) || Actions.CONNECT_ACTION_CLOSE.equals(action))) {
            final PushService service = (PushService) context;
            final boolean open = Actions.CONNECT_ACTION_OPEN.equals(action);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (open) {
                        service.connect();
                    } else {
                        service.disconnect();
                    }
                }
            }, "ConnectActionReceiver").start();
        }
    }
}
