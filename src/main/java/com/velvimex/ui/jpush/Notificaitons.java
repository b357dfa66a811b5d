/*
 * Holds intent action strings, notification ids and media action names, plus a lazily created
 * singleton whose one public method posts a fixed sample notification. Callers get the instance
 * through getInstance and pass in a NotificationManager; apart from the instance itself, the class
 * keeps no state.
 */
package com.velvimex.ui.jpush;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.velvimex.ui.R;

public class Notificaitons {

    /**
     * Action names share one prefix and differ only in their suffix, so each one stays a distinct
     * intent action.
     */
    public static final String ACTION_SIMPLE = "com.android.example.notificationdemo.ACTION_SIMPLE";
    public static final String ACTION_ACTION = "com.android.example.notificationdemo.ACTION_ACTION";
    public static final String ACTION_REPLY = "com.android.example.notificationdemo.ACTION_REPLY";
    public static final String ACTION_BIG_PICTURE_STYLE = "com.android.example.notificationdemo.ACTION_BIG_PICTURE_STYLE";
    public static final String ACTION_BIG_TEXT_STYLE = "com.android.example.notificationdemo.ACTION_BIG_TEXT_STYLE";
    public static final String ACTION_INBOX_STYLE = "com.android.example.notificationdemo.ACTION_INBOX_STYLE";
    public static final String ACTION_MEDIA_STYLE = "com.android.example.notificationdemo.ACTION_MEDIA_STYLE";
    public static final String ACTION_MESSAGING_STYLE = "com.android.example.notificationdemo.ACTION_MESSAGING_STYLE";
    public static final String ACTION_REMOTE_INPUT = "com.android.example.notificationdemo.ACTION_REMOTE_INPUT";
    public static final String ACTION_PROGRESS = "com.android.example.notificationdemo.ACTION_PROGRESS";
    public static final String ACTION_CUSTOM_HEADS_UP_VIEW = "com.android.example.notificationdemo.ACTION_CUSTOM_HEADS_UP_VIEW";
    public static final String ACTION_CUSTOM_VIEW = "com.android.example.notificationdemo.ACTION_CUSTOM_VIEW";
    public static final String ACTION_DELETE = "com.android.example.notificationdemo.ACTION_DELETE";
    public static final String ACTION_CUSTOM_VIEW_OPTIONS_PRE = "com.android.example.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_PRE";
    public static final String ACTION_CUSTOM_VIEW_OPTIONS_PLAY_OR_PAUSE = "com.android.example.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_PLAY_OR_PAUSE";
    public static final String ACTION_CUSTOM_VIEW_OPTIONS_NEXT = "com.android.example.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_NEXT";
    public static final String ACTION_CUSTOM_VIEW_OPTIONS_CANCEL = "com.android.example.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_CANCEL";
    public static final String ACTION_CUSTOM_VIEW_OPTIONS_LOVE = "com.android.example.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_LOVE";
    public static final String ACTION_CUSTOM_VIEW_OPTIONS_LYRICS = "com.android.example.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_LYRICS";
    public static final String ACTION_NO = "com.android.example.notificationdemo.ACTION_NO";
    public static final String ACTION_YES = "com.android.example.notificationdemo.ACTION_YES";
    public static final String REMOTE_INPUT_RESULT_KEY = "remote_input_content";
    public static final String EXTRA_OPTIONS = "options";

    /**
     * Ids from 0 to 10 for NotificationManager.notify; posting again under an id replaces the
     * notification already shown under that id.
     */
    public static final int NOTIFICATION_SAMPLE = 0;
    public static final int NOTIFICATION_ACTION = 1;
    public static final int NOTIFICATION_REMOTE_INPUT = 2;
    public static final int NOTIFICATION_BIG_PICTURE_STYLE = 3;
    public static final int NOTIFICATION_BIG_TEXT_STYLE = 4;
    public static final int NOTIFICATION_INBOX_STYLE = 5;
    public static final int NOTIFICATION_MEDIA_STYLE = 6;
    public static final int NOTIFICATION_MESSAGING_STYLE = 7;
    public static final int NOTIFICATION_PROGRESS = 8;
    public static final int NOTIFICATION_CUSTOM_HEADS_UP = 9;
    public static final int NOTIFICATION_CUSTOM = 10;

    /**
     * Short names for answer, reject and media-style buttons, separate from the prefixed ACTION_
     * strings above.
     */
    public static final String ACTION_ANSWER = "action_answer";
    public static final String ACTION_REJECT = "action_reject";
    public static final String MEDIA_STYLE_ACTION_DELETE = "action_delete";
    public static final String MEDIA_STYLE_ACTION_PLAY = "action_play";
    public static final String MEDIA_STYLE_ACTION_NEXT = "action_next";
    public static final String MEDIA_STYLE_ACTION_PAUSE = "action_pause";

    /**
     * volatile is needed for the double-checked locking in getInstance, so no thread sees a
     * reference to a partly constructed object.
     */
    private static volatile Notificaitons sInstance;

    private Notificaitons() {

    }

    /**
     * The first null check skips locking once the instance exists; the second, made under the
     * class lock, stops two threads that both saw null from each creating an instance.
     */
    public static Notificaitons getInstance() {
        if (sInstance == null) {
            synchronized (Notificaitons.class) {
                if (sInstance == null) {
                    sInstance = new Notificaitons();
                }
            }
        }
        return sInstance;
    }

    public void sendSimpleNotification(Context context, NotificationManager notificationManager) {
        // Notification.Builder with a channel id needs API 26 or later, and on those versions the
        // notification appears only if a channel with id "low" has been created.
        Notification notification = new Notification.Builder(context, "low")//这个所在的渠道  在拉下通知的时候可以看出来
                .setSmallIcon(R.mipmap.push)//小图标
                .setContentTitle("Simple notification").setContentText("Demo for simple notification !")
                .setAutoCancel(true)
                .setShowWhen(true).build();
        // Uses id NOTIFICATION_SAMPLE (0), so repeated calls update one notification instead of
        // stacking new ones; setAutoCancel removes it when tapped.
        notificationManager.notify(NOTIFICATION_SAMPLE, notification);

    }

}
