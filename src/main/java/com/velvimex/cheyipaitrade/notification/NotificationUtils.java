/*
 * Shows an in-app banner across the top of an activity's window and removes it again.
 * showNotification inflates the banner and attaches it to the outermost FrameLayout that
 * findTopView finds. It slides the banner in and makes taps, an upward swipe and an 8-second timer
 * dismiss it; a tap on a banner with a protocol URL opens that URL through Router. The protocol's
 * query parameters feed the tracking events and the "spm" value saved to SharedPrefersUtils. The
 * static mNotificationView holds the single banner on screen, which showNotification replaces and
 * cancelNotification clears.
 */
package com.velvimex.cheyipaitrade.notification;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DoubleClickUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.NotificationBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * work: 顶部toast
 */
public class NotificationUtils {
    private static final String TAG = "PushReceiverTest";

    /**
     * Current banner, shared across all activities; it becomes null once cancelNotification has
     * detached it.
     */
    private static View mNotificationView;

    /**
     * Walks up the parents of the android.R.id.content view until a parent is no longer a View,
     * overwriting the result at each FrameLayout, so the outermost one wins. Returns null for a
     * null activity or when no ancestor is a FrameLayout.
     */
    public static ViewGroup findTopView(Activity activity) {
        if (activity == null)
            return null;
        ViewGroup contentViewGroup = null;
        View contentView = activity.findViewById(android.R.id.content);
        while (contentView != null) {
            ViewParent viewParent = contentView.getParent();
            contentView = viewParent instanceof View ? (View) viewParent : null;
            // keep the outermost FrameLayout ancestor
            if (viewParent instanceof FrameLayout) {
                contentViewGroup = (FrameLayout) viewParent;
            }
        }
        return contentViewGroup;
    }

    public static void showNotification(final Activity activity, String title, String content
            , final NotificationBean notificationBean) {
        if (activity == null) {
            return;
        }
        // When DoubleClickUtil reports a fast repeat, the call returns and nothing is shown or
        // tracked.
        if (DoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        // Only one banner is kept: the previous one is detached before the new view takes over the
        // static reference.
        if (mNotificationView != null) {
            cancelNotification();
        }
        CYPLogger.i(TAG, "顶部弹框: " + title + content);
        LayoutInflater inflater = activity.getLayoutInflater();
        mNotificationView = inflater.inflate(R.layout.view_notification_toast, null);
        TextView tv = mNotificationView.findViewById(R.id.notification_title_left_tv);
        TextView btn = mNotificationView.findViewById(R.id.notification_title_right_tv);
        TextView stack_title_tv = mNotificationView.findViewById(R.id.stack_title_tv);
        stack_title_tv.setText(title);
        tv.setText(content);
        final LinearLayout llyt = mNotificationView.findViewById(R.id.notification_llyt);
        LinearLayout inllyt = mNotificationView.findViewById(R.id.notification_contaninll);
        // Filled further down, after the listeners are set. The click handlers read it at click
        // time, so they see the spm parsed from the protocol.
        final Map<String, String> pars = new HashMap<>();
        inllyt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                CYPLogger.i(TAG, "顶部弹框: " + notificationBean.toString());
                String url = notificationBean.getProtocol();
                CYPLogger.i(TAG, "顶部弹框  ja: " + url);

                // With an empty protocol a tap does nothing beyond the instrumentation calls.
                // Otherwise spm is saved again, the URL is routed, the banner is removed, and a
                // click event is tracked with the parameters parsed from the whole URL.
                if (!TextUtils.isEmpty(url)) {

                    if (!TextUtils.isEmpty(pars.get("spm"))) {
                        CYPLogger.d(TAG, "PushReceiverTest spm >>> " + pars.get("spm"));
                        SharedPrefersUtils.putValue(activity, "spm", pars.get("spm"));
                    }
                    Router.start(activity, url);
                    cancelNotification();
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_ZNXX_CLICK", dealUrlParam(url));//埋点
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                CYPLogger.i(TAG, "顶部弹框: " + notificationBean.toString());
                String url = notificationBean.getProtocol();
                CYPLogger.i(TAG, "顶部弹框  ja: " + url);

                if (!TextUtils.isEmpty(url)) {
                    if (!TextUtils.isEmpty(pars.get("spm"))) {
                        CYPLogger.d(TAG, "PushReceiverTest spm >>> " + pars.get("spm"));
                        SharedPrefersUtils.putValue(activity, "spm", pars.get("spm"));
                    }
                    Router.start(activity, url);
                    cancelNotification();
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_ZNXX_CLICK", dealUrlParam(url));//埋点
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // One-element array so the anonymous listener can update the captured ACTION_DOWN
        // position.
        final int[] eventY = {0};
        llyt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_MOVE:
                        int upY = (int) event.getY();
                        // The value is positive when the finger moved up. A DOWN at y 50 followed
                        // by a move to y 35 gives 15, which is over 10, so the banner is
                        // dismissed; a downward move gives a negative value and is ignored.
                        int i = eventY[0] - upY;
                        if (i > 10) {
                            cancelNotification();
                        }
                        Log.i(TAG, "onTouch: ACTION_MOVE upY:" + upY + "|| eventY[0]:" + eventY[0]);
                        break;
                    case MotionEvent.ACTION_DOWN:
                        eventY[0] = (int) event.getY();
                        Log.i(TAG, "onTouch: ACTION_DOWN");
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.i(TAG, "onTouch: ACTION_UP");
                        break;
                }
                return true;
            }
        });
        ViewGroup mContentView = findTopView(activity);
        mContentView.addView(mNotificationView);
        Animation slideInAnimation = AnimationUtils.loadAnimation(activity, R.anim.notification_toast_enter);
        mNotificationView.startAnimation(slideInAnimation);

