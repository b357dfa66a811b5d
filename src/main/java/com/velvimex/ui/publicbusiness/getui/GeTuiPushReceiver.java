/*
 * Handles push broadcasts. onReceive reads an integer "action" extra and either routes a message
 * payload or stores the client ID. For a payload, process calls getData to decode the bytes to a
 * string, which is also appended to the shared static payloadData. It then parses the JSON into a
 * JuLeiCarInfo and picks one GeTuiMessageManager handler by its push type. Client IDs go to the
 * "config" shared preferences under the key "ClientID".
 */
package com.velvimex.ui.publicbusiness.getui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.velvimex.utils.GsonUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

public class GeTuiPushReceiver extends BroadcastReceiver {
    /**
     * Push type codes compared with JuLeiCarInfo.getPushType() in process. The last two are
     * public, and the rest are usable only in this class.
     */
    private static final int PUSH_JL = 1;
    private static final int PUSH_4S = 2;
    private static final int PUSH_SEE = 3;
    private static final int PUSH_ORDER_TRACK = 4;
    private static final int PUSH_ORDER_MARKET = 5;
    public static final int PUSH_PLJ_SUBSCRIBE = 6;
    public static final int PUSH_MARKET_SUBSCRIBE = 7;
    private static final String TAG = "GeTuiPushReceiver";

    /**
     * getData appends each decoded payload here, followed by a newline. Because the field is
     * public and static, all receiver instances share this text for the life of the process.
     */
    public static StringBuilder payloadData = new StringBuilder();

    /**
     * Decodes the payload bytes with the platform default charset. It returns an empty string when
     * the bundle has no "payload" byte array, and process treats that as nothing to do.
     */
    private String getData(Bundle bundle) {
        byte[] payload = bundle.getByteArray("payload");
        String data = "";
        if (payload == null) {
        } else {
            data = new String(payload);
            payloadData.append(data);
            payloadData.append("\n");
            CYPLogger.d("GetuiSdkReceiver", "receiver payload : " + data);
        }
        return data;
    }

    public GeTuiPushReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        CYPLogger.d("GetuiSdkReceiver", "onReceive() intent=" + intent.toString());
        // Bundle.getInt returns 0 when "action" is missing, so such intents fall through to
        // default and are ignored, as is any other unhandled code.
        switch (bundle.getInt("action")) {
            case 10001:
                // 获取透传数据
                process(bundle, context);

                break;

            case 10002:
                // 获取ClientID(CID)
                saveClientId(bundle,context);
                break;

            default:
                break;
        }
    }

//保存cid
    private void saveClientId(Bundle bundle, Context context) {
        String cid = bundle.getString("clientid");
        // A null ID is not written, so any ClientID saved earlier is kept. The log line below runs
        // in both cases.
        if (cid != null) {
            // The value is saved with commit, which blocks until the write finishes, so the ID is
            // persisted before onReceive returns.
            SharedPreferences sharedPreferences = context.getSharedPreferences("config", context.MODE_PRIVATE);
        //获取sp编辑器
            SharedPreferences.Editor editor = sharedPreferences.edit();
        //存值
            editor.putString("ClientID", cid);
       //提交值
            editor.commit();
        }
        CYPLogger.d("GetuiSdkReceiver", "ClientId = " + cid);

    }

    //透传过来的消息
    private void process(Bundle bundle, Context context) {
        String data = getData(bundle);
        // Only non-empty text that contains the literal "PushType" is parsed. Anything else,
        // including the empty string from getData, is dropped without a log line.
        if (!TextUtils.isEmpty(data) && data.contains("PushType")) {
            JuLeiCarInfo juLeiCarInfo = GsonUtil.GsonToBean(data, JuLeiCarInfo.class);
                // Each push type from 1 to 7 maps to one manager call. Any other value matches no
                // branch, and the message is ignored.
                if (juLeiCarInfo.getPushType() == PUSH_JL) {
                GeTuiMessageManager.getInstance().notificationProcess(context, juLeiCarInfo);
            } else if (juLeiCarInfo.getPushType() == PUSH_4S) {
                GeTuiMessageManager.getInstance().reportFor4SProcess(context, juLeiCarInfo.getRepairUrl(), juLeiCarInfo.getBusinessId());
            } else if (juLeiCarInfo.getPushType() == PUSH_SEE) {
                GeTuiMessageManager.getInstance().startCarDetailsProcess(context, juLeiCarInfo);
            } else if (juLeiCarInfo.getPushType() == PUSH_ORDER_TRACK) {
                // Order pushes need the nested order section. For example, a type 4 payload with
                // no order object gives null here, and nothing is opened.
                if (juLeiCarInfo.getOrderInfo() != null) {
                    GeTuiMessageManager.getInstance().startOrderTracking(context, juLeiCarInfo.getOrderInfo().getOrderID());
                }
            } else if (juLeiCarInfo.getPushType() == PUSH_ORDER_MARKET) {
                if (juLeiCarInfo.getOrderInfo() != null) {
                    GeTuiMessageManager.getInstance().startOrderMarket(context, juLeiCarInfo.getOrderInfo());
                }
            } else if (juLeiCarInfo.getPushType() == PUSH_PLJ_SUBSCRIBE) {
                CYPLogger.i(TAG, "process: 拍立决专场开拍推送，跳转专场");
                GeTuiMessageManager.getInstance().fastauctionProcess(context, juLeiCarInfo);
            } else if (juLeiCarInfo.getPushType() == PUSH_MARKET_SUBSCRIBE) {
                CYPLogger.i(TAG, "process: 榛子市场各推，跳转到详情");
                GeTuiMessageManager.getInstance().freemarketProcess(context, juLeiCarInfo);
            }
        }

    }
}
