/*
 * Decides whether the web page may start a video. On Wi-Fi, or once the user has agreed, it
 * answers at once with result "0". Otherwise it shows a confirmation dialog and answers "1" on
 * cancel or "0" on confirm. The answer is written into the event data through setResult. On the
 * dialog path it therefore arrives only after a button press, after dealEvent has already
 * returned.
 */
package com.lanvitor.android.jarvis.webview.bridge.h5bridge.module;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.lanvitor.android.jarvis.webview.R;
import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewSystemsHandler;
import com.lanvitor.android.jarvis.webview.bridge.model.JarvisWebviewData;
import com.lanvitor.android.jarvis.webview.bridge.util.NetUtil;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述  点击播放视频拦截</p>
 */

class InterceptPlayVideoHandler extends JarvisWebviewSystemsHandler {

    private static final String RESULT = "result";
    /**
     * Instance state: once the confirm button sets it, it stays true for the life of this handler,
     * so later calls skip the dialog even off Wi-Fi.
     */
    private boolean isAllowedPlayVideo = false;

    @Override
    public void dealEvent(JarvisWebviewFragment fragment, final JarvisWebviewData<Map, Map> jarvisWebviewData) {
        FragmentActivity activity = fragment.getActivity();

        // Without an attached activity neither the network check nor the dialog is possible, so
        // the event returns with no result set.
        if (activity == null) {
            return ;
        }

        NetUtil.NetworkType networkType = NetUtil.getNetworkType(activity);
        //是否是wifi网络
        final boolean isWifiNetwork = networkType == NetUtil.NetworkType.NETWORK_WIFI;

        // Created before the branch and captured by both button listeners, which fill it in later
        // on the main thread.
        final Map result = new HashMap(2);

        if (isWifiNetwork || isAllowedPlayVideo) {
            result.put(RESULT, "0");
            jarvisWebviewData.setResult(result);
            return;
        } else {
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.jarvis_webview_play_video_alert)
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.put(RESULT, "1");
                            jarvisWebviewData.setResult(result);
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.put(RESULT, "0");
                            isAllowedPlayVideo = true;//如果已经允许播放，那么接下来都将不再进行拦截
                            jarvisWebviewData.setResult(result);
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .show();
        }
    }
}
