/*
 * Handles JPush broadcasts. Every intent first goes to MessageUtil, then the action decides what
 * happens next. A tapped notification has its extras JSON parsed into a MessageExtra, and that
 * object's protocol is routed. A custom message is handled by processExtraMessage. That method
 * parses the extras into a NotificationBean, and only new push-center messages are acted on.
 * Depending on the foreground screen, the bean is either posted live on RxBus2 or saved as JSON in
 * SharedPreferences under "home_recommend_data" or "home_notify_data". Old messages, which have no
 * messageId, are shown as a top notification and reported through HomeModel.
 */
package com.velvimex.ui.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.bean.NotificationBean;
import com.velvimex.cheyipaitrade.notification.NotificationUtils;
import com.velvimex.ui.MainActivity;
import com.velvimex.ui.homepage.activitys.SplashActivity;
import com.velvimex.ui.homepage.activitys.SplashAdvActivity;
import com.velvimex.ui.homepage.beans.RxBusRecommendEvent;
import com.velvimex.ui.homepage.models.HomeModel;
import com.velvimex.ui.message.MessageUtil;
import com.velvimex.utils.GsonUtil;
import com.lanvitor.sysmsglib.entity.MessageExtra;

public class PushReceiver extends BroadcastReceiver {
    public static final String PUSHGATHER = "getui_gather_car";//个推推送
    private static final String TAG = "PushReceiverTest";


    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs for every action, including the received-notification and registration-id actions
        // that do nothing further here.
        MessageUtil.onReceive(context, intent);
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            // 收到通知时不做处理
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            process(bundle, context);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + "messageTilte:" + bundle.getString(JPushInterface.EXTRA_TITLE));
            processExtraMessage(context, bundle);
        } else if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID);
        }
    }

    /**
     * 极光推送点击通知栏打开
     */
    private void process(Bundle bundle, Context context) {
        // The extras are a JSON string; a null or empty value returns before any parsing or
        // routing.
        String extas = bundle.getString(JPushInterface.EXTRA_EXTRA);
        if (TextUtils.isEmpty(extas)) {
            return;
        }
        MessageExtra messageExtra = GsonUtil.GsonToBean(extas, MessageExtra.class);
        // A null parse result is skipped, so nothing is routed.
        if (messageExtra != null) {
            MessageProcessingUtils.process(context, messageExtra.getProtocol());
        }
    }

    /**
     * Public and static, so it can be called with a bundle from outside the receiver; it reads
     * title, message and extras from the JPush keys.
     */
    public static void processExtraMessage(Context context, Bundle bundle) {
        String messageTilte = bundle.getString(JPushInterface.EXTRA_TITLE);
        String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);

        CYPLogger.i(TAG, "处理栈内消息: " + extra);

        NotificationBean notificationBean = null;
        NotificationBean.BusinessDataBean businessDataBean = null;
        // If the extras are null or malformed and the parse yields null, getBusinessData throws.
        // The catch leaves notificationBean null, and the check below returns.
        try {
            notificationBean = GsonUtil.GsonToBean(extra, NotificationBean.class);
            businessDataBean = notificationBean.getBusinessData();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only beans flagged as new push-center messages go further; everything else is dropped.
        if (notificationBean == null || !notificationBean.isNewPushCenter()) {
            return;
        }

        //MessageId为空为老消息，顶部弹窗是老消息
        if (businessDataBean != null && ! TextUtils.isEmpty(businessDataBean.getMessageId())) {
             // Only business types 1 and 2 are handled; any other type with a messageId does
             // nothing.
             if (businessDataBean.getBusinessType() == 1 || businessDataBean.getBusinessType() == 2) {
                 if (businessDataBean.getPushType() == 1) {//推荐消息弹窗
                     // Title and message are copied from the bundle into the bean so the
                     // serialised JSON carries them.
                     notificationBean.setMessage(message);
                     notificationBean.setMessageTilte(messageTilte);
                     // A live popup needs the app in the foreground with MainActivity on top.
                     // Otherwise the JSON is kept under "home_recommend_data".
                     if ( ! CypAppUtils.isBackground() && CypAppUtils.getTopactivity() instanceof MainActivity) {
                         // Index 0 of sSelectIndex is treated as the home tab; only there is the
                         // event posted immediately.
                         if (MainActivity.sSelectIndex == 0) {
                           CYPLogger.i(TAG, "在首页，有推荐消息弹窗: " + GsonUtil.GsonString(notificationBean));

                             RxBusRecommendEvent event = new RxBusRecommendEvent();
                             event.setId(RxBusRecommendEvent.STATUS_HomeRecommend);
                             event.setMessage(GsonUtil.GsonString(notificationBean));
                             RxBus2.get().post(event);
                         }else {
                               CYPLogger.i(TAG, "有弹窗消息，不在首页: ");
                               SharedPrefersUtils.putValue(CypAppUtils.getContext(), "home_recommend_data", GsonUtil.GsonString(notificationBean));
                           }
                     } else {
                         CYPLogger.i(TAG, "有弹窗消息，且不在首页: ");
                         SharedPrefersUtils.putValue(CypAppUtils.getContext(), "home_recommend_data", GsonUtil.GsonString(notificationBean));

                     }
                 } else if(businessDataBean.getPushType() == 0){ //顶部弹窗
                    // A top popup cannot be shown while in the background, with no top activity,
                    // or on either splash screen, so it is only saved.
                    if ( CypAppUtils.isBackground() || CypAppUtils.getTopactivity() == null ||
                            CypAppUtils.getTopactivity() instanceof SplashActivity||CypAppUtils.getTopactivity() instanceof SplashAdvActivity) {
                         CYPLogger.i(TAG, "有顶部消息，且不在首页: ");
                         notificationBean.setMessage(message);
                         notificationBean.setMessageTilte(messageTilte);
                         SharedPrefersUtils.putValue(CypAppUtils.getContext(), "home_notify_data", GsonUtil.GsonString(notificationBean));
                     } else {
                         CYPLogger.i(TAG, "顶部弹窗: " + messageTilte + CypAppUtils.getTopactivity());

                         notificationBean.setMessage(message);
                         notificationBean.setMessageTilte(messageTilte);
                         // The foreground path also saves the JSON before posting the event.
                         SharedPrefersUtils.putValue(CypAppUtils.getContext(), "home_notify_data", GsonUtil.GsonString(notificationBean));

                         RxBusRecommendEvent event = new RxBusRecommendEvent();
                         event.setId(RxBusRecommendEvent.STATUS_HomeTopRecommend);
                         event.setMessage(GsonUtil.GsonString(notificationBean));
                         RxBus2.get().post(event);
                     }
                 }
             }
        } else {//老消息
             // Also reached when businessDataBean is null, since that counts as an old message.
             if ( CypAppUtils.isBackground() || CypAppUtils.getTopactivity() == null ||
                     CypAppUtils.getTopactivity() instanceof SplashActivity ||CypAppUtils.getTopactivity() instanceof SplashAdvActivity) {
                 //在后台或在启动页时保存数据
                 notificationBean.setMessage(message);
                 notificationBean.setMessageTilte(messageTilte);
                 SharedPrefersUtils.putValue(CypAppUtils.getContext(), "home_notify_data", GsonUtil.GsonString(notificationBean));
             } else {
                 //在前台时显示顶部通知
                 NotificationUtils.showNotification(CypAppUtils.getTopactivity(), messageTilte, message, notificationBean);
                 // This branch is entered only when businessDataBean is null or has an empty
                 // messageId, so the id reported here resolves to "1".
                 String messageId;
                 if (businessDataBean == null || TextUtils.isEmpty(businessDataBean.getMessageId())) {
                     messageId = "1";
                 } else {
                     messageId = businessDataBean.getMessageId();
                 }
                 CYPLogger.i(TAG, "顶部弹窗: " + messageId);
                 // Reports the shown notification with the resolved id.
                 new HomeModel().updateTouchRecommend(context, messageId);
             }
        }


    }




}
