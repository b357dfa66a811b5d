package com.lanvitor.android.jarvis.webview.bridge.h5bridge.other;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.bridge.model.AlertBridgeItem;
import com.lanvitor.android.jarvis.webview.bridge.model.AlertBridgeResultItem;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

/**
 * Serves the web page's request for a native two-button alert. The title, message and both button
 * labels come from the request item. The tapped button is reported back through the JavaScript
 * callback as an action code: 0 for the cancel button and 1 for the other. The callback fires from
 * a button's click listener, after onTriggered has already returned.
 */
public class AlertBridge extends JarvisWebviewJsBridge<AlertBridgeItem, AlertBridgeResultItem> {
    private static final String ALERT_BRIDGE = "AlertBridge";

    @Override
    public void onTriggered(JarvisWebviewFragment fragment, String bridgeName, AlertBridgeItem item,
                            final JsToNativeCallBack<AlertBridgeResultItem> callBack) {
        FragmentActivity activity = fragment.getActivity();
        // With no activity there is nothing to host the dialog, so the method returns and the
        // callback is not called.
        if (activity == null) {
            return;
        }

        new AlertDialog.Builder(activity)
                .setTitle(item.getTitle())
                .setMessage(item.getMessage())
                .setNegativeButton(item.getCancel(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AlertBridgeResultItem resultItem = new AlertBridgeResultItem();
                        // Action 0 marks the negative button, whose label comes from
                        // item.getCancel().
                        resultItem.setAction(0);
                        callBack.callBack(resultItem);
                        dialog.dismiss();
                        // Tracking is reported after dismiss, with the same dialog and button
                        // index the listener received.
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).setPositiveButton(item.getOther(), new DialogInterface.OnClickListener() {
                                         @Override
                                         public void onClick(DialogInterface dialog, int which) {
                                             AlertBridgeResultItem resultItem = new AlertBridgeResultItem();
                                             // Action 1 marks the positive button, whose label
                                             // comes from item.getOther().
                                             resultItem.setAction(1);
                                             callBack.callBack(resultItem);
                                             dialog.dismiss();
                                             SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                         }
                                     }
        ).show();
    }

    @Override
    public String nameOfBridge() {
        return ALERT_BRIDGE;
    }
}