        // Auto-dismiss after 8000 ms, only if this banner is still the current one at that
        // moment.
        final View notificationView = mNotificationView;
        mNotificationView.postDelayed(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                // cancelNotification sets the field to null, so a banner already dismissed by a
                // tap or swipe also fails this check.
                if (mNotificationView == notificationView) {
                    cancelNotification();
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, 8000);

        String ja = notificationBean.getProtocol();

        if (!TextUtils.isEmpty(ja)) {
            try {
                // The substring starts one character after the start of the last "url=", or at 0
                // when there is none. Only the text after the last '?' of the decoded result is
                // used, so a protocol whose encoded target ends in ?spm=a1&id=7 yields spm=a1 and
                // id=7.
                String originalStr = URLDecoder.decode(ja.substring(ja.lastIndexOf("url=") + 1), "UTF-8");
                String[] tens = originalStr.substring(originalStr.lastIndexOf("?") + 1).split("&");
                for (String pa : tens
                        ) {
                    // A pair without a value is stored with an empty value. For duplicate keys
                    // the last one wins.
                    String[] kv = pa.split("=");
                    pars.put(kv[0], kv.length > 1 ? kv[1] : "");
                }
                if (!TextUtils.isEmpty(pars.get("spm"))) {
                    CYPLogger.d(TAG, "PushReceiverTest spm >>> " + pars.get("spm"));
                    SharedPrefersUtils.putValue(activity, "spm", pars.get("spm"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //埋点
        pars.put("pointType", notificationBean.getExtras().getPointType());
        Map<String, String> pars1 = new HashMap<>();
        pars1.putAll(pars);
        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_ZNXX_BG", pars1);
        CYPLogger.i(TAG, "pointType:显示" + notificationBean.getExtras().getPointType() + pars1);
    }


    /**
     * 取消通知
     */
    public static void cancelNotification() {
        // Removes the banner at once, with no exit animation. A banner that has no parent stays in
        // the field, and repeated calls after removal do nothing.
        if (mNotificationView != null) {
            ViewParent parentView = mNotificationView.getParent();
            if (parentView != null && parentView instanceof ViewGroup) {
                ViewGroup contentView = (ViewGroup) parentView;
                contentView.removeView(mNotificationView);
                mNotificationView = null;
            }
        }
    }

    /**
     * Decodes the whole URL and takes the pairs after its last '?', so a decoded tail of x=1&y
     * gives x=1 and y with an empty value. Without a '?' the whole string is split, and on a
     * decode error the map stays empty.
     */
    private static HashMap<String, String> dealUrlParam(String url) {
        HashMap<String, String> map = new HashMap<>();
        try {
            // 解码url中的特殊字符
            String originalStr = URLDecoder.decode(url, "UTF-8");
            String[] tens = originalStr.substring(originalStr.lastIndexOf("?") + 1).split("&");
            for (String pa : tens
                    ) {
                String[] kv = pa.split("=");
                map.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        CYPLogger.i(TAG, "顶部弹框 参数-----: " + map.toString());
        return map;
    }
}
