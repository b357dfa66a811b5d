/*
 * Receives push broadcasts and hands upgrade messages to Prome.pushUpgrade. Intents without extras
 * are dropped; otherwise the action and extras go through handleJPushReceiver, which host apps can
 * also call with their own push data.
 */
package com.lanvitor.android.sdk.prome.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lanvitor.android.sdk.prome.Prome;
import com.lanvitor.android.sdk.prome.utils.PromeLog;

import org.json.JSONException;
import org.json.JSONObject;

public class PushUpgradeReceiver extends BroadcastReceiver {

    private static final String UPGRADE_MSG_TYPE = "99"; //代表升级的消息类型

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        handleJPushReceiver(context, action, bundle);
    }

    public final static String JSON_OBJ_TYPE_MSG_KEY = "msgType";

    /**
     * 业务方收到讯息后丢到这个方法里,如果是升级消息将会被本SDK处理,返回一个true,
     * 所以如果再来做其他操作的话要注意
     *
     * @param action 广播的 action
     * @param bundle 广播附带的数据
     * @return 是否被本SDK处理
     */
    public static boolean handleJPushReceiver(Context context, String action, Bundle bundle) {
        // Only message-received broadcasts are inspected; any other action returns false without
        // reading the bundle.
        if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(action)) {
            return processCustomMessage(bundle);
        }
        return false;
    }

    private static boolean processCustomMessage(Bundle bundle) {
        // Missing keys default to an empty JSON object, which has no msgType and so ends in false.
        String extra = bundle.getString("cn.jpush.android.EXTRA", "{}");
        String msg = bundle.getString("cn.jpush.android.MESSAGE", "{}");
        PromeLog.i("Get Push extra->" + extra);
        PromeLog.i("Get Push message->" + msg);
        if (TextUtils.isEmpty(extra)) {
            return false;
        }
        JSONObject json = null;
        String type = null;
        try {
            json = new JSONObject(extra);
            // An explicit JSON null leaves type null; a numeric value is read in its string form,
            // so both {"msgType":"99"} and {"msgType":99} match UPGRADE_MSG_TYPE.
            if (!json.isNull(JSON_OBJ_TYPE_MSG_KEY)) {
                type = json.optString(JSON_OBJ_TYPE_MSG_KEY);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A parse failure also leaves type null, so malformed extras return false; the message
        // body itself is passed on unparsed.
        if (TextUtils.equals(type, UPGRADE_MSG_TYPE)) {
            Prome.pushUpgrade(msg);
            return true;
        } else {
            return false;
        }
    }

}
